/*
 * Makes sure Main's addon folder exists, then builds a SimpleAddonManager over that folder and the
 * plugin and loads the addons inside the constructor, so addons are ready as soon as the core
 * exists.
 */
package de.Synolia.lobby.addons;

import de.Synolia.lobby.Main;
import de.Synolia.lobby.addons.core.AddonManager;
import de.Synolia.lobby.addons.core.SimpleAddonManager;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class AddonCore {
    private File addonFolder = Main.addonfolder;

    private AddonManager addonManager;

    public AddonCore(JavaPlugin mainClass) {
        if (!addonFolder.exists()) {
            addonFolder.mkdirs();
        }
        addonManager = new SimpleAddonManager(getAddonFolder(), mainClass);
        addonManager.loadAddons();
    }

    public File getAddonFolder() {
        return addonFolder;
    }

    public AddonManager getAddonManager() {
        return addonManager;
    }
}
