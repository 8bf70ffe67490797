// Stand-in for Minecraft's server classes (1.12, host program, not rebuilt).
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutWorldParticles implements Packet {
	private final EnumParticle particle;
	private final float x, y, z;

	/**
	 * Stores only particle and position, unlike the real packet.
	 */
	public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int count, int... data) {
		this.particle = particle;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString() {
		return "particle: " + particle + " " + x + " " + y + " " + z;
	}
}
