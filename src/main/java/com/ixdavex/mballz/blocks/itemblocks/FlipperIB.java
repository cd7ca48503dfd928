/*
 * Item form of a block named by metadata from ModArray.flipperType; unlike DropperIB and DyeIB it
 * also sets field_77777_bU to 1.
 */
package com.ixdavex.mballz.blocks.itemblocks;

import com.ixdavex.mballz.handlers.ModArray;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class FlipperIB extends ItemBlock{

  public FlipperIB(Block block){
    super(block);
    func_77627_a(true);
    this.field_77777_bU = 1;
  }
  
  public String func_77667_c(ItemStack itemstack){
    int i = itemstack.func_77960_j();
    // Metadata below zero or past the last index uses entry 0; for example, metadata 9 with six
    // types gets the first name.
    if ((i < 0) || (i >= ModArray.flipperType.length)) {
      i = 0;
    }
    return super.func_77658_a() + "." + ModArray.flipperType[i];
  }
  
  public int func_77647_b(int i){
    return i;
  }

}
