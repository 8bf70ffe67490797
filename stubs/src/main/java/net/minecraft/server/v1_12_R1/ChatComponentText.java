// Stand-in for Minecraft's server classes (1.12, host program, not rebuilt).
package net.minecraft.server.v1_12_R1;

public class ChatComponentText implements IChatBaseComponent {
	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	@Override
	public String getText() {
		return text;
	}
}
