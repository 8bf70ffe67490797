// Stand-in for Minecraft's server classes (1.9, host program, not rebuilt): compile only.
package net.minecraft.server.v1_9_R1;

public interface IChatBaseComponent {
}
