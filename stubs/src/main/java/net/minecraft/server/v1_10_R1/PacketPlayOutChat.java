// Stand-in for Minecraft's server classes (1.10, host program, not rebuilt): compile only.
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutChat implements Packet {
	/**
	 * Both arguments are ignored, unlike Minecraft's.
	 */
	public PacketPlayOutChat(IChatBaseComponent a, byte b) {
	}
}
