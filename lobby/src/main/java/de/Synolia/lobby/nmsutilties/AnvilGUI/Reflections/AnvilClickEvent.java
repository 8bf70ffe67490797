/*
 * Declares no members, so it carries no data and no behaviour.
 */
package de.Synolia.lobby.nmsutilties.AnvilGUI.Reflections;

public class AnvilClickEvent {
}
