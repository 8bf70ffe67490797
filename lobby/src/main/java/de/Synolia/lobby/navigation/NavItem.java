/*
 * Item shown in the navigator inventory together with its slot, as read from the navigator config.
 */
package de.Synolia.lobby.navigation;

import org.bukkit.inventory.ItemStack;

public class NavItem {

	private ItemStack item;
	private int position;

	public NavItem(ItemStack item, int position) {
		this.item = item;
		this.position = position;
	}

	public ItemStack getItem() {
		return item;
	}

	public int getPosition() {
		return position;
	}
}
