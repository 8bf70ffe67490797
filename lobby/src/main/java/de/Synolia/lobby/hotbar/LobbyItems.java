/*
 * Builds the lobby hotbar from the hotbar config as two sets, Default and Extended. Each set maps
 * slot numbers to the enabled items among NAMES. giveItems puts one set into a player's inventory,
 * and isItem lets listeners recognise a clicked item by its display name. Only init reads the
 * config, so it must be called again after the config changes.
 */
package de.Synolia.lobby.hotbar;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.utility.Items;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class LobbyItems {

	public static final String[] NAMES = {"Settings", "Navigation", "Silentlobby", "Shop"};

	private HashMap<Integer, ItemStack> defaultItems;
	private HashMap<Integer, ItemStack> extendedItems;

	public LobbyItems() {
		init();
	}

	public void init() {
		defaultItems = build("Default");
		extendedItems = build("Extended");
	}

	private HashMap<Integer, ItemStack> build(String set) {
		HashMap<Integer, ItemStack> items = new HashMap<>();
		for (String name : NAMES) {
			String path = set + ".Items." + name + ".";
			// The Shop item also needs Shop to be switched on in the main config.
			if (Main.hotbarConf.getBoolean(path + "Enabled") && (!name.equals("Shop") || Main.config.getBoolean("Shop"))) {
				// Item is read as id:data; for example, 160:15 gives id 160 and data 15. The stack
				// size is always 1.
				String[] item = Main.hotbarConf.getString(path + "Item").split(":");
				items.put(Main.hotbarConf.getInteger(path + "Position"), Items.getItem(Integer.parseInt(item[0]), Integer.parseInt(item[1]), Main.hotbarConf.getString(path + "Name"), 1, ""));
			}
		}
		return items;
	}

	public void giveItems(Player p) {
		HashMap<Integer, ItemStack> items = defaultItems;
		// Holding any one of the listed permissions selects the extended set; later matches in the
		// loop do not change the result.
		for (String permission : Main.hotbarConf.getList("Extended.Permissions")) {
			if (p.hasPermission(permission)) {
				items = extendedItems;
			}
		}
		for (Map.Entry<Integer, ItemStack> item : items.entrySet()) {
			p.getInventory().setItem(item.getKey(), item.getValue());
		}
	}

	// the hotbar item of that name, in either set
	public boolean isItem(ItemStack item, String name) {
		String display = item.getItemMeta().getDisplayName();
		return display.equals(Main.hotbarConf.getString("Default.Items." + name + ".Name")) || display.equals(Main.hotbarConf.getString("Extended.Items." + name + ".Name"));
	}
}
