// Stand-in for Minecraft's server classes (1.12, host program, not rebuilt).
package net.minecraft.server.v1_12_R1;

import org.bukkit.entity.Player;

public class EntityPlayer {
	public PlayerConnection playerConnection;

	/**
	 * Takes a Bukkit Player; Minecraft's constructor takes a server, world, profile and interact
	 * manager.
	 */
	public EntityPlayer(Player player) {
		playerConnection = new PlayerConnection(player);
	}
}
