// Stand-in for Minecraft's server classes (1.12, host program, not rebuilt).
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutChat implements Packet {
	private final IChatBaseComponent a;
	private final ChatMessageType b;

	public PacketPlayOutChat(IChatBaseComponent a, ChatMessageType b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public String toString() {
		return (b == ChatMessageType.GAME_INFO ? "actionbar: " : "") + a.getText();
	}
}
