// Stand-in for Minecraft (the host is not rebuilt here): a chat line.
package net.minecraft.util;

public interface IChatComponent {
	String func_150260_c();
}
