// Stand-in for FML (the mod loader is not rebuilt here): the init event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
