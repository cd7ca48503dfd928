/*
 * Static holder for the mod's four blocks and the settings they read: board size, counts and
 * chances, scores and feature switches. It also holds sixteen-slot per-player statistic arrays.
 * loadBlocks creates each block, names it and registers it. Apart from heightGap, the settings
 * start at Java defaults here.
 */
package com.ixdavex.mballz.blocks;

import com.ixdavex.mballz.blocks.itemblocks.DropperIB;
import com.ixdavex.mballz.blocks.itemblocks.DyeIB;
import com.ixdavex.mballz.blocks.itemblocks.FlipperIB;
import com.ixdavex.mballz.handlers.RegisterHandler;

import net.minecraft.block.Block;

public class ModBlocks {

	public static Block flipperBlocks;
	public static Block dropBlocks;
	public static Block ballzspawner;
	public static Block sandBlocks;
	
	//GUI IDs
	public static final int guiIDBallz = 0;
	public static final int guiIDGuide = 1;
	
	/**
	 * Ballzspawner spans x-hradius to x+hradius, and its walls rise vradius+heightGap+3 rows;
	 * heightGap starts at 3.
	 */
	public static int hradius;
	public static int vradius;
	public static int numBricks;
	public static int numFlippers;
	public static int numVortex;
	public static int vortexMultiplier;
	public static int numTraps;
	public static int numBonus;
	public static int numWater;
	public static int slimeChance;
	public static int numBombs;
	public static int nukeChance;
	public static boolean allowBombs;
	public static boolean playSounds;
	public static boolean addTower;
	public static boolean isShotLit;
	public static boolean isFieldLit;
	public static int heightGap = 3;
	public static boolean getSpawner;
	public static int maxDrop;
	public static boolean useChat;
	public static int saveScore;
	public static int bonusScore;
	public static int trapScore;
	public static int vortexScore;
	public static int nogateScore;
	public static int flipScore;
	public static int dropScore;
	public static int keyScore;
	public static int brickScore;
	public static int waterScore;
	public static int slimeScore;
	public static int bombScore;
	public static int wasteScore;
	/**
	 * Sixteen slots each; Ballzspawner zeros them together with the TileEntityFlipper arrays,
	 * using the length of playerScore.
	 */
	public static int[] getScore = new int[16];
	public static int[] getShots = new int[16];
	public static int[] getDeaths = new int[16];
	public static int[] getSaves = new int[16];
	public static int[] getSpins = new int[16];
	public static int[] getFlips = new int[16];
	
	public static void loadBlocks() {
		
		flipperBlocks = new FlipperBlocks().func_149663_c("flipperBlocks");
		// Flipper, dropper and sand blocks register with item-block classes for their metadata
		// variants, while the spawner registers as a plain block.
		RegisterHandler.registerMetaBlock(ModBlocks.flipperBlocks, FlipperIB.class);
		
		dropBlocks = new DropBlocks().func_149663_c("dropBlocks");
		RegisterHandler.registerMetaBlock(ModBlocks.dropBlocks, DropperIB.class);		
		
		ballzspawner = new Ballzspawner().func_149663_c("ballzspawner");
		RegisterHandler.registerBlock(ModBlocks.ballzspawner);		
		
		sandBlocks = new SandBlocks().func_149663_c("sandBlocks");
		RegisterHandler.registerMetaBlock(ModBlocks.sandBlocks, DyeIB.class);		
		
	}

}
