/*
 * Checks what loading the mod sets up. That covers the registered blocks, items and tile entities,
 * the GUI handler and client proxy, the settings file and its edits, crafting recipes, the
 * creative tab, icons, tints and names. Play runs the load on the client side against the
 * temporary config directory, so each test starts from a freshly written settings file.
 */
package com.ixdavex.mballz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixdavex.mballz.blocks.ModBlocks;
import com.ixdavex.mballz.blocks.tileentity.TileEntityBallzSpawner;
import com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper;
import com.ixdavex.mballz.handlers.GuiHandler;
import com.ixdavex.mballz.handlers.ModArray;
import com.ixdavex.mballz.handlers.Reference;
import com.ixdavex.mballz.items.ModItems;
import com.ixdavex.mballz.proxy.ClientProxy;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {

	@TempDir
	File dir;

	@Test
	void loadingRegistersBlocksItemsTileEntitiesGuiHandlerAndClientProxy() throws Exception {
		new Play(dir);
		List<String> blocks = Arrays.asList("flipperBlocks", "dropBlocks", "ballzspawner", "sandBlocks");
		List<String> items = Arrays.asList("itemToken", "itemKey", "itemGoal", "itemSkullz", "itemBooks", "itemFlipper",
				"itemVortex", "itemTrap", "itemBonus", "itemBrick", "itemCleaner");
		for (String name : blocks) {
			// Each block is registered as an item too, under the same prefixed name.
			assertTrue(GameRegistry.blocks.containsKey("ixdavex_mballz_" + name), name);
			assertTrue(GameRegistry.items.containsKey("ixdavex_mballz_" + name), name);
		}
		for (String name : items) {
			assertTrue(GameRegistry.items.containsKey("ixdavex_mballz_" + name), name);
		}
		// Four block items plus eleven items make the 15 registered items.
		assertEquals(4, GameRegistry.blocks.size());
		assertEquals(15, GameRegistry.items.size());
		assertEquals("Flipper", GameRegistry.tileEntities.get(TileEntityFlipper.class));
		assertEquals("BallzSpawner", GameRegistry.tileEntities.get(TileEntityBallzSpawner.class));
		assertTrue(NetworkRegistry.INSTANCE.handlers.get(MBallz.instance) instanceof GuiHandler);
		// Play loads on Side.CLIENT, so the client proxy is the one chosen.
		assertTrue(MBallz.mballzProxy instanceof ClientProxy);
	}

	@Test
	void firstStartWritesEverySettingAndEditedValuesTakeEffectOnTheNextStart() throws Exception {
		new Play(dir);
		String text = new String(Files.readAllBytes(new File(dir, "ixdavex_mballz.cfg").toPath()), "UTF-8");
		// Splitting with limit -1 gives one more piece than there are lines of the form "
		// B:name=" or "    I:name=", so this counts 33 settings.
		assertEquals(33, text.split("\n    [BI]:\\w+=", -1).length - 1);
		// Each setting is written as a comment carrying its default, followed by the current
		// value. Play's edits replace everything after the colon and the name.
		assertTrue(text.contains("    # Half width of the board. The entire board will measure twice this value plus 1. (default = 32).\n    I:hradius=32\n"));
		assertTrue(text.contains("# Edit the size of the game board.\nboardsettings {"));

		// This second Play writes its edits into the file the first one left, then loads again.
		new Play(dir, "hradius=5", "numBricks=2", "saveScore=7", "enableSounds=false", "useChat=false",
				"addTower=true", "getSpawner=true", "isFieldLit=true", "isShotLit=true");
		assertEquals(5, ModBlocks.hradius);
		assertEquals(2, ModBlocks.numBricks);
		assertEquals(7, ModBlocks.saveScore);
		assertFalse(ModBlocks.playSounds);
		assertFalse(ModBlocks.useChat);
		assertTrue(ModBlocks.addTower);
		assertTrue(ModBlocks.getSpawner);
		// isFieldLit and isShotLit give the board tiles and the balls a light value of 15.
		assertEquals(15, ModBlocks.flipperBlocks.lightValue);
		assertEquals(15, ModBlocks.sandBlocks.lightValue);
	}

	@Test
	void recipesGiveTheSpawnerTokensAndTheScoreBook() throws Exception {
		new Play(dir);
		ItemStack sand = new ItemStack(Blocks.field_150354_m);
		ItemStack paper = new ItemStack(Items.field_151121_aF, 1, 0);
		// The grid is passed as nine slots: eight sand around the middle block gives the spawner.
		ItemStack spawner = GameRegistry.craft(new ItemStack[]{sand, sand, sand, sand, new ItemStack(Blocks.field_150409_cd), sand, sand, sand, sand});
		assertSame(Item.func_150898_a(ModBlocks.ballzspawner), spawner.func_77973_b());

		// Only the first four slots are filled. The result is 16 tokens of damage 11, whose name
		// ends in blue.
		ItemStack tokens = GameRegistry.craft(new ItemStack[]{new ItemStack(Items.field_151100_aR, 1, 4), paper, paper, paper, null, null, null, null, null});
		assertSame(ModItems.itemToken, tokens.func_77973_b());
		assertEquals(16, tokens.field_77994_a);
		assertEquals(11, tokens.func_77960_j());
		assertEquals("item.itemToken.blue", name(tokens));

		// Paper and sand give a book of damage 0, the score book that ItemsTest opens.
		ItemStack book = GameRegistry.craft(new ItemStack[]{paper, sand, null, null, null, null, null, null, null});
		assertSame(ModItems.itemBooks, book.func_77973_b());
		assertEquals(0, book.func_77960_j());
	}

	@Test
	void creativeTabListsEveryBlockAndItemWithItsOwnNameIconAndTint() throws Exception {
		Play play = new Play(dir);
		List<ItemStack> tab = Reference.MBallzTab.listItems();
		// 195 entries in all.
		assertEquals(13 + 3 + 16 + 1 + 16 * 10 + 2, tab.size());
		Set<String> names = new HashSet<String>();
		for (ItemStack stack : tab) {
			names.add(stack.func_77973_b().func_77667_c(stack));
		}
		// No two tab entries share a name, so every listed damage value has a name of its own.
		assertEquals(tab.size(), names.size());
		assertTrue(names.contains("item.itemToken." + ModArray.sandType[3]));

		// Icons follow meta or damage: flipper meta 3 shows the vortex face on side 2, and book
		// damage 1 shows the guide icon.
		assertEquals("ixdavex_mballz:flipper_vortex", ModBlocks.flipperBlocks.func_149691_a(2, 3).getIconName());
		assertEquals("ixdavex_mballz:dropper_face", ModBlocks.dropBlocks.func_149691_a(2, 1).getIconName());
		assertEquals("ixdavex_mballz:spawner_face", ModBlocks.ballzspawner.func_149691_a(2, 0).getIconName());
		assertEquals("wool_colored_14", ModBlocks.sandBlocks.func_149691_a(0, 14).getIconName());
		assertEquals("ixdavex_mballz:itemKey", ModItems.itemKey.func_77617_a(5).getIconName());
		assertEquals("ixdavex_mballz:itemBook_guide", ModItems.itemBooks.func_77617_a(1).getIconName());

		// Item tints come from sandColor by damage, while the dropper block's tint comes from
		// dropperColor by its meta in the world.
		assertEquals(ModArray.sandColor[14], ModItems.itemKey.func_82790_a(new ItemStack(ModItems.itemKey, 1, 14), 0));
		play.set(0, 0, 0, ModBlocks.dropBlocks, 2);
		assertEquals(ModArray.dropperColor[2], ModBlocks.dropBlocks.func_149720_d(play.world, 0, 0, 0));
	}

	@Test
	void damageOutOfRangeNamesAndDrawsEntryZero() throws Exception {
		new Play(dir);
		// Damage outside each name table falls back to entry 0: white for tokens and sand, the
		// score book, the off dropper and the both-ways flipper.
		assertEquals("item.itemToken.white", name(new ItemStack(ModItems.itemToken, 1, 16)));
		assertEquals("item.itemBooks.score", name(new ItemStack(ModItems.itemBooks, 1, 5)));
		assertEquals("tile.dropBlocks.off", name(new ItemStack(ModBlocks.dropBlocks, 1, 7)));
		assertEquals("tile.flipperBlocks.both", name(new ItemStack(ModBlocks.flipperBlocks, 1, 13)));
		assertEquals("tile.sandBlocks.white", name(new ItemStack(ModBlocks.sandBlocks, 1, -1)));

		// Icons and tints fall back to entry 0 as well, and the token's icon name has no colour
		// suffix.
		assertEquals("ixdavex_mballz:itemBook_score", ModItems.itemBooks.func_77617_a(5).getIconName());
		assertEquals("ixdavex_mballz:itemToken", ModItems.itemToken.func_77617_a(16).getIconName());
		assertEquals(ModArray.sandColor[0], ModItems.itemToken.func_82790_a(new ItemStack(ModItems.itemToken, 1, 16), 0));
		assertEquals("ixdavex_mballz:dropper_face", ModBlocks.dropBlocks.func_149691_a(2, 7).getIconName());
	}

	/**
	 * Returns the name that func_77667_c gives for the stack, the form every name assertion here
	 * compares.
	 */
	private static String name(ItemStack stack) {
		return stack.func_77973_b().func_77667_c(stack);
	}
}
