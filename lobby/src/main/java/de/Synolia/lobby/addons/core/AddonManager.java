/*
 * Contract for loading addons from a directory, listing them and passing on config changes.
 */
package de.Synolia.lobby.addons.core;

import java.io.File;
import java.util.HashMap;

public interface AddonManager {

	public Addon[] loadAddons(File directory);

	public Addon[] loadAddons();

	public Addon[] getAddons();

	public HashMap<String, Addon> getAddonsMap();

	public void loadChanges();


}
