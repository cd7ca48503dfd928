// Stand-in for Minecraft (the host is not rebuilt here): read access to the cells of a world.
package net.minecraft.world;

public interface IBlockAccess {
	int func_72805_g(int x, int y, int z);
}
