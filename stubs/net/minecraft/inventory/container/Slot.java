// Stand-in for Minecraft's Slot: one place of a container, reading and writing a stack of its inventory.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
	private final IInventory inventory;
	private final int slotIndex;
	public final int field_75223_e;
	public final int field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.slotIndex = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	public int getSlotIndex() {
		return slotIndex;
	}

	public ItemStack func_75211_c() {
		return inventory.func_70301_a(slotIndex);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		inventory.func_70299_a(slotIndex, stack);
		func_75218_e();
	}

	/**
	 * The game marks the inventory changed here; nothing in the stand-in watches for that.
	 */
	public void func_75218_e() {
	}

	/**
	 * Crafting slots count what a shift-click took here; a plain slot has nothing to count.
	 */
	public void func_75220_a(ItemStack oldStack, ItemStack newStack) {
	}

	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		func_75218_e();
		return stack;
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	public int func_75219_a() {
		return inventory.func_70297_j_();
	}
}
