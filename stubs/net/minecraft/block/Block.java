// Stand-in for Minecraft's Block: a registered block and the item it drops as.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	/**
	 * Ignores properties, which Minecraft's Block keeps for hardness, sound and material.
	 */
	public Block(Block.Properties properties) {
	}

	@Override
	public Item func_199767_j() {
		return Item.field_179220_a.get(this);
	}

	/**
	 * What a block is made of and how it behaves; the stand-in simulates none of it.
	 */
	public static class Properties {
		public static Properties func_200945_a(Material material) {
			return new Properties();
		}
	}
}
