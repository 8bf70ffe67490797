// Stand-in for the Bukkit API (host program, not rebuilt): a connected player, its state kept for the console.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.PermissionAttachmentInfo;
import org.bukkit.util.Vector;

public class Player implements HumanEntity, CommandSender {
	public String name;
	public boolean op;
	public Set<String> permissions = new HashSet<>();
	public Location location;
	public GameMode gameMode = GameMode.SURVIVAL;
	public PlayerInventory inventory = new PlayerInventory();
	public Inventory open;
	public ItemStack cursor;
	public Set<Player> hidden = new HashSet<>();
	public Vector velocity;

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		// Always the name-based offline-mode UUID. An online-mode Bukkit server gives the
		// account's id.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public Set<PermissionAttachmentInfo> getEffectivePermissions() {
		Set<PermissionAttachmentInfo> result = new HashSet<>();
		for (String permission : permissions) {
			result.add(new PermissionAttachmentInfo(permission, true));
		}
		return result;
	}

	@Override
	public void sendMessage(String message) {
		// Prints "[name] message" to standard output. Bukkit sends the chat to the client.
		System.out.println("[" + name + "] " + message);
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Always true and fires no event. Bukkit fires PlayerTeleportEvent, which can cancel the
	 * teleport.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		closeInventory();
		open = inventory;
	}

	public void closeInventory() {
		if (open != null) {
			Inventory closed = open;
			open = null;
			Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
		}
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public boolean isSneaking() {
		return false;
	}

	public void setFireTicks(int ticks) {
	}
}
