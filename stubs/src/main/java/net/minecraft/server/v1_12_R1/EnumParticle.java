// Stand-in for Minecraft's server classes (1.12, host program, not rebuilt).
package net.minecraft.server.v1_12_R1;

public enum EnumParticle {
	LAVA, SNOW_SHOVEL, SLIME, WATER_DROP, PORTAL, ENCHANTMENT_TABLE, SPELL, SNOWBALL, HEART, VILLAGER_ANGRY, VILLAGER_HAPPY, EXPLOSION_NORMAL, NOTE, SMOKE_NORMAL
}
