// Stand-in for the Bukkit API (host program, not rebuilt): a topic for each command the plug-ins registered.
package org.bukkit.help;

import org.bukkit.Bukkit;

public class HelpMap {
	public HelpTopic getHelpTopic(String topic) {
		return topic.startsWith("/") && Bukkit.getPluginManager().getCommand(topic.substring(1)) != null ? new HelpTopic() : null;
	}
}
