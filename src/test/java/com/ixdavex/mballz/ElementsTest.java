/*
 * Covers what each kind of board tile does to a ball resting on it in the plane z 0, one world
 * tick at a time. A test places tiles and balls through Play, ticks, then checks the cells, the
 * drops, and the static per-colour tables for score, deaths, saves, spins and flips, indexed by
 * the ball's colour. The tile meta values used are 0 to 2 for flippers, 3 vortex, 4 trap, 5 bonus,
 * 6 goal, 7 brick, 9 water, 10 slime, 11 bomb and 12 waste. Every test builds its own Play, whose
 * constructor zeroes those tables and clears GetNuked.
 */
package com.ixdavex.mballz;

import static com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper.playerDeaths;
import static com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper.playerFlips;
import static com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper.playerSaves;
import static com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper.playerScore;
import static com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper.playerSpins;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixdavex.mballz.blocks.ModBlocks;
import com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper;
import com.ixdavex.mballz.items.ModItems;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A ball of a colour resting on each board tile, one tick at a time. */
class ElementsTest {

	@TempDir
	File dir;

	/** The one drop is a stack of item in the given colour. */
	private static void assertDropped(Play play, Item item, int colour) {
		assertEquals(1, play.drops().size());
		assertSame(item, play.drops().get(0).func_77973_b());
		assertEquals(colour, play.drops().get(0).func_77960_j());
	}

	@Test
	void flipperMovesTheBallSidewaysAndSwapsItsDirection() throws Exception {
		Play play = new Play(dir);
		play.tile(0, 10, 1);
		play.ball(0, 11, 6);
		play.tick(1);
		assertTrue(play.world.func_147437_c(0, 11, 0));
		// A meta 1 flipper moves the ball one cell toward positive x and turns itself into meta 2.
		assertSame(ModBlocks.sandBlocks, play.block(1, 11));
		assertEquals(6, play.meta(1, 11));
		assertEquals(2, play.meta(0, 10));
		assertEquals(ModBlocks.flipScore, playerScore[6]);
		assertEquals(1, playerFlips[6]);

		// A client's copy of the board leaves the shared scores to the server.
		play.world.field_72995_K = true;
		play.tile(5, 10, 1);
		play.ball(5, 11, 6);
		play.tick(1);
		assertEquals(ModBlocks.flipScore, playerScore[6]);
		assertEquals(1, playerFlips[6]);
	}

	@Test
	void flipperWithTheCellBlockedTurnsTheBallIntoABrick() throws Exception {
		Play play = new Play(dir);
		// Meta 2 pushes toward negative x, where the brick at -1,11 is in the way. The ball then
		// becomes a brick where it lay, and no flip is counted.
		play.tile(0, 10, 2);
		play.tile(-1, 11, 7);
		play.ball(0, 11, 6);
		play.tick(1);
		assertSame(ModBlocks.flipperBlocks, play.block(0, 11));
		assertEquals(7, play.meta(0, 11));
		assertEquals(ModBlocks.brickScore, playerScore[6]);
		assertEquals(0, playerFlips[6]);
	}

	@Test
	void flipperOfBothWaysMovesTheBallToEitherSide() throws Exception {
		Play play = new Play(dir);
		play.tile(0, 10, 0);
		play.ball(0, 11, 6);
		play.tick(1);
		// The side is random, so the test reads it back from where the ball went. The flipper then
		// takes the one-way meta that pushes the other way: 2 after a move right, 1 after a move
		// left.
		int side = play.block(1, 11) == ModBlocks.sandBlocks ? 1 : -1;
		assertSame(ModBlocks.sandBlocks, play.block(side, 11));
		assertEquals(side == 1 ? 2 : 1, play.meta(0, 10));
	}

	@Test
	void vortexSendsTheBallUnderAnotherVortex() throws Exception {
		// With a board of width 1 and height 1 the only exit probed is centerX, centerY + heightGap.
		Play play = new Play(dir, "hradius=1", "vradius=1");
		TileEntityFlipper.centerX = 0;
		TileEntityFlipper.centerY = 0;
		// The target vortex is at 0, heightGap, and the ball at 5,11 starts out resting on a
		// vortex at 5,10.
		play.tile(0, ModBlocks.heightGap, 3);
		play.tile(5, 10, 3);
		play.ball(5, 11, 2);
		play.tick(1);
		assertTrue(play.world.func_147437_c(5, 11, 0));
		// The ball comes out one cell under the target vortex, and its colour 2 gets vortexScore
		// and one spin.
		assertSame(ModBlocks.sandBlocks, play.block(0, ModBlocks.heightGap - 1));
		assertEquals(ModBlocks.vortexScore, playerScore[2]);
		assertEquals(1, playerSpins[2]);
	}

	@Test
	void vortexWithNoExitLosesTheBallAfterVortexTravelMisses() throws Exception {
		Play play = new Play(dir, "hradius=1", "vradius=1");
		TileEntityFlipper.centerX = 0;
		TileEntityFlipper.centerY = 0;
		play.tile(5, 10, 3);
		play.ball(5, 11, 2);
		// With no second vortex the ball stays put for vortexTravel ticks. On the next tick it is
		// lost, with a death and a skull.
		play.tick(TileEntityFlipper.vortexTravel);
		assertSame(ModBlocks.sandBlocks, play.block(5, 11));
		play.tick(1);
		assertTrue(play.world.func_147437_c(5, 11, 0));
		assertEquals(-ModBlocks.nogateScore, playerScore[2]);
		assertEquals(1, playerDeaths[2]);
		assertDropped(play, ModItems.itemSkullz, 2);
	}

	@Test
	void trapTakesTheBall() throws Exception {
		Play play = new Play(dir);
		play.tile(0, 10, 4);
		play.ball(0, 11, 7);
		play.tick(1);
		assertTrue(play.world.func_147437_c(0, 11, 0));
		assertEquals(4, play.meta(0, 10));
		assertEquals(-ModBlocks.trapScore, playerScore[7]);
		assertEquals(1, playerDeaths[7]);
		assertDropped(play, ModItems.itemSkullz, 7);
	}

	@Test
	void bonusTileScoresDropsABonusAndLetsTheBallThrough() throws Exception {
		// bonusScore=10 keeps the awarded score between 10 and 19, and maxDrop=3 caps the size of
		// the bonus stack.
		Play play = new Play(dir, "bonusScore=10", "maxDrop=3");
		play.tile(0, 10, 5);
		play.ball(0, 11, 8);
		play.tick(1);
		// The ball falls through the bonus tile into the cell below.
		assertSame(ModBlocks.sandBlocks, play.block(0, 9));
		assertTrue(playerScore[8] >= 10 && playerScore[8] <= 19, "score " + playerScore[8]);
		assertEquals(0, playerDeaths[8]);
		ItemStack bonus = play.drops().get(0);
		List<Item> many = Arrays.asList(ModItems.itemToken, ModItems.itemKey);
		List<Item> one = Arrays.asList(ModItems.itemFlipper, ModItems.itemBonus, ModItems.itemVortex, ModItems.itemTrap,
				ModItems.itemBrick, ModItems.itemCleaner);
		assertTrue(many.contains(bonus.func_77973_b()) || one.contains(bonus.func_77973_b()));
		// Tokens and keys may come in stacks of 1 up to maxDrop, while the other bonus items come
		// one at a time. The damage equals the ball's colour, 8.
		assertTrue(bonus.field_77994_a >= 1 && bonus.field_77994_a <= (one.contains(bonus.func_77973_b()) ? 1 : 3));
		assertEquals(8, bonus.func_77960_j());
	}

	@Test
	void bonusTileWithABlockBelowCountsADeath() throws Exception {
		Play play = new Play(dir);
		play.tile(0, 10, 5);
		// With a brick under the bonus tile the ball cannot pass and is lost. Two stacks are
		// dropped, the second of them a skull.
		play.tile(0, 9, 7);
		play.ball(0, 11, 8);
		play.tick(1);
		assertTrue(play.world.func_147437_c(0, 11, 0));
		assertEquals(1, playerDeaths[8]);
		assertEquals(2, play.drops().size());
		assertSame(ModItems.itemSkullz, play.drops().get(1).func_77973_b());
	}

	@Test
	void goalSavesTheBall() throws Exception {
		Play play = new Play(dir);
		play.tile(0, 10, 6);
		play.ball(0, 11, 9);
		play.tick(1);
		assertTrue(play.world.func_147437_c(0, 11, 0));
		assertEquals(ModBlocks.saveScore, playerScore[9]);
		assertEquals(1, playerSaves[9]);
		assertDropped(play, ModItems.itemGoal, 9);
	}

	@Test
	void brickTurnsTheBallIntoABrickOnTop() throws Exception {
		Play play = new Play(dir);
		play.tile(0, 10, 7);
		// The ball becomes a brick tile in its own cell.
		play.ball(0, 11, 10);
		play.tick(1);
		assertSame(ModBlocks.flipperBlocks, play.block(0, 11));
		assertEquals(7, play.meta(0, 11));
		assertEquals(ModBlocks.brickScore, playerScore[10]);
	}

	@Test
	void waterTurnsToSlimeOneTimeInSlimeChanceElseToABrick() throws Exception {
		// With slimeChance=1 the test expects the water to become slime (meta 10) and the ball to
		// be lost.
		Play play = new Play(dir, "slimeChance=1");
		play.tile(0, 10, 9);
		play.ball(0, 11, 11);
		play.tick(1);
		assertEquals(10, play.meta(0, 10));
		assertTrue(play.world.func_147437_c(0, 11, 0));
		assertEquals(-ModBlocks.slimeScore, playerScore[11]);
		assertEquals(1, playerDeaths[11]);
		assertDropped(play, ModItems.itemSkullz, 11);

		// A fresh Play zeroes the tables again, so colour 11 is scored from zero in the second
		// case.
		play = new Play(dir, "slimeChance=" + Integer.MAX_VALUE);
		play.tile(0, 10, 9);
		play.ball(0, 11, 11);
		play.tick(1);
		assertEquals(7, play.meta(0, 10));
		assertEquals(ModBlocks.waterScore, playerScore[11]);
		assertEquals(0, playerDeaths[11]);
	}

	@Test
	void slimeAbsorbsBallsOnAndBesideItAndSpreadsIntoNeighbours() throws Exception {
		Play play = new Play(dir);
		// Three setups far apart in one world, all run in the same tick: a ball on slime; a ball
		// at 19,10 resting on a back panel beside slime at 20,10; and slime at 40,10 between a
		// goal at 39 and a brick at 41.
		play.tile(0, 10, 10);
		play.ball(0, 11, 12);
		play.tile(20, 10, 10);
		play.tile(19, 9, 8);
		play.ball(19, 10, 13);
		play.tile(40, 10, 10);
		play.tile(39, 10, 6);
		play.tile(41, 10, 7);
		play.tick(1);
		// A ball on slime becomes slime itself and counts a death.
		assertEquals(10, play.meta(0, 11));
		assertEquals(-ModBlocks.slimeScore, playerScore[12]);
		assertEquals(1, playerDeaths[12]);
		// A ball beside slime also becomes slime and loses slimeScore, but no death is counted for
		// it.
		assertSame(ModBlocks.flipperBlocks, play.block(19, 10));
		assertEquals(10, play.meta(19, 10));
		assertEquals(-ModBlocks.slimeScore, playerScore[13]);
		assertEquals(0, playerDeaths[13]);
		// The slime takes over the neighbouring brick but leaves the goal as it was.
		assertEquals(10, play.meta(41, 10));
		assertEquals(6, play.meta(39, 10));
	}

	@Test
	void bombTurnsToWasteAndWasteTakesTheNextBall() throws Exception {
		Play play = new Play(dir);
		play.tile(0, 10, 11);
		play.ball(0, 11, 13);
		play.tick(1);
		// The bomb turns into waste (meta 12) as it takes the first ball.
		assertEquals(12, play.meta(0, 10));
		assertTrue(play.world.func_147437_c(0, 11, 0));
		assertEquals(-ModBlocks.bombScore, playerScore[13]);
		assertEquals(1, playerDeaths[13]);
		assertDropped(play, ModItems.itemSkullz, 13);

		// A second ball on the waste becomes a waste tile in its own cell, and its score and death
		// add to the first ball's.
		play.ball(0, 11, 13);
		play.tick(1);
		assertSame(ModBlocks.flipperBlocks, play.block(0, 11));
		assertEquals(12, play.meta(0, 11));
		assertEquals(-ModBlocks.bombScore - ModBlocks.wasteScore, playerScore[13]);
		assertEquals(2, playerDeaths[13]);
	}

	@Test
	void wasteGrowsByOneCellOnlyAfterADrop() throws Exception {
		// With nukeChance=1, a tick with no drop still leaves no waste around 0,10.
		Play play = new Play(dir, "nukeChance=1");
		play.tile(0, 10, 12);
		play.tick(1);
		assertEquals(0, wasteAround(play));

		// A token dropped from a dropper far off at 50,50 counts as a drop. On the next tick
		// exactly one neighbour turns to waste.
		play.set(50, 50, 0, ModBlocks.dropBlocks, 1);
		play.hold(new ItemStack(ModItems.itemToken, 1, 0));
		play.player.rightClickBlock(50, 50, 0, 2);
		play.tick(1);
		assertEquals(1, wasteAround(play));
		// The static GetNuked flag is still false after the waste grows.
		assertFalse(TileEntityFlipper.GetNuked);
	}

	/**
	 * Counts how many of the four edge neighbours of the waste at 0,10 in plane z 0 hold a waste
	 * tile, giving 0 to 4.
	 */
	private static int wasteAround(Play play) {
		int waste = 0;
		for (int[] cell : new int[][]{{-1, 10}, {1, 10}, {0, 9}, {0, 11}}) {
			if (play.block(cell[0], cell[1]) == ModBlocks.flipperBlocks && play.meta(cell[0], cell[1]) == 12) {
				waste++;
			}
		}
		return waste;
	}
}
