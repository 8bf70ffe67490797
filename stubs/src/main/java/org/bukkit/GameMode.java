// Stand-in for the Bukkit API (host program, not rebuilt).
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}
