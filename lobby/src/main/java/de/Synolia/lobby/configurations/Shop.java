/*
 * Plain Configuration subclass for the shop settings that Gadgets reads.
 */
package de.Synolia.lobby.configurations;

import java.io.File;
import java.util.ArrayList;

public class Shop extends Configuration {

	public Shop(File file, ArrayList<Object[]> defaults) {
		super(file, defaults);
	}
}
