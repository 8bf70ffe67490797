/*
 * Opens the setup inventory, which holds a single navigation compass in its middle slot.
 * SetUpListener recognises both by the TITLE and NAVIGATION texts, so changing them here changes
 * what it matches.
 */
package de.Synolia.lobby.inventorys.Setup;

import de.Synolia.lobby.utility.Items;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Setup {

	public static final String TITLE = "\u00a7cSetUp";
	public static final String NAVIGATION = "\u00a7bNavigation";

	public static void openSetup(Player p) {
		Inventory inv = Bukkit.createInventory(null, 27, TITLE);
		inv.setItem(13, Items.getItem(NAVIGATION, "", Material.COMPASS, 1, 0, null, 0, false));
		p.openInventory(inv);
	}
}
