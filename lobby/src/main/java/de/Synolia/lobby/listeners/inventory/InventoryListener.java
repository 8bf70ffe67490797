/*
 * Handles clicks in the lobby's menus: the settings menu, the gadget shop, its heads and particles
 * submenus, and the player's own inventory. Each handler first requires BungeeCord mode to be on
 * or the player to be in the configured lobby world. It then recognises its menu by comparing the
 * clicked inventory's title with a configured name, ignoring case, and reacts only to items that
 * have a display name, cancelling the click. Choices are kept in shared static maps keyed by
 * player and in the particle launcher's maps, and most choices close or reopen the menu
 * afterwards.
 */
package de.Synolia.lobby.listeners.inventory;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.inventorys.Settings;
import de.Synolia.lobby.inventorys.Shop.Gadgets;
import de.Synolia.lobby.nmsutilties.Particles.ParticleInfo;
import de.Synolia.lobby.utility.HeadList;
import de.Synolia.lobby.utility.Items;
import de.Synolia.lobby.utility.Shield;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/** Listener for Items and Inventorys */
public class InventoryListener implements Listener {

	public static ArrayList<Player> silentlobby = new ArrayList<Player>();
	/**
	 * Visibility mode each player picked in settings; slots 12 to 15 write it before
	 * Settings.onVanish runs.
	 */
	public static HashMap<Player, Settings.Vanisher> sichtbar = new HashMap<Player, Settings.Vanisher>();
	/**
	 * Shield mode each player picked in settings, written by slots 21 to 24.
	 */
	public static HashMap<Player, Settings.Shield> schild = new HashMap<Player, Settings.Shield>();

	@EventHandler
	public void onSettings(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (Main.config.getBoolean("BungeeCord")
				|| p.getWorld() == Bukkit.getWorld(Main.config.getString("World"))) {
			// getClickedInventory is null for clicks outside the window, so this check has to come
			// before the title is read.
			if (e.getClickedInventory() != null) {
				if (e.getClickedInventory().getTitle().equalsIgnoreCase(Main.language.getString("Settings.InventoryName"))) {
					if ((e.getCurrentItem() != null) && (e.getCurrentItem().hasItemMeta())
							&& (e.getCurrentItem().getItemMeta().hasDisplayName())) {
						e.setCancelled(true);

						// Slots 12 to 15 form the visibility row; for example, a click on slot 13
						// stores premium, calls Settings.onVanish and then reopens the settings
						// menu.
						if ((e.getSlot() > 11) && (e.getSlot() < 16)) {
							if (e.getSlot() == 12) {
								sichtbar.put(p, Settings.Vanisher.all);
								Settings.onVanish(p);
								Settings.openSettings(p);
							} else if (e.getSlot() == 13) {
								sichtbar.put(p, Settings.Vanisher.premium);
								Settings.onVanish(p);
								Settings.openSettings(p);
							} else if (e.getSlot() == 14) {
								sichtbar.put(p, Settings.Vanisher.youtuber);
								Settings.onVanish(p);
								Settings.openSettings(p);
							} else if (e.getSlot() == 15) {
								sichtbar.put(p, Settings.Vanisher.none);
								Settings.onVanish(p);
								Settings.openSettings(p);
							}
						}

						// Slots 21 to 24 form the shield row. For the first three modes, the
						// shield is started only when Shield.schild has no entry for the player,
						// so repeated clicks do not start a second one. Slot 24 stores all and
						// reopens the menu without starting it.
						if ((e.getSlot() > 20) && (e.getSlot() < 25)) {
							if (e.getSlot() == 21) {
								schild.put(p, Settings.Shield.none);
								Settings.openSettings(p);
								if (!Shield.schild.containsKey(p)) {
									Shield.startshield(p);
								}

							} else if (e.getSlot() == 22) {
								schild.put(p, Settings.Shield.premium);
								Settings.openSettings(p);
								if (!Shield.schild.containsKey(p)) {
									Shield.startshield(p);
								}
							} else if (e.getSlot() == 23) {
								schild.put(p, Settings.Shield.youtuber);
								Settings.openSettings(p);
								if (!Shield.schild.containsKey(p)) {
									Shield.startshield(p);
								}
							} else if (e.getSlot() == 24) {
								schild.put(p, Settings.Shield.all);
								Settings.openSettings(p);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Runs at HIGHEST priority, after the lower-priority handlers here, so its decision on clicks
	 * in the player's own inventory is the one that stands. setCancelled(false) lets creative
	 * operators move items even when an earlier handler cancelled the click; everyone else is
	 * blocked.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onClick(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();
		if (Main.config.getBoolean("BungeeCord")
				|| p.getWorld() == Bukkit.getWorld(Main.config.getString("World"))) {
			if (e.getClickedInventory() == p.getInventory()) {
				if ((p.getGameMode() == GameMode.CREATIVE) && (p.isOp())) {
					e.setCancelled(false);
				} else {
					e.setCancelled(true);
				}
			}
		}
	}

	@EventHandler
	public void onHeads(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (Main.config.getBoolean("BungeeCord")
				|| p.getWorld() == Bukkit.getWorld(Main.config.getString("World"))) {
			if (e.getClickedInventory() != null) {
				if (e.getClickedInventory().getTitle().equalsIgnoreCase(Main.shop.getString("Heads.InventoryName"))) {
					if ((e.getCurrentItem() != null) && (e.getCurrentItem().hasItemMeta())
							&& (e.getCurrentItem().getItemMeta().hasDisplayName())) {
						e.setCancelled(true);
						// Any skull in this menu leads back to the gadgets menu, and a barrier
						// clears the helmet slot.
						if (e.getCurrentItem().getType() == Material.SKULL_ITEM) {
							Gadgets.openGadgetsMenu(p);
						} else if (e.getCurrentItem().getType() == Material.BARRIER) {
							p.getInventory().setHelmet(null);
							p.closeInventory();
							if (Main.language.getString("Shop.Heads.Deactivated") != null) {
								Main.nmshandler.getChatapi().sendActionbar(p,
										Main.language.getString("Shop.Heads.Deactivated"));
							}
						} else {
							// HeadList maps the display name to a shortcut that forms the
							// permission: a shortcut abc needs lobby.heads.abc or lobby.heads.all,
							// and %name in the message becomes ABC. Without permission, nothing
							// happens beyond the cancelled click.
							String head = e.getCurrentItem().getItemMeta().getDisplayName();
							if (p.hasPermission("lobby.heads.all")
									|| p.hasPermission("lobby.heads." + HeadList.getShortcut(head))) {
								p.getInventory().setHelmet(e.getCurrentItem());
								p.closeInventory();
								if (Main.language.getString("Shop.Heads.Activated") != null) {
									String msg = Main.language.getRawString("Shop.Heads.Activated").replace("%name",
											HeadList.getShortcut(head).toUpperCase());
									Main.nmshandler.getChatapi().sendActionbar(p, msg);
								}
							}
						}
					}
				}
			}
		}
	}

	@EventHandler
	public void onPartikel(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (Main.config.getBoolean("BungeeCord")
				|| p.getWorld() == Bukkit.getWorld(Main.config.getString("World"))) {
			if (e.getClickedInventory() != null) {
				if (e.getClickedInventory().getTitle().equalsIgnoreCase(Main.shop.getString("Particles.InventoryName"))) {
					if ((e.getCurrentItem() != null) && (e.getCurrentItem().hasItemMeta())
							&& (e.getCurrentItem().getItemMeta().hasDisplayName())) {
						e.setCancelled(true);
						if (e.getCurrentItem().getType() == Material.SKULL_ITEM) {
							Gadgets.openGadgetsMenu(p);
						} else if (e.getCurrentItem().getType() == Material.BARRIER) {
							// Deactivation cancels the player's task in the boots map and removes
							// both map entries; each step is skipped when the player has no entry.
							if (Main.nmshandler.getParticlelauncher().getBoots().containsKey(p)) {
								Main.nmshandler.getParticlelauncher().getBoots().get(p).cancel();
								Main.nmshandler.getParticlelauncher().getBoots().remove(p);
							}
							if (Main.nmshandler.getParticlelauncher().getParticles().containsKey(p)) {
								Main.nmshandler.getParticlelauncher().getParticles().remove(p);
							}
							if (Main.language.getString("Shop.Particles.Deactivated") != null) {
								Main.nmshandler.getChatapi().sendActionbar(p,
										Main.language.getString("Shop.Particles.Deactivated"));
							}
							p.closeInventory();
						} else {
							String pat = e.getCurrentItem().getItemMeta().getDisplayName();
							// Names that match no particle are ignored, as are players who have
							// neither lobby.particle.all nor the particle's own permission.
							if (Main.nmshandler.getParticlelist().getByName(pat) != null) {
								if (p.hasPermission("lobby.particle.all")
										|| p.hasPermission(
												"lobby.particle." + Main.nmshandler.getParticlelist().getShortcut(pat))) {
									ParticleInfo particle = Main.nmshandler.getParticlelist().getByName(pat);
									// The choice is stored first. launch is called only when boots
									// has no task for the player, so switching particles just
									// replaces the map entry.
									Main.nmshandler.getParticlelauncher().getParticles().put(p,
											particle);
									if (!Main.nmshandler.getParticlelauncher().getBoots().containsKey(p)) {
										Main.nmshandler.getParticlelauncher().launch(p);
									}
									if (Main.language.getString("Shop.Particles.Activated") != null) {
										String msg = Main.language.getRawString("Shop.Particles.Activated").replace(
												"%name",
												Main.nmshandler.getParticlelist().getShortcut(pat).toUpperCase());
										Main.nmshandler.getChatapi().sendActionbar(p, msg);
									}
									p.closeInventory();
								}
							}
						}
					}
				}
			}
		}
	}

	@EventHandler
	public void onGadgets(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (Main.config.getBoolean("BungeeCord")
				|| p.getWorld() == Bukkit.getWorld(Main.config.getString("World"))) {
			if (e.getClickedInventory() != null) {
				if (e.getClickedInventory().getTitle().equalsIgnoreCase(Main.language.getString("Shop.InventoryName"))) {
					if ((e.getCurrentItem() != null) && (e.getCurrentItem().hasItemMeta())
							&& (e.getCurrentItem().getItemMeta().hasDisplayName())) {
						e.setCancelled(true);
						// The configured item names pass through Items.replaceDefaults before the
						// comparison. The two checks are independent rather than else-if, so an
						// item whose name matched both would open both menus in turn.
						if (e.getCurrentItem().getItemMeta().getDisplayName()
								.equalsIgnoreCase(Items.replaceDefaults(Main.shop.getString("Particles.ItemName")))) {
							Gadgets.openPartikelMenu(p);
						}

						if (e.getCurrentItem().getItemMeta().getDisplayName()
								.equalsIgnoreCase(Items.replaceDefaults(Main.shop.getString("Heads.ItemName")))) {
							Gadgets.openHeadsMenu(p);
						}
					}
				}
			}
		}
	}
}
