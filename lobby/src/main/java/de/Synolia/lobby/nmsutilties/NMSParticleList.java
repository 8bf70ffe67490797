/*
 * Contract for a particle catalogue keyed by name, with lookups by name or shortcut and a list of
 * non-premium entries. NMSUtils calls initializeParticles right after it constructs each
 * implementation.
 */
package de.Synolia.lobby.nmsutilties;

import de.Synolia.lobby.nmsutilties.Particles.ParticleInfo;

import java.util.ArrayList;
import java.util.HashMap;

public interface NMSParticleList {
    void initializeParticles();
    HashMap<String, ParticleInfo> getParticles();
    ParticleInfo getByName(String particle);
    ParticleInfo getByShortcut(String shortcut);
    ArrayList<ParticleInfo> nonPremium();
    String getShortcut(String particle);
}
