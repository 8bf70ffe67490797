/*
 * For each player who turns the shield on, starts a repeating task that pushes nearby players
 * away, and keeps that task per player in the static schild map. The task starts at once and runs
 * every 5 ticks. Each run rereads the player's choice from InventoryListener.schild. A missing
 * choice or the all setting cancels the task and removes it from the map.
 */
package de.Synolia.lobby.utility;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.inventorys.Settings;
import de.Synolia.lobby.listeners.inventory.InventoryListener;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Shield {

	public static HashMap<Player, BukkitRunnable> schild = new HashMap<>();

	public static void startshield(Player p) {
		BukkitRunnable task = new BukkitRunnable() {

			@Override
			public void run() {
				Settings.Shield setting = InventoryListener.schild.get(p);
				if (setting == null || setting == Settings.Shield.all) {
					cancel();
					schild.remove(p);
					return;
				}
				for (Player all : Bukkit.getOnlinePlayers()) {
					// Only others in the same world closer than 3 blocks are pushed. Holders of
					// lobby.premium are spared under the premium setting, and holders of
					// lobby.youtuber under youtuber.
					if (all != p && all.getWorld() == p.getWorld() && all.getLocation().distance(p.getLocation()) < 3
							&& !(setting == Settings.Shield.premium && all.hasPermission("lobby.premium"))
							&& !(setting == Settings.Shield.youtuber && all.hasPermission("lobby.youtuber"))) {
						// a player standing right on the owner has no direction away: push along x
						Vector away = all.getLocation().distance(p.getLocation()) == 0 ? new Vector(1, 0, 0) : all.getLocation().toVector().subtract(p.getLocation().toVector()).normalize();
						// A player 1 block east gets direction (1,0,0), scaled to 1.5 with Y set
						// to 0.5, giving velocity 1.5 0.5 0.0.
						all.setVelocity(away.multiply(1.5).setY(0.5));
					}
				}
			}
		};
		schild.put(p, task);
		task.runTaskTimer(Main.pl, 0L, 5L);
	}
}
