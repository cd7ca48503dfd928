/*
 * Holds one static Item field per mod item and fills them in loadItems, building each and passing
 * it straight to RegisterHandler.registerItem. Every item except itemBooks is a ColoredItems whose
 * second argument is the tileMeta it places or tests.
 */
package com.ixdavex.mballz.items;

import com.ixdavex.mballz.handlers.RegisterHandler;

import net.minecraft.item.Item;

public class ModItems {

	public static Item itemToken;
	public static Item itemKey;
	public static Item itemGoal;
	public static Item itemSkullz;
	public static Item itemFlipper;
	public static Item itemVortex;
	public static Item itemTrap;
	public static Item itemBonus;
	public static Item itemBrick;
	public static Item itemCleaner;
	public static Item itemBooks;

	/**
	 * Fields stay null until this runs, so it must be called before any code reads them; items
	 * reach registerItem in the order listed.
	 */
	public static void loadItems(){
		itemToken = new ColoredItems("itemToken", 0); RegisterHandler.registerItem(itemToken);
		itemKey = new ColoredItems("itemKey", 0); RegisterHandler.registerItem(itemKey);
		itemGoal = new ColoredItems("itemGoal", 0); RegisterHandler.registerItem(itemGoal);
		itemSkullz = new ColoredItems("itemSkullz", 0); RegisterHandler.registerItem(itemSkullz);
		itemBooks = new ItemBooks("itemBooks"); RegisterHandler.registerItem(itemBooks);
		itemFlipper = new ColoredItems("itemFlipper", 0); RegisterHandler.registerItem(itemFlipper);
		itemVortex = new ColoredItems("itemVortex", 3); RegisterHandler.registerItem(itemVortex);
		itemTrap = new ColoredItems("itemTrap", 4); RegisterHandler.registerItem(itemTrap);
		itemBonus = new ColoredItems("itemBonus", 5); RegisterHandler.registerItem(itemBonus);
		itemBrick = new ColoredItems("itemBrick", 7); RegisterHandler.registerItem(itemBrick);
		itemCleaner = new ColoredItems("itemCleaner", 12); RegisterHandler.registerItem(itemCleaner);
	}

}
