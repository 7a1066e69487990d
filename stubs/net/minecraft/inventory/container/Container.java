// Stand-in for Minecraft's Container: the slots of an open GUI. Shift-click and merging are left to subclasses.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();

	/**
	 * type and id are dropped here; the game keeps them as the container's type and window id.
	 */
	protected Container(ContainerType<?> type, int id) {
	}

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	public abstract ItemStack func_82846_b(PlayerEntity player, int index);

	protected abstract boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection);

	/**
	 * The game drops the stack held on the cursor here; the stand-in has no cursor.
	 */
	public void func_75134_a(PlayerEntity player) {
	}

	/**
	 * Stacks of the same item; the stand-in keeps no NBT tags to compare.
	 */
	public static boolean func_195929_a(ItemStack stack1, ItemStack stack2) {
		return stack1.func_77973_b() == stack2.func_77973_b();
	}
}
