package com.github.calvania.simpycore;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Basic caption handler. Allows captions to be used in place of hardcoded
 * message strings.
 */
public class CaptionHandler {

    /**
     * The plugin that instantiated this handler
     */
    private Plugin plugin = null;
    /**
     * The file to use as the lang.yml
     */
    private File langFile = null;
    /**
     * The FileConfiguration for this given plugin
     */
    private FileConfiguration lang = null;

    /**
     * Constructor creates the handler and initiates loading of captions.
     *
     * @param plugin the plugin whose lang.yml is used
     */
    public CaptionHandler(Plugin plugin) {
        this.plugin = plugin;
        langFile = new File(this.plugin.getDataFolder(), "lang.yml");
        // On first run lang.yml does not exist yet when loadLang reads it here, so captions come
        // from the jar defaults until loadLang is called again.
        loadLang();
        saveDefault();
    }

    public void loadLang() {
        lang = YamlConfiguration.loadConfiguration(langFile);

        // Look for defaults in the jar
        InputStream defaultLangStream = plugin.getResource("lang.yml");
        if (defaultLangStream != null) {
            YamlConfiguration defaultLang = YamlConfiguration.loadConfiguration(defaultLangStream);
            // Keys missing from the data folder copy fall back to the jar copy of lang.yml, so an
            // older file still resolves newer captions.
            lang.setDefaults(defaultLang);
        }
    }

    /**
     * If caption yml file does not exist, creates one.
     */
    public void saveDefault() {
        if (!langFile.exists()) {
            // Passing false keeps saveResource from overwriting a file that already exists.
            plugin.saveResource("lang.yml", false);
        }

    }

    /**
     * Retreives caption from language caption file, with colour codes stripped.
     *
     * @param name caption identifier in the caption file
     * @return the lines of the caption found in the file
     */
    public List<String> getCaption(String name) {
        return getCaption(name, false);
    }

    /**
     * Gets a given caption. Lines are separated by <code>%new%</code>.
     *
     * @param name the name of the caption
     * @param colour whether or not to keep colour codes
     * @param vars string variable replacements in the form of %var#%
     * @return the lines of the caption
     */
    public List<String> getCaption(String name, boolean colour, String... vars) {
        // Get the caption
        String caption = lang.getString(name);
        // Declare captions
        List<String> captions = new ArrayList<>(10);
        // Check missing
        if (caption == null) {
            plugin.getLogger().warning("Missing caption: " + name);
            // The placeholder uses '&' codes so it goes through the same splitting and colour
            // handling as a real caption.
            caption = "&7[&4Missing caption&7]";
        }
        // Replace all variables
        int t = 10;
        if (vars.length < t) {
            t = vars.length;
        }
        for (int i = 0; i < t; i++) {
            // Only %var0% to %var9% are replaced, and extra vars are ignored. Replacement runs in
            // index order, so a value holding "%var1%" passed as vars[0] is itself replaced by
            // vars[1].
            caption = caption.replace("%var" + i + "%", vars[i]);
        }
        // Separate lines
        captions = GenericUtil.splitVals(caption, "", "", "%new%");
        // Replace colour codes
        captions = GenericUtil.translateColourCodes(captions, colour);
        // Return final caption
        return captions;
    }
}
