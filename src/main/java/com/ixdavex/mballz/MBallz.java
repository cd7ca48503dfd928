/*
 * Wires the mod into the Forge lifecycle. preInit fills the shared ModArray tables, reads the
 * config, and then builds the blocks and items. init registers recipes, tile entities and the GUI
 * handler, and sets up renderers through the proxy FML picked for the side. FML fills the static
 * instance and proxy fields from their annotations before these handlers run. The GUI handler is
 * bound to this instance.
 */
package com.ixdavex.mballz;

import com.ixdavex.mballz.blocks.ModBlocks;
import com.ixdavex.mballz.handlers.GuiHandler;
import com.ixdavex.mballz.handlers.ModArray;
import com.ixdavex.mballz.handlers.ModConfig;
import com.ixdavex.mballz.handlers.ModRecipes;
import com.ixdavex.mballz.handlers.ModTileEntities;
import com.ixdavex.mballz.handlers.Reference;
import com.ixdavex.mballz.items.ModItems;
import com.ixdavex.mballz.proxy.CommonProxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

//Modloader prerequisite annotation
@Mod(modid = Reference.MODID, version = Reference.VERSION)

public class MBallz {	
///////////////////////////////////////////////////////////////////////////////
//*************************INSTANCES****************************************||
///////////////////////////////////////////////////////////////////////////////	
	
	@Mod.Instance(Reference.MODID)
	public static MBallz instance;
	
	/**
	 * FML sets this to a ClientProxy on the client and to a CommonProxy on a dedicated server, so
	 * the three render calls in init go to whichever class matches the side.
	 */
	@SidedProxy(clientSide = "com.ixdavex.mballz.proxy.ClientProxy", serverSide = "com.ixdavex.mballz.proxy.CommonProxy")
	public static CommonProxy mballzProxy;
	
///////////////////////////////////////////////////////////////////////////////
//*************************PREINITIALIZATION********************************||
///////////////////////////////////////////////////////////////////////////////		
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		// Runs first because DropBlocks and FlipperBlocks size their icon arrays and creative-tab
		// lists from the ModArray tables.
		ModArray.loadArray();
		// Config loads before the blocks exist: FlipperBlocks and SandBlocks read isFieldLit and
		// isShotLit in their constructors.
		ModConfig.loadConfig(event);
		ModBlocks.loadBlocks();
		ModItems.loadItems();
	}		
	
///////////////////////////////////////////////////////////////////////////////
//*************************INITIALIZATION***********************************||
///////////////////////////////////////////////////////////////////////////////		
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		ModRecipes.init();
		ModTileEntities.registerTileEntities();
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());	
		// Renderer setup comes after tile entities are registered in the line above, and all three
		// calls go through mballzProxy rather than a fixed class.
		mballzProxy.registerRenderInformation();
		mballzProxy.registerRenderThings();
		mballzProxy.registerTileEntitySpecialRenderer();
	}		
	
///////////////////////////////////////////////////////////////////////////////
//************************POSTINITIALIZATION********************************||
///////////////////////////////////////////////////////////////////////////////		
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event){
		
	}	
}
