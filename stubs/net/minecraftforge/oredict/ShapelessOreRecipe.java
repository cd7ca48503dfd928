// Stand-in for Forge (the host is not rebuilt here): a shapeless recipe, each input an ItemStack, Item or Block.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapelessOreRecipe implements IRecipe {

	private final ItemStack output;
	private final List<Object> inputs;

	public ShapelessOreRecipe(ItemStack output, Object... inputs) {
		this.output = output;
		this.inputs = Arrays.asList(inputs);
	}

	/** Every stack in the grid takes one input it fits, and no input is left over. */
	public boolean matches(ItemStack[] grid) {
		List<Object> left = new ArrayList<Object>(inputs);
		for (ItemStack stack : grid) {
			if (stack == null) {
				continue;
			}
			boolean found = false;
			for (int i = 0; i < left.size() && !found; i++) {
				if (IRecipe.fits(left.get(i), stack)) {
					left.remove(i);
					found = true;
				}
			}
			if (!found) {
				return false;
			}
		}
		return left.isEmpty();
	}

	public ItemStack getCraftingResult() {
		return new ItemStack(output.func_77973_b(), output.field_77994_a, output.func_77960_j());
	}
}
