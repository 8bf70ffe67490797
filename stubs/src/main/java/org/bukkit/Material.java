// Stand-in for the Bukkit API (host program, not rebuilt): the materials the project names, with their legacy ids.
package org.bukkit;

public enum Material {
	AIR(0), GRASS(2), SPONGE(19), GLASS(20), LAPIS_BLOCK(22), GOLD_BLOCK(41), TNT(46), BOOKSHELF(47), OBSIDIAN(49), CHEST(54),
	DIAMOND_BLOCK(57), ICE(79), JUKEBOX(84), MELON_BLOCK(103), ENCHANTMENT_TABLE(116), ENDER_STONE(121),
	EMERALD_BLOCK(133), STAINED_GLASS_PANE(160), BARRIER(166), PRISMARINE(168), HAY_BLOCK(170), DIAMOND_SWORD(276),
	DIAMOND_SPADE(277), WHEAT(296), GOLD_HELMET(314), WATER_BUCKET(326), LAVA_BUCKET(327), SNOW_BALL(332), BOOK(340),
	SLIME_BALL(341), COMPASS(345), WATCH(347), INK_SACK(351), BLAZE_ROD(369), BLAZE_POWDER(377), EYE_OF_ENDER(381),
	SKULL_ITEM(397);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
