// Stand-in for Minecraft's PlayerInventory: 36 main slots (0..8 the hotbar) and the off hand.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerInventory implements IInventory {
	public final PlayerEntity field_70458_d;
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	/**
	 * The selected hotbar slot.
	 */
	public int field_70461_c;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return field_70462_a.get(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		field_70462_a.set(index, stack);
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	/**
	 * Puts the stack into the main slots, topping up stacks of the same item before empty slots;
	 * what does not fit is dropped.
	 */
	public void func_191975_a(World world, ItemStack stack) {
		// world is ignored here, where the game does nothing on the client; slots match by item
		// alone, without tags or the game's first look at the selected and off-hand slots.
		while (!stack.func_190926_b()) {
			int slot = slotFor(stack);
			if (slot < 0) {
				field_70458_d.func_71019_a(stack, false);
				return;
			}
			ItemStack held = field_70462_a.get(slot);
			ItemStack moved = stack.func_77979_a(stack.func_77976_d() - held.func_190916_E());
			if (held.func_190926_b())
				field_70462_a.set(slot, moved);
			else
				held.func_190920_e(held.func_190916_E() + moved.func_190916_E());
		}
	}

	private int slotFor(ItemStack stack) {
		int empty = -1;
		for (int i = 0; i < field_70462_a.size(); i++) {
			ItemStack held = field_70462_a.get(i);
			if (held.func_190926_b()) {
				if (empty < 0)
					empty = i;
			} else if (held.func_77973_b() == stack.func_77973_b() && held.func_190916_E() < held.func_77976_d()) {
				return i;
			}
		}
		return empty;
	}
}
