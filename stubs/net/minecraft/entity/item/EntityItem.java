// Stand-in for Minecraft's EntityItem (the host is not rebuilt here): a dropped stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {

	public final ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	@Override
	public String toString() {
		return stack + " at " + field_70165_t + ", " + field_70163_u + ", " + field_70161_v;
	}
}
