/*
 * Holds the mod ID and version strings and the "MBallz" creative tab, whose icon is the item that
 * func_78016_d returns.
 */
package com.ixdavex.mballz.handlers;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class Reference
{
    // Mod Data
    public static final String MODID = "ixdavex_mballz";
    public static final String VERSION = "1.0";
	
    public static CreativeTabs MBallzTab = new CreativeTabs("MBallz"){
		public Item func_78016_d(){ return Items.field_151126_ay; }
	};

}
