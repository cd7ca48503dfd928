// Stand-in for Minecraft's EntityPlayer (the host is not rebuilt here): the player, its hand, its chat lines,
// its GUIs, and its right-clicks in the host's order.
package net.minecraft.entity.player;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {

	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	/** The chat lines this player was sent. */
	public final List<String> chat = new ArrayList<String>();
	public Container openContainer;

	public EntityPlayer(World world) {
		super(world);
	}

	public ItemStack func_70694_bm() {
		return field_71071_by.mainInventory[field_71071_by.field_70461_c];
	}

	public void func_145747_a(IChatComponent message) {
		chat.add(message.func_150260_c());
	}

	/** Asks the mod's handler for the container and, on the client, shows its screen. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.handlers.get(mod);
		openContainer = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
		if (Loader.side == Side.CLIENT) {
			Minecraft.func_71410_x().displayGuiScreen((GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z));
		}
	}

	/**
	 * The block's func_149727_a; when that returns false and a stack is held, the item's
	 * func_77648_a; when that returns false too, the item's func_77659_a.
	 */
	public void rightClickBlock(int x, int y, int z, int side) {
		ItemStack held = func_70694_bm();
		boolean used = field_70170_p.func_147439_a(x, y, z).func_149727_a(field_70170_p, x, y, z, this, side, 0.5F, 0.5F, 0.5F);
		if (!used && held != null) {
			used = held.func_77973_b().func_77648_a(held, this, field_70170_p, x, y, z, side, 0.5F, 0.5F, 0.5F);
		}
		if (!used && held != null) {
			useHeld(held);
		}
		emptyHandWhenUsedUp();
	}

	public void rightClickAir() {
		ItemStack held = func_70694_bm();
		if (held != null) {
			useHeld(held);
		}
		emptyHandWhenUsedUp();
	}

	private void useHeld(ItemStack held) {
		ItemStack result = held.func_77973_b().func_77659_a(held, field_70170_p, this);
		if (result != held) {
			field_71071_by.func_70299_a(field_71071_by.field_70461_c, result);
		}
	}

	private void emptyHandWhenUsedUp() {
		ItemStack held = func_70694_bm();
		if (held != null && held.field_77994_a <= 0) {
			field_71071_by.func_70299_a(field_71071_by.field_70461_c, null);
		}
	}
}
