// Stand-in for Forge (the host is not rebuilt here): a settings file, really read and written.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The file lists each category between "name {" and "}", with its comment above it and each key as
 * "# comment" then "T:key=value" (T is B for a boolean, I for an integer).
 */
public class Configuration {

	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
	private final Map<String, String> comments = new HashMap<String, String>();

	/**
	 * Building this object does not read the file in this stub; load() must be called before get()
	 * to see the stored values. Forge's Configuration(File) constructor loads the file by itself.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists()) {
			return;
		}
		String category = null;
		try {
			for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				String line = raw.trim();
				if (line.endsWith("{")) {
					category = line.substring(0, line.length() - 1).trim();
				} else if (line.equals("}")) {
					category = null;
				} else if (category != null && !line.startsWith("#") && line.indexOf(':') == 1 && line.contains("=")) {
					int eq = line.indexOf('=');
					category(category).put(line.substring(2, eq), new Property(line.charAt(0), line.substring(eq + 1)));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + file, e);
		}
	}

	public void addCustomCategoryComment(String category, String comment) {
		category(category);
		comments.put(category, comment);
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return get(category, key, 'B', String.valueOf(defaultValue), comment);
	}

	public Property get(String category, String key, int defaultValue, String comment) {
		return get(category, key, 'I', String.valueOf(defaultValue), comment);
	}

	/** The file's value when it has the key, else the default, which save() then writes. */
	private Property get(String category, String key, char type, String defaultValue, String comment) {
		Property property = category(category).get(key);
		if (property == null) {
			property = new Property(type, defaultValue);
			category(category).put(key, property);
		}
		property.comment = comment;
		return property;
	}

	public void save() {
		StringBuilder out = new StringBuilder("# Configuration file\n");
		for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
			out.append('\n');
			if (comments.containsKey(category.getKey())) {
				out.append("# ").append(comments.get(category.getKey())).append('\n');
			}
			out.append(category.getKey()).append(" {\n");
			for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
				Property property = entry.getValue();
				if (property.comment != null) {
					out.append("    # ").append(property.comment).append('\n');
				}
				out.append("    ").append(property.type).append(':').append(entry.getKey()).append('=').append(property.value).append('\n');
			}
			out.append("}\n");
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("cannot write " + file, e);
		}
	}

	private Map<String, Property> category(String name) {
		Map<String, Property> category = categories.get(name);
		if (category == null) {
			category = new LinkedHashMap<String, Property>();
			categories.put(name, category);
		}
		return category;
	}
}
