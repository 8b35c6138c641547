package com.github.calvania.simpycore;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Core plugin providing useful classes and utilities to other plugins.
 *
 */
public class SimpyCore extends JavaPlugin {

    /**
     * Permission node prefix for core commands.
     */
    public static final String STR_PERMISSION_NODE = "simpycore";
    /**
     * Instance of this plugin
     */
    private static SimpyCore instance = null;

    public SimpyCore() {
        // Each construction replaces the stored instance.
        instance = this;
    }

    public static SimpyCore getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // configuration
        getConfig().options().copyDefaults(false);
        getConfig().options().copyHeader(true);
        // With copyDefaults(false), only values already loaded are written, not defaults from the
        // jar config, while the default header is still copied.
        saveConfig();

        getLogger().info("SimpyCore v" + instance.getDescription().getVersion() + " enabled.");
    }

    @Override
    public void onDisable() {
        this.getLogger().info("SimpyCore disabled");

    }

    /**
     * Reloads the plugin
     */
    public void reload() {
        // Reload the plugin
        getPluginLoader().disablePlugin(this);
        // Disabling and then enabling runs onDisable and then onEnable, so the config is saved
        // again and both log lines appear.
        getPluginLoader().enablePlugin(this);
        getLogger().info("Reloaded!");
    }
}
