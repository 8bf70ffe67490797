/*
 * Supplies default key/value pairs as lists of two-element arrays {dotted key, value}, the form
 * that the Configuration and HotbarConf constructors accept and that their setDefaults reads entry
 * by entry. Every method builds a new list and new arrays on each call, so callers may change them
 * freely. Dots in a key become nested sections once added as defaults, and load flattens them back
 * to the same dotted key, so the strings here are exactly the keys the getters must be given.
 * Boxed booleans, ints and lists pick the Object[] overload of buildDefault; two strings pick the
 * String[] one.
 */
package de.Synolia.lobby.configurations;

import java.util.ArrayList;
import java.util.List;

public class DefaultBuilder {
	
	/**
	 * Top-level switches plus a MySQL section. Booleans and ints are autoboxed, so getBoolean and
	 * getInteger read them back without a ClassCastException.
	 */
	public static ArrayList<Object[]> buildConfigMap() {
		ArrayList<Object[]> response = new ArrayList<>();
		response.add(buildDefault("Updatecheck", false));
		// Both arguments are String here, so the String[] overload is picked. A String[] is still
		// an Object[], so adding it to this list compiles and setDefaults reads it the same way.
		response.add(buildDefault("World", "world"));
		response.add(buildDefault("BungeeCord", true));
		response.add(buildDefault("Tablist", true));
		response.add(buildDefault("Addons", true));
		response.add(buildDefault("ConsoleCommands", false));
		// Stored as Integer 3, not a string, so getInteger returns 3; a quoted "3" in the file
		// would make it return -1 instead.
		response.add(buildDefault("DisabledCommands", 3));
		response.add(buildDefault("FalseCommands", 3));
		response.add(buildDefault("Shop", false));
		response.add(buildDefault("ReplaceUmlauts", true));
		// These dotted keys put six values into one nested MySQL section in the file. After load
		// they are cached as "MySQL.Enabled", "MySQL.Port" and so on, only two levels deep, well
		// within the five levels load flattens.
		response.add(buildDefault("MySQL.Enabled", false));
		response.add(buildDefault("MySQL.Port", 3306));
		response.add(buildDefault("MySQL.Host", "localhost"));
		response.add(buildDefault("MySQL.Database", "database"));
		response.add(buildDefault("MySQL.Username", "root"));
		response.add(buildDefault("MySQL.Password", "password"));
		return response;
	}
	
	/**
	 * Two parallel trees, Default and Extended, each holding the same four items (Settings,
	 * Navigation, Silentlobby, Shop), and each item holding Name, Item, Position and Enabled.
	 * Paths such as "Default.Items.Settings.Name" are four levels deep, within load's limit. A
	 * fifth segment under an item would still be flattened, but a sixth would be dropped.
	 */
	public static ArrayList<Object[]> buildHotbarMap() {
		ArrayList<Object[]> response = new ArrayList<>();
		response.add(buildDefault("Default.Items.Settings.Name", "&6Settings"));
		// Item values are quoted strings, so getString returns them, while getInteger would return
		// -1 for them.
		response.add(buildDefault("Default.Items.Settings.Item", "369:0"));
		// Position and Enabled are boxed Integer and Boolean values, read back with getInteger and
		// getBoolean.
		response.add(buildDefault("Default.Items.Settings.Position", 2));
		response.add(buildDefault("Default.Items.Settings.Enabled", true));
		response.add(buildDefault("Default.Items.Navigation.Name", "&bNavigation"));
		response.add(buildDefault("Default.Items.Navigation.Item", "347:0"));
		response.add(buildDefault("Default.Items.Navigation.Position", 5));
		response.add(buildDefault("Default.Items.Navigation.Enabled", true));
		response.add(buildDefault("Default.Items.Silentlobby.Name", "&5Silentlobby"));
		response.add(buildDefault("Default.Items.Silentlobby.Item", "46:0"));
		response.add(buildDefault("Default.Items.Silentlobby.Position", 6));
		// This is the only item whose Enabled default differs between the trees: false here, true
		// under Extended.
		response.add(buildDefault("Default.Items.Silentlobby.Enabled", false));
		response.add(buildDefault("Default.Items.Shop.Name", "&6Extras"));
		response.add(buildDefault("Default.Items.Shop.Item", "54:0"));
		response.add(buildDefault("Default.Items.Shop.Position", 8));
		response.add(buildDefault("Default.Items.Shop.Enabled", true));
		// A List<String> default is written as a YAML list. load caches it whole, because a list
		// is not a configuration section, and getList returns it. Only the Extended tree has a
		// Permissions entry.
		List<String> permissions = new ArrayList<>();
		permissions.add("lobby.silentlobby");
		permissions.add("lobby.admin");
		permissions.add("lobby.youtuber");
		response.add(buildDefault("Extended.Permissions", permissions));
		response.add(buildDefault("Extended.Items.Settings.Name", "&6Settings"));
		response.add(buildDefault("Extended.Items.Settings.Item", "369:0"));
		response.add(buildDefault("Extended.Items.Settings.Position", 2));
		response.add(buildDefault("Extended.Items.Settings.Enabled", true));
		response.add(buildDefault("Extended.Items.Navigation.Name", "&bNavigation"));
		response.add(buildDefault("Extended.Items.Navigation.Item", "347:0"));
		// Navigation's Position is the one position that differs between the trees: 4 here, 5
		// under Default. All names and items match.
		response.add(buildDefault("Extended.Items.Navigation.Position", 4));
		response.add(buildDefault("Extended.Items.Navigation.Enabled", true));
		response.add(buildDefault("Extended.Items.Silentlobby.Name", "&5Silentlobby"));
		response.add(buildDefault("Extended.Items.Silentlobby.Item", "46:0"));
		response.add(buildDefault("Extended.Items.Silentlobby.Position", 6));
		response.add(buildDefault("Extended.Items.Silentlobby.Enabled", true));
		response.add(buildDefault("Extended.Items.Shop.Name", "&6Extras"));
		response.add(buildDefault("Extended.Items.Shop.Item", "54:0"));
		response.add(buildDefault("Extended.Items.Shop.Position", 8));
		response.add(buildDefault("Extended.Items.Shop.Enabled", true));
		return response;
	}
	
	/**
	 * Every value here is a String literal, so every call resolves to the String[] overload and
	 * the list is typed ArrayList<String[]>. Because generics are invariant, this list is not an
	 * ArrayList<Object[]> and cannot be passed as one without a conversion. A non-String value
	 * added here would not compile.
	 */
	public static ArrayList<String[]> buildLanguageMap() {
		ArrayList<String[]> response = new ArrayList<>();
		response.add(buildDefault("Messages.Prefix", "&7[&5Lobby&7]"));
		// Messages.Error, Messages.Bold and Messages.Normal each hold only a short &-code, while
		// the messages below use tokens such as %e, %b, %n, %name and %command. No substitution
		// happens in this class; the strings are stored verbatim.
		response.add(buildDefault("Messages.Error", "&c"));
		response.add(buildDefault("Messages.Bold", "&e"));
		response.add(buildDefault("Messages.Normal", "&a"));
		response.add(buildDefault("Messages.Warp.Error", "%eThere was an error while executing this command"));
		response.add(buildDefault("Messages.Warp.NotExists", "%eThe warp %b%name %edoes not exist"));
		response.add(buildDefault("Messages.Warp.Exists", "%eThe warp %b%name %ealready exist"));
		response.add(buildDefault("Messages.Warp.Create", "%nThe warp %b%name %nis now created"));
		response.add(buildDefault("Messages.Warp.Delete", "%nThe warp %b%name %nis now deleted"));
		response.add(buildDefault("Messages.CommandListener.Unknown", "%eUnknown CommandListener: %b%command"));
		response.add(buildDefault("Messages.Silentlobby.Leave", "%nYou left the &5Silentlobby"));
		response.add(buildDefault("Messages.Silentlobby.Join", "%nYou joined &5Silentlobby"));
		response.add(buildDefault("Messages.Silentlobby.Error", "%eOnly &5Youtubers %ehave permission for that"));
		response.add(buildDefault("Messages.Changes.Loaded", "%nChanges load successfully"));
		response.add(buildDefault("Messages.Changes.Error", "%eThere was an error while loading changes"));
		// Stats, Tablist, Settings and Shop start new top-level sections beside Messages, so their
		// keys are cached without a Messages prefix, for example "Tablist.Header".
		response.add(buildDefault("Stats.Loading", "&cYour stats are loading"));
		response.add(buildDefault("Stats.Loaded", "&aYour stats are loaded"));
		response.add(buildDefault("Stats.Error", "&cError while loading your stats"));
		response.add(buildDefault("Tablist.Header", "&cHello, i am the header"));
		response.add(buildDefault("Tablist.Footer", "&cHello, i am the footer"));
		response.add(buildDefault("Settings.InventoryName", "&6Settings"));
		// Keys such as "Settings.Vanisher.All.Name" are four levels deep, the deepest in this map,
		// and load still flattens them.
		response.add(buildDefault("Settings.Vanisher.Name", "&6Players"));
		response.add(buildDefault("Settings.Vanisher.All.Name", "&aEveryone"));
		response.add(buildDefault("Settings.Vanisher.All.Lore", "&8\u00bb &aEveryone &7is visible for you"));
		response.add(buildDefault("Settings.Vanisher.Premium.Name", "&7Only &6Premiums"));
		response.add(buildDefault("Settings.Vanisher.Premium.Lore", "&8\u00bb &7Only &6Premiums &7are visible for you"));
		response.add(buildDefault("Settings.Vanisher.Youtuber.Name", "&7Only &5Youtubers"));
		response.add(buildDefault("Settings.Vanisher.Youtuber.Lore", "&8\u00bb &7Only &5Youtubers &7are visible for you"));
		response.add(buildDefault("Settings.Vanisher.None.Name", "&cNobody"));
		response.add(buildDefault("Settings.Vanisher.None.Lore", "&8\u00bb &cNobody &7is visible for you"));
		response.add(buildDefault("Settings.Shield.Name", "&5Shield"));
		response.add(buildDefault("Settings.Shield.Active.Name", "&aOn"));
		response.add(buildDefault("Settings.Shield.Active.Lore", "&8\u00bb &cNobody &7can draw closer"));
		response.add(buildDefault("Settings.Shield.Premium.Name", "&6Premiums"));
		response.add(buildDefault("Settings.Shield.Premium.Lore", "&8\u00bb &7Only &6Premiums &7can draw closer"));
		response.add(buildDefault("Settings.Shield.Youtuber.Name", "&5Youtubers"));
		response.add(buildDefault("Settings.Shield.Youtuber.Lore", "&8\u00bb &7Only &5Youtubers &7can draw closer"));
		response.add(buildDefault("Settings.Shield.Inactive.Name", "&cOff"));
		response.add(buildDefault("Settings.Shield.Inactive.Lore", "&8\u00bb &aEveryone &7can draw closer"));
		// These Shop.* keys are distinct from the Particles.* and Heads.* keys of buildShopMap;
		// the two lists share no key.
		response.add(buildDefault("Shop.InventoryName", "&6Shop"));
		response.add(buildDefault("Shop.Back", "&7Back"));
		response.add(buildDefault("Shop.Remove", "&cRemove"));
		response.add(buildDefault("Shop.Particles.Activated", "&7The particle &e%name &7was &8[&aactivated&8]"));
		response.add(buildDefault("Shop.Particles.Deactivated", "&7Your particle was &8[&cdeactivated&8]"));
		response.add(buildDefault("Shop.Heads.Activated", "&7The head &e%name &7was &8[&aactivated&8]"));
		response.add(buildDefault("Shop.Heads.Deactivated", "&7Your had was &8[&cremoved&8]"));
		return response;
	}
	
	/**
	 * Two catalogues, Particles and Heads. Each has an ItemName and an InventoryName entry, then
	 * fourteen entries that each have a Name/Price pair. Every Price default is the boxed Integer
	 * 150, so getInteger returns 150 until the file is edited.
	 */
	public static ArrayList<Object[]> buildShopMap() {
		ArrayList<Object[]> response = new ArrayList<>();
		response.add(buildDefault("Particles.ItemName", "&7All &5Particles"));
		response.add(buildDefault("Particles.InventoryName", "&5Particles"));
		// Name and Price are siblings under each entry, so "Particles.Lava.Price" is a three-level
		// key. A renamed entry needs both of its lines changed so they stay paired.
		response.add(buildDefault("Particles.Lava.Name", "&aLava"));
		response.add(buildDefault("Particles.Lava.Price", 150));
		response.add(buildDefault("Particles.Shovel.Name", "&aShovel"));
		response.add(buildDefault("Particles.Shovel.Price", 150));
		response.add(buildDefault("Particles.Slime.Name", "&aSlime"));
		response.add(buildDefault("Particles.Slime.Price", 150));
		response.add(buildDefault("Particles.Water.Name", "&aWater"));
		response.add(buildDefault("Particles.Water.Price", 150));
		response.add(buildDefault("Particles.Portal.Name", "&aPortal"));
		response.add(buildDefault("Particles.Portal.Price", 150));
		response.add(buildDefault("Particles.Enchantment.Name", "&aEnchantment"));
		response.add(buildDefault("Particles.Enchantment.Price", 150));
		response.add(buildDefault("Particles.Spell.Name", "&aSpell"));
		response.add(buildDefault("Particles.Spell.Price", 150));
		response.add(buildDefault("Particles.Snowball.Name", "&aSnowball"));
		response.add(buildDefault("Particles.Snowball.Price", 150));
		response.add(buildDefault("Particles.Hearts.Name", "&aHearts"));
		response.add(buildDefault("Particles.Hearts.Price", 150));
		response.add(buildDefault("Particles.Rage.Name", "&aRage"));
		response.add(buildDefault("Particles.Rage.Price", 150));
		response.add(buildDefault("Particles.Happy.Name", "&aHappy"));
		response.add(buildDefault("Particles.Happy.Price", 150));
		response.add(buildDefault("Particles.Explosion.Name", "&aExplosion"));
		response.add(buildDefault("Particles.Explosion.Price", 150));
		response.add(buildDefault("Particles.Music.Name", "&aMusic"));
		response.add(buildDefault("Particles.Music.Price", 150));
		response.add(buildDefault("Particles.Smoke.Name", "&aSmoke"));
		response.add(buildDefault("Particles.Smoke.Price", 150));
		// The Heads catalogue follows the same ItemName, InventoryName and Name/Price layout as
		// Particles.
		response.add(buildDefault("Heads.ItemName", "&7All &eHeads"));
		response.add(buildDefault("Heads.InventoryName", "&eHeads"));
		response.add(buildDefault("Heads.Melon.Name", "&aMelon"));
		response.add(buildDefault("Heads.Melon.Price", 150));
		// Unlike the other names, "Glas" and, further down, "Ice" carry no leading & code, so they
		// are stored exactly as written.
		response.add(buildDefault("Heads.Glas.Name", "Glas"));
		response.add(buildDefault("Heads.Glas.Price", 150));
		response.add(buildDefault("Heads.Emerald.Name", "&2Emerald"));
		response.add(buildDefault("Heads.Emerald.Price", 150));
		response.add(buildDefault("Heads.Diamond.Name", "&bDiamond"));
		response.add(buildDefault("Heads.Diamond.Price", 150));
		response.add(buildDefault("Heads.Lapis.Name", "&1Lapis"));
		response.add(buildDefault("Heads.Lapis.Price", 150));
		response.add(buildDefault("Heads.Gold.Name", "&eGold"));
		response.add(buildDefault("Heads.Gold.Price", 150));
		response.add(buildDefault("Heads.Hay.Name", "&6Hay"));
		response.add(buildDefault("Heads.Hay.Price", 150));
		response.add(buildDefault("Heads.Ice.Name", "Ice"));
		response.add(buildDefault("Heads.Ice.Price", 150));
		response.add(buildDefault("Heads.Obsidian.Name", "&5Obsidian"));
		response.add(buildDefault("Heads.Obsidian.Price", 150));
		response.add(buildDefault("Heads.Sponge.Name", "&eSponge"));
		response.add(buildDefault("Heads.Sponge.Price", 150));
		response.add(buildDefault("Heads.Bookshelf.Name", "&dBookshelf"));
		response.add(buildDefault("Heads.Bookshelf.Price", 150));
		response.add(buildDefault("Heads.Prismarine.Name", "&3Prismarine"));
		response.add(buildDefault("Heads.Prismarine.Price", 150));
		response.add(buildDefault("Heads.Endstone.Name", "&7Endstone"));
		response.add(buildDefault("Heads.Endstone.Price", 150));
		response.add(buildDefault("Heads.Gras.Name", "&aGras"));
		response.add(buildDefault("Heads.Gras.Price", 150));
		return response;
	}
	
	/**
	 * Chosen when both arguments are statically String, because Java prefers it over the Object
	 * overload as the more specific one. Through array covariance, its String[] result also fits
	 * an Object[] list.
	 */
	private static String[] buildDefault(String key, String value) {
		return new String[] {key, value};
	}
	
	/**
	 * Used for Boolean, Integer and List values after autoboxing. The array holds the same value
	 * reference, so a List passed here is shared with the returned array.
	 */
	private static Object[] buildDefault(String key, Object value) {
		return new Object[] {key, value};
	}
}
