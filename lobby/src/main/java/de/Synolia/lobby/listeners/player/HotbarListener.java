/*
 * Reacts to right clicks in the lobby with a named item. It matches the item against the hotbar
 * items and then opens settings, the navigator or the shop, or toggles the silent lobby. Each
 * match cancels the event, so the item's normal use does not happen.
 */
package de.Synolia.lobby.listeners.player;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.inventorys.Settings;
import de.Synolia.lobby.inventorys.Shop.Gadgets;
import de.Synolia.lobby.listeners.inventory.InventoryListener;
import de.Synolia.lobby.listeners.utility.StuffListener;
import de.Synolia.lobby.navigation.Navigator;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class HotbarListener implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack item = e.getItem();
		if (StuffListener.isInLobby(p) && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
				&& item != null && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			if (Main.lobbyItems.isItem(item, "Settings")) {
				e.setCancelled(true);
				Settings.openSettings(p);
			} else if (Main.lobbyItems.isItem(item, "Navigation")) {
				e.setCancelled(true);
				p.openInventory(Navigator.navigator);
			} else if (Main.lobbyItems.isItem(item, "Silentlobby")) {
				e.setCancelled(true);
				// Either lobby.silentlobby or lobby.youtuber is enough to enter or leave the
				// silent lobby.
				if (!p.hasPermission("lobby.silentlobby") && !p.hasPermission("lobby.youtuber")) {
					p.sendMessage(Main.pr + Main.language.getString("Messages.Silentlobby.Error"));
					return;
				}
				// remove returns true only if the player was in the collection, so this one call
				// both tests membership and leaves.
				if (InventoryListener.silentlobby.remove(p)) {
					p.sendMessage(Main.pr + Main.language.getString("Messages.Silentlobby.Leave"));
				} else {
					InventoryListener.silentlobby.add(p);
					p.sendMessage(Main.pr + Main.language.getString("Messages.Silentlobby.Join"));
				}
				// Every online player's view is recomputed, because entering or leaving the silent
				// lobby also changes what others see.
				for (Player all : Bukkit.getOnlinePlayers()) {
					Settings.onVanish(all);
				}
			} else if (Main.lobbyItems.isItem(item, "Shop")) {
				e.setCancelled(true);
				Gadgets.openGadgetsMenu(p);
			}
		}
	}
}
