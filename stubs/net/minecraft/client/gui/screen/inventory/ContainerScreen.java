// Stand-in for Minecraft's ContainerScreen: a container's background, centred in the window.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {
	public int field_146999_f = 176;
	public int field_147000_g = 166;
	public int field_147003_i;
	public int field_147009_r;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		// container and inventory are ignored here; the game keeps both for drawing slots and
		// handling clicks.
		super(title);
	}

	@Override
	protected void init() {
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
