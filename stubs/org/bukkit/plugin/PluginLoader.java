package org.bukkit.plugin;

/**
 * Stand-in for the Bukkit server API: what enables and disables a plug-in.
 */
public interface PluginLoader {

    void enablePlugin(Plugin plugin);

    void disablePlugin(Plugin plugin);
}
