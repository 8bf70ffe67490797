/*
 * Loads addon jars through AddonLoader and keeps them both in a list in load order and in a map
 * keyed by description name. A directory scan reports a bad jar on the console and moves on to the
 * next file. loadChanges later calls onChanging on every addon kept in the list.
 */
package de.Synolia.lobby.addons.core;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.addons.core.exceptions.InvalidAddonException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.Validate;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleAddonManager implements AddonManager {

	/**
	 * matches() needs the whole name to fit, so "shop.jar" passes while ".jar" and "shop.jar.bak"
	 * do not, and the check is case-sensitive.
	 */
	private static final Pattern JAR_PATTERN = Pattern.compile("(.+?)(\\.jar)");
	private JavaPlugin mainClass;
	private final File addonDir;
	private final List<Addon> addons = new ArrayList<Addon>();
	private HashMap<String, Addon> addonmap = new HashMap<String, Addon>();

	public SimpleAddonManager(File addonDir, JavaPlugin mainClass) {
		Validate.notNull(addonDir, "Directory cannot be null");
		// isDirectory is also false for a missing path, so the directory must already exist.
		Validate.isTrue(addonDir.isDirectory(), "Directory must be a directory");

		this.addonDir = addonDir;
		this.mainClass = mainClass;
	}

	public synchronized Addon loadAddon(File file) throws InvalidAddonException {
		if (!JAR_PATTERN.matcher(file.getName()).matches()) {
			throw new InvalidAddonException("FileHelp \'" + file.getName() + "\' is not a Jar!");
		}
		Addon result = AddonLoader.loadAddon(file, mainClass);
		if (result != null) {
			addons.add(result);
			Validate.notNull(result.getDescription());
			// The list keeps every loaded addon, but the map keeps only the first addon for each
			// name.
			if(!addonmap.containsKey(result.getDescription().getName())){
				addonmap.put(result.getDescription().getName(), result);
			}
		}

		return result;
	}

	public Addon[] loadAddons(File directory) {
		Validate.notNull(directory, "Directory cannot be null");
		Validate.isTrue(directory.isDirectory(), "Directory must be a directory");

		List<Addon> result = new ArrayList<Addon>();
		for (File file : directory.listFiles()) {

			if (JAR_PATTERN.matcher(file.getName()).matches()) {
				try {
					Addon addon = loadAddon(file);
					// A null from loadAddon is added too, so the returned array can hold nulls.
					// The array lists only this scan, while getAddons lists everything loaded so
					// far.
					result.add(addon);
				} catch (InvalidAddonException ex) {
					Bukkit.getConsoleSender().sendMessage(Main.pr + Main.error + ex.getMessage());
				}
			}
		}

		return result.toArray(new Addon[result.size()]);
	}

	public boolean hasAddon(String name) {
		return addonmap.containsKey(name);
	}

	public Addon[] loadAddons() {
		return loadAddons(addonDir);
	}

	public Addon[] getAddons() {

		return addons.toArray(new Addon[addons.size()]);
	}

	public HashMap<String, Addon> getAddonsMap() {

		return addonmap;
	}

	public void loadChanges() {
		for(Addon addon : addons){
			addon.onChanging();
		}
	}


}
