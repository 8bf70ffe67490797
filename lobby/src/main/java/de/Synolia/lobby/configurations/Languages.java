/*
 * Configuration for message texts. When a string is read, the %e, %n and %b tokens are replaced
 * with the plugin's error, normal and bold colours.
 */
package de.Synolia.lobby.configurations;

import de.Synolia.lobby.Main;

import java.io.File;
import java.util.ArrayList;

public class Languages extends Configuration {

	public Languages(File file, ArrayList<String[]> defaults) {
		// The String[] defaults are copied into an Object[] list, the form the base Configuration
		// constructor takes.
		super(file, new ArrayList<Object[]>(defaults));
	}

	// colours only, so that a caller can fill in %name or %command before the tokens
	public String getRawString(String setting) {
		return super.getString(setting);
	}

	@Override
	public String getString(String setting) {
		String text = getRawString(setting);
		// A missing setting stays null instead of reaching replaceTokens.
		return text == null ? null : replaceTokens(text);
	}

	public String replaceTokens(String text) {
		return text.replace("%e", Main.error).replace("%n", Main.normal).replace("%b", Main.bold);
	}

	public void clearLanguage() {
		clearSettings();
	}

	public void fetchConfig() {
		load();
	}
}
