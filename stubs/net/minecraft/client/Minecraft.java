// Stand-in for Minecraft's client (the host is not rebuilt here): its settings, its player, the screen shown,
// the font that records what is drawn and the texture manager. There is no window or renderer.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {

	private static final Minecraft instance = new Minecraft();

	public final GameSettings field_71474_y = new GameSettings();
	public EntityClientPlayerMP field_71439_g;
	public final FontRenderer fontRenderer = new FontRenderer();
	public GuiScreen currentScreen;
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** Shows the screen at the scaled size of a 854x480 window; null shows none. */
	public void displayGuiScreen(GuiScreen screen) {
		currentScreen = screen;
		if (screen != null) {
			screen.setWorldAndResolution(this, 427, 240);
		}
	}
}
