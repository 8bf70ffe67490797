/*
 * Builds a view of the navigator layout, places every navigation item and game item at its stored
 * slot, and opens it for the given player.
 */
package de.Synolia.lobby.inventorys.Setup.Navigation;

import de.Synolia.lobby.navigation.NavConfig;
import de.Synolia.lobby.navigation.NavGameItem;
import de.Synolia.lobby.navigation.NavItem;
import de.Synolia.lobby.navigation.Navigator;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

@SuppressWarnings("deprecation")
public class NavSetup {

	public static void openSetUp(Player p){
		Inventory inv = Bukkit.createInventory(null, NavConfig.getRows()*9, "§cSetUp §8| §bNav");

		for(NavItem item : Navigator.items.values()){
			inv.setItem(item.getPosition(), item.getItem());
		}
		
		// Game items are placed second, so a game item that shares a slot with a navigation item
		// replaces it.
		for(NavGameItem item : Navigator.games.values()){
			inv.setItem(item.getPosition(), item.getItem());
		}
		p.openInventory(inv);
	}
}
