/*
 * Checks the shop's particle and head menus with Shop turned on. Steve owns only lava and the
 * melon head; Alex holds both .all permissions. Each test starts from a fresh folder with Steve
 * already in the shop menu, opened from hotbar slot 8.
 */
package de.Synolia.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ShopTest {

	private TestServer server;

	@BeforeEach
	void start() throws Exception {
		TestServer.reset();
		new TestServer().run("stop");
		TestServer.set("config.yml", "Shop", true);
		server = new TestServer();
		server.run("join Steve lobby.particle.lava lobby.heads.melon", "join Alex lobby.particle.all lobby.heads.all", "use Steve 8");
	}

	// the number of slots the open inventory shows
	private static int slots(String look) {
		// Takes the fifth output line, the open inventory, and counts its = signs: "open: T; 0=A;
		// 1=B;" splits into three parts, so two slots.
		return look.split("\n")[4].split("=").length - 1;
	}

	@Test
	void particles() {
		String menu = server.run("click Steve 11", "look Steve");
		assertTrue(menu.contains("open: §5Particles; ") && menu.contains("13=WATER_BUCKET §aWater; 18=SKULL_ITEM §7Back; 26=BARRIER §cRemove;"), menu);
		assertEquals(16, slots(menu));
		String water = server.run("click Steve 13", "tick 6");
		// Steve does not own water, so clicking it neither announces nor shows a particle.
		assertFalse(water.contains("actionbar") || water.contains("particle:"), water);
		String lava = server.run("tp Steve world 5 70 3", "click Steve 4", "look Steve");
		assertTrue(lava.contains("[Steve] actionbar: §7The particle §eLAVA §7was §8[§aactivated§8]"), lava);
		// Choosing a particle closes the menu.
		assertFalse(lava.contains("open:"), lava);
		String shown = server.run("tick 6");
		String round = "[Steve] particle: LAVA 5.0 70.0 3.0\n[Alex] particle: LAVA 5.0 70.0 3.0\n";
		// Six ticks give two rounds, each showing lava at Steve's position to both players.
		assertEquals(round + round, shown);
		String removed = server.run("use Steve 8", "click Steve 11", "click Steve 26", "tick 6");
		assertTrue(removed.contains("[Steve] actionbar: §7Your particle was §8[§cdeactivated§8]"), removed);
		// After Remove, no particle line appears in the following ticks.
		assertFalse(removed.contains("particle: "), removed);
		assertTrue(server.run("use Alex 8", "click Alex 11", "click Alex 13").contains("[Alex] actionbar: §7The particle §eWATER"));
	}

	@Test
	void heads() {
		String menu = server.run("click Steve 15", "look Steve");
		assertTrue(menu.contains("open: §eHeads; 0=MELON_BLOCK §aMelon; 1=GLASS Glas;"), menu);
		assertTrue(menu.contains("13=GRASS §aGras; 18=SKULL_ITEM §7Back; 26=BARRIER §cRemove;"), menu);
		assertEquals(16, slots(menu));
		String gold = server.run("click Steve 5", "look Steve");
		// Steve does not own gold, so his helmet stays empty and nothing is announced.
		assertTrue(gold.contains("[Steve] helmet: null") && !gold.contains("actionbar"), gold);
		String melon = server.run("click Steve 0", "look Steve");
		assertTrue(melon.contains("[Steve] actionbar: §7The head §eMELON §7was §8[§aactivated§8]"), melon);
		assertTrue(melon.contains("[Steve] helmet: MELON_BLOCK §aMelon"), melon);
		String removed = server.run("use Steve 8", "click Steve 15", "click Steve 26", "look Steve");
		assertTrue(removed.contains("[Steve] actionbar: §7Your had was §8[§cremoved§8]"), removed);
		assertTrue(removed.contains("[Steve] helmet: null"), removed);
		// Alex, with lobby.heads.all, can wear the gold head from slot 5.
		assertTrue(server.run("use Alex 8", "click Alex 15", "click Alex 5", "look Alex").contains("[Alex] helmet: GOLD_BLOCK §eGold"));
	}

	@Test
	void backToGadgets() {
		// Slot 18 in either menu goes back to the shop.
		assertTrue(server.run("click Steve 11", "click Steve 18", "look Steve").contains("open: §6Shop; 11=BLAZE_POWDER §7All §5Particles; 15=GOLD_HELMET §7All §eHeads;"));
		assertTrue(server.run("click Steve 15", "click Steve 18", "look Steve").contains("open: §6Shop;"));
	}
}
