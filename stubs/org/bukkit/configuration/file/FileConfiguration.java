// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

	final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public int getInt(String key) {
		// Missing keys throw here; Bukkit gives 0.
		return ((Number) values.get(key)).intValue();
	}

}
