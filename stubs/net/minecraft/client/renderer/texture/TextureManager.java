// Stand-in for Minecraft's TextureManager: reads a texture's image from the class path when it is bound.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;
	public BufferedImage boundImage;

	public void func_110577_a(ResourceLocation texture) {
		String path = "/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
		try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("missing texture " + path);
			boundImage = ImageIO.read(in);
			bound = texture;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
