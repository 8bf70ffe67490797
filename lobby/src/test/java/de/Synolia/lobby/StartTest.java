/*
 * Checks the plugin start: the banner, the five files written, and two ways the lobby stays off, a
 * missing world with BungeeCord off and an unhandled server package. The unhandled-package test
 * builds the v1_13_R1 CraftServer directly with System.out captured, without TestServer, so only
 * that start's output is read.
 */
package de.Synolia.lobby;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StartTest {

	@BeforeEach
	void reset() throws Exception {
		TestServer.reset();
	}

	@Test
	void startWritesFilesAndBanner() throws Exception {
		String banner = new TestServer().run("stop");
		assertTrue(banner.contains("§7version: §e1.0"), banner);
		assertTrue(banner.contains("§7spigot: §e1.12"), banner);
		assertTrue(banner.contains("§7author: §eSynolia"), banner);
		assertTrue(banner.contains("§cNo addons found"), banner);
		assertTrue(banner.contains("§aConfig successfully loaded!"), banner);
		// Each file must exist with some content after one start and stop.
		for (String file : new String[] {"config.yml", "languages.yml", "shop.yml", "hotbar.yml", "navigator.yml"}) {
			assertTrue(new File("plugins/Lobby", file).length() > 0, file);
		}
	}

	@Test
	void startWithoutWorldDisablesLobby() throws Exception {
		new TestServer().run("stop");
		TestServer.set("config.yml", "BungeeCord", false);
		// Without World the start prints the 404 error and never reaches the success line, and
		// lobby info answers Unknown command.
		TestServer.set("config.yml", "World", null);
		TestServer server = new TestServer();
		String banner = server.run();
		assertTrue(banner.contains("§cWorld not found [Error 404]"), banner);
		assertFalse(banner.contains("Config successfully loaded"), banner);
		assertTrue(server.run("join Steve lobby.team", "cmd Steve lobby info").contains("Unknown command"));
	}

	@Test
	void startOnUnhandledVersionDisablesLobby() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		new org.bukkit.craftbukkit.v1_13_R1.CraftServer();
		String banner = out.toString("UTF-8");
		assertTrue(banner.contains("§cIncompatible Spigot-version!"), banner);
		assertFalse(banner.contains("Config successfully loaded"), banner);
	}

	@Test
	void lobbyInfoAndHelp() throws Exception {
		new TestServer().run("stop");
		TestServer.set("config.yml", "BungeeCord", false);
		TestServer server = new TestServer();
		String info = server.run("join Steve lobby.team", "cmd Steve lobby info");
		assertTrue(info.contains("[Steve] §7=====[ §cLobby Info §7]====="), info);
		assertTrue(info.contains("[Steve]  §7version: §e1.0") && info.contains("[Steve]  §7author: §eSynolia"), info);
		String help = server.run("cmd Steve lb nothing");
		// lb with an unknown argument prints the help list.
		assertTrue(help.contains("[Steve] §7=====[ §cLobby Help §7]=====") && help.contains(" §e/lobby setwarp <name>"), help);
	}
}
