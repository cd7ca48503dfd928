// Stand-in for Minecraft (the host is not rebuilt here): the client's player, whose closeScreen closes the shown screen.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {

	public EntityClientPlayerMP(World world) {
		super(world);
	}

	public void func_71053_j() {
		openContainer = null;
		Minecraft.func_71410_x().displayGuiScreen(null);
	}
}
