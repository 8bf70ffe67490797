/*
 * Handles setwarp and delwarp, and treats any other command bound to it as a teleport. It acts
 * only for players holding lobby.<command name> and lower-cases the warp name before passing it to
 * the warp manager.
 */
package de.Synolia.lobby.commands;

import de.Synolia.lobby.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Warps implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("lobby." + cmd.getName().toLowerCase())) {
				if (args.length == 1) {
					String name = args[0].toLowerCase();
					if (cmd.getName().equalsIgnoreCase("setwarp")) {
						Main.warpmanager.createWarp(p, name);
					} else if (cmd.getName().equalsIgnoreCase("delwarp")) {
						Main.warpmanager.deleteWarp(p, name);
					} else {
						Main.warpmanager.teleportWarp(p, name);
					}
				} else {
					p.sendMessage(Main.pr + Main.error + "/" + cmd.getName().toLowerCase() + " <name>");
				}
			}
		}
		// Returning true in every case keeps the server from printing usage text; senders who are
		// not players or lack the permission get no reply.
		return true;
	}
}
