// Stand-in for Minecraft's ItemStack: a count of one item, its limit, and what the item offers.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private final ICapabilityProvider capabilities;

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
		this.capabilities = this.item == null ? null : this.item.initCapabilities(this, null);
	}

	public Item func_77973_b() {
		return item;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		this.count -= amount;
	}

	public int func_77976_d() {
		return item == null ? 64 : item.func_77639_j();
	}

	public boolean func_77985_e() {
		return func_77976_d() > 1;
	}

	public ItemStack func_77946_l() {
		// Copies count and item only; the game also copies the tag and returns the shared empty
		// stack for an empty one.
		return new ItemStack(item, count);
	}

	/**
	 * Takes up to amount off this stack and returns it as a new stack.
	 */
	public ItemStack func_77979_a(int amount) {
		ItemStack taken = new ItemStack(item, Math.min(amount, func_190916_E()));
		func_190918_g(taken.func_190916_E());
		return taken;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
	}

	@Override
	public String toString() {
		// Joined with "×" here, where the game uses a space.
		return func_190916_E() + " × " + item;
	}
}
