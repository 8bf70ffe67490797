// Stand-in for the Bukkit API (host program, not rebuilt).
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.help.HelpMap;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	CommandSender getConsoleSender();

	Collection<? extends Player> getOnlinePlayers();

	World getWorld(String name);

	HelpMap getHelpMap();
}
