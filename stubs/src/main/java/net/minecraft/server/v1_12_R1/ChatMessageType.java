// Stand-in for Minecraft's server classes (1.12, host program, not rebuilt).
package net.minecraft.server.v1_12_R1;

public enum ChatMessageType {
	CHAT, SYSTEM, GAME_INFO
}
