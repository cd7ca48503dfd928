/*
 * Checks what right-clicking a dropper does with a token or a key in hand, for the three states
 * used here: 1 ready, 0 used and 2 barred. A brick tile under the dropper makes the cell below
 * blocked, and the held stack of two shows whether an item was spent. Each test starts a fresh
 * Play, which zeroes the static score tables read here.
 */
package com.ixdavex.mballz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixdavex.mballz.blocks.ModBlocks;
import com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper;
import com.ixdavex.mballz.items.ModItems;

import java.io.File;
import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DropperTest {

	@TempDir
	File dir;
	/**
	 * Replaced before every test, so no world, player or held stack carries over between tests.
	 */
	Play play;

	@BeforeEach
	void start() throws Exception {
		play = new Play(dir);
	}

	/** A dropper in state m at 0,10 (with a brick below when blocked), right-clicked holding two of item in colour 5. */
	private void click(int m, boolean blocked, Item item) {
		play.set(0, 10, 0, ModBlocks.dropBlocks, m);
		if (blocked) {
			// Meta 7 on a board tile is a brick, as the brick test in ElementsTest shows.
			play.tile(0, 9, 7);
		}
		play.hold(new ItemStack(item, 2, 5));
		play.player.rightClickBlock(0, 10, 0, 2);
	}

	@Test
	void tokenOnAReadyDropperDropsABallOfItsColour() {
		click(1, false, ModItems.itemToken);
		// The ball appears in the cell just under the dropper, in the token's colour, and the
		// dropper goes from ready to used.
		assertSame(ModBlocks.sandBlocks, play.block(0, 9));
		assertEquals(5, play.meta(0, 9));
		assertEquals(0, play.meta(0, 10));
		assertEquals(ModBlocks.dropScore, TileEntityFlipper.playerScore[5]);
		assertEquals(1, TileEntityFlipper.playerShots[5]);
		assertEquals(1, play.held().field_77994_a);
	}

	@Test
	void tokenOnADropperWithABlockBelowBarsItAndIsKept() {
		click(1, true, ModItems.itemToken);
		// The dropper goes straight to barred, the brick stays, and neither a token nor a shot is
		// spent.
		assertEquals(2, play.meta(0, 10));
		assertEquals(7, play.meta(0, 9));
		assertEquals(2, play.held().field_77994_a);
		assertEquals(0, TileEntityFlipper.playerShots[5]);
		assertEquals(Arrays.asList("This Dropper is barred and cannot drop!"), play.player.chat);
	}

	@Test
	void tokenOnAUsedDropperDoesNothing() {
		click(0, false, ModItems.itemToken);
		assertEquals(0, play.meta(0, 10));
		assertTrue(play.world.func_147437_c(0, 9, 0));
		assertEquals(2, play.held().field_77994_a);
	}

	@Test
	void keyUnlocksAUsedDropper() {
		click(0, false, ModItems.itemKey);
		assertEquals(1, play.meta(0, 10));
		assertEquals(ModBlocks.keyScore, TileEntityFlipper.playerScore[5]);
		assertEquals(1, play.held().field_77994_a);
	}

	@Test
	void keyUnlocksABarredDropperOnceTheCellBelowIsFree() {
		// With no brick below, a barred dropper becomes ready, just as a used one does in the
		// previous test, and one key is spent.
		click(2, false, ModItems.itemKey);
		assertEquals(1, play.meta(0, 10));
		assertEquals(1, play.held().field_77994_a);
	}

	@Test
	void keyOnABarredDropperWithABlockBelowIsNotUsed() {
		click(2, true, ModItems.itemKey);
		assertEquals(2, play.meta(0, 10));
		assertEquals(2, play.held().field_77994_a);
		assertEquals(0, TileEntityFlipper.playerScore[5]);
		assertEquals(Arrays.asList("This Dropper is still barred, not wasting a key!"), play.player.chat);
	}

	@Test
	void keyOnAUsedDropperWithABlockBelowBarsItAndIsKept() {
		// A used dropper over a brick is barred rather than unlocked, and the key is kept.
		click(0, true, ModItems.itemKey);
		assertEquals(2, play.meta(0, 10));
		assertEquals(2, play.held().field_77994_a);
		assertEquals(Arrays.asList("This Dropper is barred and cannot drop!"), play.player.chat);
	}
}
