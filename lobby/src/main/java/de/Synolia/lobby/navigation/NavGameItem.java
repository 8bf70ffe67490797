/*
 * Navigator entry that also names the warp a click on it teleports to.
 */
package de.Synolia.lobby.navigation;

import org.bukkit.inventory.ItemStack;

public class NavGameItem extends NavItem {

	private String warp;

	public NavGameItem(ItemStack item, int position, String warp) {
		super(item, position);
		this.warp = warp;
	}

	public String getWarp() {
		return warp;
	}
}
