/*
 * Turns an addon jar into a running Addon. It reads addon.yml from the jar, loads the named main
 * class through a fresh AddonClassLoader, checks that the class extends Addon, and creates it with
 * its no-argument constructor. It then initialises the addon with a data folder named after it.
 * Every failure becomes an InvalidAddonException that names the jar file.
 */
package de.Synolia.lobby.addons.core;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.addons.core.exceptions.InvalidAddonException;

import java.io.File;
import java.io.IOException;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.bukkit.plugin.java.JavaPlugin;

public class AddonLoader {

	public static Addon loadAddon(File file, JavaPlugin mainClass) throws InvalidAddonException {
		AddonDescriptionFile description;
		// The jar is closed as soon as addon.yml is parsed; from then on the class loader reads
		// the file itself.
		try (JarFile jar = new JarFile(file)) {
			JarEntry entry = jar.getJarEntry("addon.yml");
			if (entry == null) {
				throw new InvalidAddonException("Jar '" + file.getName() + "' does not contain addon.yml");
			}
			description = new AddonDescriptionFile(jar.getInputStream(entry));
		} catch (IOException e) {
			throw new InvalidAddonException("Cannot read '" + file.getName() + "': " + e);
		}
		AddonClassLoader loader = null;
		Addon addon = null;
		try {
			loader = new AddonClassLoader(file, mainClass.getClass().getClassLoader());
			// Passing true runs the class's static initialisers now, so an error in them surfaces
			// here as a LinkageError.
			Class<?> main = Class.forName(description.getMain(), true, loader);
			if (!Addon.class.isAssignableFrom(main)) {
				throw new InvalidAddonException("Main class '" + description.getMain() + "' does not extend Addon");
			}
			addon = (Addon) main.getDeclaredConstructor().newInstance();
			addon.init(loader, new File(Main.addonfolder, description.getName()), description, mainClass);
			return addon;
		} catch (IOException | ReflectiveOperationException | LinkageError e) {
			throw new InvalidAddonException("Cannot load '" + file.getName() + "': " + e);
		} finally {
			// addon is still null on every failure path, so the loader is closed only when no
			// addon has taken it over.
			if (addon == null && loader != null) {
				try {
					loader.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
