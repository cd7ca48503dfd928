// Stand-in for Minecraft's GuiScreen (the host is not rebuilt here): a screen with its size, font and client.
// Drawing a texture does nothing: the renderer is not rebuilt.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen {

	public int field_146294_l;
	public int field_146295_m;
	protected FontRenderer field_146289_q;
	protected Minecraft field_146297_k;

	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.fontRenderer;
		this.field_146294_l = width;
		this.field_146295_m = height;
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
	}

	public boolean func_73868_f() {
		return true;
	}

	public void func_73869_a(char typedChar, int keyCode) {
	}
}
