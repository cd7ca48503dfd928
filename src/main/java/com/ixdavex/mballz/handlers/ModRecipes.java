/*
 * Registers the crafting recipes: a shaped recipe for the ballz spawner from eight of one block
 * around another, one shapeless token recipe per colour, and a shapeless recipe for book metadata
 * 0, the score book.
 */
package com.ixdavex.mballz.handlers;

import com.ixdavex.mballz.blocks.ModBlocks;
import com.ixdavex.mballz.items.ModItems;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class ModRecipes {

	public static void init(){

		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.ballzspawner), "SSS", "SDS", "SSS", 'S', Blocks.field_150354_m,  'D', Blocks.field_150409_cd));

		//SAND TOKENS RECIPES
		for (int x = 0; x < ModArray.sandColor.length; x++) {
			// Each gives 16 tokens; item metadata 0 yields token 15 and 15 yields 0.
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(ModItems.itemToken, 16, (ModArray.sandColor.length - 1 -x)),
				new ItemStack(Items.field_151100_aR, 1, x),
				Items.field_151121_aF,
				Items.field_151121_aF,
				Items.field_151121_aF));
		}

	GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(ModItems.itemBooks, 1, 0), Items.field_151121_aF, Blocks.field_150354_m));

	}

}
