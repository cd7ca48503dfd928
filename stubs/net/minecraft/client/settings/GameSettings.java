// Stand-in for Minecraft's GameSettings (the host is not rebuilt here): the inventory key, E by default.
package net.minecraft.client.settings;

public class GameSettings {
	public KeyBinding field_151445_Q = new KeyBinding(18);
}
