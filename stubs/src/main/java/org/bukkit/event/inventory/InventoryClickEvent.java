// Stand-in for the Bukkit API (host program, not rebuilt).
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final HumanEntity whoClicked;
	private final Inventory clicked;
	private final int slot;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory clicked, int slot) {
		this.whoClicked = whoClicked;
		this.clicked = clicked;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public Inventory getClickedInventory() {
		return clicked;
	}

	public int getSlot() {
		return slot;
	}

	public ItemStack getCurrentItem() {
		return clicked.getItem(slot) != null ? clicked.getItem(slot) : new ItemStack(Material.AIR, 1, (short) 0);
	}
}
