/*
 * Sets up players on join and clears their per-player state on quit. A player joining in the lobby
 * gets the hotbar items and, if enabled, the tab list header and footer. Every join reapplies
 * visibility for all players, and with a database connection it starts loading stats. On quit, the
 * player is removed from the shared maps and collections, and running shield and particle-boot
 * tasks are cancelled.
 */
package de.Synolia.lobby.listeners.player;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.database.PlayerHandler;
import de.Synolia.lobby.inventorys.Settings;
import de.Synolia.lobby.listeners.inventory.InventoryListener;
import de.Synolia.lobby.listeners.utility.StuffListener;
import de.Synolia.lobby.utility.Items;
import de.Synolia.lobby.utility.Shield;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuitListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (StuffListener.isInLobby(p)) {
			Items.JoinLobby(p);
			if (Main.config.getBoolean("Tablist")) {
				Main.nmshandler.getChatapi().sendTablist(p, Main.language.getString("Tablist.Header"), Main.language.getString("Tablist.Footer"));
			}
		}
		for (Player all : Bukkit.getOnlinePlayers()) {
			Settings.onVanish(all);
		}
		// Both checks are needed, because mySQL itself may be null and a created instance may have
		// failed to connect.
		if (Main.mySQL != null && Main.mySQL.isConnected()) {
			Main.handler.put(p, new PlayerHandler(p));
		}
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		Main.inlobby.remove(p);
		Main.handler.remove(p);
		InventoryListener.silentlobby.remove(p);
		InventoryListener.sichtbar.remove(p);
		InventoryListener.schild.remove(p);
		// The stored tasks are cancelled as well as removed, so they stop running once the player
		// has left.
		if (Shield.schild.containsKey(p)) {
			Shield.schild.remove(p).cancel();
		}
		if (Main.nmshandler.getParticlelauncher().getBoots().containsKey(p)) {
			Main.nmshandler.getParticlelauncher().getBoots().remove(p).cancel();
		}
		Main.nmshandler.getParticlelauncher().getParticles().remove(p);
	}
}
