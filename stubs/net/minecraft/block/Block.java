// Stand-in for Minecraft's Block (the host is not rebuilt here). Members the mod calls keep their SRG
// names; the stand-in's own are plainly named.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {

	/** A step sound, by name. */
	public static class SoundType {
		public final String name;

		public SoundType(String name) {
			this.name = name;
		}
	}

	public static final SoundType field_149769_e = new SoundType("stone");
	public static final SoundType field_149776_m = new SoundType("sand");

	public final Material material;
	public float hardness;
	public float resistance;
	public SoundType stepSound;
	public CreativeTabs creativeTab;
	/** The light the block gives, 0 to 15. */
	public int lightValue;
	public String harvestTool;
	public int harvestLevel;
	private String unlocalizedName;

	protected Block(Material material) {
		this.material = material;
	}

	/**
	 * Stores only the hardness; Minecraft also raises the resistance to five times the hardness
	 * when it is lower.
	 */
	public Block func_149711_c(float hardness) {
		this.hardness = hardness;
		return this;
	}

	/**
	 * Stores the value as given; Minecraft keeps three times it.
	 */
	public Block func_149752_b(float resistance) {
		this.resistance = resistance;
		return this;
	}

	public Block func_149672_a(SoundType sound) {
		this.stepSound = sound;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	public Block func_149715_a(float light) {
		this.lightValue = (int) (15.0F * light);
		return this;
	}

	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	public void setHarvestLevel(String tool, int level) {
		this.harvestTool = tool;
		this.harvestLevel = level;
	}

	/** Registers nothing unless overridden. */
	public void func_149651_a(IIconRegister register) {
	}

	/**
	 * Gives null unless overridden; Minecraft returns the icon registered from the block's texture
	 * name.
	 */
	public IIcon func_149691_a(int side, int meta) {
		return null;
	}

	public boolean func_149653_t() {
		return false;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	public int func_149720_d(IBlockAccess world, int x, int y, int z) {
		return 0xFFFFFF;
	}

	public Item func_149650_a(int meta, Random random, int fortune) {
		return Item.func_150898_a(this);
	}

	public int func_149692_a(int meta) {
		return 0;
	}

	public boolean func_149662_c() {
		return true;
	}

	protected boolean func_149700_E() {
		return true;
	}

	public int func_149701_w() {
		return 0;
	}
}
