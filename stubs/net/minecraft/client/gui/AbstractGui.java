// Stand-in for Minecraft's AbstractGui. There is no renderer: drawing draws nothing.
package net.minecraft.client.gui;

public abstract class AbstractGui {
	public static void blit(int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}
}
