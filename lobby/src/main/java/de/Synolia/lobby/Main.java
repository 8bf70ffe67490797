/*
 * Bootstraps the lobby plugin: onEnable stores the instance, loads the configuration, creates the
 * NMS helper and, if enabled, the addon core, then registers listeners and commands and prints a
 * console banner. Most shared state lives in public static fields that other classes read, so the
 * order in onEnable matters. loadConfigurations must run first because it sets config, state and
 * the message colour strings. sendWelcomeMessage then reads state and the NMS result to decide
 * whether the plugin stays enabled or disables itself.
 */
package de.Synolia.lobby;

import de.Synolia.lobby.addons.AddonCore;
import de.Synolia.lobby.addons.core.Addon;
import de.Synolia.lobby.commands.CMD_Admin;
import de.Synolia.lobby.commands.CMD_Local;
import de.Synolia.lobby.commands.CMD_Warps;
import de.Synolia.lobby.configurations.Configuration;
import de.Synolia.lobby.configurations.DefaultBuilder;
import de.Synolia.lobby.configurations.HotbarConf;
import de.Synolia.lobby.configurations.Languages;
import de.Synolia.lobby.configurations.Shop;
import de.Synolia.lobby.database.AsyncMySQL;
import de.Synolia.lobby.database.PlayerHandler;
import de.Synolia.lobby.hotbar.LobbyItems;
import de.Synolia.lobby.listeners.inventory.InventoryListener;
import de.Synolia.lobby.listeners.inventory.SetUpListener;
import de.Synolia.lobby.listeners.player.HotbarListener;
import de.Synolia.lobby.listeners.player.JoinQuitListener;
import de.Synolia.lobby.listeners.utility.CommandListener;
import de.Synolia.lobby.listeners.utility.StuffListener;
import de.Synolia.lobby.navigation.NavConfig;
import de.Synolia.lobby.navigation.Navigator;
import de.Synolia.lobby.nmsutilties.NMSUtils;
import de.Synolia.lobby.utility.HeadList;
import de.Synolia.lobby.utility.PluginState;
import de.Synolia.lobby.version.UpdateChecker;
import de.Synolia.lobby.version.Version;
import de.Synolia.lobby.warps.WarpManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Single plugin instance whose static fields act as global state for the lobby; they are filled in
 * during onEnable, so reading them earlier yields null or the literal defaults below.
 */
public class Main extends JavaPlugin {

    /**
     * Set first thing in onEnable, giving static access to the running plugin (for example as the
     * owner passed to AsyncMySQL).
     */
    public static Main pl;
    /**
     * Prefix and three colour codes used in messages; these literals are only fallbacks, replaced
     * from languages.yml by setStrings when loading reaches the enabled branch.
     */
    public static String pr = "§7[§aLobby§7] ";
    public static String error = "§c";
    public static String bold = "§e";
    public static String normal = "§a";

    /**
     * Resolved against the server's working directory rather than the plugin data folder, and
     * loaded when the class is initialised, before onEnable runs.
     */
    public static File navigator = new File("plugins/Lobby", "navigator.yml");
    public static FileConfiguration cfgnavi = YamlConfiguration.loadConfiguration(navigator);

    /**
     * Folder scanned for addons; AddonCore creates it if it is absent.
     */
    public static File addonfolder = new File("plugins/Lobby/addons");
    public static File configfile = new File("plugins/Lobby", "config.yml");
    public static File langfile = new File("plugins/Lobby", "languages.yml");
    public static File shopfile = new File("plugins/Lobby", "shop.yml");
    public static File hotbarfile = new File("plugins/Lobby", "hotbar.yml");


    /**
     * Stays null when loading ends in NO_WORLD, because only the enabled branch of
     * loadConfigurations creates it; the same holds for lobbyItems, language and hotbarConf.
     */
    public static WarpManager warpmanager;
    public static LobbyItems lobbyItems;
    /**
     * ENABLED or NO_WORLD once loadConfigurations has run, null before that.
     */
    public static PluginState state;
    public static ArrayList<Player> inlobby = new ArrayList<>();
    public static HashMap<Player, PlayerHandler> handler = new HashMap<>();

    /**
     * Starts true and only turns false when the update check finds a higher version number; update
     * then holds that version string.
     */
    public static boolean uptodate = true;
    public static String update;

    public static NMSUtils nmshandler;
    public static AddonCore addons;

    public static Languages language;
    public static Configuration config;
    public static Shop shop;
    public static HotbarConf hotbarConf;


    //MySQL
    public static AsyncMySQL mySQL;


    /**
     * Order matters: config must exist before the Addons flag and registerCommands read it.
     * sendWelcomeMessage runs last because it may disable the plugin based on state and the NMS
     * result.
     */
    public void onEnable() {
        pl = this;

        loadConfigurations();

        nmshandler = new NMSUtils();

        if (config.getBoolean("Addons")) {
            addons = new AddonCore(this);
        }

        // Constructed only for its side effects; the instance is not kept.
        new HeadList();

        registerEvents();
        registerCommands();

        sendWelcomeMessage();
    }

    /**
     * Gives each loaded addon its onDisable callback; addons is null when the Addons option was
     * off, so the check skips the loop.
     */
    @Override
    public void onDisable() {
        if (addons != null) {
            for (Addon addon : addons.getAddonManager().getAddons()) {
                addon.onDisable();
            }
        }
    }

    /**
     * Three outcomes: enabled with a supported server version prints version, server version,
     * author and addon count. Enabled with an unsupported NMS version, or NO_WORLD, prints a
     * shorter banner with an error line and then disables the plugin. The author line takes the
     * first entry of the plugin's author list.
     */
    public void sendWelcomeMessage() {
        if (state == PluginState.ENABLED) {
            if (nmshandler.isSuccess()) {
                Bukkit.getConsoleSender().sendMessage("§7§m-------------- §aLobby §7§m--------------");
                Bukkit.getConsoleSender().sendMessage("  ");
                // The outdated marker appears only when update checking is on and the check found
                // a newer version.
                if (config.getBoolean("Updatecheck")) {
                    if (uptodate) {
                        Bukkit.getConsoleSender().sendMessage("§7version: §e" + this.getDescription().getVersion());
                    } else {
                        Bukkit.getConsoleSender().sendMessage("§7version: §e" + this.getDescription().getVersion() + " §7[§cOutdated§8: §e" + update + "§7]");
                    }
                } else {
                    Bukkit.getConsoleSender().sendMessage("§7version: §e" + this.getDescription().getVersion());
                }
                Bukkit.getConsoleSender().sendMessage("§7spigot: §e" + nmshandler.getUsedversion());
                Bukkit.getConsoleSender().sendMessage("§7author: §e" + this.getDescription().getAuthors().get(0));
                Bukkit.getConsoleSender().sendMessage("  ");
                if (config.getBoolean("Addons")) {
                    // Addon count wording: more than one gives, for example, "3 addons loaded";
                    // zero gives "No addons found"; exactly one gives "1 Addon loaded".
                    if (addons.getAddonManager().getAddons().length > 1) {
                        Bukkit.getConsoleSender().sendMessage("§e" + addons.getAddonManager().getAddons().length + " addons loaded");
                    } else if ((addons.getAddonManager().getAddons().length == 0)) {
                        Bukkit.getConsoleSender().sendMessage("§cNo addons found");
                    } else {
                        Bukkit.getConsoleSender().sendMessage("§e" + addons.getAddonManager().getAddons().length + " Addon loaded");
                    }
                }
                Bukkit.getConsoleSender().sendMessage("§aConfig successfully loaded!");
                if (config.getBoolean("Updatecheck") && !uptodate) {
                    Bukkit.getConsoleSender().sendMessage("§eThere is an Update up there!");
                }

                Bukkit.getConsoleSender().sendMessage("  ");
                Bukkit.getConsoleSender().sendMessage("§7§m-----------------------------------");
            } else {
                Bukkit.getConsoleSender().sendMessage("§7§m-------------- §aLobby §7§m--------------");
                Bukkit.getConsoleSender().sendMessage("  ");
                Bukkit.getConsoleSender().sendMessage("§7version: §e" + this.getDescription().getVersion());
                Bukkit.getConsoleSender().sendMessage("§7author: §e" + this.getDescription().getAuthors().get(0));
                Bukkit.getConsoleSender().sendMessage("  ");
                if (config.getBoolean("Addons")) {
                    if (addons.getAddonManager().getAddons().length > 1) {
                        Bukkit.getConsoleSender().sendMessage("§e" + addons.getAddonManager().getAddons().length + " addons loaded");
                    } else if ((addons.getAddonManager().getAddons().length == 0)) {
                        Bukkit.getConsoleSender().sendMessage("§cNo addons found");
                    } else {
                        Bukkit.getConsoleSender().sendMessage("§e" + addons.getAddonManager().getAddons().length + " Addon loaded");
                    }
                }
                Bukkit.getConsoleSender().sendMessage("§cIncompatible Spigot-version!");
                Bukkit.getConsoleSender().sendMessage("  ");
                Bukkit.getConsoleSender().sendMessage("§7§m-----------------------------------");
                // Disabling here makes Bukkit call onDisable, which shuts down any addons already
                // loaded.
                Bukkit.getPluginManager().disablePlugin(this);
            }
        } else if (state == PluginState.NO_WORLD) {
            Bukkit.getConsoleSender().sendMessage("§7§m-------------- §aLobby §7§m--------------");
            Bukkit.getConsoleSender().sendMessage("  ");
            Bukkit.getConsoleSender().sendMessage("§7version: §e" + this.getDescription().getVersion());
            Bukkit.getConsoleSender().sendMessage("§7author: §e" + this.getDescription().getAuthors().get(0));
            Bukkit.getConsoleSender().sendMessage("  ");
            if (config.getBoolean("Addons")) {
                if (addons.getAddonManager().getAddons().length > 1) {
                    Bukkit.getConsoleSender().sendMessage("§e" + addons.getAddonManager().getAddons().length + " addons loaded");
                } else if ((addons.getAddonManager().getAddons().length == 0)) {
                    Bukkit.getConsoleSender().sendMessage("§cNo addons found");
                } else {
                    Bukkit.getConsoleSender().sendMessage("§e" + addons.getAddonManager().getAddons().length + " Addon loaded");
                }
            }
            Bukkit.getConsoleSender().sendMessage("§cWorld not found [Error 404]");
            Bukkit.getConsoleSender().sendMessage("  ");
            Bukkit.getConsoleSender().sendMessage("§7§m-----------------------------------");
            Bukkit.getPluginManager().disablePlugin(this);
        }
    }

    /**
     * Listeners are registered whatever the state; in the failure cases they last only until
     * disablePlugin unregisters them.
     */
    public void registerEvents() {
        PluginManager pm = Bukkit.getServer().getPluginManager();
        pm.registerEvents(new JoinQuitListener(), this);
        pm.registerEvents(new HotbarListener(), this);
        pm.registerEvents(new CommandListener(), this);
        pm.registerEvents(new StuffListener(), this);
        pm.registerEvents(new SetUpListener(), this);
        pm.registerEvents(new InventoryListener(), this);
        pm.registerEvents(new Navigator(), this);
    }

    /**
     * BungeeCord mode wires up the warp and admin commands; otherwise only the lobby command is
     * set. Each name must be declared in plugin.yml, or getCommand returns null.
     */
    public void registerCommands() {
        if (config.getBoolean("BungeeCord")) {
            // Each command gets its own executor instance, so executors share no per-instance
            // state.
            this.getCommand("setwarp").setExecutor(new CMD_Warps());
            this.getCommand("warp").setExecutor(new CMD_Warps());
            this.getCommand("delwarp").setExecutor(new CMD_Warps());
            this.getCommand("loadchanges").setExecutor(new CMD_Admin());
            this.getCommand("addons").setExecutor(new CMD_Admin());
            this.getCommand("setup").setExecutor(new CMD_Admin());
            this.getCommand("checkupdate").setExecutor(new CMD_Admin());
        } else {
            this.getCommand("lobby").setExecutor(new CMD_Local());
        }
    }

    /**
     * Loads config and shop first. The rest of the setup (update check, MySQL, warps, languages,
     * hotbar, items, navigator) runs only when BungeeCord is on or a World is set, and state
     * records which branch was taken.
     */
    public void loadConfigurations() {
        config = new Configuration(configfile, DefaultBuilder.buildConfigMap());
        shop = new Shop(shopfile, DefaultBuilder.buildShopMap());

        if (config.getBoolean("BungeeCord") || config.getString("World") != null) {
            if (config.getBoolean("Updatecheck")) {
                Version serverVersion = UpdateChecker.getCurrentVersion(this.getDescription().getName());
                if (serverVersion != null) {
                    String currentVersion = this.getDescription().getVersion();
                    // Both version strings are parsed as doubles, so a remote "1.3" against a
                    // local "1.2" marks the plugin outdated. A non-numeric version string throws
                    // NumberFormatException here.
                    if (Double.valueOf(serverVersion.getVersion()) > Double.valueOf(currentVersion)) {
                        uptodate = false;
                        update = serverVersion.getVersion();
                    }
                }
            }
            // All connection details come from the MySQL section of config.yml; the table
            // statement runs only if the connection succeeded.
            if (config.getBoolean("MySQL.Enabled")) {
                mySQL = new AsyncMySQL(pl, config.getString("MySQL.Host"), config.getInteger("MySQL.Port"), config.getString("MySQL.Username"), config.getString("MySQL.Password"), config.getString("MySQL.Database"));
                if (mySQL.isConnected()) {
                    // One row per player, holding uuid and name text; IF NOT EXISTS lets this run
                    // on every start without error.
                    mySQL.update("CREATE TABLE IF NOT EXISTS lobby ( id INT AUTO_INCREMENT PRIMARY KEY , uuid VARCHAR(40) , name TEXT, owned TEXT, loot TEXT, dayli LONG, coins INT, settings TEXT)");
                }
            }

            warpmanager = new WarpManager();
            language = new Languages(langfile, DefaultBuilder.buildLanguageMap());
            hotbarConf = new HotbarConf(hotbarfile, DefaultBuilder.buildHotbarMap());

            // Must come after Languages is created, since setStrings reads from language.
            setStrings();

            lobbyItems = new LobbyItems();

            // Defaults first, then read, then createNavigator, so the menu is built only after the
            // navigator config has been read.
            NavConfig.setDefaults();
            NavConfig.read();
            Navigator.createNavigator();

            state = PluginState.ENABLED;
        } else {
            state = PluginState.NO_WORLD;
        }
    }

    /**
     * Replaces the built-in prefix and colour codes with the language file's values, appending a
     * trailing space to the prefix.
     */
    private void setStrings() {
        pr = language.getString("Messages.Prefix") + " ";
        error = language.getString("Messages.Error");
        bold = language.getString("Messages.Bold");
        normal = language.getString("Messages.Normal");
    }

}
