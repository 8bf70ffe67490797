/*
 * Static helpers that build item stacks with name, lore, enchantment and hidden-enchant flag,
 * translate & colour codes, and move a player into the lobby. The numeric-id getItem resolves the
 * Material and delegates to the full builder with no enchantment. JoinLobby teleports to the
 * configured world's spawn, clears the inventory, hands out Main.lobbyItems and adds the player to
 * Main.inlobby at most once.
 */
package de.Synolia.lobby.utility;

import de.Synolia.lobby.Main;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items {

	// translates the & colour codes, and nothing else: %-tokens stay for the caller
	public static String replaceDefaults(String text) {
		// For example &6Shop becomes §6Shop, while &z stays as it is because z is outside the
		// allowed class.
		return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}

	public static ItemStack getItem(String name, String lore, Material material, int amount, int subid, Enchantment enchantment, int level, boolean hideEnchants) {
		ItemStack item = new ItemStack(material, amount, (short) subid);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		// A non-empty lore string becomes a single lore line; null or empty leaves the lore unset.
		if (lore != null && !lore.isEmpty()) {
			meta.setLore(Arrays.asList(lore));
		}
		if (enchantment != null) {
			meta.addEnchant(enchantment, level, true);
		}
		if (hideEnchants) {
			meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		}
		item.setItemMeta(meta);
		return item;
	}

	@SuppressWarnings("deprecation")
	public static ItemStack getItem(int id, int subid, String name, int amount, String lore) {
		return getItem(name, lore, Material.getMaterial(id), amount, subid, null, 0, false);
	}

	public static void JoinLobby(Player p) {
		World world = Bukkit.getWorld(Main.config.getString("World"));
		// With no such world the player stays where they are but still gets the items and the
		// lobby entry.
		if (world != null) {
			p.teleport(world.getSpawnLocation());
		}
		p.getInventory().clear();
		Main.lobbyItems.giveItems(p);
		if (!Main.inlobby.contains(p)) {
			Main.inlobby.add(p);
		}
	}
}
