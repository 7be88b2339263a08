// Stand-in for the Bukkit API.
package org.bukkit;

public class WorldBorder {

	double x, z, size = 59999968;

	public Location getCenter() {
		// Gives a null world, unlike Bukkit's border centre.
		return new Location(null, x, 0, z);
	}

	public void setCenter(Location center) {
		setCenter(center.x, center.z);
	}

	public void setCenter(double x, double z) {
		this.x = x;
		this.z = z;
	}

	public double getSize() {
		return size;
	}

	public void setSize(double size) {
		this.size = size;
	}

}
