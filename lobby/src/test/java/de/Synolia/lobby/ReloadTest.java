/*
 * Checks that loadchanges reloads languages.yml, hotbar.yml and navigator.yml into a running
 * server. A player needs lobby.loadchanges; Bob, without it, gets no output at all. The console
 * needs ConsoleCommands set true, otherwise it is told to enable it.
 */
package de.Synolia.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReloadTest {

	@BeforeEach
	void reset() throws Exception {
		TestServer.reset();
		new TestServer().run("stop");
	}

	@Test
	void playerReload() throws Exception {
		TestServer server = new TestServer();
		server.run("join Steve lobby.loadchanges", "join Bob");
		TestServer.set("languages.yml", "Messages.Changes.Loaded", "&dNeu geladen");
		TestServer.set("hotbar.yml", "Default.Items.Navigation.Name", "&dNavi");
		TestServer.set("navigator.yml", "Items.Glass.Position", 8);
		assertEquals("", server.run("cmd Bob loadchanges"));
		assertTrue(server.run("cmd Steve loadchanges").contains("[Steve] §7[§5Lobby§7] §dNeu geladen"));
		// Alex joins after the reload, so his hotbar shows the new watch name and the navigator
		// shows the glass moved to slot 8.
		String look = server.run("join Alex", "look Alex", "use Alex 5", "look Alex");
		assertTrue(look.contains("5=WATCH §dNavi;"), look);
		assertTrue(look.contains("open: §bNavigator; 8=STAINED_GLASS_PANE:15 §8*; 13=DIAMOND_SWORD §aArena;"), look);
	}

	@Test
	void consoleGate() throws Exception {
		assertTrue(new TestServer().run("cmd console loadchanges", "stop").contains("§cEnable §eConsoleCommands §cto use this"));
		TestServer.set("config.yml", "ConsoleCommands", true);
		TestServer server = new TestServer();
		// Set after this server started, so slot 8 appears only through the console reload.
		TestServer.set("navigator.yml", "Items.Glass.Position", 8);
		assertTrue(server.run("cmd console loadchanges").contains("§aAll Changes loaded"));
		assertTrue(server.run("join Steve", "use Steve 5", "look Steve").contains("8=STAINED_GLASS_PANE:15 §8*;"));
	}
}
