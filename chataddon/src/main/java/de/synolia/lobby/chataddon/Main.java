/*
 * Sets up the chat addon. onEnable opens config.yml in the addon's data folder and registers
 * ChatEvent with the host plugin, and onChanging reloads that file.
 */
package de.synolia.lobby.chataddon;

import de.Synolia.lobby.addons.core.Addon;

import java.io.File;

import org.bukkit.Bukkit;

public class Main extends Addon {

	public static Configuration configuration;

	@Override
	public void onEnable() {
		configuration = new Configuration(new File(getDataFolder(), "config.yml"));
		Bukkit.getPluginManager().registerEvents(new ChatEvent(), getPluginMain());
	}

	@Override
	public void onChanging() {
		// This relies on onEnable having run first, because the static configuration is only
		// assigned there.
		configuration.load();
	}
}
