package com.ixdavex.mballz.handlers;

public class ModArray {

	public static String[] flipperType = {
		"both",
		"left",
		"right",
		"vortex",
		"trap",
		"bonus",
		"goal",
		"brick",
		"panel",
		"water",
		"slime",
		"tnt",
		"nuke",
	};

	//all textures prefix
	public static String flipperPrefix = "flipper";

	public static String[] dropperType = {
		"off",
		"on",
		"tilt",
	};	
	/**
	 * One colour per dropperType entry, in the same order: off, on, tilt.
	 */
	public static int[] dropperColor = {
		0xc31e1e,
		0x3cda3c,
		0x232323,
	};

	public static void loadArray() {
	}


	/**
	 * Sixteen names in wool metadata order, from white at 0 to black at 15: the order of sandColor,
	 * of the wool icons and of the tokens, whose recipe reverses the dye metadata.
	 */
	public static String[] sandType = {
		"white",
		"orange",
		"magenta",
		"lightBlue",
		"yellow",
		"lime",
		"pink",
		"gray",
		"silver",
		"cyan",
		"purple",
		"blue",
		"brown",
		"green",
		"red",
		"black",
	};

	/**
	 * Holds 16 entries, one per dye metadata. ModRecipes loops over this length to add one token
	 * recipe per entry.
	 */
	public static int[] sandColor = {
		0xf8f8f8,
		0xe89432,
		0xdb42e5,
		0x88c7f8,
		0xe8de42,
		0xb8ff52,
		0xee9de2,
		0x919191,
		0xd6d6d6,
		0x33f2d8,
		0x892ed5,
		0x383bd7,
		0x70482f,
		0x3cda3c,
		0xc31e1e,
		0x232323,
	};

	public static String sandPrefix = "sand";
	public static String dropperPrefix = "dropper";
	public static String[] bookType = {"score", "guide"};
	public static String bookPrefix = "itemBook";

}
