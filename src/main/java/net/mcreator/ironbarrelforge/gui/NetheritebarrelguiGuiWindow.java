/*
 * Client screen for the netherite barrel container: one textured panel of fixed size, drawn where
 * init centres it.
 */
package net.mcreator.ironbarrelforge.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class NetheritebarrelguiGuiWindow extends ContainerScreen<NetheritebarrelguiGui.GuiContainerMod> {
	private static final ResourceLocation texture = new ResourceLocation("ironbarrelforge", "textures/netheritebarrelgui.png");

	public NetheritebarrelguiGuiWindow(NetheritebarrelguiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// Holds every slot: the barrel columns up to x 406 and the hotbar row at y 221.
		this.field_146999_f = 432;
		this.field_147000_g = 245;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// The texture must be bound before blit, which draws from the current binding.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Giving the panel size as the texture size draws the image unscaled, so the texture is
		// expected to be 432×245.
		blit(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
	}
}
