package org.bukkit.configuration;

/**
 * Stand-in for the Bukkit server API: a configuration that can serve as defaults.
 */
public interface Configuration {

    String getString(String path);
}
