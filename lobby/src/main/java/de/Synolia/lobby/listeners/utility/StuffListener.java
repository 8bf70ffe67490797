/*
 * Protects the lobby. Players there cannot drop items, break blocks or place blocks unless they
 * are ops in creative mode, and they take no damage and lose no hunger. Other listeners use
 * isInLobby to decide whether lobby rules apply.
 */
package de.Synolia.lobby.listeners.utility;

import de.Synolia.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

public class StuffListener implements Listener {

	public static boolean isInLobby(Player p) {
		// With BungeeCord set, the whole server counts as the lobby; otherwise only the world
		// named by World does.
		return Main.config.getBoolean("BungeeCord") || p.getWorld() == Bukkit.getWorld(Main.config.getString("World"));
	}

	// only an op in creative mode may change the lobby
	private static boolean isProtected(Player p) {
		return isInLobby(p) && !(p.getGameMode() == GameMode.CREATIVE && p.isOp());
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if (isProtected(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if (isProtected(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (isProtected(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// Only players are covered; damage to other entities is left alone.
		if (e.getEntity() instanceof Player && isInLobby((Player) e.getEntity())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onHunger(FoodLevelChangeEvent e) {
		if (e.getEntity() instanceof Player && isInLobby((Player) e.getEntity())) {
			e.setCancelled(true);
		}
	}
}
