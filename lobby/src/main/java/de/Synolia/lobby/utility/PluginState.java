/*
 * Possible states the plugin can end up in after startup.
 */
package de.Synolia.lobby.utility;

public enum PluginState {
	ENABLED,
	NO_WORLD,
	CONFIG_ERROR
}
