// Stand-in for Minecraft's BlockFalling (the host is not rebuilt here): the world's tick moves it down while air is below.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFalling extends Block {

	public BlockFalling(Material material) {
		super(material);
	}
}
