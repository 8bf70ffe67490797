// Stand-in for the Bukkit API (host program, not rebuilt).
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment DURABILITY = new Enchantment();
}
