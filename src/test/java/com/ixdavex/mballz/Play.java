package com.ixdavex.mballz;

import com.ixdavex.mballz.blocks.ModBlocks;
import com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** MBallz loaded by the stand-in loader as the host loads it, and a new world with one player. */
class Play {

	final World world = new World();
	final EntityClientPlayerMP player = new EntityClientPlayerMP(world);

	/** Starts once, so that the settings file is written, then applies each "key=value" edit and starts again. */
	Play(File configDir, String... edits) throws Exception {
		Loader.load(MBallz.class, Side.CLIENT, configDir);
		if (edits.length > 0) {
			Path file = new File(configDir, "ixdavex_mballz.cfg").toPath();
			String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
			for (String edit : edits) {
				text = text.replaceAll(":" + edit.split("=")[0] + "=.*", ":" + edit);
			}
			Files.write(file, text.getBytes(StandardCharsets.UTF_8));
			Loader.load(MBallz.class, Side.CLIENT, configDir);
		}
		Minecraft.func_71410_x().field_71439_g = player;
		Minecraft.func_71410_x().displayGuiScreen(null);
		Minecraft.func_71410_x().fontRenderer.drawn.clear();
		for (int[] table : tables()) {
			Arrays.fill(table, 0);
		}
		TileEntityFlipper.GetNuked = false;
	}

	/**
	 * The six score tables, in the score board's column order. Only called once the mod is loaded:
	 * TileEntityFlipper works out vortexTravel from the settings when it is first touched.
	 */
	static int[][] tables() {
		return new int[][]{TileEntityFlipper.playerScore, TileEntityFlipper.playerShots, TileEntityFlipper.playerDeaths,
				TileEntityFlipper.playerSaves, TileEntityFlipper.playerSpins, TileEntityFlipper.playerFlips};
	}

	void set(int x, int y, int z, Block block, int meta) {
		world.func_147465_d(x, y, z, block, meta, 2);
	}

	/** A board tile in the plane z 0. */
	void tile(int x, int y, int meta) {
		set(x, y, 0, ModBlocks.flipperBlocks, meta);
	}

	/** A ball of the given colour in the plane z 0. */
	void ball(int x, int y, int colour) {
		set(x, y, 0, ModBlocks.sandBlocks, colour);
	}

	Block block(int x, int y) {
		return world.func_147439_a(x, y, 0);
	}

	int meta(int x, int y) {
		return world.func_72805_g(x, y, 0);
	}

	void hold(ItemStack stack) {
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
	}

	ItemStack held() {
		return player.func_70694_bm();
	}

	void tick(int times) {
		for (int i = 0; i < times; i++) {
			world.tick();
		}
	}

	List<ItemStack> drops() {
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (Entity entity : world.entities) {
			drops.add(((EntityItem) entity).stack);
		}
		return drops;
	}
}
