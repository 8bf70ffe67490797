/*
 * Two constant kinds of navigation entry, Game and Item, with no behavior.
 */
package de.Synolia.lobby.navigation;

public enum NavItemType {
    Game, Item;
}
