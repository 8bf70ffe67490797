// Stand-in for the Minecraft server (CraftBukkit 1.12, host program, not rebuilt): loads plugins/*.jar, then reads one console action a line from standard input.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class CraftServer implements Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final HelpMap helpMap = new HelpMap();
	/**
	 * A bare print lambda is the console here, unlike CraftBukkit's ConsoleCommandSender.
	 */
	private final CommandSender console = System.out::println;
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();

	/**
	 * Only two fixed worlds exist here, while CraftBukkit loads its worlds from disk.
	 */
	public CraftServer() {
		Bukkit.setServer(this);
		worlds.put("world", new World("world"));
		worlds.put("world_nether", new World("world_nether"));
		pluginManager.loadPlugins(new File("plugins"));
	}

	public static void main(String[] args) throws IOException {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		CraftServer server = new CraftServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		do {
			line = in.readLine();
		} while (server.run(line == null ? "stop" : line));
	}

	/**
	 * CraftBukkit has no such action loop: each line is an action, a player name and arguments, so
	 * "click Steve 3" swaps slot 3 of the open or own inventory with the cursor unless a listener
	 * cancels; a RuntimeException is printed and the loop goes on, and only stop returns false.
	 */
	public boolean run(String line) {
		String[] a = line.trim().split(" +");
		try {
			switch (a[0]) {
			case "join":
				Player p = new CraftPlayer(a[1]);
				for (int i = 2; i < a.length; i++) {
					p.op |= a[i].equals("op");
					p.permissions.add(a[i]);
				}
				p.location = worlds.get("world").getSpawnLocation();
				players.put(a[1], p);
				call(new PlayerJoinEvent(p));
				break;
			case "quit":
				call(new PlayerQuitEvent(player(a[1])));
				players.remove(a[1]);
				break;
			case "cmd":
				command(a[1], line.trim().split(" +", 3)[2]);
				break;
			case "chat":
				String message = line.trim().split(" +", 3)[2];
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player(a[1]), message);
				// The line uses the plain name where CraftBukkit formats with the display name.
				if (!call(chat)) {
					System.out.println(String.format(chat.getFormat(), a[1], message));
				}
				break;
			case "use":
				call(new PlayerInteractEvent(player(a[1]), Action.RIGHT_CLICK_AIR, player(a[1]).inventory.getItem(Integer.parseInt(a[2]))));
				break;
			case "click":
				p = player(a[1]);
				Inventory inventory = p.open != null ? p.open : p.inventory;
				int slot = Integer.parseInt(a[2]);
				if (!call(new InventoryClickEvent(p, inventory, slot))) {
					ItemStack current = inventory.getItem(slot);
					inventory.setItem(slot, p.cursor);
					p.cursor = current;
				}
				break;
			case "close":
				player(a[1]).closeInventory();
				break;
			case "tp":
				player(a[1]).teleport(new Location(worlds.get(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), Double.parseDouble(a[5])));
				break;
			case "tick":
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
					scheduler.tick();
				}
				break;
			case "gamemode":
				player(a[1]).setGameMode(GameMode.valueOf(a[2].toUpperCase()));
				break;
			case "do":
				p = player(a[1]);
				Event[] events = {new PlayerDropItemEvent(p), new BlockBreakEvent(p), new BlockPlaceEvent(p), new EntityDamageEvent(p), new FoodLevelChangeEvent(p)};
				call(events[Arrays.asList("drop", "break", "place", "damage", "hunger").indexOf(a[2])]);
				break;
			case "look":
				look(player(a[1]));
				break;
			case "stop":
				pluginManager.disablePlugins();
				return false;
			default:
				System.out.println("Unknown action: " + line);
			}
		} catch (RuntimeException e) {
			System.out.println("Cannot do '" + line + "': " + e);
		}
		return true;
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name);
		}
		return player;
	}

	private boolean call(Event event) {
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			System.out.println("(cancelled)");
		}
		return event.isCancelled();
	}

	private void command(String senderName, String commandLine) {
		CommandSender sender = senderName.equals("console") ? console : player(senderName);
		if (sender instanceof Player && call(new PlayerCommandPreprocessEvent((Player) sender, "/" + commandLine))) {
			return;
		}
		String[] parts = commandLine.split(" +");
		PluginCommand command = pluginManager.getCommand(parts[0]);
		// A command with no executor does nothing here, whereas Bukkit's PluginCommand falls back
		// to its plugin's own onCommand.
		if (command == null || !command.getPlugin().isEnabled()) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (command.getExecutor() != null) {
			try {
				// The result of onCommand is ignored; Bukkit sends the command's usage message
				// when it is false.
				command.getExecutor().onCommand(sender, command, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
			} catch (RuntimeException e) {
				sender.sendMessage("An internal error occurred while attempting to perform this command");
				e.printStackTrace();
			}
		}
	}

	private void look(Player p) {
		StringBuilder text = new StringBuilder("[" + p.getName() + "] at " + p.getLocation() + "\n[" + p.getName() + "] hotbar:");
		for (int slot = 0; slot < 9; slot++) {
			if (p.inventory.getItem(slot) != null) {
				text.append(" ").append(slot).append("=").append(p.inventory.getItem(slot)).append(";");
			}
		}
		text.append("\n[").append(p.getName()).append("] helmet: ").append(p.inventory.getHelmet());
		if (p.open != null) {
			text.append("\n[").append(p.getName()).append("] open: ").append(p.open.getTitle()).append(";");
			for (int slot = 0; slot < p.open.getSize(); slot++) {
				if (p.open.getItem(slot) != null) {
					text.append(" ").append(slot).append("=").append(p.open.getItem(slot)).append(";");
				}
			}
		}
		text.append("\n[").append(p.getName()).append("] cannot see:");
		for (Player other : p.hidden) {
			text.append(" ").append(other.getName());
		}
		System.out.println(text + "\n[" + p.getName() + "] velocity: " + p.velocity);
		p.velocity = null;
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public CommandSender getConsoleSender() {
		return console;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	@Override
	public World getWorld(String name) {
		return worlds.get(name);
	}

	@Override
	public HelpMap getHelpMap() {
		return helpMap;
	}
}
