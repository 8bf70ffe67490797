/*
 * Checks the settings menu's visibility choices and the player shield, reading one player's state
 * with JoinTest.line. Slots 12 to 15 choose who stays visible by permission, from everyone to
 * nobody, and the chosen item glows. A player who joins later is hidden by the current choice.
 * Slots 21, 22 and 24 switch the shield mode.
 */
package de.Synolia.lobby;

import static de.Synolia.lobby.JoinTest.line;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SettingsTest {

	@BeforeEach
	void reset() throws Exception {
		TestServer.reset();
	}

	@Test
	void visibilityChoices() throws Exception {
		TestServer server = new TestServer();
		server.run("join Steve", "join Alex lobby.premium", "join Bob lobby.youtuber", "use Steve 2");
		String out = server.run("click Steve 15", "look Steve");
		assertTrue(line(out, "Steve", "open:").contains("15=INK_SACK:1 §cNobody (glowing);"), out);
		// Under Nobody both others are hidden, in either order.
		assertTrue(line(out, "Steve", "cannot see:").matches("Alex Bob|Bob Alex"), out);
		assertEquals("Alex", line(server.run("click Steve 14", "look Steve"), "Steve", "cannot see:"));
		out = server.run("click Steve 13", "join Carl", "look Steve");
		// Carl joins after choice 13 and is hidden along with Bob, while premium Alex stays
		// visible.
		assertTrue(line(out, "Steve", "cannot see:").matches("Bob Carl|Carl Bob"), out);
		out = server.run("click Steve 12", "look Steve");
		assertEquals("", line(out, "Steve", "cannot see:"));
		assertTrue(line(out, "Steve", "open:").contains("12=INK_SACK:10 §aEveryone (glowing);"), out);
	}

	@Test
	void shieldPushesOnlyWhomItMust() throws Exception {
		TestServer server = new TestServer();
		server.run("join Steve", "join Alex lobby.premium", "join Bob", "join Carl", "join Dan",
				"tp Bob world 1 64 0", "tp Alex world 0 64 1", "tp Dan world 5 64 0", "use Steve 2");
		// After 10 ticks Bob at 1 64 0 is pushed east, and Carl, on Steve's spot, gets the
		// fallback push along x. Premium Alex and Dan, 5 blocks away, are not moved.
		String out = server.run("click Steve 22", "tick 10", "look Bob", "look Alex", "look Carl", "look Dan", "look Steve");
		assertEquals("1.50 0.50 0.00", line(out, "Bob", "velocity:"));
		assertEquals("null", line(out, "Alex", "velocity:"));
		assertEquals("1.50 0.50 0.00", line(out, "Carl", "velocity:"));
		assertEquals("null", line(out, "Dan", "velocity:"));
		assertEquals("null", line(out, "Steve", "velocity:"));
		out = server.run("click Steve 24", "tick 10", "look Bob");
		assertEquals("null", line(out, "Bob", "velocity:"));
		out = server.run("click Steve 21", "tick 10", "look Alex");
		// With slot 21 Alex at 0 64 1 is pushed as well, along z: 0.00 0.50 1.50.
		assertEquals("0.00 0.50 1.50", line(out, "Alex", "velocity:"));
	}
}
