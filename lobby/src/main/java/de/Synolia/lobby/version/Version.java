/*
 * Holds a plugin name and version string pair; only the version can be read back.
 */
package de.Synolia.lobby.version;

public class Version {

	private String plugin;
	private String version;

	public Version(String plugin, String version) {
		this.plugin = plugin;
		this.version = version;
	}

	public String getVersion() {
		return version;
	}
}
