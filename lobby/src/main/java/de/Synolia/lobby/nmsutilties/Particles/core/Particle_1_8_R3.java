/*
 * Sends world-particle packets directly to player connections on a v1_8_R3 server. showAll builds
 * one packet and sends it to every online player; showPlayer sends it to one player. Only this
 * version's EnumParticle is used. Any other particle object, including another version's enum, is
 * ignored without error.
 */
package de.Synolia.lobby.nmsutilties.Particles.core;

import de.Synolia.lobby.nmsutilties.NMSParticle;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Particle_1_8_R3 implements NMSParticle {

    @Override
    public void showAll(Object particle, Location loc, boolean longdistance, float offsetx, float offsety, float offsetz, float speed, int amount) {
        // instanceof is false for null, so a null particle sends nothing.
        if (particle instanceof EnumParticle) {
            // Unlike the 1.9 to 1.12 classes, this packet constructor takes no trailing int array.
            // Coordinates are narrowed from double to float.
            PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles((EnumParticle) particle, longdistance, (float) loc.getX(), (float) loc.getY(), (float) loc.getZ(), offsetx, offsety, offsetz, speed, amount);
            // The same packet is delivered to each online player, whatever world they occupy.
            for (Player player : Bukkit.getOnlinePlayers()) {
                ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
            }
        }
    }

    @Override
    public void showPlayer(Player p, Object particle, Location loc, boolean longdistance, float offsetx, float offsety, float offsetz, float speed, int amount) {
        if (particle instanceof EnumParticle) {
            PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles((EnumParticle) particle, longdistance, (float) loc.getX(), (float) loc.getY(), (float) loc.getZ(), offsetx, offsety, offsetz, speed, amount);
            ((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
        }
    }
}
