/*
 * Detects the running server's internal version once, in the constructor, and picks matching chat,
 * particle, particle-launcher and particle-list implementations for 1.8 through 1.12. After
 * construction, isSuccess tells whether a version was recognized. If it was not, every getter
 * returns null, so callers must check isSuccess first. The particle list is initialized before the
 * constructor returns. usedversion keeps the short version chosen, such as "1.12".
 */
package de.Synolia.lobby.nmsutilties;

import de.Synolia.lobby.nmsutilties.Chat.NMSChatAPI_1_10_R1;
import de.Synolia.lobby.nmsutilties.Chat.NMSChatAPI_1_11_R1;
import de.Synolia.lobby.nmsutilties.Chat.NMSChatAPI_1_12_R1;
import de.Synolia.lobby.nmsutilties.Chat.NMSChatAPI_1_8_R3;
import de.Synolia.lobby.nmsutilties.Chat.NMSChatAPI_1_9_R1;
import de.Synolia.lobby.nmsutilties.Particles.core.Particle_1_10_R1;
import de.Synolia.lobby.nmsutilties.Particles.core.Particle_1_11_R1;
import de.Synolia.lobby.nmsutilties.Particles.core.Particle_1_12_R1;
import de.Synolia.lobby.nmsutilties.Particles.core.Particle_1_8_R3;
import de.Synolia.lobby.nmsutilties.Particles.core.Particle_1_9_R1;
import de.Synolia.lobby.nmsutilties.Particles.launcher.ParticleLauncher_1_10_R1;
import de.Synolia.lobby.nmsutilties.Particles.launcher.ParticleLauncher_1_11_R1;
import de.Synolia.lobby.nmsutilties.Particles.launcher.ParticleLauncher_1_12_R1;
import de.Synolia.lobby.nmsutilties.Particles.launcher.ParticleLauncher_1_8_R3;
import de.Synolia.lobby.nmsutilties.Particles.launcher.ParticleLauncher_1_9_R1;
import de.Synolia.lobby.nmsutilties.Particles.list.ParticleList_1_10_R1;
import de.Synolia.lobby.nmsutilties.Particles.list.ParticleList_1_11_R1;
import de.Synolia.lobby.nmsutilties.Particles.list.ParticleList_1_12_R1;
import de.Synolia.lobby.nmsutilties.Particles.list.ParticleList_1_8_R3;
import de.Synolia.lobby.nmsutilties.Particles.list.ParticleList_1_9_R1;

import org.bukkit.Bukkit;

public class NMSUtils {

    /**
     * False when the package has too few segments or matches no supported prefix; in both cases
     * every implementation field and usedversion stay null.
     */
    private boolean success;
    private String usedversion;

    private NMSChatAPI chatapi;
    private NMSParticle particle;
    private NMSParticleList particlelist;
    private NMSParticleLauncher particlelauncher;

    public NMSUtils() {
        String version;

        try {
            // the fourth package segment of the server class, e.g. "v1_12_R1"
            version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
            // Set true as soon as a segment is found; the final else branch resets it when no
            // prefix matches.
            success = true;
        } catch (ArrayIndexOutOfBoundsException whatVersionAreYouUsingException) {
            // A package with fewer than four segments ends construction here, before any
            // implementation is created.
            success = false;
            return;
        }

        // Only the prefix is tested, so any revision of a minor version, for example v1_8_R1, gets
        // the R3-named classes. None of these prefixes is a prefix of another, so the branch order
        // does not change the result.
        if (version.startsWith("v1_8")) {
            this.chatapi = new NMSChatAPI_1_8_R3();
            this.particle = new Particle_1_8_R3();
            this.particlelauncher = new ParticleLauncher_1_8_R3();
            this.particlelist = new ParticleList_1_8_R3();
            // Each branch calls initializeParticles on the new list before construction returns.
            this.particlelist.initializeParticles();

            usedversion = "1.8";
        } else if (version.startsWith("v1_9")) {
            this.chatapi = new NMSChatAPI_1_9_R1();
            this.particle = new Particle_1_9_R1();
            this.particlelauncher = new ParticleLauncher_1_9_R1();
            this.particlelist = new ParticleList_1_9_R1();
            this.particlelist.initializeParticles();

            usedversion = "1.9";
        } else if (version.startsWith("v1_10")) {
            this.chatapi = new NMSChatAPI_1_10_R1();
            this.particle = new Particle_1_10_R1();
            this.particlelauncher = new ParticleLauncher_1_10_R1();
            this.particlelist = new ParticleList_1_10_R1();
            this.particlelist.initializeParticles();

            usedversion = "1.10";
        } else if (version.startsWith("v1_11")) {
            this.chatapi = new NMSChatAPI_1_11_R1();
            this.particle = new Particle_1_11_R1();
            this.particlelauncher = new ParticleLauncher_1_11_R1();
            this.particlelist = new ParticleList_1_11_R1();
            this.particlelist.initializeParticles();

            usedversion = "1.11";
        } else if (version.startsWith("v1_12")) {
            this.chatapi = new NMSChatAPI_1_12_R1();
            this.particle = new Particle_1_12_R1();
            this.particlelauncher = new ParticleLauncher_1_12_R1();
            this.particlelist = new ParticleList_1_12_R1();
            this.particlelist.initializeParticles();

            usedversion = "1.12";
        } else {
            // Unlisted versions, such as v1_13 or later, land here with all implementation fields
            // still null.
            success = false;
        }
    }

    public NMSChatAPI getChatapi() {
        return chatapi;
    }

    public NMSParticle getParticle() {
        return particle;
    }

    public NMSParticleList getParticlelist() {
        return particlelist;
    }

    public NMSParticleLauncher getParticlelauncher() {
        return particlelauncher;
    }

    /**
     * True only when a supported version was matched; the getters return null otherwise.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Short form such as "1.10", or null when detection failed.
     */
    public String getUsedversion() {
        return usedversion;
    }
}
