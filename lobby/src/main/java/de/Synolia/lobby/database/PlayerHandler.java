/*
 * Loads a player's lobby row by UUID when the handler is created and fills the owned, loot, dayli,
 * coins and settings fields. If no row exists yet, it inserts an empty one. The player is sent a
 * loading message first, then a loaded or an error message.
 */
package de.Synolia.lobby.database;

import de.Synolia.lobby.Main;

import java.sql.SQLException;

import org.bukkit.entity.Player;

public class PlayerHandler {

	private String owned;
	private String loot;
	private long dayli;
	private int coins;
	private String settings;

	public PlayerHandler(Player p) {
		p.sendMessage(Main.pr + Main.language.getString("Stats.Loading"));
		String uuid = p.getUniqueId().toString();
		// This callback runs later on the database thread, so the fields keep their default values
		// until it has finished.
		Main.mySQL.query("SELECT * FROM lobby WHERE uuid = '" + uuid + "'", result -> {
			try {
				if (result == null) {
					throw new SQLException("no result");
				}
				if (result.next()) {
					owned = result.getString("owned");
					loot = result.getString("loot");
					dayli = result.getLong("dayli");
					coins = result.getInt("coins");
					settings = result.getString("settings");
				} else {
					// The insert is queued on the same single worker, so it runs after this query
					// has completed.
					Main.mySQL.update("INSERT INTO lobby (uuid, name, owned, loot, dayli, coins, settings) VALUES ('" + uuid + "', '" + p.getName() + "', '', '', 0, 0, '')");
				}
				p.sendMessage(Main.pr + Main.language.getString("Stats.Loaded"));
			} catch (SQLException e) {
				p.sendMessage(Main.pr + Main.language.getString("Stats.Error"));
			}
		});
	}
}
