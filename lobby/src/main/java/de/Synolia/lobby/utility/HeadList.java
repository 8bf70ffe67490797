/*
 * Builds the shop's head items and a map from each item's display name back to its lowercase key.
 * Both are static fields shared by every instance. Constructing a HeadList clears and refills
 * both, so the latest construction wins. getShortcut only reads the map and returns null for a
 * display name it never saw.
 */
package de.Synolia.lobby.utility;

import de.Synolia.lobby.Main;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class HeadList {

	public static ArrayList<ItemStack> heads = new ArrayList<>();
	private static HashMap<String, String> shortcuts = new HashMap<>();

	public HeadList() {
		heads.clear();
		shortcuts.clear();
		add("Melon", Material.MELON_BLOCK);
		add("Glas", Material.GLASS);
		add("Emerald", Material.EMERALD_BLOCK);
		add("Diamond", Material.DIAMOND_BLOCK);
		add("Lapis", Material.LAPIS_BLOCK);
		add("Gold", Material.GOLD_BLOCK);
		add("Hay", Material.HAY_BLOCK);
		add("Ice", Material.ICE);
		add("Obsidian", Material.OBSIDIAN);
		add("Sponge", Material.SPONGE);
		add("Bookshelf", Material.BOOKSHELF);
		add("Prismarine", Material.PRISMARINE);
		add("Endstone", Material.ENDER_STONE);
		add("Gras", Material.GRASS);
	}

	private void add(String name, Material material) {
		// The display name is read from Main.shop at Heads.<name>.Name, e.g. Heads.Melon.Name. If
		// two keys are configured with the same name, both items stay in the list but the later
		// key overwrites the shortcut.
		String display = Main.shop.getString("Heads." + name + ".Name");
		heads.add(Items.getItem(display, "", material, 1, 0, null, 0, false));
		// The shortcut is the key lowercased, so Melon maps to melon.
		shortcuts.put(display, name.toLowerCase());
	}

	public static String getShortcut(String displayName) {
		return shortcuts.get(displayName);
	}
}
