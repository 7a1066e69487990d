// Stand-in for the Minecraft client: only its texture manager. No window, no renderer.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	/**
	 * Made on class load, not by Minecraft's constructor.
	 */
	private static final Minecraft instance = new Minecraft();
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}
}
