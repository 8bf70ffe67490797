/*
 * Callback contract with a single method that receives an AnvilClickEvent for each anvil click.
 */
package de.Synolia.lobby.nmsutilties.AnvilGUI.Reflections;

public interface AnvilClickEventHandler {
    void onAnvilClick(AnvilClickEvent event);
}
