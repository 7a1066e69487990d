/*
 * Defines a creative-menu item tab as a mod element, built in initElements and kept in a static
 * field for other code to reference.
 */
package net.mcreator.ironbarrelforge.itemgroup;

import net.mcreator.ironbarrelforge.IronBarrelForgeModElements;
import net.mcreator.ironbarrelforge.block.IronbarrelitemBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@IronBarrelForgeModElements.ModElement.Tag
public class IronbarrelItemGroup extends IronBarrelForgeModElements.ModElement {
	/**
	 * Null until initElements runs.
	 */
	public static ItemGroup tab;

	public IronbarrelItemGroup(IronBarrelForgeModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabironbarrel") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Uses a one-item stack of the barrel block as the tab's icon, so that block must
				// exist when the client draws it.
				return new ItemStack(IronbarrelitemBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Returning false leaves the tab without a search box.
				return false;
			}
		};
	}
}
