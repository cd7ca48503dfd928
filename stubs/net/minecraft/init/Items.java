// Stand-in for Minecraft's vanilla items (the host is not rebuilt here): plain items.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151100_aR = new Item().func_77655_b("dyePowder").func_77627_a(true);
	public static final Item field_151121_aF = new Item().func_77655_b("paper");
	public static final Item field_151126_ay = new Item().func_77655_b("snowball");
}
