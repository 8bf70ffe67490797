/*
 * Loads classes from one addon jar and delegates to the given parent loader, which AddonLoader
 * sets to the lobby plugin's own loader.
 */
package de.Synolia.lobby.addons.core;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

public class AddonClassLoader extends URLClassLoader {

	public AddonClassLoader(File file, ClassLoader parent) throws MalformedURLException {
		super(new URL[] {file.toURI().toURL()}, parent);
	}
}
