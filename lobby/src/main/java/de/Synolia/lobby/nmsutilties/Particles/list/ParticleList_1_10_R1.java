/*
 * Builds a lookup table of fourteen particle effects for the v1_10_R1 server classes, with each
 * effect's enum constant, menu item and a boolean flag stored under a fixed internal key. A second
 * map links the display name read from the shop configuration to that key, so an effect can be
 * found by either. Both maps start empty, so initializeParticles must run after Main.shop is
 * loaded and before any lookup can succeed.
 */
package de.Synolia.lobby.nmsutilties.Particles.list;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.nmsutilties.NMSParticleList;
import de.Synolia.lobby.nmsutilties.Particles.ParticleInfo;
import de.Synolia.lobby.utility.Items;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Material;

public class ParticleList_1_10_R1 implements NMSParticleList {
	
	/**
	 * Internal key such as "lava" mapped to its effect entry; filled only by initializeParticles.
	 */
	private HashMap<String, ParticleInfo> particles = new HashMap<String, ParticleInfo>();
	/**
	 * Configured display name mapped to internal key, so renaming an effect in the shop config
	 * changes what getByName accepts while the internal keys stay fixed.
	 */
	private HashMap<String, String> shortcuts = new HashMap<String, String>();
	
	/**
	 * Each effect takes two steps: store the ParticleInfo under a literal key, then map the
	 * configured name to that same literal, which must match or getByName finds nothing. If two
	 * config names are equal, the later put wins: with Lava and Slime both named "X", "X" resolves
	 * to "slime". Calling this again overwrites the fourteen entries but keeps names from an
	 * earlier config mapped.
	 */
	public void initializeParticles(){
		
		// Lava through spell, the first seven entries, pass false as the last ParticleInfo
		// argument; snowball and the six after it pass true.
		particles.put("lava", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.LAVA, 
				Items.getItem(Main.shop.getString("Particles.Lava.Name"), "", Material.LAVA_BUCKET, 1, 0, null, 0, false), 
				false));
		shortcuts.put(Main.shop.getString("Particles.Lava.Name"), "lava");
		
		particles.put("shovel", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.SNOW_SHOVEL, 
				Items.getItem(Main.shop.getString("Particles.Shovel.Name"), "", Material.DIAMOND_SPADE, 1, 0, null, 0, false), 
				false));
		shortcuts.put(Main.shop.getString("Particles.Shovel.Name"), "shovel");
		
		particles.put("slime", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.SLIME,
				Items.getItem(Main.shop.getString("Particles.Slime.Name"), "", Material.SLIME_BALL, 1, 0, null, 0, false), 
				false));
		shortcuts.put(Main.shop.getString("Particles.Slime.Name"), "slime");
		
		particles.put("water", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.WATER_DROP,
				Items.getItem(Main.shop.getString("Particles.Water.Name"), "", Material.WATER_BUCKET, 1, 0, null, 0, false), 
				false));
		shortcuts.put(Main.shop.getString("Particles.Water.Name"), "water");
		
		particles.put("portal", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.PORTAL,
				Items.getItem(Main.shop.getString("Particles.Portal.Name"), "", Material.EYE_OF_ENDER, 1, 0, null, 0, false), 
				false));
		shortcuts.put(Main.shop.getString("Particles.Portal.Name"), "portal");
		
		particles.put("enchantment", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.ENCHANTMENT_TABLE,
				Items.getItem(Main.shop.getString("Particles.Enchantment.Name"), "", Material.ENCHANTMENT_TABLE, 1, 0, null, 0, false), 
				false));
		shortcuts.put(Main.shop.getString("Particles.Enchantment.Name"), "enchantment");
		
		particles.put("spell", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.SPELL,
				Items.getItem(Main.shop.getString("Particles.Spell.Name"), "", Material.BOOK, 1, 0, null, 0, false), 
				false));
		shortcuts.put(Main.shop.getString("Particles.Spell.Name"), "spell");
		
		particles.put("snowball", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.SNOWBALL,
				Items.getItem(Main.shop.getString("Particles.Snowball.Name"), "", Material.SNOW_BALL, 1, 0, null, 0, false), 
				true));
		shortcuts.put(Main.shop.getString("Particles.Snowball.Name"), "snowball");
		
		particles.put("hearts", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.HEART, 
				Items.getItem(351, 1, Main.shop.getString("Particles.Hearts.Name"), 1, ""), 
				true));
		shortcuts.put(Main.shop.getString("Particles.Hearts.Name"), "hearts");
		
		particles.put("rage", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.VILLAGER_ANGRY,
				Items.getItem(351, 8, Main.shop.getString("Particles.Rage.Name"), 1, ""), 
				true));
		shortcuts.put(Main.shop.getString("Particles.Rage.Name"), "rage");
		
		particles.put("happy", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.VILLAGER_HAPPY, 
				Items.getItem(351, 10, Main.shop.getString("Particles.Happy.Name"), 1, ""),
				true));
		shortcuts.put(Main.shop.getString("Particles.Happy.Name"), "happy");
		
		particles.put("explosion", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.EXPLOSION_NORMAL, 
				Items.getItem(Main.shop.getString("Particles.Explosion.Name"), "", Material.TNT, 1, 0, null, 0, false), 
				true));
		shortcuts.put(Main.shop.getString("Particles.Explosion.Name"), "explosion");
		
		particles.put("music", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.NOTE,
				Items.getItem(Main.shop.getString("Particles.Music.Name"), "", Material.JUKEBOX, 1, 0, null, 0, false), 
				true));
		shortcuts.put(Main.shop.getString("Particles.Music.Name"), "music");
		
		particles.put("smoke", new ParticleInfo(
				net.minecraft.server.v1_10_R1.EnumParticle.SMOKE_NORMAL,
				Items.getItem(Main.shop.getString("Particles.Smoke.Name"), "", Material.WHEAT, 1, 0, null, 0, false), 
				true));
		shortcuts.put(Main.shop.getString("Particles.Smoke.Name"), "smoke");
				
	}
	
	/**
	 * Returns the live map rather than a copy, so a caller that adds or removes entries changes
	 * what every lookup here sees.
	 */
	public HashMap<String, ParticleInfo> getParticles(){
		return particles;
	}
	
	/**
	 * Takes two steps, from display name to key and then from key to entry, and returns null for
	 * an unknown name or before initialization.
	 */
	public ParticleInfo getByName(String name){
		if(shortcuts.containsKey(name)) return particles.get(shortcuts.get(name));
		return null;
	}
	
	public String getShortcut(String name){
		if(shortcuts.containsKey(name)) return shortcuts.get(name);
		return null;
	}
	
	/**
	 * Matches internal keys such as "smoke" directly; a display name only matches if it happens to
	 * equal a key.
	 */
	public ParticleInfo getByShortcut(String name){
		if(particles.containsKey(name)) return particles.get(name);
		return null;
	}
	
	public ArrayList<ParticleInfo> nonPremium(){return null;}

}
