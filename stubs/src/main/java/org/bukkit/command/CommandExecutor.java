// Stand-in for the Bukkit API (host program, not rebuilt).
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
