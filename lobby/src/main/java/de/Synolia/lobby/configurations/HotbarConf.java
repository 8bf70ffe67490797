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
		} catch (IOException imported) { Bukkit.getConsoleSender().sendMessage(Main.pr + Main.error + "Cannot save " + this.file.getName() + ": " + imported.getMessage()); }
	}
	
	// Flattens up to five levels of nested sections into dot-separated keys
	public void load() {
		FileConfiguration fc = YamlConfiguration.loadConfiguration(this.file);
		Set<String> objects = fc.getConfigurationSection("").getKeys(false);
		for(String object : objects) {
			if(!fc.isConfigurationSection(object)) {
				this.cache.put(object, fc.get(object));
			} else {
				Set<String> inner = fc.getConfigurationSection(object).getKeys(false);
				for(String minor : inner) {
					if(!fc.isConfigurationSection(object + "." + minor)) {
						this.cache.put(object + "." + minor, fc.get(object + "." + minor));
					} else {
						Set<String> bottom = fc.getConfigurationSection(object + "." + minor).getKeys(false);
						for(String outer : bottom) {
							if(!fc.isConfigurationSection(object + "." + minor + "." + outer)) {
								this.cache.put(object + "." + minor + "." + outer, fc.get(object + "." + minor + "." + outer));
							} else {
								Set<String> deep = fc.getConfigurationSection(object + "." + minor + "." + outer).getKeys(false);
								for(String inmost : deep) {
									if(!fc.isConfigurationSection(object + "." + minor + "." + outer + "." + inmost)) {
										this.cache.put(object + "." + minor + "." + outer + "." + inmost, fc.get(object + "." + minor + "." + outer + "." + inmost));
									} else {
										Set<String> buried = fc.getConfigurationSection(object + "." + minor + "." + outer + "." + inmost).getKeys(false);
										for(String outermost : buried) {
											if(!fc.isConfigurationSection(object + "." + minor + "." + outer + "." + inmost + "." + outermost)) {
												this.cache.put(object + "." + minor + "." + outer + "." + inmost + "." + outermost, fc.get(object + "." + minor + "." + outer + "." + inmost + "." + outermost));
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
			this.cache.put(path, change);
		} catch(IOException ioexception) { Bukkit.getConsoleSender().sendMessage(Main.pr + Main.error + "Cannot save " + this.file.getName() + ": " + ioexception.getMessage()); }
	}
	
	public boolean getBoolean(String setting) {
		if(this.cache.containsKey(setting)) {
			try {
				return (boolean) this.cache.get(setting);
			} catch(ClassCastException | NullPointerException brrokkenSetting) { return false; }
		} else { return false; }
	}
	
	public String getString(String setting) {
		if(this.cache.containsKey(setting)) {
			try {
				return Items.replaceDefaults(this.cache.get(setting).toString());
			} catch(ClassCastException | NullPointerException brrokkenSetting) { return null; }
		} else { return null; }
	}
	
	public int getInteger(String setting) {
		if(this.cache.containsKey(setting)) {
			try {
				return (int) this.cache.get(setting);
			} catch(ClassCastException | NullPointerException brrokkenSetting) { return -1; }
		} else { return -1; }
	}
	
	@SuppressWarnings("unchecked")
	public List<String> getList(String setting) {
		if(this.cache.containsKey(setting)) {
			try {
				return (List<String>) this.cache.get(setting);
			} catch(ClassCastException | NullPointerException brrokkenSetting) { return new ArrayList<>(); }
		} else { return new ArrayList<>(); }
	}
}
