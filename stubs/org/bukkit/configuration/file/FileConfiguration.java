package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.Configuration;

/**
 * Stand-in for the Bukkit server API: values read by dotted paths, falling back to defaults.
 */
public abstract class FileConfiguration implements Configuration {

    protected final Map<String, Object> values = new LinkedHashMap<>();
    private Configuration defaults = null;
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    @Override
    public String getString(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        if (value == null) {
            return defaults == null ? null : defaults.getString(path);
        }
        return value.toString();
    }

    /**
     * Null is accepted here and clears the defaults, unlike Bukkit, which rejects null defaults.
     */
    public void setDefaults(Configuration defaults) {
        this.defaults = defaults;
    }

    public FileConfigurationOptions options() {
        return options;
    }

    public abstract void save(File file) throws IOException;
}
