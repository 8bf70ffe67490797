// Stand-in for Minecraft's server classes (1.11, host program, not rebuilt): compile only.
package net.minecraft.server.v1_11_R1;

public interface IChatBaseComponent {
}
