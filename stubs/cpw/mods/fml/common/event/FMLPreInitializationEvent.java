// Stand-in for FML (the mod loader is not rebuilt here): the pre-init event.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {

	private final File configFile;

	public FMLPreInitializationEvent(File configFile) {
		this.configFile = configFile;
	}

	/** <config dir>/<modid>.cfg */
	public File getSuggestedConfigurationFile() {
		return configFile;
	}
}
