// Stand-in for Minecraft's server classes (1.10, host program, not rebuilt): compile only.
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
	private IChatBaseComponent a;
	private IChatBaseComponent b;
}
