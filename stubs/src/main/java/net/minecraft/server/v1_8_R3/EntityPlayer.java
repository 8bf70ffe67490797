// Stand-in for Minecraft's server classes (1.8, host program, not rebuilt): compile only.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	public PlayerConnection playerConnection;
}
