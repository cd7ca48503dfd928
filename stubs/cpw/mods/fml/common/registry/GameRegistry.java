// Stand-in for FML (the mod loader is not rebuilt here): the registries of blocks, items, tile entities and recipes.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {

	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<Class<?>, String> tileEntities = new LinkedHashMap<Class<?>, String>();
	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static Block registerBlock(Block block, String name) {
		return registerBlock(block, ItemBlock.class, name);
	}

	/** Registers the block and its item block, made through the class's (Block) constructor. */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		try {
			Item item = itemClass.getConstructor(Block.class).newInstance(block);
			registerItem(item, name);
			Item.blockItems.put(block, item);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot make the item block of " + name, e);
		}
		blocks.put(name, block);
		return block;
	}

	public static void registerItem(Item item, String name) {
		items.put(name, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
		tileEntities.put(tileEntityClass, id);
	}

	public static void addRecipe(IRecipe recipe) {
		recipes.add(recipe);
	}

	/** Crafting: the result of the first recipe that matches the 3x3 grid (row by row), or null. */
	public static ItemStack craft(ItemStack[] grid) {
		for (IRecipe recipe : recipes) {
			if (recipe.matches(grid)) {
				return recipe.getCraftingResult();
			}
		}
		return null;
	}
}
