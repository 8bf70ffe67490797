/*
 * Handles the navigator setup. Clicks in the setup inventory are cancelled, and the navigation
 * item opens NavSetup's editor. When the editor closes, each item's slot is written back to the
 * navigator config and the navigator inventory is rebuilt.
 */
package de.Synolia.lobby.listeners.inventory;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.inventorys.Setup.Navigation.NavSetup;
import de.Synolia.lobby.inventorys.Setup.Setup;
import de.Synolia.lobby.navigation.NavConfig;
import de.Synolia.lobby.navigation.NavItem;
import de.Synolia.lobby.navigation.Navigator;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;

public class SetUpListener implements Listener {

	@EventHandler
	public void onSetup(InventoryClickEvent e) {
		if (e.getClickedInventory() != null && e.getClickedInventory().getTitle().equals(Setup.TITLE)) {
			e.setCancelled(true);
			if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && Setup.NAVIGATION.equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				NavSetup.openSetUp((Player) e.getWhoClicked());
			}
		}
	}

	// the items' new slots go to navigator.yml, and the navigator is built anew
	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		// The editor is recognised only by its title, which must match the title it is opened
		// with.
		if (e.getInventory().getTitle().equals("\u00a7cSetUp \u00a78| \u00a7bNav")) {
			// left holds every nav entry that has not been placed yet. Removing a key once it
			// matches means two identical items each claim a slot of their own.
			HashMap<String, NavItem> left = new HashMap<>(Navigator.items);
			left.putAll(Navigator.games);
			for (int slot = 0; slot < e.getInventory().getSize(); slot++) {
				ItemStack item = e.getInventory().getItem(slot);
				for (Map.Entry<String, NavItem> entry : left.entrySet()) {
					// isSimilar compares type, data and meta but ignores the amount, and it
					// returns false for an empty slot.
					if (entry.getValue().getItem().isSimilar(item)) {
						Main.cfgnavi.set("Items." + entry.getKey() + ".Position", slot);
						// Removing from left during the iteration is allowed only because break
						// ends the loop immediately afterwards.
						left.remove(entry.getKey());
						break;
					}
				}
			}
			try {
				Main.cfgnavi.save(Main.navigator);
			} catch (IOException ex) {
				((Player) e.getPlayer()).sendMessage(Main.pr + Main.error + "Cannot save " + Main.navigator.getName() + ": " + ex.getMessage());
			}
			// Both maps are cleared before NavConfig.read fills them again, so entries removed
			// from the file do not linger; the inventory is then built from the fresh maps.
			Navigator.games.clear();
			Navigator.items.clear();
			NavConfig.read();
			Navigator.createNavigator();
		}
	}
}
