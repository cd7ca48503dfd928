// Stand-in for Minecraft (the host is not rebuilt here): an icon, known by the name it was registered under.
package net.minecraft.util;

public interface IIcon {
	String getIconName();
}
