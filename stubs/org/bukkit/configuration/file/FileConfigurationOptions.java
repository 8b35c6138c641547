package org.bukkit.configuration.file;

/**
 * Stand-in for the Bukkit server API: save options of a configuration file. No config.yml ships
 * with defaults or a header to copy, so the options are only accepted.
 */
public class FileConfigurationOptions {

    public FileConfigurationOptions copyDefaults(boolean value) {
        return this;
    }

    public FileConfigurationOptions copyHeader(boolean value) {
        return this;
    }
}
