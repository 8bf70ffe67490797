// Stand-in for the Bukkit API (host program, not rebuilt).
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS
}
