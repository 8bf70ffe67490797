/*
 * Builds the particle catalogue for the v1_9_R1 server internals and answers lookups against it.
 * initializeParticles fills two maps. One maps fixed lowercase keys to a ParticleInfo, which holds
 * the NMS particle enum, a shop icon item and a boolean flag. The other maps display names read
 * from the shop configuration back to those keys. getByName resolves a display name to a key and
 * then to the info, while getByShortcut takes the key directly, so both return null until
 * initializeParticles has run.
 */
package de.Synolia.lobby.nmsutilties.Particles.list;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.nmsutilties.NMSParticleList;
import de.Synolia.lobby.nmsutilties.Particles.ParticleInfo;
import de.Synolia.lobby.utility.Items;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.server.v1_9_R1.EnumParticle;

import org.bukkit.Material;

public class ParticleList_1_9_R1 implements NMSParticleList {
	/**
	 * Keyed by the fixed internal key such as "lava". getParticles hands out this same map object,
	 * so changes made by callers show up here.
	 */
	private HashMap<String, ParticleInfo> particles = new HashMap<>();
	/**
	 * Maps a configured display name to an internal key. If two config names are equal, the later
	 * put replaces the earlier one, and that earlier particle can then be reached only by its key.
	 */
	private HashMap<String, String> shortcuts = new HashMap<>();

	@Override
	public void initializeParticles() {
		// The first seven entries, lava through spell, pass false as the last ParticleInfo
		// argument. The last seven, snowball through smoke, pass true.
		this.particles.put("lava", new ParticleInfo(EnumParticle.LAVA,
				Items.getItem(Main.shop.getString("Particles.Lava.Name"), "", Material.LAVA_BUCKET, 1, 0, null, 0,
						false),
				false));
		// The display name is read from the config a second time here, so the shortcut key matches
		// the name given to the icon item above.
		this.shortcuts.put(Main.shop.getString("Particles.Lava.Name"), "lava");
		this.particles.put("shovel",
				new ParticleInfo(EnumParticle.SNOW_SHOVEL,
						Items.getItem(Main.shop.getString("Particles.Shovel.Name"), "", Material.DIAMOND_SPADE, 1, 0,
								null, 0, false),
						false));
		this.shortcuts.put(Main.shop.getString("Particles.Shovel.Name"), "shovel");
		this.particles.put("slime",
				new ParticleInfo(EnumParticle.SLIME, Items.getItem(Main.shop.getString("Particles.Slime.Name"), "",
						Material.SLIME_BALL, 1, 0, null, 0, false), false));
		this.shortcuts.put(Main.shop.getString("Particles.Slime.Name"), "slime");
		this.particles.put("water", new ParticleInfo(EnumParticle.WATER_DROP, Items.getItem(Main.shop.getString("Particles.Water.Name"), "",
						Material.WATER_BUCKET, 1, 0, null, 0, false),
				false));
		this.shortcuts.put(Main.shop.getString("Particles.Water.Name"), "water");
		this.particles.put("portal", new ParticleInfo(EnumParticle.PORTAL, Items.getItem(Main.shop.getString("Particles.Portal.Name"), "",
						Material.EYE_OF_ENDER, 1, 0, null, 0, false),
				false));
		this.shortcuts.put(Main.shop.getString("Particles.Portal.Name"), "portal");
		this.particles.put("enchantment", new ParticleInfo(EnumParticle.ENCHANTMENT_TABLE, Items.getItem(Main.shop.getString("Particles.Enchantment.Name"), "",
						Material.ENCHANTMENT_TABLE, 1, 0, null, 0, false),
				false));
		this.shortcuts.put(Main.shop.getString("Particles.Enchantment.Name"), "enchantment");
		this.particles.put("spell", new ParticleInfo(EnumParticle.SPELL,
				Items.getItem(Main.shop.getString("Particles.Spell.Name"), "", Material.BOOK, 1, 0, null, 0, false),
				false));
		this.shortcuts.put(Main.shop.getString("Particles.Spell.Name"), "spell");
		this.particles.put("snowball",
				new ParticleInfo(EnumParticle.SNOWBALL, Items.getItem(Main.shop.getString("Particles.Snowball.Name"), "",
						Material.SNOW_BALL, 1, 0, null, 0, false), true));
		this.shortcuts.put(Main.shop.getString("Particles.Snowball.Name"), "snowball");
		// Hearts, rage and happy use the Items.getItem overload that takes a numeric item id and
		// data value instead of a Material. They differ only in the data value: 1, 8 and 10.
		this.particles.put("hearts", new ParticleInfo(EnumParticle.HEART,
				Items.getItem(351, 1, Main.shop.getString("Particles.Hearts.Name"), 1, ""), true));
		this.shortcuts.put(Main.shop.getString("Particles.Hearts.Name"), "hearts");
		this.particles.put("rage", new ParticleInfo(EnumParticle.VILLAGER_ANGRY,
				Items.getItem(351, 8, Main.shop.getString("Particles.Rage.Name"), 1, ""), true));
		this.shortcuts.put(Main.shop.getString("Particles.Rage.Name"), "rage");
		this.particles.put("happy", new ParticleInfo(EnumParticle.VILLAGER_HAPPY,
				Items.getItem(351, 10, Main.shop.getString("Particles.Happy.Name"), 1, ""), true));
		this.shortcuts.put(Main.shop.getString("Particles.Happy.Name"), "happy");
		this.particles.put("explosion", new ParticleInfo(EnumParticle.EXPLOSION_NORMAL, Items.getItem(Main.shop.getString("Particles.Explosion.Name"), "",
						Material.TNT, 1, 0, null, 0, false),
				true));
		this.shortcuts.put(Main.shop.getString("Particles.Explosion.Name"), "explosion");
		this.particles.put("music", new ParticleInfo(EnumParticle.NOTE,
				Items.getItem(Main.shop.getString("Particles.Music.Name"), "", Material.JUKEBOX, 1, 0, null, 0, false),
				true));
		this.shortcuts.put(Main.shop.getString("Particles.Music.Name"), "music");
		this.particles.put("smoke", new ParticleInfo(EnumParticle.SMOKE_NORMAL, Items.getItem(Main.shop.getString("Particles.Smoke.Name"), "",
						Material.WHEAT, 1, 0, null, 0, false),
				true));
		this.shortcuts.put(Main.shop.getString("Particles.Smoke.Name"), "smoke");
	}

	@Override
	public HashMap<String, ParticleInfo> getParticles() {
		return particles;
	}

	@Override
	public ParticleInfo getByName(String name) {
		// Two-step lookup: for example, the configured lava name gives "lava", which gives the
		// LAVA ParticleInfo. An unknown name returns null.
		if (this.shortcuts.containsKey(name))
			return this.particles.get(this.shortcuts.get(name));
		return null;
	}

	@Override
	public String getShortcut(String name) {
		// Despite its name, this takes a display name and returns its internal key, or null if the
		// name was never registered.
		if (this.shortcuts.containsKey(name))
			return this.shortcuts.get(name);
		return null;
	}
	@Override
	public ParticleInfo getByShortcut(String name) {
		// Takes an internal key directly. A missing key gives null.
		if(particles.containsKey(name))
			return this.particles.get(name);
		return null;
	}
	@Override
	public ArrayList<ParticleInfo> nonPremium() {
		return null;
	}

}
