package de.Synolia.lobby.utility;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.inventorys.Settings;
import de.Synolia.lobby.listeners.inventory.InventoryListener;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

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
					if (all != p && all.getWorld() == p.getWorld() && all.getLocation().distance(p.getLocation()) < 3
							&& !(setting == Settings.Shield.premium && all.hasPermission("lobby.premium"))
							&& !(setting == Settings.Shield.youtuber && all.hasPermission("lobby.youtuber"))) {
						all.setVelocity(all.getLocation().toVector().subtract(p.getLocation().toVector()).normalize().multiply(1.5).setY(0.5));
					}
				}
			}
		};
		schild.put(p, task);
		task.runTaskTimer(Main.pl, 0L, 5L);
	}
}
