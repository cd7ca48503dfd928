// Stand-in for Forge (the host is not rebuilt here): a shaped recipe, pattern rows then char/ingredient pairs.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {

	private final ItemStack output;
	private final List<String> rows = new ArrayList<String>();
	private final Map<Character, Object> key = new HashMap<Character, Object>();

	public ShapedOreRecipe(ItemStack output, Object... recipe) {
		this.output = output;
		int i = 0;
		while (recipe[i] instanceof String) {
			rows.add((String) recipe[i++]);
		}
		for (; i < recipe.length; i += 2) {
			key.put((Character) recipe[i], recipe[i + 1]);
		}
	}

	/** The pattern may stand anywhere in the grid; every cell outside it must be empty. */
	public boolean matches(ItemStack[] grid) {
		for (int top = 0; top + rows.size() <= 3; top++) {
			for (int left = 0; left + rows.get(0).length() <= 3; left++) {
				if (matchesAt(grid, left, top)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean matchesAt(ItemStack[] grid, int left, int top) {
		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 3; x++) {
				Object wanted = null;
				if (y >= top && y < top + rows.size() && x >= left && x < left + rows.get(0).length()) {
					wanted = key.get(rows.get(y - top).charAt(x - left));
				}
				if (!IRecipe.fits(wanted, grid[y * 3 + x])) {
					return false;
				}
			}
		}
		return true;
	}

	public ItemStack getCraftingResult() {
		return new ItemStack(output.func_77973_b(), output.field_77994_a, output.func_77960_j());
	}
}
