// Stand-in for Forge (the host is not rebuilt here): one value of a settings file.
package net.minecraftforge.common.config;

public class Property {

	final char type;
	final String value;
	String comment;

	Property(char type, String value) {
		this.type = type;
		this.value = value;
	}

	public boolean getBoolean() {
		return Boolean.parseBoolean(value);
	}

	public int getInt() {
		return Integer.parseInt(value);
	}
}
