// Stand-in for Minecraft's I18n (the host is not rebuilt here): there are no translations, so a key stands for itself.
package net.minecraft.client.resources;

public class I18n {
	public static String func_135052_a(String key, Object... args) {
		return key;
	}
}
