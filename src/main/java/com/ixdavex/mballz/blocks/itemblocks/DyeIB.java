/*
 * Item form of a block named by metadata from ModArray.sandType, the same array SandBlocks uses to
 * list its creative stacks.
 */
package com.ixdavex.mballz.blocks.itemblocks;

import com.ixdavex.mballz.handlers.ModArray;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class DyeIB extends ItemBlock{

  public DyeIB(Block block){
    super(block);
    func_77627_a(true);
  }
  
  public String func_77667_c(ItemStack itemstack){
    int i = itemstack.func_77960_j();
    // Out-of-range metadata, such as -1, is named as entry 0, which keeps names in step with the
    // metadata SandBlocks lists.
    if ((i < 0) || (i >= ModArray.sandType.length)) {
      i = 0;
    }
    return super.func_77658_a() + "." + ModArray.sandType[i];
  }
  
  public int func_77647_b(int i){
    return i;
  }

}
