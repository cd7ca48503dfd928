// Stand-in for Minecraft (the host is not rebuilt here): what registers an icon by "domain:name".
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
	IIcon func_94245_a(String name);
}
