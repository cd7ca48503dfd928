// Stand-in for Minecraft's CreativeTabs (the host is not rebuilt here): a labelled tab of the creative inventory.
package net.minecraft.creativetab;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {

	public final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}

	public abstract Item func_78016_d();

	/** For each registered item in this tab, what its func_150895_a gives. */
	public List<ItemStack> listItems() {
		List<ItemStack> list = new ArrayList<ItemStack>();
		for (Item item : GameRegistry.items.values()) {
			if (item.getCreativeTab() == this) {
				item.func_150895_a(item, this, list);
			}
		}
		return list;
	}
}
