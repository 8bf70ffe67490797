/*
 * Contract for sending one player an action-bar message, or a tab-list header and footer.
 */
package de.Synolia.lobby.nmsutilties;

import org.bukkit.entity.Player;

public interface NMSChatAPI {
    void sendActionbar(Player player, String message);
    void sendTablist(Player player, String header, String footer);
}
