// Stand-in for the Bukkit API: a task run on the server's ticks.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	long next = -1, period;
	boolean cancelled;

	/**
	 * Returns nothing and allows rescheduling, which Bukkit refuses.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.period = period;
		next = plugin.getServer().currentTick + delay;
		plugin.getServer().tasks.add(this);
	}

	public void cancel() {
		if (next < 0)
			throw new IllegalStateException();
		cancelled = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void runIfDue(long tick) {
		if (!cancelled && tick >= next) {
			next = tick + period;
			run();
		}
	}

}
