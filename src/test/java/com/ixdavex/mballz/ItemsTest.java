/*
 * Checks the board items, the two books, and the flipper tile data that has to survive saving and
 * syncing. Bonus items are placed by right-clicking a back panel. The books open screens whose
 * text the font renderer records as "x,y:text" strings. Flipper data is written out and read back
 * through NBT and an update packet. mc is the shared Minecraft instance; each Play sets its player
 * on it, closes any screen and clears the recorded strings.
 */
package com.ixdavex.mballz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixdavex.mballz.blocks.ModBlocks;
import com.ixdavex.mballz.blocks.tileentity.ContainerControlBallz;
import com.ixdavex.mballz.blocks.tileentity.GuiBallzGuide;
import com.ixdavex.mballz.blocks.tileentity.GuiControlBallz;
import com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper;
import com.ixdavex.mballz.items.ItemBooks;
import com.ixdavex.mballz.items.ModItems;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemsTest {

	@TempDir
	File dir;
	Play play;
	/**
	 * This is the same static instance that each Play configures, so screens opened through the
	 * player show up here.
	 */
	final Minecraft mc = Minecraft.func_71410_x();

	@BeforeEach
	void start() throws Exception {
		play = new Play(dir);
	}

	/** A back panel at x,10,2 right-clicked on the given side holding one of item, colour 3. */
	private void place(int x, int side, Item item) {
		play.set(x, 10, 2, ModBlocks.flipperBlocks, 8);
		play.hold(new ItemStack(item, 1, 3));
		// Side 2 puts the tile one cell toward negative z, in front of the panel at x,10,1.
		play.player.rightClickBlock(x, 10, 2, side);
	}

	@Test
	void bonusItemSetsItsTileInFrontOfAPanelAndTheCleanerRemovesWaste() {
		place(0, 2, ModItems.itemTrap);
		assertSame(ModBlocks.flipperBlocks, play.world.func_147439_a(0, 10, 1));
		assertEquals(4, play.world.func_72805_g(0, 10, 1));
		// The single held item is used up, leaving the slot empty.
		assertNull(play.held());

		// A cleaner on waste empties the cell and spends one of the two cleaners.
		play.set(5, 10, 1, ModBlocks.flipperBlocks, 12);
		play.hold(new ItemStack(ModItems.itemCleaner, 2, 3));
		play.player.rightClickBlock(5, 10, 1, 2);
		assertTrue(play.world.func_147437_c(5, 10, 1));
		assertEquals(1, play.held().field_77994_a);
	}

	@Test
	void bonusItemIsRefusedWhereItMayNotGo() {
		// Four refused cases: a vortex under a dropper, a bonus tile over a goal, a trap under a
		// brick, and a flipper clicked on side 3 instead of side 2.
		play.set(0, 11, 1, ModBlocks.dropBlocks, 1);
		place(0, 2, ModItems.itemVortex);
		play.set(5, 9, 1, ModBlocks.flipperBlocks, 6);
		place(5, 2, ModItems.itemBonus);
		play.set(10, 11, 1, ModBlocks.flipperBlocks, 7);
		place(10, 2, ModItems.itemTrap);
		place(15, 3, ModItems.itemFlipper);
		for (int x = 0; x <= 15; x += 5) {
			assertTrue(play.world.func_147437_c(x, 10, 1), "x " + x);
		}
		assertEquals(4, play.player.chat.size());
		assertEquals("You can't pile up these elements", play.player.chat.get(0));
		// A refused item stays in hand, checked here on the last one, the flipper.
		assertSame(ModItems.itemFlipper, play.held().func_77973_b());

		// A brick is allowed under the same brick that refused the trap.
		place(10, 2, ModItems.itemBrick);
		assertEquals(7, play.world.func_72805_g(10, 10, 1));
	}

	/** The strings drawn on the shown screen, after opening it with a book of the given damage. */
	private List<String> openBook(int damage) {
		play.hold(new ItemStack(ModItems.itemBooks, 1, damage));
		play.player.rightClickAir();
		// Cleared after the click, so only the strings of the one frame drawn next remain.
		mc.fontRenderer.drawn.clear();
		mc.currentScreen.func_73863_a(0, 0, 0.0F);
		return mc.fontRenderer.drawn;
	}

	/** Escape closes the shown screen; opened again, the inventory key closes it; another key does not. */
	private void assertClosedByEscapeAndInventoryKey(int damage) {
		GuiScreen screen = mc.currentScreen;
		screen.func_73869_a('a', 30);
		assertSame(screen, mc.currentScreen);
		screen.func_73869_a('\u001b', 1);
		assertNull(mc.currentScreen);
		openBook(damage);
		mc.currentScreen.func_73869_a('e', 18);
		assertNull(mc.currentScreen);
	}

	@Test
	void scoreBookShowsTheSixColumnsOfTheCurrentScores() {
		// Colour 2 gets dropScore and one shot from this drop before the book is opened.
		play.set(0, 10, 0, ModBlocks.dropBlocks, 1);
		play.hold(new ItemStack(ModItems.itemToken, 1, 2));
		play.player.rightClickBlock(0, 10, 0, 2);
		play.tile(5, 5, 8);
		play.tick(1);

		List<String> drawn = openBook(0);
		assertTrue(mc.currentScreen instanceof GuiControlBallz);
		assertTrue(play.player.openContainer instanceof ContainerControlBallz);
		// Six columns for each of the 16 colours.
		assertEquals(6 * 16, drawn.size());
		int x = (mc.currentScreen.field_146294_l - 256) / 2;
		// The 256-pixel page is centred on the screen. Rows start 28 pixels down and are 14 apart,
		// so this is the row for colour 2.
		int y = (mc.currentScreen.field_146295_m - 256) / 2 + 28 + 2 * 14;
		assertTrue(drawn.contains((x + 66) + "," + y + ":" + ModBlocks.dropScore), drawn.toString());
		// Column x + 66 shows the score and column x + 105 the shots, 1 after the drop. The column
		// at x + 225 shows 0.
		assertTrue(drawn.contains((x + 105) + "," + y + ":1"));
		assertTrue(drawn.contains((x + 225) + "," + y + ":0"));
		assertClosedByEscapeAndInventoryKey(0);
	}

	@Test
	void guideBookShowsTheGuideLines() {
		List<String> drawn = openBook(1);
		assertTrue(mc.currentScreen instanceof GuiBallzGuide);
		assertEquals(28, drawn.size());
		// Lines are 9 pixels apart below a 3-pixel margin, so entry 27 of guideBook is drawn as
		// the last of the 28 lines.
		int x = (mc.currentScreen.field_146294_l - 256) / 2 + 3;
		int y = (mc.currentScreen.field_146295_m - 256) / 2 + 3 + 27 * 9;
		assertEquals(x + "," + y + ":" + ItemBooks.guideBook[27], drawn.get(27));
		assertClosedByEscapeAndInventoryKey(1);
	}

	@Test
	void guiIdOtherThanZeroOrOneOpensNothing() {
		// Id 2 opens neither a screen nor a container.
		play.player.openGui(MBallz.instance, 2, play.world, 0, 0, 0);
		assertNull(mc.currentScreen);
		assertNull(play.player.openContainer);
	}

	@Test
	void savedScoresAreReadBackAndCarriedToAClientCopy() {
		play.tile(1, 2, 8);
		TileEntityFlipper flipper = (TileEntityFlipper) play.world.func_147438_o(1, 2, 0);
		// These arrays are the live static tables, so writing into them sets the values the tile
		// will save.
		int[][] tables = Play.tables();
		for (int t = 0; t < 6; t++) {
			for (int i = 0; i < 16; i++) {
				// Every entry differs and some are negative: table 2 entry 3 holds 153, and table
				// 0 entry 0 holds -50.
				tables[t][i] = 100 * t + i - 50;
			}
		}
		TileEntityFlipper.centerX = -4;
		TileEntityFlipper.centerY = 7;
		NBTTagCompound nbt = new NBTTagCompound();
		flipper.func_145841_b(nbt);
		S35PacketUpdateTileEntity packet = (S35PacketUpdateTileEntity) flipper.func_145844_m();

		// Both loaders start from zeroed tables and centre. One reads the NBT back into the same
		// tile; the other is a new TileEntityFlipper taking the packet, which fills the same
		// static tables.
		for (Runnable load : Arrays.<Runnable>asList(() -> flipper.func_145839_a(nbt),
				() -> new TileEntityFlipper().onDataPacket(new NetworkManager(), packet))) {
			for (int[] table : tables) {
				Arrays.fill(table, 0);
			}
			TileEntityFlipper.centerX = 0;
			TileEntityFlipper.centerY = 0;
			load.run();
			for (int t = 0; t < 6; t++) {
				for (int i = 0; i < 16; i++) {
					assertEquals(100 * t + i - 50, tables[t][i]);
				}
			}
			assertEquals(-4, TileEntityFlipper.centerX);
			assertEquals(7, TileEntityFlipper.centerY);
		}
	}

	@Test
	void brokenBallsAndDroppersDropTheirItemsAndBoardTilesNothing() {
		play.ball(0, 10, 9);
		// The dropper is in barred state 2, yet its drop has damage 0.
		play.set(1, 10, 0, ModBlocks.dropBlocks, 2);
		play.tile(2, 10, 5);
		for (int x = 0; x <= 2; x++) {
			// The tile at 2,10 gives no drop, so exactly two stacks appear, in block order.
			play.world.func_147480_a(x, 10, 0, true);
		}
		List<ItemStack> drops = play.drops();
		assertEquals(2, drops.size());
		assertSame(ModItems.itemToken, drops.get(0).func_77973_b());
		assertEquals(9, drops.get(0).func_77960_j());
		assertSame(Item.func_150898_a(ModBlocks.dropBlocks), drops.get(1).func_77973_b());
		assertEquals(0, drops.get(1).func_77960_j());
	}
}
