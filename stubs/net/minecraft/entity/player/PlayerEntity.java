// Stand-in for Minecraft's PlayerEntity: a player with an inventory, held items and drops.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class PlayerEntity extends Entity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);

	public PlayerEntity(World world) {
		super(world);
	}

	public ItemStack func_184614_ca() {
		return field_71071_by.field_70462_a.get(field_71071_by.field_70461_c);
	}

	public ItemStack func_184592_cb() {
		return field_71071_by.field_184439_c.get(0);
	}

	/**
	 * Drops the stack into the player's world; an empty stack drops nothing.
	 */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b())
			return null;
		// traceItem is ignored, and the drop gets no position, motion or pickup delay as the game
		// gives it.
		ItemEntity dropped = new ItemEntity(field_70170_p, stack);
		field_70170_p.func_217376_c(dropped);
		return dropped;
	}
}
