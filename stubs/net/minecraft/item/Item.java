// Stand-in for Minecraft's Item: a registered kind of item with its stack limit and creative tab.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	/**
	 * The item of each block; a BlockItem adds itself.
	 */
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	private final int maxStackSize;
	private final ItemGroup group;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.group = properties.group;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	public int func_77639_j() {
		return maxStackSize;
	}

	public ItemGroup func_77640_w() {
		return group;
	}

	/**
	 * What a stack of this item offers, such as an item handler; none by default.
	 */
	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
		return null;
	}

	@Override
	public String toString() {
		// Gives the whole registry name, namespace included, where the game prints only its path.
		return String.valueOf(getRegistryName());
	}

	public static class Properties {
		private int maxStackSize = 64;
		private ItemGroup group;

		public Properties func_200917_a(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}
	}
}
