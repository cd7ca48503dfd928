/*
 * Block that builds a game board around itself when used with an empty hand on the server, sized
 * by ModBlocks hradius, vradius and heightGap. It can also add a rear tower, and it drops one
 * ModItems.itemBooks stack. It stores its position in TileEntityFlipper's static centerX and
 * centerY and zeros the per-player arrays in TileEntityFlipper and ModBlocks, so those statics
 * describe one board at a time.
 */
package com.ixdavex.mballz.blocks;

import com.ixdavex.mballz.blocks.tileentity.TileEntityBallzSpawner;
import com.ixdavex.mballz.blocks.tileentity.TileEntityFlipper;
import com.ixdavex.mballz.handlers.Reference;
import com.ixdavex.mballz.items.ModItems;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Ballzspawner extends Block implements ITileEntityProvider{
	
	Random random = new Random();

	@SideOnly(Side.CLIENT) private IIcon textureFace;
	@SideOnly(Side.CLIENT) private IIcon textureSide;
	

	public Ballzspawner() {
		super(Material.field_151576_e);
    	this.func_149711_c(3.0F);
    	this.func_149752_b(3.0F);
    	this.func_149672_a(field_149769_e);
    	this.setHarvestLevel("pickaxe", 0);
    	this.func_149647_a(Reference.MBallzTab);
    }	
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.textureFace = iconRegister.func_94245_a("ixdavex_mballz:" + "spawner_face");
		this.textureSide = iconRegister.func_94245_a("ixdavex_mballz:" + "spawner_side");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Side 2 shows the spawner face; every other side shares the side icon.
		return side == 2 ? this.textureFace : this.textureSide;
	}		
	
	@Override
	public boolean func_149653_t() {
		return true;
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		// Set on both sides and before any check, so a use with an item in hand, or on the client,
		// still raises the flag.
		TileEntityBallzSpawner.isBuilding = true;
		if (!world.field_72995_K) {
			// Building happens only when func_70694_bm() returns null; otherwise nothing is placed
			// or reset.
			if(player.func_70694_bm() == null){
	    		if(ModBlocks.useChat){
	    			player.func_145747_a(new ChatComponentText("Please wait for the game board to fill up"));
	    		}
	    		// Walls and back panel. With hradius 5, vradius 10 and heightGap 3, rows y to y+15
	    		// get flipper metadata 8 at x-5 and x+5 on z and z+1, and flipper metadata 8 at
	    		// x-4 to x+4 on z+2. Cells x-4 to x+4 on z+1 get Blocks.field_150350_a, which
	    		// forms the playing slot.
	    		for (int height=0; height<(ModBlocks.vradius + ModBlocks.heightGap) + 3; height++) {
	    			for (int zwide=0; zwide<=1; zwide++) {
	    			world.func_147465_d(x + ModBlocks.hradius, y + height, z + zwide, ModBlocks.flipperBlocks, 8, 2);
	    			world.func_147465_d(x - ModBlocks.hradius, y + height, z + zwide, ModBlocks.flipperBlocks, 8, 2);
	    			}
	    			for (int panel=-ModBlocks.hradius + 1; panel<ModBlocks.hradius; panel++) {
	    				world.func_147465_d(x + panel, y + height, z + 2, ModBlocks.flipperBlocks, 8, 2);
	    				world.func_147465_d(x + panel, y + height, z + 1, Blocks.field_150350_a, 0, 2);
	    			}
	    		}
	    		// These two placements overwrite cells the loop above set. The inner columns of
	    		// the top row, y+vradius+heightGap+2 (y+15 in the example), become droppers of
	    		// metadata 1, the state DropBlocks accepts tokens in. The bottom row y becomes
	    		// flipper metadata 6.
	    		for (int panel=-ModBlocks.hradius + 1; panel<ModBlocks.hradius; panel++) {
	    			world.func_147465_d(x + panel, y + ModBlocks.vradius + ModBlocks.heightGap + 2, z + 1, ModBlocks.dropBlocks, 1, 2);
	    			world.func_147465_d(x + panel, y, z + 1, ModBlocks.flipperBlocks, 6, 2);
	    		}
	    		// The optional tower sits behind the board on z-1 to z-3. A row of field_150344_f
	    		// spans x-hradius to x+hradius one row below the dropper row, with field_150422_aJ
	    		// on both ends one row up. Columns of field_150364_r rise from y at z-2 on both
	    		// edges, with field_150468_ap beside them at metadata 4 on the right and 5 on the
	    		// left.
	    		if(ModBlocks.addTower){
					for (int panel = -ModBlocks.hradius; panel <= ModBlocks.hradius; panel++) {
						for (int zwide = 1; zwide <= 3; zwide++) {
							world.func_147465_d(x + panel, y+ModBlocks.vradius + ModBlocks.heightGap + 1, z - zwide, Blocks.field_150344_f, 0, 2);
						}
					}
					for (int zwide = 1; zwide <= 3; zwide++){
						world.func_147465_d(x + ModBlocks.hradius, y + ModBlocks.vradius + ModBlocks.heightGap + 2, z - zwide, Blocks.field_150422_aJ, 0, 2);
						world.func_147465_d(x - ModBlocks.hradius, y + ModBlocks.vradius + ModBlocks.heightGap + 2, z - zwide, Blocks.field_150422_aJ, 0, 2);
					}				
					for(int height = 0; height <= ModBlocks.vradius + ModBlocks.heightGap + 1; height++){
							world.func_147465_d(x + ModBlocks.hradius, y +height, z - 2, Blocks.field_150364_r, 0, 2);
							world.func_147465_d(x - ModBlocks.hradius, y +height, z - 2, Blocks.field_150364_r, 0, 2);
							world.func_147465_d(x + ModBlocks.hradius-1, y +height, z - 2, Blocks.field_150468_ap, 4, 2);
							world.func_147465_d(x - ModBlocks.hradius+1, y +height, z - 2, Blocks.field_150468_ap, 5, 2);
					}
		    	}
	    		if (!world.field_72995_K) {
	    			dropBonusItem(new ItemStack(ModItems.itemBooks, 1, 1), world, x, y, z);
	    		}
	    		// Only one board origin is held; using another spawner moves it.
	    		TileEntityFlipper.centerX = x;
	    		TileEntityFlipper.centerY = y;
	    		
	    		// Index i runs to playerScore.length, so each sixteen-slot ModBlocks get* array
	    		// must be at least that long.
	    		for (int i=0; i<TileEntityFlipper.playerScore.length; i++) {
	        		TileEntityFlipper.playerScore[i] = 0;
	        		TileEntityFlipper.playerShots[i] = 0;
	        		TileEntityFlipper.playerDeaths[i] = 0;
	        		TileEntityFlipper.playerSaves[i] = 0;
	        		TileEntityFlipper.playerSpins[i] = 0;
	        		TileEntityFlipper.playerFlips[i] = 0;
	        		ModBlocks.getScore[i] = 0;
	        		ModBlocks.getShots[i] = 0;
	        		ModBlocks.getDeaths[i] = 0;
	        		ModBlocks.getSaves[i] = 0;
	        		ModBlocks.getSpins[i] = 0;
	        		ModBlocks.getFlips[i] = 0;
	    		}
	    	}
		}
		// Returns false on every path, including after a build.
		return false;
	}
	
   ///////////////////////////////////////////////////////////////////////////////
   //*************************RANDOM BONUS ITEM*********************************||
   ///////////////////////////////////////////////////////////////////////////////	
	
	private void dropBonusItem(ItemStack itemStack, World world, int x, int y, int z) {
		// Spawns the stack as an EntityItem at the block's integer corner x, y, z; it is called
		// only from the server branch.
		EntityItem entityitem = new EntityItem(world, x, y, z, itemStack);
		entityitem.func_70107_b(x, y, z);		
		world.func_72838_d(entityitem);
	}
	

   ///////////////////////////////////////////////////////////////////////////////
   //*************************TILE ENTITY**************************************||
   /////////////////////////////////////////////////////////////////////////////## 
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		// Every spawner block gets a fresh TileEntityBallzSpawner through this ITileEntityProvider
		// hook.
		return new TileEntityBallzSpawner();
	}
}
