// Stand-in for Minecraft's server classes (1.8, host program, not rebuilt): compile only.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	public EntityPlayer getHandle() {
		return null;
	}
}
