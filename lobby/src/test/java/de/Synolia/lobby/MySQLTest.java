/*
 * Checks stats storage against a MySQL server at localhost:3306, where database, user and password
 * are all lobby. Before each test the plugin folder is reset, MySQL is switched on in config.yml
 * and the lobby table is dropped. sql runs one query directly, and joined waits until the stats
 * message shows up.
 */
package de.Synolia.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MySQLTest {

	private static final String LOADED = "[Steve] §7[§5Lobby§7] §aYour stats are loaded";

	@BeforeEach
	void reset() throws Exception {
		TestServer.reset();
		new TestServer().run("stop");
		TestServer.set("config.yml", "MySQL.Enabled", true);
		TestServer.set("config.yml", "MySQL.Database", "lobby");
		TestServer.set("config.yml", "MySQL.Username", "lobby");
		TestServer.set("config.yml", "MySQL.Password", "lobby");
		sql("DROP TABLE IF EXISTS lobby");
	}

	private static String sql(String query) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost:3306/lobby", "lobby", "lobby"); Statement s = c.createStatement()) {
			// Returns null for a statement without a result set. Otherwise it returns each row's
			// first column followed by a semicolon, or an empty string when there are no rows.
			if (!s.execute(query)) {
				return null;
			}
			String rows = "";
			for (ResultSet r = s.getResultSet(); r.next();) {
				rows += r.getString(1) + ";";
			}
			return rows;
		}
	}

	// the output of the lines, once the stats arrived from the MySQL thread
	private static String joined(TestServer server, String... lines) throws Exception {
		String out = server.run(lines);
		// Polls up to 50 times at 100 ms, about 5 seconds, because the stats arrive from another
		// thread after the join output.
		for (int i = 0; i < 50 && !out.contains(LOADED); i++) {
			Thread.sleep(100);
			out += server.run();
		}
		return out;
	}

	@Test
	void tableAndPlayerRow() throws Exception {
		TestServer server = new TestServer();
		String out = joined(server, "join Steve");
		assertTrue(out.contains("[Steve] §7[§5Lobby§7] §cYour stats are loading\n" + LOADED), out);
		assertTrue(joined(server, "quit Steve", "join Steve").contains(LOADED));
		server.run("stop");
		// After a quit and a rejoin there is still one row, with a 36-character uuid and zero
		// coins and dayli.
		assertEquals("Steve 36 0 0;", sql("SELECT CONCAT_WS(' ', name, LENGTH(uuid), coins, dayli) FROM lobby"));
	}

	@Test
	void wrongPassword() throws Exception {
		TestServer.set("config.yml", "MySQL.Password", "wrong");
		TestServer server = new TestServer();
		assertTrue(server.run().contains("§aConfig successfully loaded!"));
		assertFalse(server.run("join Steve", "stop").contains("stats"));
		// With the wrong password no table is created, so SHOW TABLES gives an empty string rather
		// than null.
		assertEquals("", sql("SHOW TABLES LIKE 'lobby'"));
	}
}
