/*
 * Handles one command whose subcommands cover setup, config reloading, warps, the addon list and
 * plugin info. A player without lobby.team, or one who gives no arguments, is sent to the lobby
 * through Items.JoinLobby instead. Most subcommands check a further permission and do nothing
 * without it, but info needs only lobby.team. The console may run only loadchanges, gated by the
 * ConsoleCommands setting. The reload steps match those in CMD_Admin in a different order, and
 * every path returns true.
 */
package de.Synolia.lobby.commands;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.addons.core.Addon;
import de.Synolia.lobby.inventorys.Setup.Setup;
import de.Synolia.lobby.navigation.NavConfig;
import de.Synolia.lobby.navigation.Navigator;
import de.Synolia.lobby.utility.Items;

import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_Local implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Without lobby.team no subcommand runs, whatever the arguments are.
			if (p.hasPermission("lobby.team")) {
				if (args.length > 0) {
					// Subcommands are matched case-insensitively, and an unknown one shows the
					// help page.
					if (args[0].equalsIgnoreCase("setup")) {
						if (p.hasPermission("lobby.setup")) {
							Setup.openSetup(p);
						}
					} else if (args[0].equalsIgnoreCase("loadchanges")) {
						if (p.hasPermission("lobby.loadchanges")) {
							// The config is reloaded before anything else, so the Addons check
							// below sees the new value.
							Main.config.clearSettings();
							Main.config.load();
							Main.language.clearLanguage();
							Main.language.fetchConfig();
							Main.hotbarConf.clearSettings();
							Main.hotbarConf.load();
							Main.shop.clearSettings();
							Main.shop.load();
							Main.lobbyItems.init();
							// The navigator maps are cleared and replaced, the navigator YAML is
							// reread from Main.navigator, and the navigator is rebuilt from
							// scratch.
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
							p.sendMessage(Main.pr + Main.language.getString("Messages.Changes.Loaded"));
						}
					} else if (args[0].equalsIgnoreCase("setwarp")) {
						if (p.hasPermission("lobby.setwarp")) {
							// Exactly one name is required, and any other argument count prints
							// the usage line.
							if (args.length == 2) {
								// Names are lowercased, so "Spawn" and "spawn" refer to the same
								// warp.
								String name = args[1].toLowerCase();
								Main.warpmanager.createWarp(p, name);
							} else {
								p.sendMessage(Main.pr + Main.error + "/lb setwarp <name>");
							}
						}
					} else if (args[0].equalsIgnoreCase("delwarp")) {
						if (p.hasPermission("lobby.delwarp")) {
							if (args.length == 2) {
								String name = args[1].toLowerCase();
								Main.warpmanager.deleteWarp(p, name);
							} else {
								p.sendMessage(Main.pr + Main.error + "/lb delwarp <name>");
							}
						}
					} else if (args[0].equalsIgnoreCase("warp")) {
						if (p.hasPermission("lobby.warp")) {
							if (args.length == 2) {
								String name = args[1].toLowerCase();
								Main.warpmanager.teleportWarp(p, name);
							} else {
								p.sendMessage(Main.pr + Main.error + "/lb warp <name>");
							}
						}
					} else if (args[0].equalsIgnoreCase("addons")) {
						if (p.hasPermission("lobby.addons")) {
							// Unlike CMD_Admin, the listing here also requires the Addons setting
							// to be on.
							if (Main.config.getBoolean("Addons") && Main.addons != null) {
								int amount = 0;
								String addonString = "";
								// Two or more addons are joined with grey commas and coloured
								// green when they have a host plugin and red when they do not,
								// while a lone addon is always green.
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
									// This loop runs for just the one addon, so assigning the
									// string is enough where the loop above appends.
									for (Addon addon : Main.addons.getAddonManager().getAddons()) {

										addonString = "§a" + addon.getDescription().getName();

									}
								} else {
									// The count in the header below shows 0 in this case.
									addonString = "§cNo addons found";
								}
								p.sendMessage(Main.pr + " §6Addons§7(§e" + Main.addons.getAddonManager().getAddons().length + "§7): " + addonString);

							} else {
								p.sendMessage(Main.pr + Main.error + "Addons are not enabled");
							}
						}
					} else if (args[0].equalsIgnoreCase("info")) {
						p.sendMessage("§7=====[ §cLobby Info §7]=====");
						p.sendMessage(" ");
						p.sendMessage(" §7version: §e" + Main.pl.getDescription().getVersion());
						// The plugin description must list at least one author, since get(0) reads
						// the first one.
						p.sendMessage(" §7author: §e" + Main.pl.getDescription().getAuthors().get(0));
						p.sendMessage(" ");
					} else {
						// cmd.getName() gives the registered command name, so the help lines show
						// it even when an alias was typed.
						sendHelpPage(p, 1, cmd.getName());
					}
				} else {
					// With no subcommand the player is sent to the lobby rather than shown the
					// help.
					Items.JoinLobby(p);
				}
			} else {
				Items.JoinLobby(p);
			}
		} else {
			if (Main.config.getBoolean("ConsoleCommands")) {
				// The length check guards args[0], and a console call with no arguments or with
				// other ones gets no reply.
				if (args.length > 0 && args[0].equalsIgnoreCase("loadchanges")) {
					Main.config.clearSettings();
					Main.config.load();
					Main.language.clearLanguage();
					Main.language.fetchConfig();
					Main.hotbarConf.clearSettings();
					Main.hotbarConf.load();
					Main.shop.clearSettings();
					Main.shop.load();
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

	/**
	 * Prints a fixed help list. The page number appears only in the header, which always gives one
	 * page in total.
	 */
	public void sendHelpPage(Player player, int page, String command) {

		player.sendMessage("§7=====[ §cLobby Help §7]=====");
		player.sendMessage("§7Page §e" + page + "§7of §e1");
		player.sendMessage("  ");
		player.sendMessage(" §e/" + command + " setup §7~ §copens the setup inventory");
		player.sendMessage(" §e/" + command + " loadchanges §7~ §cloads changes from the config");
		player.sendMessage(" §e/" + command + " addons §7~ §clist of loaded addons");
		player.sendMessage(" §e/" + command + " setwarp <name> §7~ §ccreates an new warppoint");
		player.sendMessage(" §e/" + command + " delwarp {name} §7~ §cdeletes an existing warppoint");
		player.sendMessage(" §e/" + command + " warp {name} §7~ §cteleports you to an existing warppoint");
		player.sendMessage(" §e/" + command + " info §7~ §cdisplay plugin info");
		player.sendMessage("  ");

	}
}
