// Stand-in for Minecraft's FontRenderer (the host is not rebuilt here): records each string drawn, with its position.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {

	/** "x,y:text" for each string drawn. */
	public final List<String> drawn = new ArrayList<String>();

	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(x + "," + y + ":" + text);
		return x + 6 * text.length();
	}
}
