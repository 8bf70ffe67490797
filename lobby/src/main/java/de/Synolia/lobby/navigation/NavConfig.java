/*
 * Seeds and reads the navigator settings in Main.cfgnavi. setDefaults adds an example game entry
 * and a filler item and saves the file. read turns each entry under Items into a NavItem or
 * NavGameItem in Navigator's maps. getRows and getName supply the inventory size and title. read
 * only adds to the maps, so callers clear them first before reading again.
 */
package de.Synolia.lobby.navigation;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.utility.Items;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

public class NavConfig {

	public static void setDefaults() {
		// copyDefaults makes the save write the defaults into the file, so any keys missing from
		// it are added there.
		Main.cfgnavi.options().copyDefaults(true);
		Main.cfgnavi.addDefault("Rows", 3);
		Main.cfgnavi.addDefault("InventoryName", "&bNavigator");
		Main.cfgnavi.addDefault("Items.Arena.Type", NavItemType.Game.name());
		Main.cfgnavi.addDefault("Items.Arena.Name", "&aArena");
		Main.cfgnavi.addDefault("Items.Arena.Item", "276:0");
		Main.cfgnavi.addDefault("Items.Arena.Position", 13);
		Main.cfgnavi.addDefault("Items.Arena.Warp", "arena");
		Main.cfgnavi.addDefault("Items.Glass.Type", NavItemType.Item.name());
		Main.cfgnavi.addDefault("Items.Glass.Name", "&8*");
		Main.cfgnavi.addDefault("Items.Glass.Item", "160:15");
		Main.cfgnavi.addDefault("Items.Glass.Position", 4);
		try {
			Main.cfgnavi.save(Main.navigator);
		} catch (IOException e) {
			Bukkit.getConsoleSender().sendMessage(Main.pr + Main.error + "Cannot save " + Main.navigator.getName() + ": " + e.getMessage());
		}
	}

	public static void read() {
		ConfigurationSection section = Main.cfgnavi.getConfigurationSection("Items");
		for (String key : section.getKeys(false)) {
			String path = "Items." + key + ".";
			// Item is read as id:data; 276:0 gives id 276 and data 0, and a value without a colon
			// fails at id[1].
			String[] id = Main.cfgnavi.getString(path + "Item").split(":");
			ItemStack item = Items.getItem(Integer.parseInt(id[0]), Integer.parseInt(id[1]), Items.replaceDefaults(Main.cfgnavi.getString(path + "Name")), 1, "");
			int position = Main.cfgnavi.getInt(path + "Position");
			// Type must exactly match a NavItemType constant, because valueOf throws for any other
			// text; only Game entries read a Warp.
			if (NavItemType.valueOf(Main.cfgnavi.getString(path + "Type")) == NavItemType.Game) {
				Navigator.games.put(key, new NavGameItem(item, position, Main.cfgnavi.getString(path + "Warp")));
			} else {
				Navigator.items.put(key, new NavItem(item, position));
			}
		}
	}

	public static int getRows() {
		return Main.cfgnavi.getInt("Rows");
	}

	public static String getName() {
		return Items.replaceDefaults(Main.cfgnavi.getString("InventoryName"));
	}
}
