/*
 * Contract for showing a particle at a location to every online player or to one player. The
 * particle is typed Object, so callers need no version-specific server classes.
 */
package de.Synolia.lobby.nmsutilties;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public interface NMSParticle {
    void showAll(Object particle, Location loc, boolean longdistance, float offsetx, float offsety, float offsetz, float speed, int amount);
    void showPlayer(Player p, Object particle, Location loc, boolean longdistance, float offsetx, float offsety, float offsetz, float speed, int amount);
}
