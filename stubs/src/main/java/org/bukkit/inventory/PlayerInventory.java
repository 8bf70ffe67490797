// Stand-in for the Bukkit API (host program, not rebuilt).
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	private ItemStack helmet;

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	@Override
	public void clear() {
		super.clear();
		helmet = null;
	}
}
