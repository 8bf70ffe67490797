/*
 * Runs the chat addon on a test server. It checks the chat line format for an ordinary player, an
 * op and an admin, and checks that loadchanges makes the addon read its config again. Each test
 * starts from a reset server that holds only the chat addon jar.
 */
package de.synolia.lobby.chataddon;

import static org.junit.jupiter.api.Assertions.assertTrue;

import de.Synolia.lobby.TestServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChatAddonTest {

	@BeforeEach
	void reset() throws Exception {
		TestServer.reset(TestServer.jar("chataddon/target/ChatAddon.jar"));
	}

	@Test
	void chatLineByGroupOpAndDefault() throws Exception {
		// Mod's message contains % and %s, which shows they reach chat unchanged and are not read
		// as format tokens.
		String out = new TestServer().run("join Steve", "chat Steve hello", "join Root op", "chat Root hi",
				"join Mod lobby.admin", "chat Mod 100% sure %s", "stop");
		assertTrue(out.contains("\n§7Steve §7» hello\n"), out);
		assertTrue(out.contains("\n§4Root §7» hi\n"), out);
		assertTrue(out.contains("\n§4Mod §7» 100% sure %s\n"), out);
	}

	@Test
	void loadchangesReachesAddon() throws Exception {
		TestServer server = new TestServer();
		String out = server.run("join Steve lobby.loadchanges", "chat Steve before");
		assertTrue(out.contains("\n§7Steve §7» before\n"), out);
		// Once enabled is false and loadchanges has run, the line comes out in the plain <Steve>
		// form, so the addon no longer formats chat.
		TestServer.set("addons/ChatAddon/config.yml", "enabled", false);
		out = server.run("cmd Steve loadchanges", "chat Steve after", "stop");
		assertTrue(out.contains("\n<Steve> after\n"), out);
	}
}
