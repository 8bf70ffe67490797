/*
 * Drives per-player particle effects with one repeating task per player, started by launch and
 * kept in boots. Each run first checks, unless BungeeCord is set, that the player is still in the
 * configured World. It then shows the particle stored in particles and sets a sneaking player with
 * LAVA on fire.
 */
package de.Synolia.lobby.nmsutilties.Particles.launcher;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.nmsutilties.NMSParticleLauncher;
import de.Synolia.lobby.nmsutilties.Particles.ParticleInfo;

import java.util.HashMap;

import net.minecraft.server.v1_9_R1.EnumParticle;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class ParticleLauncher_1_9_R1 implements NMSParticleLauncher {
	
	/**
	 * Hashmap of player with a ParticleInfo Object
	 */
	private HashMap<Player, ParticleInfo> particles = new HashMap<>();
	
	/**
	 * Hashmap of a {@link Player} with a {@link BukkitRunnable}
	 * will be canceled if the player leaves the lobby world
	 */
	private HashMap<Player, BukkitRunnable> boots = new HashMap<>();
	
	
	/**
	 * Launch a Particle
	 */
	@Override
	public void launch(Player p) {
		boots.put(p, new BukkitRunnable() {
			
			@Override
			public void run() {
				if(!Main.config.getBoolean("BungeeCord")) {
					if(p.getWorld() != Bukkit.getWorld(Main.config.getString("World"))) {
						// Leaving the configured World ends the task from inside its own run, and
						// its entry is removed from boots.
						boots.get(p).cancel();
						boots.remove(p);
						return;
					}
				}
				
				// With no ParticleInfo for the player, the run does nothing but the task stays
				// scheduled.
				if(particles.containsKey(p)) {
					if(particles.get(p).getEnumParticle() instanceof EnumParticle) {
						EnumParticle enumparticle = (EnumParticle) particles.get(p).getEnumParticle();
						if((enumparticle == EnumParticle.PORTAL) || (enumparticle == EnumParticle.SLIME) || (enumparticle == EnumParticle.SNOWBALL) || (enumparticle == EnumParticle.SNOW_SHOVEL)) {
							Main.nmshandler.getParticle().showAll(enumparticle, p.getLocation(), true, 0.1f, 0.1f, 0.1f, 0.0f, 4);
						} else {
							Main.nmshandler.getParticle().showAll(enumparticle, p.getLocation(), true, 0.1f, 0.1f, 0.1f, 0.0f, 4);
							if((enumparticle == EnumParticle.LAVA) && p.isSneaking()) {
								p.setFireTicks(10);
							}
						}
					}
				}
			}
		});
		// A 3-tick period gives roughly 6 to 7 runs per second at 20 ticks per second.
		boots.get(p).runTaskTimer(Main.pl, 0L, 3L);
	}
	
	/**
	 * Get the variable
	 * @return particles
	 */
	@Override
	public HashMap<Player, ParticleInfo> getParticles() {
		return particles;
	}
	/**
	 * Get the variable
	 * @return boots
	 */
	@Override
	public HashMap<Player, BukkitRunnable> getBoots() {
		// Returns the same map the tasks remove themselves from.
		return boots;
	}

}
