// Stand-in for Minecraft's World (the host is not rebuilt here): cells, tile entities, falling blocks and the
// tick. Entities, sounds, particles are kept in lists that can be read back; there is no renderer or audio.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {

	/** One cell that holds something other than air. */
	private static class Cell {
		Block block;
		int meta;
		TileEntity tileEntity;
	}

	public boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<Entity>();
	public final List<String> sounds = new ArrayList<String>();
	public final List<String> particles = new ArrayList<String>();
	private final Map<List<Integer>, Cell> cells = new LinkedHashMap<List<Integer>, Cell>();
	private final Random random = new Random();

	private Cell cell(int x, int y, int z) {
		return cells.get(Arrays.asList(x, y, z));
	}

	public Block func_147439_a(int x, int y, int z) {
		Cell cell = cell(x, y, z);
		return cell == null ? Blocks.field_150350_a : cell.block;
	}

	public int func_72805_g(int x, int y, int z) {
		Cell cell = cell(x, y, z);
		return cell == null ? 0 : cell.meta;
	}

	public boolean func_147437_c(int x, int y, int z) {
		return cell(x, y, z) == null;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		Cell cell = cell(x, y, z);
		return cell == null ? null : cell.tileEntity;
	}

	/** Replaces the cell; its old tile entity goes, and a block that provides one gets a new one. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		cells.remove(Arrays.asList(x, y, z));
		if (block == Blocks.field_150350_a) {
			return true;
		}
		Cell cell = new Cell();
		cell.block = block;
		cell.meta = meta & 15;
		if (block instanceof ITileEntityProvider) {
			cell.tileEntity = ((ITileEntityProvider) block).func_149915_a(this, cell.meta);
			cell.tileEntity.field_145850_b = this;
			cell.tileEntity.field_145851_c = x;
			cell.tileEntity.field_145848_d = y;
			cell.tileEntity.field_145849_e = z;
		}
		cells.put(Arrays.asList(x, y, z), cell);
		return true;
	}

	/** Sets the metadata and keeps the tile entity. */
	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		Cell cell = cell(x, y, z);
		if (cell == null) {
			return false;
		}
		cell.meta = meta & 15;
		return true;
	}

	/** Breaks the block, dropping what it gives as an item entity when drop is true. */
	public boolean func_147480_a(int x, int y, int z, boolean drop) {
		Cell cell = cell(x, y, z);
		if (cell == null) {
			return false;
		}
		Item item = drop ? cell.block.func_149650_a(cell.meta, random, 0) : null;
		if (item != null) {
			func_72838_d(new EntityItem(this, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(item, 1, cell.block.func_149692_a(cell.meta))));
		}
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public boolean func_72838_d(Entity entity) {
		entities.add(entity);
		return true;
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
		sounds.add(sound);
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
		sounds.add(sound);
	}

	public void func_72869_a(String particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		particles.add(particle);
	}

	/**
	 * One tick: falling blocks with air below move down one cell, lowest first, then every tile
	 * entity still in place is updated once.
	 */
	public void tick() {
		List<List<Integer>> falling = new ArrayList<List<Integer>>();
		for (Map.Entry<List<Integer>, Cell> entry : cells.entrySet()) {
			if (entry.getValue().block instanceof BlockFalling) {
				falling.add(entry.getKey());
			}
		}
		falling.sort(Comparator.comparing((List<Integer> pos) -> pos.get(1)));
		for (List<Integer> pos : falling) {
			int x = pos.get(0), y = pos.get(1), z = pos.get(2);
			if (func_147437_c(x, y - 1, z)) {
				Cell cell = cell(x, y, z);
				func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
				func_147465_d(x, y - 1, z, cell.block, cell.meta, 3);
			}
		}
		List<TileEntity> tileEntities = new ArrayList<TileEntity>();
		for (Cell cell : cells.values()) {
			if (cell.tileEntity != null) {
				tileEntities.add(cell.tileEntity);
			}
		}
		for (TileEntity tileEntity : tileEntities) {
			if (func_147438_o(tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e) == tileEntity) {
				tileEntity.func_145845_h();
			}
		}
	}
}
