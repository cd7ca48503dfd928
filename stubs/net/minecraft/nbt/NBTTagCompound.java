// Stand-in for Minecraft's NBTTagCompound (the host is not rebuilt here): named values, no binary form.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	/** 0 when the key is missing. */
	public int func_74762_e(String key) {
		Object value = values.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public void setString(String key, String value) {
		values.put(key, value);
	}
}
