/*
 * Dropper block whose metadata is a three-state machine driven by player use. In state 1 a token
 * places a sand block below, coloured by the token's player index, scores dropScore and returns
 * the dropper to 0. A key moves state 0 or 2 back to 1 for keyScore. A failed token attempt, or a
 * key on state 0, made while the cell below is filled sets state 2, which the chat calls barred.
 * Scores go to TileEntityFlipper's static per-player arrays, indexed by the held stack's
 * func_77960_j() value.
 */
package com.ixdavex.mballz.blocks;

import com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper;
import com.ixdavex.mballz.handlers.ModArray;
import com.ixdavex.mballz.handlers.Reference;
import com.ixdavex.mballz.items.ModItems;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class DropBlocks extends Block{
	
	@SideOnly(Side.CLIENT) private IIcon[] textureBase;
	@SideOnly(Side.CLIENT) private IIcon[] textureFace;
	@SideOnly(Side.CLIENT) private IIcon[] textureSide;
	@SideOnly(Side.CLIENT) private IIcon[] textureTop;
	
    Random random = new Random();
    
	public DropBlocks() {
		super(Material.field_151576_e);
    	this.func_149711_c(3.0F);
    	this.func_149752_b(3.0F);
    	this.func_149672_a(field_149769_e);
    	this.setHarvestLevel("pickaxe", 0);
    	this.func_149647_a(Reference.MBallzTab);
    }	
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		// Every index gets the same four icons, so the icon never changes with metadata; only
		// func_149720_d's dropperColor lookup varies by it.
		this.textureSide = new IIcon[ModArray.dropperType.length];
		this.textureBase = new IIcon[ModArray.dropperType.length];
		this.textureFace = new IIcon[ModArray.dropperType.length];
		this.textureTop = new IIcon[ModArray.dropperType.length];
		for (int indx = 0; indx < ModArray.dropperType.length; indx++) {
			this.textureSide[indx] = iconRegister.func_94245_a("ixdavex_mballz:" + "flipper_side");
			this.textureBase[indx] = iconRegister.func_94245_a("ixdavex_mballz:" + "dropper_base");
			this.textureFace[indx] = iconRegister.func_94245_a("ixdavex_mballz:" + "dropper_face");
			this.textureTop[indx] = iconRegister.func_94245_a("ixdavex_mballz:" + "dropper_top");
		}
	}
    
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// A dropper item of a damage value out of range is drawn as entry 0, as DropperIB names it.
		if (meta < 0 || meta >= ModArray.dropperType.length) {
			meta = 0;
		}
		// Side 0 shows the base, 1 the top, 2 the face, and all other sides the shared side icon.
		if(side == 0) {
			return this.textureBase[meta];
		} else if(side == 2) {
			return this.textureFace[meta];
		} else if(side == 1) {
			return this.textureTop[meta];
		} else {
			return this.textureSide[meta];
		} 
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs creativetab, List list) {
		// One creative stack per dropperType entry, with the entry index as its damage value.
		for (int type = 0; type < ModArray.dropperType.length; type++) {
            list.add(new ItemStack(item, 1, type));
        }
	}	
	
	@SideOnly(Side.CLIENT)
  public int func_149720_d(IBlockAccess blockAccess, int x, int y, int z) {
		// Unlike the icon lookup, metadata is not clamped here, so it must stay below
		// dropperColor's length; states 0 to 2 need at least three entries.
		return ModArray.dropperColor[blockAccess.func_72805_g(x, y, z)];
		
	}
	
	@Override
	public Item func_149650_a(int metadata, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}
	
	@Override
	public int func_149692_a(int meta) {
		return 0;
	}
	
	@Override
	public boolean func_149662_c() {
		return true;
	}
	
  @Override
  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY,
  		float hitZ) {
  	// Token branch: only metadata 1 reacts. A token on a dropper in state 0 or 2 does nothing and
  	// is not used up.
  	if(player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() == ModItems.itemToken){
  		if (world.func_72805_g(x, y, z) == 1){
  			if (world.func_147439_a(x, y-1, z) == Blocks.field_150350_a){
      			if (!world.field_72995_K) {
      				// The sand block's metadata and the score index are both the token's
      				// func_77960_j() value, so that value must be a valid index into playerScore
      				// and playerShots.
      				world.func_147465_d(x, y-1, z, ModBlocks.sandBlocks, player.func_70694_bm().func_77960_j(), 2);
      				world.func_72921_c(x, y, z, 0, 2);
      				TileEntityFlipper.playerScore[player.func_70694_bm().func_77960_j()] += ModBlocks.dropScore;
      				TileEntityFlipper.playerShots[player.func_70694_bm().func_77960_j()]++;
      				// With allowBombs set, every successful drop raises the one shared GetNuked
      				// flag, whichever player dropped.
      				if(ModBlocks.allowBombs){
      					TileEntityFlipper.GetNuked = true;
      				}
      				if(ModBlocks.playSounds){
      					world.func_72956_a(player, "random.bowhit", 1.0F, 1.0F);
      				}
      			}
      			// The count goes down on both client and server, but only when the cell below was
      			// free.
      			player.func_70694_bm().field_77994_a--;
      		} else {
      			//Block not available
      			if (!world.field_72995_K) {
      				// Marks the dropper barred without taking the token; a key can later reopen it
      				// once the cell clears.
      				world.func_72921_c(x, y, z, 2, 2);
      				if(ModBlocks.useChat){
      					player.func_145747_a(new ChatComponentText("This Dropper is barred and cannot drop!"));
      				}
      				if(ModBlocks.playSounds){
      					world.func_72956_a(player, "mob.creeper.say", 1.0F, 1.0F);
      				}
      			}
      		}
  		}
  	} else if(player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() == ModItems.itemKey){
  		// Key branch: metadata 0 with a free cell below opens to 1. With the cell filled it
  		// becomes 2 and the key is kept. A key on metadata 1 does nothing.
  		if (world.func_72805_g(x, y, z) == 0){
  			if (world.func_147439_a(x, y-1, z) == Blocks.field_150350_a){
      			if (!world.field_72995_K) {
      				world.func_72921_c(x, y, z, 1, 2);
      				TileEntityFlipper.playerScore[player.func_70694_bm().func_77960_j()] += ModBlocks.keyScore;
  	      			if(ModBlocks.playSounds){
  	      				world.func_72956_a(player, "random.door_open", 1.0F, 1.0F);
  	      			}
      			}
      			player.func_70694_bm().field_77994_a--;
      		} else {
      			//Block not available
      			if (!world.field_72995_K) {
      				world.func_72921_c(x, y, z, 2, 2);
      				if(ModBlocks.useChat){
      					player.func_145747_a(new ChatComponentText("This Dropper is barred and cannot drop!"));
      				}
      				if(ModBlocks.playSounds){
      					world.func_72956_a(player, "mob.creeper.say", 1.0F, 1.0F);
      				}
      			}
      		}
  		} else if (world.func_72805_g(x, y, z) == 2){
  			// A barred dropper reopens to 1 only once the cell below is clear; otherwise it stays
  			// 2 and the key is not spent.
  			if (world.func_147439_a(x, y-1, z) == Blocks.field_150350_a){
      			if (!world.field_72995_K) {
      				world.func_72921_c(x, y, z, 1, 2);
      				TileEntityFlipper.playerScore[player.func_70694_bm().func_77960_j()] += ModBlocks.keyScore;
      				if(ModBlocks.playSounds){
      					world.func_72956_a(player, "random.door_open", 1.0F, 1.0F);
      				}
      			}
      			player.func_70694_bm().field_77994_a--;
      		} else {
      			//Block not available
      			if (!world.field_72995_K) {
      				if(ModBlocks.useChat){
      					player.func_145747_a(new ChatComponentText("This Dropper is still barred, not wasting a key!"));
      				}
      				if(ModBlocks.playSounds){
      					world.func_72956_a(player, "mob.creeper.say", 1.0F, 1.0F);
      				}
      			}
      		}	  			
  		}
  	} 
  	// Returns false on every path, including after a drop or an unlock.
  	return false;
  }     
    

}
