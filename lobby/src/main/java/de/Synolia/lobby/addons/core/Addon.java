/*
 * Base type for addons: code in this package calls init to hand over the data folder, description,
 * class loader and host plugin, and subclasses then react through the empty hook methods.
 */
package de.Synolia.lobby.addons.core;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class Addon{

	private File dataFolder;
	private JavaPlugin mainClass;
	private AddonDescriptionFile description;
	private ClassLoader loader;

	/**
	 * The fields are set before onEnable runs, so a subclass can already use every getter inside
	 * onEnable.
	 */
	final void init(AddonClassLoader classLoader, File dataFolder, AddonDescriptionFile description, JavaPlugin mainClass) {
		this.dataFolder = dataFolder;
		this.description = description;
		this.loader = classLoader;
		this.mainClass = mainClass;

		onEnable();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}


	public void onChanging() {
	}

	public File getDataFolder(){
		return this.dataFolder;
	}

	public AddonDescriptionFile getDescription() {
		return this.description;
	}

	public ClassLoader getLoader() {
		return this.loader;
	}

	public JavaPlugin getPluginMain(){
		return this.mainClass;
	}


}
