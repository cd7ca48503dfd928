/*
 * Flipper block with one variant per ModArray.flipperType entry; Ballzspawner builds walls and
 * panels from metadata 8 and the floor row from 6. Each variant picks its icon per side from a
 * fixed table, func_149650_a returns null, and each block gets its own TileEntityFlipper. The
 * light setting is chosen once, in the constructor, from ModBlocks.isFieldLit.
 */
package com.ixdavex.mballz.blocks;

import com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper;
import com.ixdavex.mballz.handlers.ModArray;
import com.ixdavex.mballz.handlers.Reference;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class FlipperBlocks extends Block implements ITileEntityProvider{

	@SideOnly(Side.CLIENT) private IIcon[] texture;
	@SideOnly(Side.CLIENT) private IIcon textureSide;
	@SideOnly(Side.CLIENT) private IIcon textureTop;
	@SideOnly(Side.CLIENT) private IIcon textureBombTop;
	
	Random random = new Random();
	public static boolean sendChat;
	

	public FlipperBlocks() {
		super(Material.field_151576_e);
    	this.func_149711_c(3.0F);
    	this.func_149752_b(3.0F);
    	this.func_149672_a(field_149769_e);
    	this.setHarvestLevel("pickaxe", 0);
    	this.func_149647_a(Reference.MBallzTab);
    	if (ModBlocks.isFieldLit)func_149715_a(1.0F);
    }	
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		// Variant icons are named flipperPrefix, an underscore and the flipperType entry, so
		// texture index i matches metadata i.
		this.texture = new IIcon[ModArray.flipperType.length];
		this.textureSide = iconRegister.func_94245_a("ixdavex_mballz:" + ModArray.flipperPrefix +"_" + "side");
		this.textureTop = iconRegister.func_94245_a("ixdavex_mballz:" + "dropper_base");
		this.textureBombTop = iconRegister.func_94245_a("ixdavex_mballz:" + "flipper_tnt_top");
		for (int indx = 0; indx < ModArray.flipperType.length; indx++) {
			this.texture[indx] = iconRegister.func_94245_a("ixdavex_mballz:" + ModArray.flipperPrefix +"_" + ModArray.flipperType[indx]);
		}		
	}
	            
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Per-metadata side table; any side a branch does not list falls through to textureSide at
		// the end. For example, metadata 5 shows its own icon on side 2, dropper_base on sides 0
		// and 1, and the side icon elsewhere.
		if(meta == 6){
			if(side == 1) {
				return this.textureTop;
			} else if(side == 2) {
				return this.texture[meta];
			}
		} else if(meta == 0 || meta == 9) {
			if(side == 2 || side == 1) {
				return this.texture[meta];
			}
		} else if(meta == 4){
			if(side == 2 || side == 1) {
				return this.texture[meta];
			} else if(side == 0) {
				return this.textureTop;
			}	
		} else if(meta == 1){
			// Metadata 1 and 2 swap top icons: 1 shows texture[2] on side 1, and 2 shows
			// texture[1].
			if(side == 2) {
				return this.texture[meta];
			} else if(side == 1) {
				return this.texture[2];
			}	
		} else if(meta == 2){
			if(side == 2) {
				return this.texture[meta];
			} else if(side == 1) {
				return this.texture[1];
			}	
		} else if(meta == 5 || meta == 3){
			if(side == 2) {
				return this.texture[meta];
			} else if(side <= 1) {
				return this.textureTop;
			}
		} else if(meta == 7 || meta == 8 || meta == 10 || meta == 12){
			// These variants use their own icon on every side.
			return this.texture[meta];
		} else if(meta == 11){
			if(side <= 1) {
				return this.textureBombTop;
			} else {
				return this.texture[meta];
			}
		} else {
			// Remaining metadata index texture directly, so it must be below flipperType.length.
			if(side == 2) {
				return this.texture[meta];
			}
		}
		return this.textureSide;		
	}	
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs creativetab, List list) {
		// One creative stack per flipperType entry, with the entry index as its damage value.
		for (int type = 0; type < ModArray.flipperType.length; type++) {
            list.add(new ItemStack(item, 1, type));
        }
	}	
	
	@Override
	public Item func_149650_a(int metadata, Random rand, int fortune) {
		return null;
	}

	// No silk touch harvesting
	protected boolean func_149700_E() {
		return false;
	}	
	
   ///////////////////////////////////////////////////////////////////////////////
   //*************************TILE ENTITY**************************************||
   /////////////////////////////////////////////////////////////////////////////## 
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		// Every flipper, whatever its metadata, gets a fresh TileEntityFlipper.
		return new TileEntityFlipper();
	}	
}
