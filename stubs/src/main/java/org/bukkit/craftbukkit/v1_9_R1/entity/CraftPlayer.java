// Stand-in for Minecraft's server classes (1.9, host program, not rebuilt): compile only.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import net.minecraft.server.v1_9_R1.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	public EntityPlayer getHandle() {
		return null;
	}
}
