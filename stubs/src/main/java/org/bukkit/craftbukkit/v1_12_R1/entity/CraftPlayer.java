// Stand-in for Minecraft's server classes (1.12, host program, not rebuilt).
package org.bukkit.craftbukkit.v1_12_R1.entity;

import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name) {
		this.name = name;
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
