// Stand-in for Forge's ItemStackHandler: an item handler of a fixed number of slots, 64 items each.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public int getSlots() {
		return stacks.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		// No slot check or onContentsChanged call here, unlike Forge's.
		stacks[slot] = stack;
	}

	/**
	 * Takes up to amount, at most a full stack, out of the slot.
	 */
	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks[slot];
		int moved = Math.min(amount, Math.min(existing.func_190916_E(), existing.func_77976_d()));
		if (moved <= 0)
			return ItemStack.field_190927_a;
		if (!simulate) {
			// Forge also calls onContentsChanged here, and its extractItem returns ItemStack.EMPTY
			// at once when amount is 0.
			stacks[slot] = existing.func_77946_l();
			stacks[slot].func_190918_g(moved);
		}
		ItemStack taken = existing.func_77946_l();
		taken.func_190920_e(moved);
		return taken;
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
}
