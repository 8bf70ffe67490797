// Stand-in for the Bukkit API (host program, not rebuilt).
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
