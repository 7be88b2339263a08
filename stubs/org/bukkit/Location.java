// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {

	final World world;
	double x, z;

	/**
	 * The y argument is dropped, unlike Bukkit's Location.
	 */
	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getZ() {
		return z;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setZ(double z) {
		this.z = z;
	}

}
