// The stand-in host's example start (it plays the host's part, so it lives in stubs/): it loads MBallz
// through the stand-in loader into a stand-in world with one player and plays one ball.
package example;

import com.ixdavex.mballz.MBallz;
import com.ixdavex.mballz.blocks.ModBlocks;
import com.ixdavex.mballz.handlers.ModArray;
import com.ixdavex.mballz.items.ModItems;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayExample {

	/** One character per board metadata 0 to 12, as ModArray.flipperType names them. */
	private static final String TILES = "*><OT$G#|~%BN";

	public static void main(String[] args) throws Exception {
		Loader.load(MBallz.class, Side.CLIENT, new File("run/config"));
		World world = new World();
		EntityClientPlayerMP player = new EntityClientPlayerMP(world);
		Minecraft.func_71410_x().field_71439_g = player;

		// The spawner is placed from its item on a plank at 0,-1,0, then used with an empty hand.
		world.func_147465_d(0, -1, 0, Blocks.field_150344_f, 0, 3);
		hold(player, new ItemStack(ModBlocks.ballzspawner));
		player.rightClickBlock(0, -1, 0, 1);
		player.rightClickBlock(0, 0, 0, 2);
		int ticks = 0;
		while (world.func_147439_a(0, 0, 0) == ModBlocks.ballzspawner) {
			world.tick();
			ticks++;
		}
		System.out.println("Board filled in " + ticks + " ticks:");
		printBoard(world);

		// One token of colour 14 is dropped from the middle dropper; the ball is followed to its end.
		int top = ModBlocks.vradius + ModBlocks.heightGap + 2;
		hold(player, new ItemStack(ModItems.itemToken, 1, 14));
		player.rightClickBlock(0, top, 1, 2);
		for (ticks = 0; ballOnBoard(world); ticks++) {
			world.tick();
		}
		System.out.println("\nThe ball was done after " + ticks + " ticks:");
		printBoard(world);

		System.out.println("\nChat:");
		for (String line : player.chat) {
			System.out.println("  " + line);
		}
		System.out.println("Drops:");
		for (Entity entity : world.entities) {
			System.out.println("  " + entity);
		}

		hold(player, new ItemStack(ModItems.itemBooks, 1, 0));
		player.rightClickAir();
		Minecraft.func_71410_x().currentScreen.func_73863_a(0, 0, 0.0F);
		System.out.println("Score board (" + Minecraft.func_71410_x().currentScreen.getClass().getSimpleName() + "): score, shots, deaths, saves, spins, flips");
		Map<Integer, StringBuilder> rows = new TreeMap<Integer, StringBuilder>();
		for (String drawn : Minecraft.func_71410_x().fontRenderer.drawn) {
			int y = Integer.parseInt(drawn.substring(drawn.indexOf(',') + 1, drawn.indexOf(':')));
			if (!rows.containsKey(y)) {
				rows.put(y, new StringBuilder());
			}
			rows.get(y).append(String.format("%7s", drawn.substring(drawn.indexOf(':') + 1)));
		}
		int colour = 0;
		for (StringBuilder row : rows.values()) {
			System.out.println(String.format("  %-10s", ModArray.sandType[colour++]) + row);
		}
	}

	private static void hold(EntityClientPlayerMP player, ItemStack stack) {
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
	}

	private static boolean ballOnBoard(World world) {
		for (int y = 0; y <= ModBlocks.vradius + ModBlocks.heightGap + 2; y++) {
			for (int x = -ModBlocks.hradius; x <= ModBlocks.hradius; x++) {
				if (world.func_147439_a(x, y, 1) == ModBlocks.sandBlocks) {
					return true;
				}
			}
		}
		return false;
	}

	/** The board's front plane (z 1), top row first: v ready dropper, x used or barred, o ball. */
	private static void printBoard(World world) {
		for (int y = ModBlocks.vradius + ModBlocks.heightGap + 2; y >= 0; y--) {
			StringBuilder row = new StringBuilder("  ");
			for (int x = -ModBlocks.hradius; x <= ModBlocks.hradius; x++) {
				Block block = world.func_147439_a(x, y, 1);
				int meta = world.func_72805_g(x, y, 1);
				row.append(block == Blocks.field_150350_a ? ' ' : block == ModBlocks.flipperBlocks ? TILES.charAt(meta)
						: block == ModBlocks.dropBlocks ? (meta == 1 ? 'v' : 'x') : block == ModBlocks.sandBlocks ? 'o' : '?');
			}
			System.out.println(row);
		}
	}
}
