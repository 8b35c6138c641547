package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;

/**
 * Stand-in for the Bukkit server API: a plug-in as other plug-ins see it.
 */
public interface Plugin {

    File getDataFolder();

    InputStream getResource(String filename);

    void saveResource(String resourcePath, boolean replace);

    Logger getLogger();

    void onEnable();

    void onDisable();
}
