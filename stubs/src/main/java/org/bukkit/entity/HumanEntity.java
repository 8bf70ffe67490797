// Stand-in for the Bukkit API (host program, not rebuilt).
package org.bukkit.entity;

public interface HumanEntity extends Entity {
}
