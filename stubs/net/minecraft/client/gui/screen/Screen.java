// Stand-in for Minecraft's Screen: its title and the window size it is laid out in.
package net.minecraft.client.gui.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
	private final ITextComponent title;
	public int field_146294_l;
	public int field_146295_m;

	protected Screen(ITextComponent title) {
		this.title = title;
	}

	public ITextComponent getTitle() {
		return title;
	}

	/**
	 * minecraft is ignored here, unlike the game, which keeps it and its font before calling init.
	 */
	public void init(Minecraft minecraft, int width, int height) {
		this.field_146294_l = width;
		this.field_146295_m = height;
		init();
	}

	protected void init() {
	}

	public void render(int mouseX, int mouseY, float partialTicks) {
	}
}
