/*
 * Registers the flipper and spawner tile entity classes under string IDs; saved worlds refer to
 * these IDs, so renaming one breaks existing blocks.
 */
package com.ixdavex.mballz.handlers;

import com.ixdavex.mballz.blocks.tileentity.TileEntityBallzSpawner;
import com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper;

import cpw.mods.fml.common.registry.GameRegistry;

public class ModTileEntities {

	public static void registerTileEntities(){

		GameRegistry.registerTileEntity(TileEntityFlipper.class, "Flipper");
		GameRegistry.registerTileEntity(TileEntityBallzSpawner.class, "BallzSpawner");

	}
}
