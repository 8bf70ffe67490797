/*
 * Starts the server in the test folder to check what a join gives a player: the tab list, a hotbar
 * that depends on permissions and config, the silent-lobby toggle, and the way back from another
 * world. Each test resets the plugins folder and does one start and stop first, so the default
 * files exist before TestServer.set edits them. A new TestServer then starts with those edited
 * values.
 */
package de.Synolia.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JoinTest {

	@BeforeEach
	void reset() throws Exception {
		TestServer.reset();
		new TestServer().run("stop");
	}

	// what follows "[name] start" up to the end of that line
	static String line(String out, String name, String start) {
		String head = "[" + name + "] " + start;
		// Example: for output "[Eve] at world 0.0 64.0 0.0\n" with name Eve and start at, it
		// returns the text after "[Eve] at" up to the newline, trimmed to world 0.0 64.0 0.0.
		int at = out.indexOf(head) + head.length();
		return out.substring(at, out.indexOf('\n', at)).trim();
	}

	@Test
	void joinGivesTheHotbarSetAndTablist() throws Exception {
		String out = new TestServer().run("join Steve", "look Steve", "join Alex lobby.youtuber", "look Alex", "stop");
		assertTrue(out.contains("[Steve] tablist: §cHello, i am the header | §cHello, i am the footer"), out);
		assertEquals("2=BLAZE_ROD §6Settings; 5=WATCH §bNavigation;", line(out, "Steve", "hotbar:"));
		// Alex holds lobby.youtuber, so the silent-lobby TNT appears at slot 6 and the navigation
		// watch moves from 5 to 4.
		assertEquals("2=BLAZE_ROD §6Settings; 4=WATCH §bNavigation; 6=TNT §5Silentlobby;", line(out, "Alex", "hotbar:"));
		// For the next start, Shop turned on adds the chest at slot 8 and Tablist turned off
		// removes the tablist line.
		TestServer.set("config.yml", "Shop", true);
		TestServer.set("config.yml", "Tablist", false);
		out = new TestServer().run("join Steve", "look Steve", "stop");
		assertFalse(out.contains("tablist:"), out);
		assertEquals("2=BLAZE_ROD §6Settings; 5=WATCH §bNavigation; 8=CHEST §6Extras;", line(out, "Steve", "hotbar:"));
	}

	@Test
	void silentLobbyToggleNeedsPermission() throws Exception {
		TestServer.set("hotbar.yml", "Default.Items.Silentlobby.Enabled", true);
		TestServer server = new TestServer();
		// Bob has no youtuber permission, so his use of slot 6 is refused and Steve still sees
		// everyone.
		String out = server.run("join Steve", "join Bob", "join Alex lobby.youtuber", "use Bob 6", "look Steve");
		assertTrue(out.contains("[Bob] §7[§5Lobby§7] §cOnly §5Youtubers §chave permission for that"), out);
		assertEquals("", line(out, "Steve", "cannot see:"));
		out = server.run("use Alex 6", "join Carl", "look Steve", "look Carl", "look Alex");
		assertTrue(out.contains("[Alex] §7[§5Lobby§7] §aYou joined §5Silentlobby"), out);
		assertEquals("Alex", line(out, "Steve", "cannot see:"));
		assertEquals("Alex", line(out, "Carl", "cannot see:"));
		// Inside the silent lobby Alex sees none of the three others: Steve, Bob and Carl.
		assertEquals(3, line(out, "Alex", "cannot see:").split(" ").length, out);
		out = server.run("use Alex 6", "look Steve", "look Alex");
		assertTrue(out.contains("[Alex] §7[§5Lobby§7] §aYou left the §5Silentlobby"), out);
		assertEquals("", line(out, "Steve", "cannot see:"));
		assertEquals("", line(out, "Alex", "cannot see:"));
	}

	@Test
	void lobbyCommandBringsBackFromOtherWorld() throws Exception {
		TestServer.set("config.yml", "BungeeCord", false);
		TestServer server = new TestServer();
		server.run("join Eve", "tp Eve world_nether 0 64 0");
		String out = server.run("click Eve 2", "use Eve 5", "look Eve");
		// In world_nether the clicked and used slots neither cancel nor open a menu, and the
		// hotbar holds only the watch.
		assertFalse(out.contains("(cancelled)") || out.contains("open:"), out);
		assertEquals("5=WATCH §bNavigation;", line(out, "Eve", "hotbar:"));
		out = server.run("cmd Eve lobby", "look Eve");
		assertEquals("world 0.0 64.0 0.0", line(out, "Eve", "at"));
		assertEquals("2=BLAZE_ROD §6Settings; 5=WATCH §bNavigation;", line(out, "Eve", "hotbar:"));
	}
}
