// Stand-in for Minecraft (the host is not rebuilt here): a crafting recipe matched against a 3x3 grid.
package net.minecraft.item.crafting;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IRecipe {

	/** The grid holds 9 stacks, row by row, null where a cell is empty. */
	boolean matches(ItemStack[] grid);

	ItemStack getCraftingResult();

	/** An ingredient (ItemStack with its damage, Item or Block, or null for empty) against a grid cell. */
	static boolean fits(Object wanted, ItemStack stack) {
		if (wanted == null || stack == null) {
			return wanted == stack;
		}
		if (wanted instanceof ItemStack) {
			return ((ItemStack) wanted).func_77973_b() == stack.func_77973_b() && ((ItemStack) wanted).func_77960_j() == stack.func_77960_j();
		}
		Item item = wanted instanceof Block ? Item.func_150898_a((Block) wanted) : (Item) wanted;
		return item == stack.func_77973_b();
	}
}
