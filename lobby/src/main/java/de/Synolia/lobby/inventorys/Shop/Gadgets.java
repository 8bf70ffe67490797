/*
 * Opens the shop inventories: a gadgets menu with particle and head entries, plus the particle
 * list and the head list. Both lists go through openMenu, which fills a 27-slot inventory from
 * slot 0. It then puts back and remove buttons at the two ends of the last row.
 */
package de.Synolia.lobby.inventorys.Shop;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.utility.HeadList;
import de.Synolia.lobby.utility.Items;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Gadgets {

	public static void openGadgetsMenu(Player p) {
		Inventory inv = Bukkit.createInventory(null, 27, Main.language.getString("Shop.InventoryName"));
		inv.setItem(11, Items.getItem(Main.shop.getString("Particles.ItemName"), "", Material.BLAZE_POWDER, 1, 0, null, 0, false));
		inv.setItem(15, Items.getItem(Main.shop.getString("Heads.ItemName"), "", Material.GOLD_HELMET, 1, 0, null, 0, false));
		p.openInventory(inv);
	}

	public static void openPartikelMenu(Player p) {
		List<ItemStack> items = new ArrayList<>();
		// Copying the shortcuts into a TreeSet sorts them, so particles appear in alphabetical
		// order of their shortcut.
		for (String particle : new TreeSet<>(Main.nmshandler.getParticlelist().getParticles().keySet())) {
			items.add(Main.nmshandler.getParticlelist().getByShortcut(particle).getItem());
		}
		openMenu(p, Main.shop.getString("Particles.InventoryName"), items);
	}

	public static void openHeadsMenu(Player p) {
		openMenu(p, Main.shop.getString("Heads.InventoryName"), HeadList.heads);
	}

	// the items, then back and remove in the last row
	private static void openMenu(Player p, String title, List<ItemStack> items) {
		Inventory inv = Bukkit.createInventory(null, 27, title);
		// Items are laid out in order from slot 0 and the buttons are set afterwards, so an item
		// at index 18 or 26 is replaced by a button.
		for (int i = 0; i < items.size(); i++) {
			inv.setItem(i, items.get(i));
		}
		inv.setItem(18, Items.getItem(Main.language.getString("Shop.Back"), "", Material.SKULL_ITEM, 1, 0, null, 0, false));
		inv.setItem(26, Items.getItem(Main.language.getString("Shop.Remove"), "", Material.BARRIER, 1, 0, null, 0, false));
		p.openInventory(inv);
	}
}
