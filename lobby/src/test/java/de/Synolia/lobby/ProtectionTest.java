/*
 * Checks that lobby players cannot drop, break, place, take damage or lose hunger. Only an op in
 * creative mode may drop, break, place and click inventory slots. With BungeeCord off, breaking
 * and damage go through in world_nether. Also checks that an unknown subcommand gets the plugin's
 * own answer instead of the server's.
 */
package de.Synolia.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProtectionTest {

	@BeforeEach
	void reset() throws Exception {
		TestServer.reset();
	}

	@Test
	void lobbyIsProtectedExceptForCreativeOps() throws Exception {
		TestServer server = new TestServer();
		server.run("join Steve", "join Root op", "gamemode Steve creative");
		for (String action : new String[] {"drop", "break", "place", "damage", "hunger"}) {
			assertEquals("(cancelled)", server.run("do Steve " + action).trim(), action);
		}
		// An op outside creative mode is still blocked.
		assertEquals("(cancelled)", server.run("do Root break").trim());
		server.run("gamemode Root creative");
		for (String action : new String[] {"drop", "break", "place"}) {
			assertEquals("", server.run("do Root " + action).trim(), action);
		}
		// Even a creative op stays protected from damage.
		assertEquals("(cancelled)", server.run("do Root damage").trim());
		assertEquals("(cancelled)", server.run("click Steve 3").trim());
		assertEquals("", server.run("click Root 3", "stop").trim());
		TestServer.set("config.yml", "BungeeCord", false);
		server = new TestServer();
		server.run("join Steve", "tp Steve world_nether 0 64 0");
		assertEquals("", server.run("do Steve break", "do Steve damage").trim());
	}

	@Test
	void unknownCommandsAreAnswered() throws Exception {
		TestServer server = new TestServer();
		server.run("join Steve");
		String out = server.run("cmd Steve foo bar");
		assertTrue(out.contains("[Steve] §7[§5Lobby§7] §cUnknown CommandListener: §efoo"), out);
		assertFalse(out.contains("Unknown command."), out);
		// addons is a known subcommand, so no Unknown answer appears.
		assertFalse(server.run("cmd Steve addons").contains("Unknown"));
	}
}
