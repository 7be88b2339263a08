// Stand-in for the Bukkit API.
package org.bukkit;

public class World {

	final WorldBorder border = new WorldBorder();

	public WorldBorder getWorldBorder() {
		return border;
	}

}
