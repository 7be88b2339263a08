// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	public final List<String> messages = new ArrayList<>();
	final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	/**
	 * Also prints and stores each message, unlike Bukkit.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
		messages.add(message);
	}

}
