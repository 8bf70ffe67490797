/*
 * Drives the navigator menu and the setup editor for navigator.yml. The first test moves the Arena
 * item to slot 11 and shows that clicking it before the warp exists only reports the missing warp.
 * It then sets the warp at 20 64 20 and checks that the click teleports and closes the menu, while
 * the glass at 4 stays cancelled.
 */
package de.Synolia.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NavigatorTest {

	@BeforeEach
	void reset() throws Exception {
		TestServer.reset();
		new TestServer().run("stop");
	}

	@Test
	void navigatorTakesToWarp() throws Exception {
		TestServer.set("navigator.yml", "Items.Arena.Position", 11);
		TestServer server = new TestServer();
		server.run("join Steve lobby.setwarp lobby.warp");
		assertTrue(server.run("use Steve 5", "look Steve").contains("open: §bNavigator; 4=STAINED_GLASS_PANE:15 §8*; 11=DIAMOND_SWORD §aArena;"));
		assertTrue(server.run("click Steve 11").contains("§cThe warp §earena §cdoes not exist"));
		server.run("tp Steve world 20 64 20", "cmd Steve setwarp arena", "tp Steve world 0 64 0", "use Steve 5");
		String look = server.run("click Steve 4", "look Steve");
		assertTrue(look.contains("(cancelled)") && look.contains("open: §bNavigator"), look);
		look = server.run("click Steve 11", "look Steve");
		assertTrue(look.contains("at world 20.0 64.0 20.0"), look);
		assertFalse(look.contains("open:"), look);
	}

	@Test
	void setupSavesMovedItem() throws Exception {
		TestServer server = new TestServer();
		server.run("join Admin lobby.setup", "cmd Admin setup");
		// Clicking an empty slot in the setup menu must not raise an exception from the event
		// handler.
		assertFalse(server.run("click Admin 0").contains("Could not pass event"));
		assertTrue(server.run("click Admin 13", "look Admin").contains("open: §cSetUp §8| §bNav; 4=STAINED_GLASS_PANE:15 §8*; 13=DIAMOND_SWORD §aArena;"));
		// Clicking 13 picks the item up, clicking 10 puts it down, and closing saves the new
		// position, which the test reads back from navigator.yml as 10.
		server.run("click Admin 13", "click Admin 10", "close Admin");
		assertEquals(10, YamlConfiguration.loadConfiguration(new File("plugins/Lobby/navigator.yml")).getInt("Items.Arena.Position"));
		assertTrue(server.run("use Admin 5", "look Admin").contains("open: §bNavigator; 4=STAINED_GLASS_PANE:15 §8*; 10=DIAMOND_SWORD §aArena;"));
	}
}
