/*
 * Contract for a per-player particle launcher that exposes player-keyed maps of chosen particle
 * info and of running tasks.
 */
package de.Synolia.lobby.nmsutilties;

import de.Synolia.lobby.nmsutilties.Particles.ParticleInfo;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public interface NMSParticleLauncher {
    void launch(Player p);
    HashMap<Player, ParticleInfo> getParticles();
    HashMap<Player, BukkitRunnable> getBoots();
}
