package de.synolia.lobby.chataddon;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEvent implements Listener{
	
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent event){
		
		// When disabled, the server's default chat format is left unchanged.
		if (Main.configuration.isEnabled()) 
		{
			
			Player player = event.getPlayer();
			
			String format = Main.configuration.getFormat();
			
			// Prefix goes in first, so any "%name" inside the prefix text also becomes the player
			// name.
			format = format.replace("%prefix", Main.configuration.getPrefix(player));
			format = format.replace("%name", player.getName());
			
			// the message is passed as a format argument so '%' in chat text is not parsed
			event.setFormat(format + " %2$s");
			
		}
	
	}

}
