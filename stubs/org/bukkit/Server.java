// Stand-in for a Minecraft server and its plug-in manager, as the README tells.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final World world = new World();
	public final CommandSender console = new CommandSender("console");
	final Map<String, Player> players = new HashMap<>();
	public final List<BukkitRunnable> tasks = new ArrayList<>();
	public long currentTick;
	public final JavaPlugin plugin;
	final List<Listener> listeners = new ArrayList<>();

	public Server(File pluginsFolder) throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Map<String, ?>> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName("" + description.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(pluginsFolder, "" + description.get("name"));
		for (String name : description.get("commands").keySet())
			plugin.commands.put(name, new Command());
		plugin.onEnable();
	}

	/**
	 * Returns the server itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored, whereas Bukkit ties each listener to its plug-in.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Player join(String name, double x, double z) throws ReflectiveOperationException {
		Player player = new Player(name, new Location(world, x, 64, z));
		players.put(name, player);
		// Only PlayerJoinEvent handlers are called, with no priorities, unlike Bukkit's full event
		// dispatch.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerJoinEvent.class)
					method.invoke(listener, new PlayerJoinEvent(player));
		return player;
	}

	// Runs a line such as "border on", typed by the sender.
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.split(" +");
		Command command = plugin.getCommand(words[0]);
		return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			currentTick++;
			for (BukkitRunnable task : new ArrayList<>(tasks))
				task.runIfDue(currentTick);
			tasks.removeIf(BukkitRunnable::isCancelled);
		}
	}

	// Reads "join NAME X Z", "NAME border ARGS" ("console border ARGS") and "tick N" lines.
	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(new File("plugins"));
		for (Scanner input = new Scanner(System.in); input.hasNext();) {
			String word = input.next();
			if (word.equals("join"))
				server.join(input.next(), input.nextDouble(), input.nextDouble());
			else if (word.equals("tick")) {
				server.tick(input.nextInt());
				WorldBorder border = server.world.border;
				System.out.printf("tick %d: centre (%.2f, %.2f), size %.2f%n", server.currentTick, border.x, border.z, border.size);
			} else
				server.dispatch(word.equals("console") ? server.console : server.players.get(word), input.nextLine().trim());
		}
		server.plugin.onDisable();
	}

}
