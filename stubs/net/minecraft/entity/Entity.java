// Stand-in for Minecraft's Entity: a numbered thing in a world that may offer capabilities.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class Entity implements ICapabilityProvider {
	private static int nextEntityID;
	private final int entityId = nextEntityID++;
	public World field_70170_p;
	/**
	 * Set once the entity is dead or gone from its world.
	 */
	public boolean field_70128_L;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public int func_145782_y() {
		return entityId;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}
}
