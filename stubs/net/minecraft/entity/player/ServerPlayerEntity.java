// Stand-in for Minecraft's ServerPlayerEntity: the server's copy of a connected player.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	private boolean disconnected;

	public ServerPlayerEntity(World world) {
		super(world);
	}

	public void disconnect() {
		disconnected = true;
	}

	public boolean func_193105_t() {
		return disconnected;
	}
}
