/*
 * Blocks any command the server has no help topic for and replies with the Unknown message, where
 * %command is the typed name without its slash.
 */
package de.Synolia.lobby.listeners.utility;

import de.Synolia.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandListener implements Listener {

	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		// For /warp arena, command is /warp and the reply shows warp.
		String command = e.getMessage().split(" ")[0];
		if (Bukkit.getHelpMap().getHelpTopic(command) == null) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(Main.pr + Main.language.replaceTokens(Main.language.getRawString("Messages.CommandListener.Unknown").replace("%command", command.substring(1))));
		}
	}
}
