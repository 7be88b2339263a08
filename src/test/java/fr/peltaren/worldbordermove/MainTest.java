/*
 * Checks the WorldBorderMove plug-in end to end by driving a Server built over a temporary plugins
 * folder. Each test may seed a config.yml, then joins players, types border commands and advances
 * ticks, and finally reads the world border's centre and size. The Server loads and enables the
 * plug-in as it is built, so start must write any config first.
 */
package fr.peltaren.worldbordermove;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.WorldBorder;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	/**
	 * Each test gets a fresh, empty root, so a config.yml written by one test never reaches
	 * another.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	// Loads the plug-in over the given config.yml, if any.
	Server start(String config) throws Exception {
		// With null no folder or file is written, so the plug-in starts from whatever default
		// config it supplies itself.
		if (config != null)
			Files.writeString(new File(plugins.newFolder("WorldBorderMove"), "config.yml").toPath(), config);
		return new Server(plugins.getRoot());
	}

	void assertBorder(Server server, double x, double z, double size) {
		WorldBorder border = server.world.getWorldBorder();
		// A tolerance is needed because sizes such as 30.9 come out of stepwise double arithmetic
		// and may not be exact.
		assertEquals(x, border.getCenter().getX(), 1e-9);
		assertEquals(z, border.getCenter().getZ(), 1e-9);
		assertEquals(size, border.getSize(), 1e-9);
	}

	@Test
	public void enablingKeepsAConfigAlreadyThere() throws Exception {
		Server server = start("maxSize: 300");
		server.join("Steve", 0, 0);
		// Only maxSize is given, and a size of 300 rather than the default shows the existing file
		// was not overwritten.
		assertBorder(server, 0, 0, 300);
	}

	@Test
	public void firstJoinCentresTheBorderAtTheDefaultConfigsMaxSize() throws Exception {
		Server server = start(null);
		server.join("Steve", 100, 200);
		server.join("Alex", 7, 8);
		// The border stays on Steve's point, so Alex's later join at (7, 8) must not move it; 500
		// is the size the default config is expected to give.
		assertBorder(server, 100, 200, 500);
	}

	@Test
	public void borderOnMovesTheBorderStepByStep() throws Exception {
		// Each min and max pair differs by one, which pins the expected values: twenty ticks after
		// the command the border is on Steve at size 31, ten ticks later it has moved 10 on each
		// axis to (100, 110) at 30.9, and by tick 120 it rests at (10, 20), size 30.
		Server server = start("secondForBorderMove: 1\nminBorderSizeX: 10\nmaxBorderSizeX: 11\nminBorderSizeZ: 20\n"
				+ "maxBorderSizeZ: 21\nminSize: 30\nmaxSize: 31\nminStep: 10\nmaxStep: 11");
		server.join("Alex", 0, 0);
		Player steve = server.join("Steve", 110, 120);
		assertTrue(server.dispatch(steve, "border on"));
		assertTrue(steve.messages.contains("§a§lworldBorderMove started !"));
		server.tick(20);
		assertBorder(server, 110, 120, 31);
		server.tick(10);
		assertBorder(server, 100, 110, 30.9);
		server.tick(90);
		assertBorder(server, 10, 20, 30);
		Main main = (Main) server.plugin;
		Object move = main.currentTask;
		server.tick(1);
		// One tick after the move ends, a new task must replace the old one, so the moves chain on
		// their own.
		assertNotSame(move, main.currentTask);
	}

	@Test
	public void borderOffRestoresTheDefaultBorder() throws Exception {
		Server server = start(null);
		Player steve = server.join("Steve", 100, 200);
		server.dispatch(steve, "border on");
		server.tick(100);
		// Off stops both moves, one not started yet.
		server.dispatch(steve, "border on");
		assertTrue(server.dispatch(steve, "border off"));
		assertTrue(steve.messages.contains("§c§lworldBorderMove ended !"));
		server.tick(1000);
		// 59999968 and centre (0, 0) are the border's starting values, and the thousand ticks show
		// that no leftover task moves it afterwards.
		assertBorder(server, 0, 0, 59999968);
	}

	@Test
	public void wrongCommandsAreRefused() throws Exception {
		Server server = start(null);
		Player steve = server.join("Steve", 0, 0);
		assertFalse(server.dispatch(server.console, "border on"));
		assertFalse(server.dispatch(steve, "border"));
		assertFalse(server.dispatch(steve, "border up"));
		assertFalse(server.dispatch(steve, "border off"));
		assertEquals(List.of("Only players can execute this command !"), server.console.messages);
		String syntax = "§cThe correct syntax is /border <on/off>";
		// Each refused command sends exactly one message: the syntax line for a missing or unknown
		// argument, and the not-started line for off before on.
		assertEquals(List.of(syntax, syntax, "Sorry but worldBorderMove is not started !"), steve.messages);
	}

}
