/*
 * Checked exception that AddonLoader throws when a jar cannot become an addon; it carries only a
 * message.
 */
package de.Synolia.lobby.addons.core.exceptions;

public class InvalidAddonException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidAddonException(String message) {
		super(message);
	}
}
