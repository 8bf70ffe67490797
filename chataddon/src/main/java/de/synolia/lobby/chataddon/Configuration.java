/*
 * Loads chat settings from a YAML file and works out each player's chat prefix. The constructor
 * writes the default keys into the file before reading it back, so load always sees a file that
 * setDefaults has just saved. load passes each string through Items.replaceDefaults and builds a
 * map from permission node to prefix. getPrefix returns the operator prefix for operators,
 * otherwise the prefix of the first granted permission the iteration meets in that map, otherwise
 * the default prefix.
 */
package de.synolia.lobby.chataddon;

import de.Synolia.lobby.utility.Items;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachmentInfo;

public class Configuration {
	
	
	private File file;
	public boolean enabled;
	public String format;
	public String defaultprefix;
	public String operatorprefix;
	public HashMap<String, String> groups;
	
	
	public Configuration(File file) 
	{
		this.file = file;
		setDefaults();
		load();
		
	}
	
	public void setDefaults() 
	{
	
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// With copyDefaults on, save writes a default only where its key is absent, so values a
		// user has edited stay as they are.
		cfg.options().copyDefaults(true);
		cfg.addDefault("enabled", true);
		cfg.addDefault("format", "%prefix%name &7»");
		cfg.addDefault("defaultprefix", "&7");
		cfg.addDefault("operatorprefix", "&4");
		
		// The nested maps are saved as a section groups.admin holding the permission and prefix
		// keys.
		HashMap<String, Object> groups = new HashMap<>();
		HashMap<String, Object> admingroup = new HashMap<>();
		admingroup.put("permission", "lobby.admin");
		admingroup.put("prefix", "&4");
		groups.put("admin", admingroup);
		cfg.addDefault("groups", groups);
		
		try 
		{
			cfg.save(file);
		
		}catch (IOException e) 
		{
			Bukkit.getConsoleSender().sendMessage("§cChatAddon: cannot save " + file.getPath() + ": " + e.getMessage());
		}
		
	
		
	
	}
	
	
	public void load() 
	{
	
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		this.enabled = cfg.getBoolean("enabled");
		this.format = Items.replaceDefaults(cfg.getString("format"));
		this.defaultprefix = Items.replaceDefaults(cfg.getString("defaultprefix"));
		this.operatorprefix = Items.replaceDefaults(cfg.getString("operatorprefix"));
		
		if (groups != null) 
			this.groups.clear();
		
		// Keys are permission nodes, not group names, so two groups with the same permission keep
		// only the prefix put last.
		this.groups = new HashMap<>();
		
		for (String key : cfg.getConfigurationSection("groups").getKeys(false)) 
		{
			String permission = cfg.getString("groups." + key + ".permission");
			String prefix = cfg.getString("groups." + key + ".prefix");
			this.groups.put(permission, Items.replaceDefaults(prefix));
		
		}
		
	
	}

	
	public boolean isEnabled() 
	{	
		return this.enabled;
		
	}


	public String getFormat() 
	{		
		return this.format;
	
	}


	public String getDefaultprefix() 
	{	
		return this.defaultprefix;
		
	}
	
	public String getPrefix(Player player) 
	{	
		if (!player.isOp()) 
		{
			Iterator<PermissionAttachmentInfo> iterator = player.getEffectivePermissions().iterator();
		
			while (iterator.hasNext()) 
			{
				PermissionAttachmentInfo attachment = iterator.next();
				
				// Only permissions set to true count, so a negated group permission gives no
				// prefix.
				if (attachment.getValue() && this.groups.containsKey(attachment.getPermission())) 
				{
					return this.groups.get(attachment.getPermission());
				
				}
			
			}	
			
			return this.defaultprefix;
			
		
		}else 
		{
			return operatorprefix;
			
		}
			
	}
	
	
}
