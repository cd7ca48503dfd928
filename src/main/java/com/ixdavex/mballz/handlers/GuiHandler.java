/*
 * Builds the GUI piece for a requested ID: the server returns a container, the client the matching
 * screen, each made from the player alone, so world and coordinates go unused.
 */
package com.ixdavex.mballz.handlers;

import com.ixdavex.mballz.blocks.ModBlocks;
import com.ixdavex.mballz.blocks.tileentity.ContainerBallzGuide;
import com.ixdavex.mballz.blocks.tileentity.ContainerControlBallz;
import com.ixdavex.mballz.blocks.tileentity.GuiBallzGuide;
import com.ixdavex.mballz.blocks.tileentity.GuiControlBallz;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class GuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// Keep both switches' cases in step so each ID yields a container on the server and its
		// screen on the client.
		switch(ID)
		{
			case ModBlocks.guiIDBallz:
				return new ContainerControlBallz(player);
			case ModBlocks.guiIDGuide:
				return new ContainerBallzGuide(player);
			default:
				return null;		
		}
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		switch(ID)
		{
			case ModBlocks.guiIDBallz:
				return new GuiControlBallz(player);
			case ModBlocks.guiIDGuide:
				return new GuiBallzGuide(player);
			default:
				return null;			
		}
	}

}
