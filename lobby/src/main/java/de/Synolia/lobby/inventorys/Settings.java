/*
 * Builds the settings inventory, where a player picks whom they see (Vanisher) and a shield level,
 * and applies the visibility choice by showing or hiding other players. The choices are read from
 * InventoryListener's sichtbar and schild maps and default to all when a player has none.
 * Silent-lobby membership comes from its silentlobby collection.
 */
package de.Synolia.lobby.inventorys;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.listeners.inventory.InventoryListener;
import de.Synolia.lobby.utility.Items;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Settings {

	public enum Vanisher {
		all, premium, youtuber, none
	}

	public enum Shield {
		none, premium, youtuber, all
	}

	/**
	 * Entry i of VANISHER and SHIELD labels the enum constant whose ordinal is i, so each array
	 * must keep the same order as its enum.
	 */
	private static final String[] VANISHER = {"All", "Premium", "Youtuber", "None"};
	private static final String[] SHIELD = {"Active", "Premium", "Youtuber", "Inactive"};
	/**
	 * Dye data values for the choice items, one for each position shared by both rows.
	 */
	private static final int[] COLOURS = {10, 14, 5, 1};

	public static void openSettings(Player p) {
		Inventory inv = Bukkit.createInventory(null, 27, Main.language.getString("Settings.InventoryName"));
		inv.setItem(10, Items.getItem(Main.language.getString("Settings.Vanisher.Name"), "", Material.EYE_OF_ENDER, 1, 0, null, 0, false));
		inv.setItem(19, Items.getItem(Main.language.getString("Settings.Shield.Name"), "", Material.GOLD_HELMET, 1, 0, null, 0, false));
		Vanisher vanisher = InventoryListener.sichtbar.getOrDefault(p, Vanisher.all);
		Shield shield = InventoryListener.schild.getOrDefault(p, Shield.all);
		for (int i = 0; i < VANISHER.length; i++) {
			// Vanisher choices fill slots 12 to 15 and shield choices fill slots 21 to 24, beside
			// their header items in slots 10 and 19. For Vanisher all, ordinal 0 makes slot 12
			// glow.
			inv.setItem(12 + i, getChoice("Settings.Vanisher." + VANISHER[i], COLOURS[i], vanisher.ordinal() == i));
			inv.setItem(21 + i, getChoice("Settings.Shield." + SHIELD[i], COLOURS[i], shield.ordinal() == i));
		}
		p.openInventory(inv);
	}

	// the current choice glows
	private static ItemStack getChoice(String path, int colour, boolean current) {
		return Items.getItem(Main.language.getString(path + ".Name"), Main.language.getString(path + ".Lore"), Material.INK_SACK, 1, colour, current ? Enchantment.DURABILITY : null, 1, current);
	}

	public static void onVanish(Player p) {
		Vanisher vanisher = InventoryListener.sichtbar.getOrDefault(p, Vanisher.all);
		for (Player all : Bukkit.getOnlinePlayers()) {
			if (all != p) {
				// A player sees another only when neither is in the silent lobby and the viewer's
				// Vanisher setting admits the other. With all, everyone is shown. With premium or
				// youtuber, the other player must hold lobby.premium or lobby.youtuber. With none,
				// everyone is hidden.
				if (!InventoryListener.silentlobby.contains(p) && !InventoryListener.silentlobby.contains(all)
						&& (vanisher == Vanisher.all || (vanisher == Vanisher.premium && all.hasPermission("lobby.premium"))
								|| (vanisher == Vanisher.youtuber && all.hasPermission("lobby.youtuber")))) {
					p.showPlayer(all);
				} else {
					p.hidePlayer(all);
				}
			}
		}
	}
}
