/*
 * Checks the update check against a local HttpServer from UpdateServer. Each case starts that
 * server with an advertised Lobby version, runs a TestServer script and stops the HttpServer
 * before asserting on the captured output. The startup banner and the checkupdate command are
 * compared for an advertised 1.5 against the running 1.0 and for an equal 1.0. A last case turns
 * Updatecheck off in config.yml.
 */
package de.Synolia.lobby;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import updates.UpdateServer;

class UpdateTest {

	@BeforeEach
	void reset() throws Exception {
		// A run with only stop sits between reset and set, so the plugin has started once before
		// Updatecheck is written into config.yml.
		TestServer.reset();
		new TestServer().run("stop");
		TestServer.set("config.yml", "Updatecheck", true);
	}

	@Test
	void startAsksUpdateServer() throws Exception {
		HttpServer updates = UpdateServer.start("61321", "Lobby=1.5");
		String banner = new TestServer().run("stop");
		// Stopped before the asserts, so a failing assertion cannot leave this HttpServer running
		// when the next start is made.
		updates.stop(0);
		// The advertised 1.5 differs from the running 1.0, so the banner marks the version
		// Outdated and announces an update.
		assertTrue(banner.contains("§7version: §e1.0 §7[§cOutdated§8: §e1.5§7]"), banner);
		assertTrue(banner.contains("§eThere is an Update up there!"), banner);
		updates = UpdateServer.start("61321", "Lobby=1.0");
		banner = new TestServer().run("join Root lobby.admin", "cmd Root checkupdate", "stop");
		updates.stop(0);
		// The newline right after 1.0 shows that nothing follows the version on that line once
		// both versions match.
		assertTrue(banner.contains("§7version: §e1.0\n"), banner);
		assertFalse(banner.contains("Outdated") || banner.contains("Update up there") || banner.contains("update available"), banner);
		// This run has no update server behind it, and the banner must still show the bare version
		// and a loaded config.
		banner = new TestServer().run("stop");
		assertTrue(banner.contains("§7version: §e1.0\n") && banner.contains("§aConfig successfully loaded!"), banner);
	}

	@Test
	void checkupdateCommand() throws Exception {
		HttpServer updates = UpdateServer.start("61321", "Lobby=1.5");
		String out = new TestServer().run("join Root lobby.admin", "join Bob", "cmd Root checkupdate", "cmd Bob checkupdate", "stop");
		updates.stop(0);
		assertTrue(out.contains("[Root] §7[§5Lobby§7] §cThere is an §enew§c update available"), out);
		// Bob joined without lobby.admin, so his checkupdate must send him nothing, since any
		// message to him is printed after [Bob].
		assertFalse(out.contains("[Bob] §7"), out);
		// Set after a finished run, so the next server reads Updatecheck as false and answers with
		// the enable hint.
		TestServer.set("config.yml", "Updatecheck", false);
		out = new TestServer().run("join Root lobby.admin", "cmd Root checkupdate", "stop");
		assertTrue(out.contains("[Root] §7[§5Lobby§7] §cEnable Updatecheck to use this"), out);
	}
}
