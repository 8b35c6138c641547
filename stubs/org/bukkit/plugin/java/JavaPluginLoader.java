package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLoader;

/**
 * Stand-in for the Bukkit server's plug-in loader: loads a plug-in from a jar or folder holding
 * its plugin.yml, and enables and disables it.
 */
public class JavaPluginLoader implements PluginLoader {

    private final File pluginsFolder;

    /**
     * @param pluginsFolder the folder that holds each plug-in's data folder
     */
    public JavaPluginLoader(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
    }

    public JavaPlugin loadPlugin(File file) throws Exception {
        URLClassLoader classLoader = new URLClassLoader(new URL[] {file.toURI().toURL()},
                getClass().getClassLoader());
        URL yml = classLoader.findResource("plugin.yml");
        if (yml == null) {
            throw new FileNotFoundException(file + " holds no plugin.yml");
        }
        PluginDescriptionFile description;
        try (InputStream stream = yml.openStream()) {
            description = new PluginDescriptionFile(stream);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, classLoader)
                .getConstructor().newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()), classLoader);
        return plugin;
    }

    @Override
    public void enablePlugin(Plugin plugin) {
        plugin.onEnable();
    }

    @Override
    public void disablePlugin(Plugin plugin) {
        plugin.onDisable();
    }
}
