/*
 * Parses an addon.yml stream with SnakeYAML into the addon's name and the name of its main class.
 */
package de.Synolia.lobby.addons.core;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class AddonDescriptionFile {

	private String name;
	private String main;

	public AddonDescriptionFile(InputStream stream) {
		Map<?, ?> map = new Yaml().load(stream);
		// String.valueOf turns a missing key into the text null, so the field is not left null.
		this.name = String.valueOf(map.get("name"));
		this.main = String.valueOf(map.get("main"));
	}

	public String getName() {
		return name;
	}

	public String getMain() {
		return main;
	}
}
