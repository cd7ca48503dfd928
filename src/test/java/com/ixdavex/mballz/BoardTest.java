/*
 * Checks the board that right-clicking the spawner at the origin builds, in a world and player
 * that Play sets up from edited settings. The first two tests check what one click builds at once.
 * fill ticks the world until the spawner has removed itself, then tallies the tile meta values
 * inside the board, and the last two tests compare those tallies with the configured counts.
 * Scores and settings are static, so each test builds its own Play, which rewrites the settings
 * and zeroes the score tables.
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
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BoardTest {

	@TempDir
	File dir;

	@Test
	void spawnerUsedWithAnEmptyHandBuildsTheBoard() throws Exception {
		Play play = new Play(dir, "hradius=3", "vradius=2", "addTower=true");
		// A nonzero score for colour 4 before the click shows that building the board clears it,
		// since the last assertion expects 0.
		TileEntityFlipper.playerScore[4] = 9;
		play.set(0, 0, 0, ModBlocks.ballzspawner, 0);
		play.player.rightClickBlock(0, 0, 0, 2);

		// The top row is vradius (2 here) plus heightGap plus 2. With hradius 3 the side walls are
		// meta 8 cells at x = 3 and x = -3, and the back wall at z = 2 spans x from -2 to 2.
		int top = 2 + ModBlocks.heightGap + 2;
		for (int y = 0; y <= top; y++) {
			for (int z = 0; z <= 1; z++) {
				assertEquals(8, play.world.func_72805_g(3, y, z));
				assertEquals(8, play.world.func_72805_g(-3, y, z));
			}
			for (int x = -2; x <= 2; x++) {
				assertSame(ModBlocks.flipperBlocks, play.world.func_147439_a(x, y, 2));
				assertEquals(8, play.world.func_72805_g(x, y, 2));
			}
		}
		// Along z = 1 the top row holds droppers in meta 1 and the bottom row tiles in meta 6. The
		// row just above the bottom is left as air.
		for (int x = -2; x <= 2; x++) {
			assertSame(ModBlocks.dropBlocks, play.world.func_147439_a(x, top, 1));
			assertEquals(1, play.world.func_72805_g(x, top, 1));
			assertSame(ModBlocks.flipperBlocks, play.world.func_147439_a(x, 0, 1));
			assertEquals(6, play.world.func_72805_g(x, 0, 1));
			assertTrue(play.world.func_147437_c(x, 1, 1));
		}
		// With addTower=true two vanilla blocks appear outside the board, at negative z.
		assertSame(Blocks.field_150364_r, play.world.func_147439_a(3, 0, -2));
		assertSame(Blocks.field_150344_f, play.world.func_147439_a(0, top - 1, -3));
		assertEquals(Arrays.asList("Please wait for the game board to fill up"), play.player.chat);
		// The only drop is a book of damage 1, the stack that ItemsTest opens as the guide.
		List<ItemStack> drops = play.drops();
		assertEquals(1, drops.size());
		assertSame(ModItems.itemBooks, drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).func_77960_j());
		assertEquals(0, TileEntityFlipper.playerScore[4]);
	}

	@Test
	void spawnerUsedHoldingAnItemBuildsNothing() throws Exception {
		Play play = new Play(dir, "hradius=3", "vradius=2");
		play.set(0, 0, 0, ModBlocks.ballzspawner, 0);
		play.hold(new ItemStack(ModItems.itemToken, 1, 0));
		play.player.rightClickBlock(0, 0, 0, 2);
		// Holding a token, the click leaves both the cell in front of the spawner and the wall
		// position x = 3 empty, and nothing is said or dropped.
		assertTrue(play.world.func_147437_c(0, 0, 1));
		assertTrue(play.world.func_147437_c(3, 0, 0));
		assertTrue(play.player.chat.isEmpty());
		assertTrue(play.drops().isEmpty());
	}

	@Test
	void spawnerFillsTheBoardWithTheConfiguredElementsThenRemovesItself() throws Exception {
		int[] counts = fill(new Play(dir, "hradius=6", "vradius=6", "numBricks=3", "numFlippers=2", "numBombs=1",
				"numVortex=1", "numWater=2", "numTraps=1", "numBonus=1"));
		// Flippers come in meta 0, 1 and 2, so numFlippers=2 is checked as their sum. The other
		// counts line up as vortex 3, trap 4, bonus 5, brick 7, water 9 and bomb 11.
		assertEquals(2, counts[0] + counts[1] + counts[2]);
		assertEquals(Arrays.asList(1, 1, 1, 3, 2, 1), Arrays.asList(counts[3], counts[4], counts[5], counts[7], counts[9], counts[11]));
	}

	@Test
	void bombsOnlyWhenAllowedAndTheSpawnerDropsOnlyWithGetSpawner() throws Exception {
		Play play = new Play(dir, "hradius=6", "vradius=6", "numBricks=3", "numFlippers=2", "numBombs=1",
				"numVortex=1", "numWater=2", "numTraps=1", "numBonus=1", "allowBombs=false", "getSpawner=true");
		// With allowBombs=false no meta 11 tile is placed, even though numBombs=1. getSpawner adds
		// the spawner item as the second drop, after the book.
		assertEquals(0, fill(play)[11]);
		assertSame(Item.func_150898_a(ModBlocks.ballzspawner), play.drops().get(1).func_77973_b());
	}

	/** Builds a board at the origin, ticks until the spawner is gone, and counts each tile metadata in the board. */
	private static int[] fill(Play play) {
		play.set(0, 0, 0, ModBlocks.ballzspawner, 0);
		play.player.rightClickBlock(0, 0, 0, 2);
		// The 10000-tick cap ends the loop if the spawner never removes itself, and the next
		// assertion then fails.
		for (int i = 0; i < 10000 && play.world.func_147439_a(0, 0, 0) == ModBlocks.ballzspawner; i++) {
			play.tick(1);
		}
		assertTrue(play.world.func_147437_c(0, 0, 0));
		int[] counts = new int[16];
		// y starts at 1 to skip the bottom row and stops below the dropper row, while x runs
		// strictly between the walls at plus and minus hradius. The bounds come from the static
		// ModBlocks settings, so they match whichever Play loaded last.
		for (int y = 1; y < ModBlocks.vradius + ModBlocks.heightGap + 2; y++) {
			for (int x = 1 - ModBlocks.hradius; x < ModBlocks.hradius; x++) {
				if (play.world.func_147439_a(x, y, 1) == ModBlocks.flipperBlocks) {
					counts[play.world.func_72805_g(x, y, 1)]++;
				}
			}
		}
		// Expects the book alone, or the book and the spawner item when getSpawner is set.
		assertEquals(ModBlocks.getSpawner ? 2 : 1, play.drops().size());
		return counts;
	}
}
