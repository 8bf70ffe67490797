/*
 * Stores named warps in plugins/Lobby/warps.yml, which is loaded once when the manager is created,
 * and creates, deletes and teleports to them for a player. Each warp is a section holding world
 * name, x, y, z, yaw and pitch. Create and delete save the whole file and report the outcome with
 * a language message. In that message %name is replaced by the warp name and the configured tokens
 * are then resolved.
 */
package de.Synolia.lobby.warps;

import de.Synolia.lobby.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class WarpManager {

	private File file = new File("plugins/Lobby", "warps.yml");
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public void createWarp(Player p, String name) {
		if (cfg.contains(name)) {
			sendMessage(p, "Exists", name);
			return;
		}
		Location loc = p.getLocation();
		cfg.set(name + ".world", loc.getWorld().getName());
		cfg.set(name + ".x", loc.getX());
		cfg.set(name + ".y", loc.getY());
		cfg.set(name + ".z", loc.getZ());
		// Yaw and pitch are floats. They are stored as doubles and cast back to float on teleport.
		cfg.set(name + ".yaw", (double) loc.getYaw());
		cfg.set(name + ".pitch", (double) loc.getPitch());
		sendMessage(p, save() ? "Create" : "Error", name);
	}

	public void deleteWarp(Player p, String name) {
		if (!cfg.contains(name)) {
			sendMessage(p, "NotExists", name);
			return;
		}
		// Setting the section to null removes all six values at once.
		cfg.set(name, null);
		sendMessage(p, save() ? "Delete" : "Error", name);
	}

	public void teleportWarp(Player p, String name) {
		if (!cfg.contains(name)) {
			sendMessage(p, "NotExists", name);
			return;
		}
		World world = Bukkit.getWorld(cfg.getString(name + ".world"));
		// If the warp's world is not loaded, the player gets the Error message and is not moved.
		if (world == null) {
			sendMessage(p, "Error", name);
			return;
		}
		p.teleport(new Location(world, cfg.getDouble(name + ".x"), cfg.getDouble(name + ".y"), cfg.getDouble(name + ".z"), (float) cfg.getDouble(name + ".yaw"), (float) cfg.getDouble(name + ".pitch")));
	}

	private boolean save() {
		try {
			cfg.save(file);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private void sendMessage(Player p, String message, String name) {
		p.sendMessage(Main.pr + Main.language.replaceTokens(Main.language.getRawString("Messages.Warp." + message).replace("%name", name)));
	}
}
