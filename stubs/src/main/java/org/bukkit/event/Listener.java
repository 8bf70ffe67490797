// Stand-in for the Bukkit API (host program, not rebuilt).
package org.bukkit.event;

public interface Listener {
}
