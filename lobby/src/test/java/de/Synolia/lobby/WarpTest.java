/*
 * Drives the warp commands through TestServer scripts and checks the messages and positions those
 * scripts print. Warps are created at a teleported position, matched without regard to case,
 * deleted and kept behind permissions. A second TestServer reads warps.yml back, including an
 * added entry whose world does not exist. With BungeeCord off, the same warps are reached through
 * lobby subcommands.
 */
package de.Synolia.lobby;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WarpTest {

	@BeforeEach
	void reset() throws Exception {
		TestServer.reset();
	}

	@Test
	void warpCommands() throws Exception {
		TestServer server = new TestServer();
		// Steve gets the three warp permissions and stands at world 10 70 -5. Bob joins with none.
		server.run("join Steve lobby.setwarp lobby.warp lobby.delwarp", "join Bob", "tp Steve world 10 70 -5");
		// The name is stored lowercased, so Arena becomes arena and the following setwarp arena
		// counts as a duplicate.
		assertTrue(server.run("cmd Steve setwarp Arena").contains("[Steve] §7[§5Lobby§7] §aThe warp §earena §ais now created"));
		assertTrue(server.run("cmd Steve setwarp arena").contains("§cThe warp §earena §calready exist"));
		// Steve is first moved to 0 64 0, so look can only report 10.0 70.0 -5.0 if the warp moved
		// him.
		assertTrue(server.run("tp Steve world 0 64 0", "cmd Steve warp arena", "look Steve").contains("at world 10.0 70.0 -5.0"));
		assertTrue(server.run("cmd Steve warp").contains("§c/warp <name>"));
		assertTrue(server.run("cmd Steve delwarp arena").contains("§aThe warp §earena §ais now deleted"));
		assertTrue(server.run("cmd Steve warp arena").contains("§cThe warp §earena §cdoes not exist"));
		// Bob has no permissions, so his setwarp must send him nothing, because any message to him
		// prints with [Bob].
		assertFalse(server.run("cmd Bob setwarp x", "cmd Steve warp x").contains("Bob"));
	}

	@Test
	void warpsReadFromFile() throws Exception {
		TestServer server = new TestServer();
		// The first server saves arena and stops. set then adds a gone entry pointing at world
		// nowhere before a new server loads the file.
		server.run("join Steve lobby.setwarp", "tp Steve world 10 70 -5", "cmd Steve setwarp arena", "stop");
		TestServer.set("warps.yml", "gone.world", "nowhere");
		server = new TestServer();
		server.run("join Steve lobby.warp");
		assertTrue(server.run("cmd Steve warp arena", "look Steve").contains("at world 10.0 70.0 -5.0"));
		// The gone entry names world nowhere, and warping to it ends in the generic command-error
		// message instead of a teleport.
		assertTrue(server.run("cmd Steve warp gone").contains("§cThere was an error while executing this command"));
	}

	@Test
	void localLobbyForms() throws Exception {
		// As in the update test, the plugin starts once before set turns BungeeCord off in
		// config.yml.
		new TestServer().run("stop");
		TestServer.set("config.yml", "BungeeCord", false);
		TestServer server = new TestServer();
		server.run("join Eve lobby.team lobby.setwarp lobby.warp", "tp Eve world 5 80 5");
		// With BungeeCord off, lobby setwarp and lobby warp do the work of setwarp and warp, and
		// the usage hint reads /lb warp.
		assertTrue(server.run("cmd Eve lobby setwarp Spawn").contains("§aThe warp §espawn §ais now created"));
		assertTrue(server.run("tp Eve world 0 64 0", "cmd Eve lobby warp spawn", "look Eve").contains("at world 5.0 80.0 5.0"));
		assertTrue(server.run("cmd Eve lobby warp").contains("§c/lb warp <name>"));
	}
}
