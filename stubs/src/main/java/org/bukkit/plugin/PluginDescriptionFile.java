// Stand-in for the Bukkit API (host program, not rebuilt): a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final String name, version, main;
	private final List<String> authors = new ArrayList<>();
	private final Map<String, List<String>> commands = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream stream) {
		Map<String, Object> map = new Yaml().load(stream);
		// A missing name, version or main becomes the text null here; Bukkit rejects such a
		// plugin.yml.
		name = String.valueOf(map.get("name"));
		version = String.valueOf(map.get("version"));
		main = String.valueOf(map.get("main"));
		if (map.get("author") != null) {
			authors.add(String.valueOf(map.get("author")));
		}
		if (map.get("authors") != null) {
			authors.addAll((List<String>) map.get("authors"));
		}
		// Only aliases survive per command; Bukkit also keeps description, usage and permission.
		Map<String, Map<String, Object>> cmds = (Map<String, Map<String, Object>>) map.get("commands");
		if (cmds != null) {
			for (Map.Entry<String, Map<String, Object>> command : cmds.entrySet()) {
				Object aliases = command.getValue() == null ? null : command.getValue().get("aliases");
				commands.put(command.getKey(), aliases instanceof List ? (List<String>) aliases : aliases == null ? Collections.<String>emptyList() : Collections.singletonList(aliases.toString()));
			}
		}
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getMain() {
		return main;
	}

	public List<String> getAuthors() {
		return authors;
	}

	public Map<String, List<String>> getCommands() {
		return commands;
	}
}
