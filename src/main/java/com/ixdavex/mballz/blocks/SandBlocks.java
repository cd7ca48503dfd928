/*
 * Defines a falling block whose constructor applies fixed settings, puts it in Reference.MBallzTab
 * and reads ModBlocks.isShotLit once. Its creative list holds one stack per ModArray.sandType
 * entry. Its icons come from Blocks.field_150325_L, and it returns ModItems.itemToken from
 * func_149650_a for any metadata.
 */
package com.ixdavex.mballz.blocks;

import com.ixdavex.mballz.handlers.ModArray;
import com.ixdavex.mballz.handlers.Reference;
import com.ixdavex.mballz.items.ModItems;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class SandBlocks extends BlockFalling{

	@SideOnly(Side.CLIENT)
	private IIcon[] texture;
	@SideOnly(Side.CLIENT)
	private IIcon textureSide;
	private String[] flipperType;
	private String flipperPrefix;
	Random random = new Random();

	  public SandBlocks(){
	    super(Material.field_151595_p);
	    this.func_149711_c(3F);
	    this.func_149752_b(3F);
	    this.func_149672_a(field_149776_m);
	    this.setHarvestLevel("pickaxe", 0);
	    this.func_149647_a(Reference.MBallzTab);	
	    // ModBlocks.isShotLit is read only here, so whether the 1.0F call happens is fixed when
	    // the block is built; later changes to the flag don't reach it.
	    if (ModBlocks.isShotLit){
	    	this.func_149715_a(1.0F);
	    }
	  }
	
	  @SideOnly(Side.CLIENT)
	  public IIcon func_149691_a(int side, int meta){
	    return Blocks.field_150325_L.func_149691_a(side, meta);
	  }
	  
	  @SideOnly(Side.CLIENT)
	  public void func_149666_a(Item item, CreativeTabs creativetab, List list){
	    // Indexes run from 0 to sandType.length - 1, so a length of 4 lists metadata 0, 1, 2 and
	    // 3, and an empty array lists nothing.
	    for (int i = 0; i < ModArray.sandType.length; i++){
	    	list.add(new ItemStack(item, 1, i));
	    }
	  }
	  @Override
	  public Item func_149650_a(int metadata, Random rand, int fortune){
	    return ModItems.itemToken;
	  }
	
	@Override
	  public int func_149692_a(int meta){
	    return meta;
	  }
	
	@SideOnly(Side.CLIENT)
	  public int func_149701_w(){
	    return 1;
	  }
}
