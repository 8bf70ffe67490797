// Stand-in for the Bukkit API (host program, not rebuilt).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private final ConfigurationSection defaults = new ConfigurationSection();
	protected boolean loaded;

	public FileConfigurationOptions options() {
		return options;
	}

	public void addDefault(String path, Object value) {
		defaults.set(path, value);
	}

	public abstract String saveToString();

	public void save(File file) throws IOException {
		// a stand-in: the defaults are written into a file that did not exist yet, so a line the user deleted stays deleted
		if (options.copyDefaults() && !loaded) {
			copyMissing(defaults);
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}
}
