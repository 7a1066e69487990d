/*
 * Registers the barrel block and its block item, both as ironbarrelitem in the mod's namespace.
 * Constructing this element (sort id 2) subscribes a handler on the mod event bus. The block event
 * stores the new block in the static field, and the item event wraps that same block in a
 * BlockItem placed in IronbarrelItemGroup's tab.
 */
package net.mcreator.ironbarrelforge.block;

import net.mcreator.ironbarrelforge.IronBarrelForgeModElements;
import net.mcreator.ironbarrelforge.itemgroup.IronbarrelItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@IronBarrelForgeModElements.ModElement.Tag
public class IronbarrelitemBlock extends IronBarrelForgeModElements.ModElement {
	/**
	 * Null until the block registry event has run.
	 */
	public static Block block;

	public IronbarrelitemBlock(IronBarrelForgeModElements instance) {
		super(instance, 2);
		FMLJavaModLoadingContext.get().getModEventBus().register(new RegisterHandler());
	}

	private static class RegisterHandler {
		@SubscribeEvent
		public void registerBlock(RegistryEvent.Register<Block> event) {
			block = new Block(Block.Properties.func_200945_a(Material.field_151573_f));
			event.getRegistry().register(block.setRegistryName("ironbarrelitem"));
		}

		// Item registration follows every element's initElements, so the tab is set by then.
		@SubscribeEvent
		public void registerItem(RegistryEvent.Register<Item> event) {
			// Forge fires block registration before item registration, so block is already set
			// here.
			event.getRegistry().register(new BlockItem(block, new Item.Properties().func_200916_a(IronbarrelItemGroup.tab)).setRegistryName("ironbarrelitem"));
		}
	}
}
