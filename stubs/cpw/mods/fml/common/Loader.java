// Stand-in for FML (the mod loader is not rebuilt here): it loads one mod class the way FML does.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.Item;

/**
 * Makes the one instance of the @Mod class, fills @Mod.Instance and @SidedProxy, calls the
 * @Mod.EventHandler methods in the order pre-init, init, post-init and, on the client, registers
 * the icons of every registered block and item. Each load starts from empty registries.
 */
public class Loader {

	/** The side of this start; a single-player start is the client. */
	public static Side side = Side.CLIENT;

	public static Object load(Class<?> modClass, Side side, File configDir) throws Exception {
		Loader.side = side;
		GameRegistry.blocks.clear();
		GameRegistry.items.clear();
		GameRegistry.tileEntities.clear();
		GameRegistry.recipes.clear();
		NetworkRegistry.INSTANCE.handlers.clear();

		String modid = modClass.getAnnotation(Mod.class).modid();
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			Mod.Instance instance = field.getAnnotation(Mod.Instance.class);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (instance != null && instance.value().equals(modid)) {
				field.set(null, mod);
			}
			if (proxy != null) {
				String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
				field.set(null, Class.forName(name).getDeclaredConstructor().newInstance());
			}
		}
		Object[] events = {new FMLPreInitializationEvent(new File(configDir, modid + ".cfg")),
				new FMLInitializationEvent(), new FMLPostInitializationEvent()};
		for (Object event : events) {
			for (Method method : modClass.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(mod, event);
				}
			}
		}
		if (side == Side.CLIENT) {
			IIconRegister blockIcons = icons("blocks");
			IIconRegister itemIcons = icons("items");
			for (Block block : GameRegistry.blocks.values()) {
				block.func_149651_a(blockIcons);
			}
			for (Item item : GameRegistry.items.values()) {
				item.func_94581_a(itemIcons);
			}
		}
		return mod;
	}

	/** Texture stitching: each icon is read from assets/<domain>/textures/<kind>/<name>.png. */
	private static IIconRegister icons(final String kind) {
		return name -> {
			String[] parts = name.contains(":") ? name.split(":", 2) : new String[]{"minecraft", name};
			TextureManager.read("assets/" + parts[0] + "/textures/" + kind + "/" + parts[1] + ".png");
			return () -> name;
		};
	}
}
