// The stand-in server under the package of a version that Lobby does not handle.
package org.bukkit.craftbukkit.v1_13_R1;

/**
 * Only the package differs from the 1.12 server, so Lobby meets a version it does not handle.
 */
public class CraftServer extends org.bukkit.craftbukkit.v1_12_R1.CraftServer {
}
