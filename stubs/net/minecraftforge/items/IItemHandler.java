// Stand-in for Forge's IItemHandler: numbered stacks that can be read and extracted from.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/**
 * Lacks Forge's insertItem.
 */
public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);

	boolean isItemValid(int slot, ItemStack stack);
}
