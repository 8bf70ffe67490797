/*
 * Applies the same file-and-cache scheme as Configuration to its own YAML file: missing defaults
 * are saved first, the file is flattened into dotted keys, and getters read only the cached map.
 * It adds getList for list values such as "Extended.Permissions"; its callers always receive a
 * list and never null. A reload must call clearSettings before load, because load only adds or
 * overwrites keys.
 */
package de.Synolia.lobby.configurations;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.utility.Items;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class HotbarConf {
	
	private File file;
	/**
	 * Maps each dotted path to its parsed value. load and changeSetting fill it; only
	 * clearSettings empties it.
	 */
	private HashMap<String, Object> cache;
	
	public HotbarConf(File file, ArrayList<Object[]> defaults) {
		this.file = file;
		this.cache = new HashMap<>();
		setDefaults(defaults);
		load();
	}
	
	public void setDefaults(ArrayList<Object[]> map) {
		FileConfiguration fc = YamlConfiguration.loadConfiguration(this.file);
		fc.options().copyDefaults(true);
		for(int i = 0; i < map.size(); i++)
			fc.addDefault(map.get(i)[0].toString(), map.get(i)[1]);
		try {
			fc.save(this.file);
		} catch (IOException ioexception) { Bukkit.getConsoleSender().sendMessage(Main.pr + Main.error + "Cannot save " + this.file.getName() + ": " + ioexception.getMessage()); }
	}
	
	// Flattens up to five levels of nested sections into dot-separated keys
	public void load() {
		FileConfiguration fc = YamlConfiguration.loadConfiguration(this.file);
		// "Default.Items.Settings.Position: 2", nested four deep, is cached as
		// "Default.Items.Settings.Position" -> 2. A list value stays whole under its own key,
		// since it is not a section.
		Set<String> firstKeys = fc.getConfigurationSection("").getKeys(false);
		for(String first : firstKeys) {
			if(!fc.isConfigurationSection(first)) {
				this.cache.put(first, fc.get(first));
			} else {
				Set<String> secondKeys = fc.getConfigurationSection(first).getKeys(false);
				for(String second : secondKeys) {
					if(!fc.isConfigurationSection(first + "." + second)) {
						this.cache.put(first + "." + second, fc.get(first + "." + second));
					} else {
						Set<String> thirdKeys = fc.getConfigurationSection(first + "." + second).getKeys(false);
						for(String third : thirdKeys) {
							if(!fc.isConfigurationSection(first + "." + second + "." + third)) {
								this.cache.put(first + "." + second + "." + third, fc.get(first + "." + second + "." + third));
							} else {
								Set<String> fourthKeys = fc.getConfigurationSection(first + "." + second + "." + third).getKeys(false);
								for(String fourth : fourthKeys) {
									if(!fc.isConfigurationSection(first + "." + second + "." + third + "." + fourth)) {
										this.cache.put(first + "." + second + "." + third + "." + fourth, fc.get(first + "." + second + "." + third + "." + fourth));
									} else {
										Set<String> fifthKeys = fc.getConfigurationSection(first + "." + second + "." + third + "." + fourth).getKeys(false);
										for(String fifth : fifthKeys) {
											if(!fc.isConfigurationSection(first + "." + second + "." + third + "." + fourth + "." + fifth)) {
												this.cache.put(first + "." + second + "." + third + "." + fourth + "." + fifth, fc.get(first + "." + second + "." + third + "." + fourth + "." + fifth));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	public void clearSettings() { this.cache.clear(); }
	
	public void changeSetting(String path, Object change) {
		FileConfiguration fc = YamlConfiguration.loadConfiguration(this.file);
		fc.set(path, change);
		try {
			fc.save(this.file);
			// The cache is updated only after save succeeds, so a failed write leaves the old
			// cached value in place.
			this.cache.put(path, change);
		} catch(IOException ioexception) { Bukkit.getConsoleSender().sendMessage(Main.pr + Main.error + "Cannot save " + this.file.getName() + ": " + ioexception.getMessage()); }
	}
	
	public boolean getBoolean(String setting) {
		if(this.cache.containsKey(setting)) {
			try {
				return (boolean) this.cache.get(setting);
			} catch(ClassCastException | NullPointerException brokenSetting) { return false; }
		} else { return false; }
	}
	
	public String getString(String setting) {
		if(this.cache.containsKey(setting)) {
			try {
				// Values are turned into text with toString before Items.replaceDefaults sees
				// them, so a Position of 2 arrives there as "2".
				return Items.replaceDefaults(this.cache.get(setting).toString());
			} catch(ClassCastException | NullPointerException brokenSetting) { return null; }
		} else { return null; }
	}
	
	public int getInteger(String setting) {
		if(this.cache.containsKey(setting)) {
			try {
				// A quoted item string fails the Integer cast, so it returns -1.
				return (int) this.cache.get(setting);
			} catch(ClassCastException | NullPointerException brokenSetting) { return -1; }
		} else { return -1; }
	}
	
	/**
	 * Needed because the cast below cannot check the element type at run time.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getList(String setting) {
		if(this.cache.containsKey(setting)) {
			try {
				// Only the List type is checked here, not the elements. A list of numbers is
				// returned as is and fails only when an element is used as a String. A missing
				// key, a null, or a non-list value gives a new empty list.
				return (List<String>) this.cache.get(setting);
			} catch(ClassCastException | NullPointerException brokenSetting) { return new ArrayList<>(); }
		} else { return new ArrayList<>(); }
	}
}
