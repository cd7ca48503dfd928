// Stand-in for Minecraft's Container (the host is not rebuilt here): the server half of a GUI.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container {
	public abstract boolean func_75145_c(EntityPlayer player);
}
