/*
 * Handles the loadchanges, setup, checkupdate and addons commands. Players pass a separate
 * permission check for each command. The console may run only loadchanges, and only when the
 * ConsoleCommands setting is on. loadchanges rereads the main, shop, hotbar and language configs,
 * rebuilds the lobby items and the navigator, and then tells the loaded addons to react. onCommand
 * returns true on every path, so Bukkit never prints the usage text.
 */
package de.Synolia.lobby.commands;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.addons.core.Addon;
import de.Synolia.lobby.inventorys.Setup.Setup;
import de.Synolia.lobby.navigation.NavConfig;
import de.Synolia.lobby.navigation.Navigator;
import de.Synolia.lobby.version.UpdateChecker;
import de.Synolia.lobby.version.Version;

import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_Admin implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("loadchanges")) {
				if (p.hasPermission("lobby.loadchanges")) {
					// The main config is reloaded first, so the Addons setting checked further
					// down reads the new value.
					Main.config.clearSettings();
					Main.config.load();
					Main.shop.clearSettings();
					Main.shop.load();
					Main.hotbarConf.clearSettings();
					Main.hotbarConf.load();
					Main.language.clearLanguage();
					Main.language.fetchConfig();
					Main.lobbyItems.init();
					// Both navigator maps are emptied and replaced with fresh maps before the
					// navigator YAML is reread and the navigator is rebuilt.
					Navigator.games.clear();
					Navigator.games = new HashMap<>();
					Navigator.items.clear();
					Navigator.items = new HashMap<>();
					Main.cfgnavi = YamlConfiguration.loadConfiguration(Main.navigator);
					NavConfig.read();
					Navigator.navigator = null;
					Navigator.createNavigator();
					// Addons are notified only when the setting is on and the addon system exists.
					if (Main.config.getBoolean("Addons")) {
						if (Main.addons != null) {
							Main.addons.getAddonManager().loadChanges();
						}
					}
					p.sendMessage(Main.pr + Main.language.getString("Messages.Changes.Loaded"));
				}
			} else if (cmd.getName().equalsIgnoreCase("setup")) {
				if (p.hasPermission("lobby.setup")) {
					Setup.openSetup(p);
				}
			} else if (cmd.getName().equalsIgnoreCase("checkupdate")) {
				if (p.hasPermission("lobby.admin")) {
					if (Main.config.getBoolean("Updatecheck")) {
						Version serverVersion = UpdateChecker.getCurrentVersion(Main.pl.getDescription().getName());
						if (serverVersion != null) {
							String currentVersion = Main.pl.getDescription().getVersion();
							// Both versions are parsed as decimals, so they must be plain numbers.
							// For example, server 1.5 against local 1.4 sets the update fields and
							// warns, while an equal or lower server version prints nothing.
							if (Double.valueOf(serverVersion.getVersion()) > Double.valueOf(currentVersion)) {
								Main.uptodate = false;
								Main.update = serverVersion.getVersion();
								p.sendMessage(Main.pr + Main.error + "There is an " + Main.bold + "new" + Main.error + " update available");
							}
						}
					} else {
						p.sendMessage(Main.pr + Main.error + "Enable Updatecheck to use this");
					}
				}
			} else if (cmd.getName().equalsIgnoreCase("addons")) {
				// A player with the permission but no addon system gets an error, and a player
				// without the permission gets no reply at all.
				if (p.hasPermission("lobby.addons") && Main.addons == null) {
					p.sendMessage(Main.pr + Main.error + "Addons are not enabled");
				} else if (p.hasPermission("lobby.addons")) {
					int amount = 0;
					String addonString = "";
					// With two or more addons, each name is green when the addon has a host plugin
					// and red when it has none, with a grey comma before every name but the first.
					// For example, A with a plugin and B without gives "§aA§7, §cB".
					if (Main.addons.getAddonManager().getAddons().length > 1) {

						for (Addon addon : Main.addons.getAddonManager().getAddons()) {

							if (addon.getPluginMain() != null) {
								if (amount > 0) {
									addonString = addonString + "§7, §a" + addon.getDescription().getName();
								} else {
									addonString = addonString + "§a" + addon.getDescription().getName();
								}
							} else {
								if (amount > 0) {
									addonString = addonString + "§7, §c" + addon.getDescription().getName();
								} else {
									addonString = addonString + "§c" + addon.getDescription().getName();
								}
							}
							amount++;
						}
					} else if (Main.addons.getAddonManager().getAddons().length > 0) {
						for (Addon addon : Main.addons.getAddonManager().getAddons()) {

							addonString = "§a" + addon.getDescription().getName();

						}
					} else {
						addonString = "§cNo addons found";
					}
					p.sendMessage(Main.pr + " §6Addons§7(§e" + Main.addons.getAddonManager().getAddons().length + "§7): " + addonString);
				}

			}
		} else {
			// From the console, any command other than loadchanges is ignored without a reply.
			if (Main.config.getBoolean("ConsoleCommands")) {
				if (cmd.getName().equalsIgnoreCase("loadchanges")) {
					Main.config.clearSettings();
					Main.config.load();
					Main.shop.clearSettings();
					Main.shop.load();
					Main.hotbarConf.clearSettings();
					Main.hotbarConf.load();
					Main.language.clearLanguage();
					Main.language.fetchConfig();
					Main.lobbyItems.init();
					Navigator.games.clear();
					Navigator.games = new HashMap<>();
					Navigator.items.clear();
					Navigator.items = new HashMap<>();
					Main.cfgnavi = YamlConfiguration.loadConfiguration(Main.navigator);
					NavConfig.read();
					Navigator.navigator = null;
					Navigator.createNavigator();
					if (Main.config.getBoolean("Addons")) {
						if (Main.addons != null) {
							Main.addons.getAddonManager().loadChanges();
						}
					}
					sender.sendMessage(Main.pr + "§aAll Changes loaded");
				}
			} else {
				sender.sendMessage(Main.pr + "§cEnable §eConsoleCommands §cto use this");
			}
		}
		return true;
	}
}
