// Stand-in for Minecraft's TextureManager (the host is not rebuilt here): reads the PNG from the classpath and
// keeps the one bound; it draws nothing.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation location) {
		read("assets/" + location.domain + "/" + location.path);
		bound = location;
	}

	/** Fails, naming the file, when it is missing or is no image. */
	public static BufferedImage read(String path) {
		URL url = TextureManager.class.getClassLoader().getResource(path);
		try {
			BufferedImage image = url == null ? null : ImageIO.read(url);
			if (image == null) {
				throw new IllegalStateException("missing texture " + path);
			}
			return image;
		} catch (IOException e) {
			throw new IllegalStateException("unreadable texture " + path, e);
		}
	}
}
