/*
 * Sends one player action-bar text and a tab-list header and footer with the v1_9_R1 server
 * packets, reached through a cast to CraftPlayer. The action-bar packet is built with the byte 2.
 * The tab-list packet starts empty and gets its texts by reflection, and it is sent only if both
 * writes succeed.
 */
package de.Synolia.lobby.nmsutilties.Chat;

import de.Synolia.lobby.nmsutilties.NMSChatAPI;

import java.lang.reflect.Field;

import net.minecraft.server.v1_9_R1.ChatComponentText;
import net.minecraft.server.v1_9_R1.PacketPlayOutChat;
import net.minecraft.server.v1_9_R1.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NMSChatAPI_1_9_R1 implements NMSChatAPI {

	@Override
	public void sendActionbar(Player player, String message) {
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(new PacketPlayOutChat(new ChatComponentText(message), (byte) 2));
	}

	@Override
	public void sendTablist(Player player, String header, String footer) {
		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter();
		// Field a receives the header and b the footer. A failed lookup or write drops the whole
		// packet.
		try {
			Field a = packet.getClass().getDeclaredField("a");
			a.setAccessible(true);
			a.set(packet, new ChatComponentText(header));
			Field b = packet.getClass().getDeclaredField("b");
			b.setAccessible(true);
			b.set(packet, new ChatComponentText(footer));
		} catch (ReflectiveOperationException e) {
			return;
		}
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}
}
