package com.ixdavex.mballz.handlers;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class RegisterHandler {

    /**
     * Drops the first five characters of the unlocalized name, so "tile.flipper" becomes
     * "ixdavex_mballz_flipper". Names shorter than five characters throw.
     */
    public static void registerBlock(Block block){
        GameRegistry.registerBlock(block, "ixdavex_mballz_" + block.func_149739_a().substring(5));
    }

    public static void registerItem(Item item){
        GameRegistry.registerItem(item, "ixdavex_mballz_" + item.func_77658_a().substring(5));
    }

    /**
     * Uses the same naming as registerBlock. Saves refer to these names, so they must stay stable.
     */
    public static void registerMetaBlock(Block block, Class<? extends ItemBlock> itemBlockClass){
        GameRegistry.registerBlock(block, itemBlockClass, "ixdavex_mballz_" + block.func_149739_a().substring(5));
    }

}
