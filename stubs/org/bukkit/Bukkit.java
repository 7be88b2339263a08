// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {

	static Server server;

	/**
	 * Void here; Bukkit returns the recipient count.
	 */
	public static void broadcastMessage(String message) {
		server.console.sendMessage(message);
		for (CommandSender player : server.players.values())
			player.sendMessage(message);
	}

}
