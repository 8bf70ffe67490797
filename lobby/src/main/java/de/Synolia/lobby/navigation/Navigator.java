/*
 * Holds the navigator inventory and the two maps of entries it is built from, which NavConfig.read
 * fills. createNavigator places every entry in a new inventory. Clicks in that inventory are
 * cancelled, and a click on a game entry's slot closes the inventory and teleports to that entry's
 * warp.
 */
package de.Synolia.lobby.navigation;

import de.Synolia.lobby.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class Navigator implements Listener {

	public static HashMap<String, NavGameItem> games = new HashMap<>();
	public static HashMap<String, NavItem> items = new HashMap<>();
	public static Inventory navigator;

	public static void createNavigator() {
		// The size is rows times 9, so the default 3 rows give 27 slots. Game items are placed
		// after plain ones, so a game item wins a shared slot.
		navigator = Bukkit.createInventory(null, NavConfig.getRows() * 9, NavConfig.getName());
		for (NavItem item : items.values()) {
			navigator.setItem(item.getPosition(), item.getItem());
		}
		for (NavGameItem item : games.values()) {
			navigator.setItem(item.getPosition(), item.getItem());
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The comparison is by identity, so only the current inventory matches; one with the same
		// title does not, and neither does the old one after a rebuild.
		if (e.getClickedInventory() != null && e.getClickedInventory() == navigator) {
			e.setCancelled(true);
			for (NavGameItem game : games.values()) {
				if (game.getPosition() == e.getSlot()) {
					Player p = (Player) e.getWhoClicked();
					p.closeInventory();
					Main.warpmanager.teleportWarp(p, game.getWarp());
				}
			}
		}
	}
}
