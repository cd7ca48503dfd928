// Stand-in for Minecraft's vanilla blocks (the host is not rebuilt here): plain blocks, each with its item block.
// Their art belongs to the host: wool answers a named icon per colour with no file.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.IIcon;

public class Blocks {

	/** What an empty cell holds. */
	public static final Block field_150350_a = new Block(Material.field_151576_e) {}.func_149663_c("air");
	public static final Block field_150354_m = vanilla("sand");
	public static final Block field_150409_cd = vanilla("dropper");
	public static final Block field_150344_f = vanilla("planks");
	public static final Block field_150422_aJ = vanilla("fence");
	public static final Block field_150364_r = vanilla("log");
	public static final Block field_150468_ap = vanilla("ladder");
	public static final Block field_150325_L = new Block(Material.field_151576_e) {
		@Override
		public IIcon func_149691_a(int side, final int meta) {
			return () -> "wool_colored_" + meta;
		}
	}.func_149663_c("cloth");

	private static Block vanilla(String name) {
		Block block = new Block(Material.field_151576_e) {}.func_149663_c(name);
		Item.blockItems.put(block, new ItemBlock(block));
		return block;
	}
}
