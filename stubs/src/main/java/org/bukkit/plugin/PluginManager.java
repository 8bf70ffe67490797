// Stand-in for the Bukkit API (host program, not rebuilt): loads plugins/*.jar by their plugin.yml, keeps their commands and calls events by priority.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();

	public void loadPlugins(File folder) {
		File[] files = folder.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.getName().endsWith(".jar")) {
					try {
						loadPlugin(file);
					} catch (Exception e) {
						System.out.println("Could not load '" + file + "': " + e);
					}
				}
			}
		}
		// Enabling happens inside loadPlugins here; in Bukkit the server enables plugins
		// separately after loading.
		for (JavaPlugin plugin : new ArrayList<>(plugins)) {
			System.out.println("Enabling " + plugin.getDescription().getName() + " v" + plugin.getDescription().getVersion());
			try {
				plugin.setEnabled(true);
			} catch (Throwable e) {
				System.out.println("Error occurred while enabling " + plugin.getDescription().getName() + ": " + e);
				e.printStackTrace();
				disablePlugin(plugin);
			}
		}
	}

	private void loadPlugin(File file) throws Exception {
		PluginDescriptionFile description;
		try (JarFile jar = new JarFile(file)) {
			description = new PluginDescriptionFile(jar.getInputStream(jar.getJarEntry("plugin.yml")));
		}
		ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		JavaPlugin plugin = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(description);
		for (Map.Entry<String, List<String>> command : description.getCommands().entrySet()) {
			PluginCommand pluginCommand = new PluginCommand(command.getKey(), plugin);
			commands.put(command.getKey().toLowerCase(), pluginCommand);
			for (String alias : command.getValue()) {
				commands.putIfAbsent(alias.toLowerCase(), pluginCommand);
			}
		}
		plugins.add(plugin);
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void disablePlugin(JavaPlugin plugin) {
		if (plugin.isEnabled()) {
			plugin.setEnabled(false);
		}
		handlers.removeIf(handler -> handler[3] == plugin);
		Bukkit.getScheduler().cancelTasks(plugin);
	}

	public void disablePlugins() {
		for (int i = plugins.size() - 1; i >= 0; i--) {
			disablePlugin(plugins.get(i));
		}
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if (handler != null && method.getParameterTypes().length == 1) {
				method.setAccessible(true);
				handlers.add(new Object[] {listener, method, handler.priority(), plugin});
			}
		}
	}

	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Object[] handler : new ArrayList<>(handlers)) {
				Method method = (Method) handler[1];
				if (handler[2] == priority && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(handler[0], event);
					} catch (InvocationTargetException | IllegalAccessException e) {
						System.out.println("Could not pass event " + event.getClass().getSimpleName() + " to " + ((JavaPlugin) handler[3]).getDescription().getName() + ": " + e.getCause());
						e.printStackTrace();
					}
				}
			}
		}
	}
}
