package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLoader;

/**
 * Stand-in for the Bukkit server API: the base class of a plug-in, set up by JavaPluginLoader.
 */
public abstract class JavaPlugin implements Plugin {

    private PluginLoader loader;
    private PluginDescriptionFile description;
    private File dataFolder;
    /**
     * Reads the plug-in's own jar or folder
     */
    private URLClassLoader classLoader;
    private Logger logger;
    private FileConfiguration config = null;

    void init(PluginLoader loader, PluginDescriptionFile description, File dataFolder,
            URLClassLoader classLoader) {
        this.loader = loader;
        this.description = description;
        this.dataFolder = dataFolder;
        this.classLoader = classLoader;
        logger = Logger.getLogger(description.getName());
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public InputStream getResource(String filename) {
        URL url = classLoader.findResource(filename);
        try {
            return url == null ? null : url.openStream();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void saveResource(String resourcePath, boolean replace) {
        File out = new File(dataFolder, resourcePath);
        try (InputStream in = getResource(resourcePath)) {
            if (in == null) {
                throw new IllegalArgumentException("No resource " + resourcePath);
            }
            // An existing file that is not replaced is skipped silently here, whereas Bukkit logs
            // a warning that it already exists.
            if (replace || !out.exists()) {
                out.getParentFile().mkdirs();
                Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save " + out, e);
        }
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public PluginLoader getPluginLoader() {
        return loader;
    }

    public FileConfiguration getConfig() {
        // Unlike Bukkit, which takes defaults from a config.yml bundled in the plug-in, this stub
        // loads the file with no defaults.
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save config.yml", e);
        }
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
