// Stand-in for LWJGL's GL11 (the renderer is not rebuilt here): it keeps the colour and nothing more.
package org.lwjgl.opengl;

public class GL11 {

	public static float[] color = {1.0F, 1.0F, 1.0F, 1.0F};

	public static void glColor4f(float red, float green, float blue, float alpha) {
		color = new float[]{red, green, blue, alpha};
	}
}
