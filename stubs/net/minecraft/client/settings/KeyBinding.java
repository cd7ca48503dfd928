// Stand-in for Minecraft's KeyBinding (the host is not rebuilt here): a key code.
package net.minecraft.client.settings;

public class KeyBinding {

	private final int keyCode;

	public KeyBinding(int keyCode) {
		this.keyCode = keyCode;
	}

	public int func_151463_i() {
		return keyCode;
	}
}
