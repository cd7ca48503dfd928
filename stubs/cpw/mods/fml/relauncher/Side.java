// Stand-in for FML (the mod loader is not rebuilt here): the two sides.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
