/*
 * Defines one Item class shared by many mod items, told apart by the type string and a tileMeta
 * block metadata given at construction. The stack damage value indexes ModArray.sandType and
 * sandColor to pick the name suffix, tint and icon slot, and the creative list gets one stack per
 * sandType entry. On use, bonus types place a flipperBlocks block carrying tileMeta at z - 1 of a
 * metadata-8 flipperBlocks block, and the cleaner type removes metadata-12 flipperBlocks blocks.
 */
package com.ixdavex.mballz.items;

import com.ixdavex.mballz.blocks.ModBlocks;
import com.ixdavex.mballz.handlers.ModArray;
import com.ixdavex.mballz.handlers.Reference;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ColoredItems extends Item{

	/**
	 * One slot per sandType index, all filled with the same icon in func_94581_a, so the damage
	 * value picks a slot but never a different picture.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon[] texture;
	private String itemType;
	/**
	 * Metadata written into the flipperBlocks block a bonus item places, and the value isPileable
	 * tests.
	 */
	private int tileMeta;

	public ColoredItems(String type, int tileMeta) {
		super();
    	this.func_77655_b(type);
		this.func_77637_a(Reference.MBallzTab);
		this.func_77627_a(true);
		this.itemType = type;
		this.tileMeta = tileMeta;
        // Runs after itemType is assigned because isDroppedBonus reads it; only the five bonus
        // types get field_77777_bU set to 1.
        if(this.isDroppedBonus()){
    		this.field_77777_bU = 1;
        }
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister){
		texture = new IIcon[ModArray.sandType.length];
		for(int i = 0; i < ModArray.sandType.length; i++){
			texture[i] = iconRegister.func_94245_a("ixdavex_mballz:" + itemType);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
    public IIcon func_77617_a(int meta){
        // A damage value outside the sandType range falls back to 0 here, in func_82790_a and in
        // func_77667_c.
        if (meta < 0 || meta >= ModArray.sandType.length){
            meta = 0;
        }
        return texture[meta];
    }

	@SideOnly(Side.CLIENT)
	@Override
    public int func_82790_a(ItemStack itemstack, int i){
        // Same clamp as func_77617_a, so a damage of -1 is tinted with sandColor[0].
        int meta = itemstack.func_77960_j();
        if (meta < 0 || meta >= ModArray.sandType.length){
            meta = 0;
        }
        return ModArray.sandColor[meta];
    }

	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs creativeTabs, List list){
		// Lists damage values 0 to sandType.length - 1, one item each, which are exactly the
		// values the clamps leave unchanged.
		for(int i = 0; i < ModArray.sandType.length; i++){
			list.add(new ItemStack(item, 1, i));
		}
	}

	@Override
    public String func_77667_c(ItemStack itemstack){
        int i = itemstack.func_77960_j();
        if (i < 0 || i >= ModArray.sandType.length){
            i = 0;
        }
        // With damage 2 the result is the super name, a dot and sandType[2]; an out-of-range
        // damage uses sandType[0].
        return super.func_77658_a() + "." + ModArray.sandType[i];
    }

    @Override
    public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
    	if(this.isDroppedBonus()){
    		// Bonus tiles can only be placed on a free spot in front of a board panel
    		if(isPanel(world, x, y, z) && !isGoalUnder(world, x, y, z) && !isDropperAbove(world, x, y, z) && !isOccluding(world, x, y, z) && world.func_147437_c(x, y, z - 1) && side == 2){
    			if(side == 2) {
    				// A hit on (10, 64, 20) places the new block at (10, 64, 19).
    				--z;
    			}
    			world.func_147465_d(x, y, z, ModBlocks.flipperBlocks, tileMeta, 2);
    			// Clears the player's selected inventory slot instead of decrementing the stack,
    			// on both sides.
    			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            } else {
        		// The message is sent only where field_72995_K is false; false is returned either
        		// way.
        		if(!world.field_72995_K)
        			player.func_145747_a(new ChatComponentText("You can't pile up these elements"));
       		return false;
    		} 
    	}else if(this.isTool()){
    		// Removes only flipperBlocks tiles with metadata 12. Breaking the block and using up
    		// one cleaner run on the server only.
    		if(world.func_147439_a(x, y, z) == ModBlocks.flipperBlocks && world.func_72805_g(x, y, z) == 12){
    			if (!world.field_72995_K){
    				world.func_147480_a(x, y, z, false);
    				itemstack.field_77994_a--;
    			}
                // This check sits outside the field_72995_K test, so the sound runs on both sides
                // whenever playSounds is set.
                if (ModBlocks.playSounds) {
                	world.func_72908_a(x, y, z, "liquid.water", 1.0F, 1.0F);
                }
    		}
    	}
    	// Every path returns false, including a successful placement or removal.
    	return false;
    }

    public boolean isOccluding(World world, int x, int y, int z){
    	// Pileable tiles are blocked only by flipperBlocks of metadata 3, 4 or 5 one level up or
    	// down at z - 1; other tiles by any flipperBlocks there.
    	if(isPileable()){
    		if(world.func_147439_a(x, y + 1, z - 1) == ModBlocks.flipperBlocks){
    			if(world.func_72805_g(x, y + 1, z - 1) == 3 || world.func_72805_g(x, y + 1, z - 1) == 4 || world.func_72805_g(x, y + 1, z - 1) == 5){
        			return true;
    			}
    		}else if(world.func_147439_a(x, y - 1, z - 1) == ModBlocks.flipperBlocks){
        		if(world.func_72805_g(x, y - 1, z - 1) == 3 || world.func_72805_g(x, y - 1, z - 1) == 4 || world.func_72805_g(x, y - 1, z - 1) == 5){
        			return true;
        		}
    		}
    	}else if(!isPileable()){
    		if(world.func_147439_a(x, y + 1, z - 1) == ModBlocks.flipperBlocks){
        		return true;
    		}else if(world.func_147439_a(x, y - 1, z - 1) == ModBlocks.flipperBlocks){
        		return true;
    		}
    	}
    	return false;
    }

	public Boolean isDroppedBonus(){
		// Matches itemType against the five bonus literals ModItems passes; the boxed Boolean
		// unboxes in the if tests.
		return itemType == "itemFlipper" || itemType == "itemVortex" || itemType == "itemTrap" || itemType == "itemBrick" || itemType == "itemBonus";
	}
	private boolean isTool() {
		return itemType == "itemCleaner" ;
	}

	private boolean isPileable(){
		// Among bonus items this holds for itemFlipper and itemBrick, given the tileMeta values
		// ModItems passes.
		return tileMeta == 0 || tileMeta == 7;
		
	}

	/**
	 * Like isGoalUnder and isOccluding, this looks at z - 1, the spot a placement fills, not the
	 * clicked block.
	 */
	private boolean isDropperAbove(World world, int x, int y, int z){
		return world.func_147439_a(x, y + 1, z - 1) == ModBlocks.dropBlocks;
	}

	private boolean isGoalUnder(World world, int x, int y, int z){
		return world.func_147439_a(x, y - 1, z - 1) == ModBlocks.flipperBlocks && world.func_72805_g(x, y - 1, z - 1) == 6;
	}

	private boolean isPanel(World world, int x, int y, int z){
		return world.func_147439_a(x, y, z) == ModBlocks.flipperBlocks && world.func_72805_g(x, y, z) == 8;
	}
}
