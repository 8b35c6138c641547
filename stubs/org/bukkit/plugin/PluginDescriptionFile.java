package org.bukkit.plugin;

import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Stand-in for the Bukkit server API: a plug-in's name, main class and version from its
 * plugin.yml.
 */
public final class PluginDescriptionFile {

    private final FileConfiguration yml;

    public PluginDescriptionFile(InputStream stream) {
        yml = YamlConfiguration.loadConfiguration(stream);
    }

    public String getName() {
        return yml.getString("name");
    }

    public String getMain() {
        return yml.getString("main");
    }

    public String getVersion() {
        return yml.getString("version");
    }
}
