/*
 * Reads the mod's settings from its configuration file at pre-initialization and copies each one
 * into a static field of ModBlocks. Entries fall into seven categories named by the constants
 * below. Each get call either returns the value already in the file or creates the entry with the
 * given default and description. The file is written back at the end, so a first run produces a
 * complete file with every default and comment.
 */
package com.ixdavex.mballz.handlers;

import com.ixdavex.mballz.blocks.ModBlocks;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.config.Configuration;

public class ModConfig {

	/**
	 * Category keys as they appear in the file; renaming one moves its entries to a new section,
	 * so values the player edited under the old name are no longer read and the defaults return.
	 */
	public static final String CATEGORY_SPAWN = "spawnsettings";
	public static final String CATEGORY_MISC = "miscsettings";
	public static final String CATEGORY_SURVIVAL = "survivalsettings";
	public static final String CATEGORY_LIGHTING = "lightingsettings";
	public static final String CATEGORY_BOARD = "boardsettings";
	public static final String CATEGORY_ELEMENTS = "elementssettings";
	public static final String CATEGORY_SCORE = "scoresettings";

	/**
	 * Must run before any code reads the ModBlocks fields it sets, since until then they hold
	 * whatever those fields started with; the event is used only for the suggested file path.
	 */
	public static void loadConfig(FMLPreInitializationEvent event) {
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();

		config.addCustomCategoryComment(CATEGORY_SPAWN, "Edit parameters related to the board spawning.");
			// Each entry follows the same pattern: get returns the property, creating it with the
			// default and description if absent, getBoolean or getInt converts its text, and the
			// result goes straight into the ModBlocks field.
			ModBlocks.getSpawner = config.get(CATEGORY_SPAWN, "getSpawner", false, "Drop back the Game Board Spawner after the board is fully created instead to consume it in the process (default = false).").getBoolean();

		config.addCustomCategoryComment(CATEGORY_MISC, "Edit some settings related to sound effects.");
			ModBlocks.playSounds = config.get(CATEGORY_MISC, "enableSounds", true, "Play sound effect as balls move around the game board or elements are ticked (default = true).").getBoolean();
			ModBlocks.useChat = config.get(CATEGORY_MISC, "useChat", true, "Use player chat for some alert messages (default = true).").getBoolean();

		config.addCustomCategoryComment(CATEGORY_SURVIVAL, "Edit some parameters for the Survival mode.");
			ModBlocks.addTower = config.get(CATEGORY_SURVIVAL, "addTower", false, "Adds a wooden platform with ladders to climb up to where the droppers are (default = false).").getBoolean();

		config.addCustomCategoryComment(CATEGORY_LIGHTING, "Edit some parameters related to lighting.");
			ModBlocks.isShotLit = config.get(CATEGORY_LIGHTING, "isShotLit", false, "Choose if the ball is emitting light on impact and on idle. (default = false).").getBoolean();
			ModBlocks.isFieldLit = config.get(CATEGORY_LIGHTING, "isFieldLit", false, "Choose if the elements of the game board are emitting light. (default = false).").getBoolean();

		config.addCustomCategoryComment(CATEGORY_BOARD, "Edit the size of the game board.");
			// Stored as the half width, not the full width: the default 32 gives a board 2 × 32 +
			// 1 = 65 blocks wide, and a value of 10 would give 21.
			ModBlocks.hradius = config.get(CATEGORY_BOARD, "hradius", 32, "Half width of the board. The entire board will measure twice this value plus 1. (default = 32).").getInt();
			ModBlocks.vradius = config.get(CATEGORY_BOARD, "vradius", 32, "Height of the board. The board will measure this value in height. (default = 32).").getInt();

		config.addCustomCategoryComment(CATEGORY_ELEMENTS, "Edit the amount of elements composing the game board. Their position will be randomized every new creation");
			// Values are copied as the file gives them; this method applies no range, so zero or
			// negative numbers reach ModBlocks unchanged.
			ModBlocks.numBombs = config.get(CATEGORY_ELEMENTS, "numBombs", 10, "Amount of bombs. Their explosion will cause pollution to spread every turn. (default = 10).").getInt();
			ModBlocks.numBricks = config.get(CATEGORY_ELEMENTS, "numBricks", 90, "Amount of bricks. They will stop the ball turning it to another brick. (default = 90).").getInt();
			ModBlocks.numWater = config.get(CATEGORY_ELEMENTS, "numWater", 40, "Amount of water tiles. They will absorb the ball returning bricks or slime tiles. (default = 40).").getInt();
			ModBlocks.numFlippers = config.get(CATEGORY_ELEMENTS, "numFlippers", 160, "Amount of flippers. They will horizontally shift the ball based on their direction. (default = 160).").getInt();
			ModBlocks.numVortex = config.get(CATEGORY_ELEMENTS, "numVortex", 20, "Amount of vortexes. They will teleport the ball to another vortex. If no vortex is found in time the ball will be lost. (default = 20).").getInt();
			ModBlocks.numTraps = config.get(CATEGORY_ELEMENTS, "numTraps", 20, "Amount of traps. They will destroy the ball falling on them. (default = 20).").getInt();
			ModBlocks.numBonus = config.get(CATEGORY_ELEMENTS, "numBonus", 30, "Amount of bonus tiles. They will drop items to progress in the game. (default = 30).").getInt();
			ModBlocks.vortexMultiplier = config.get(CATEGORY_ELEMENTS, "vortexMultiplier", 10, "Amounts of attempts a ball has to escape a vortex. This multiplies the number of vortexes. (default = 10).").getInt();
			ModBlocks.maxDrop = config.get(CATEGORY_ELEMENTS, "maxDrop", 3, "Max amount of drops from Bonus Tiles. (default = 3).").getInt();
			ModBlocks.allowBombs = config.get(CATEGORY_ELEMENTS, "allowBombs", true, "Choose if letting bombs appear in the board. (default = true).").getBoolean();
			// Each chance is stored as the raw integer from the file and turned into a probability
			// wherever the field is read; note the two descriptions use different scales, 1
			// meaning 100% for nukeChance but 50% for slimeChance.
			ModBlocks.nukeChance = config.get(CATEGORY_ELEMENTS, "nukeChance", 3, "Chance for Waste Tiles to expand by 1. 1 = 100% (default = 3).").getInt();
			ModBlocks.slimeChance = config.get(CATEGORY_ELEMENTS, "slimeChance", 3, "Chance for Slime Tiles to be generated from Water Tiles instead of Brick Tiles. 1 = 50% (default = 3).").getInt();

		config.addCustomCategoryComment(CATEGORY_SCORE, "Edit how many points the player will earn for performing specific actions in the game." );
			// Penalties such as trapScore, nogateScore, slimeScore, bombScore and wasteScore are
			// described as points lost but stored as positive numbers like the rewards, so the
			// sign is not carried by the setting.
			ModBlocks.saveScore = config.get(CATEGORY_SCORE, "saveScore", 100, "Points earned for bringing a ball down to Goal. (default = 100).").getInt();
			ModBlocks.bonusScore = config.get(CATEGORY_SCORE, "bonusScore", 20, "Points earned for breaking a Bonus Tile. (default = 20).").getInt();
			ModBlocks.trapScore = config.get(CATEGORY_SCORE, "trapScore", 100, "Points lost for loosing a ball on a trap. (default = 100).").getInt();
			ModBlocks.vortexScore = config.get(CATEGORY_SCORE, "vortexScore", 40, "Points earned for successfully travelling in a vortex. (default = 40).").getInt();
			ModBlocks.nogateScore = config.get(CATEGORY_SCORE, "nogateScore", 50, "Points lost for loosing a ball on a vortex. (default = 50).").getInt();
			ModBlocks.flipScore = config.get(CATEGORY_SCORE, "flipScore", 10, "Points earned for ticking any flipper. (default = 10).").getInt();
			ModBlocks.dropScore = config.get(CATEGORY_SCORE, "dropScore", 20, "Points earned for just dropping a ball. (default = 20).").getInt();
			ModBlocks.keyScore = config.get(CATEGORY_SCORE, "keyScore", 30, "Points earned for unlocking a Dropper with a Key. (default = 30).").getInt();
			ModBlocks.brickScore = config.get(CATEGORY_SCORE, "brickScore", 5, "Points earned for settling a Brick. (default = 5).").getInt();
			ModBlocks.waterScore = config.get(CATEGORY_SCORE, "waterScore", 15, "Points earned for absorbing a Water Tile into a brick. (default = 15).").getInt();
			ModBlocks.slimeScore = config.get(CATEGORY_SCORE, "slimeScore", 50, "Points lost for Slime absorption. (default = 50).").getInt();
			ModBlocks.bombScore = config.get(CATEGORY_SCORE, "bombScore", 200, "Points lost for igniting a bomb. (default = 200).").getInt();
			ModBlocks.wasteScore = config.get(CATEGORY_SCORE, "wasteScore", 50, "Points lost for waste absorption. (default = 50).").getInt();

		// Saving writes back every entry touched above, so entries missing from the file are added
		// with their defaults and descriptions, and each category comment is written above its
		// section.
		config.save();
	}

}
