// Stand-in for the Bukkit API (host program, not rebuilt): nested sections addressed by dotted paths.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
	private final Map<String, Object> map = new LinkedHashMap<>();

	public ConfigurationSection() {
	}

	public ConfigurationSection(Map<?, ?> values) {
		for (Map.Entry<?, ?> entry : values.entrySet()) {
			map.put(String.valueOf(entry.getKey()), entry.getValue() instanceof Map ? new ConfigurationSection((Map<?, ?>) entry.getValue()) : entry.getValue());
		}
	}

	/**
	 * Ignores deep and lists only this level's keys, unlike Bukkit, which with deep=true also
	 * lists nested paths such as a.b.
	 */
	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<>(map.keySet());
	}

	/**
	 * An absent path gives null with no fallback to defaults, whereas Bukkit's sections then
	 * consult their default section.
	 */
	public Object get(String path) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			return path.isEmpty() ? this : map.get(path);
		}
		Object child = map.get(path.substring(0, dot));
		return child instanceof ConfigurationSection ? ((ConfigurationSection) child).get(path.substring(dot + 1)) : null;
	}

	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			if (value == null) {
				map.remove(path);
			} else {
				map.put(path, value instanceof Map ? new ConfigurationSection((Map<?, ?>) value) : value);
			}
			return;
		}
		Object child = map.get(path.substring(0, dot));
		if (!(child instanceof ConfigurationSection)) {
			child = new ConfigurationSection();
			map.put(path.substring(0, dot), child);
		}
		((ConfigurationSection) child).set(path.substring(dot + 1), value);
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public boolean isConfigurationSection(String path) {
		return get(path) instanceof ConfigurationSection;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		return isConfigurationSection(path) ? (ConfigurationSection) get(path) : null;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	protected void copyMissing(ConfigurationSection defaults) {
		for (Map.Entry<String, Object> entry : defaults.map.entrySet()) {
			Object value = map.get(entry.getKey());
			if (value == null) {
				map.put(entry.getKey(), entry.getValue());
			} else if (value instanceof ConfigurationSection && entry.getValue() instanceof ConfigurationSection) {
				((ConfigurationSection) value).copyMissing((ConfigurationSection) entry.getValue());
			}
		}
	}

	protected Map<String, Object> toMap() {
		Map<String, Object> result = new LinkedHashMap<>();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			result.put(entry.getKey(), entry.getValue() instanceof ConfigurationSection ? ((ConfigurationSection) entry.getValue()).toMap() : entry.getValue());
		}
		return result;
	}
}
