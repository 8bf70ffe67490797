/*
 * Holder with no setters that pairs a version-specific particle enum value, typed Object, with its
 * display ItemStack and a premium flag.
 */
package de.Synolia.lobby.nmsutilties.Particles;

import org.bukkit.inventory.ItemStack;

public class ParticleInfo {

    /**
     * Passed as the particle argument to NMSParticle, whose shown implementations ignore it unless
     * it is that version's EnumParticle.
     */
    private Object enumparticle;
    private ItemStack item;
    private boolean premium;

    public ParticleInfo(Object enumparticle, ItemStack item, boolean premium) {
        this.enumparticle = enumparticle;
        this.item = item;
        this.premium = premium;
    }

    public Object getEnumParticle() {
        return enumparticle;
    }

    public ItemStack getItem() {
        return item;
    }

    public boolean isPremium() {
        return premium;
    }
}
