/*
 * Loads SimpyCore and the example plug-in through JavaPluginLoader into a new temporary plugins
 * folder for each test, then checks SimpyCore's enable and reload cycle through its config.yml and
 * log, and CaptionHandler's lookup, variable filling, colour handling, missing-key warning and
 * lang.yml copying. The messages helper is called before the step whose log it checks, since its
 * handler sees only records published after it is attached.
 */
package com.github.calvania.simpycore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SimpyCore and a plug-in using its captions (the example's folder), loaded as the server loads
 * them.
 */
class LoadedPluginsTest {

    @TempDir
    File plugins;

    /**
     * A fresh loader each time; the data folder is plugins/<plugin.yml name>, and the plug-in is
     * not enabled.
     */
    private JavaPlugin load(String folder) throws Exception {
        return new JavaPluginLoader(plugins).loadPlugin(new File(folder));
    }

    /**
     * Each record becomes level then message, such as "INFO Reloaded!"; the list keeps filling
     * while the handler stays on the logger.
     */
    private static List<String> messages(Logger logger) {
        List<String> messages = new ArrayList<>();
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                messages.add(record.getLevel() + " " + record.getMessage());
            }
            public void flush() {
            }
            public void close() {
            }
        });
        return messages;
    }

    @Test
    void enableWritesConfigAndReloadDisablesAndEnablesAgain() throws Exception {
        SimpyCore core = (SimpyCore) load("target/classes");
        List<String> log = messages(core.getLogger());
        File config = new File(plugins, "SimpyCore/config.yml");
        core.getPluginLoader().enablePlugin(core);
        assertTrue(config.exists());
        assertSame(core, SimpyCore.getInstance());
        // Deleting config.yml first proves that reload writes it again.
        assertTrue(config.delete());
        core.reload();
        assertTrue(config.exists());
        // The log must read enabled, disabled, enabled, Reloaded! in that order; the version part
        // matches any digits and dots.
        assertTrue(String.join("|", log).matches("INFO SimpyCore v[\\d.]+ enabled\\.\\|INFO SimpyCore disabled"
                + "\\|INFO SimpyCore v[\\d.]+ enabled\\.\\|INFO Reloaded!"), log.toString());
    }

    @Test
    void captionIsSplitWithVarsReplacedAndColourKeptOrStripped() throws Exception {
        CaptionHandler captions = new CaptionHandler(load("example"));
        assertEquals(List.of("\u00a7aWelcome, \u00a7eSteve\u00a7a!", "\u00a77You have \u00a7f3 \u00a77new messages."),
                captions.getCaption("welcome", true, "Steve", "3"));
        assertEquals(List.of("Welcome, Steve!", "You have 3 new messages."),
                captions.getCaption("welcome", false, "Steve", "3"));
        // Without vars the %var0% placeholder is left in the text.
        assertEquals(List.of("Goodbye, %var0%."), captions.getCaption("goodbye"));
    }

    @Test
    void unknownCaptionGivesPlaceholderAndWarns() throws Exception {
        JavaPlugin plugin = load("example");
        List<String> log = messages(plugin.getLogger());
        // An unknown key yields a one-line placeholder and exactly one warning naming the key, not
        // an exception.
        assertEquals(List.of("[Missing caption]"), new CaptionHandler(plugin).getCaption("nope"));
        assertEquals(List.of("WARNING Missing caption: nope"), log);
    }

    @Test
    void langIsCopiedOnceAndMissingKeysFallBackToThePluginCopy() throws Exception {
        JavaPlugin plugin = load("example");
        Path lang = new File(plugins, "SimpyCoreExample/lang.yml").toPath();
        CaptionHandler captions = new CaptionHandler(plugin);
        assertEquals(Files.readString(Path.of("example/lang.yml")), Files.readString(lang));
        Files.writeString(lang, "goodbye: Bye\n");
        // A second handler leaves the edited file untouched, so an existing lang.yml is not
        // overwritten.
        new CaptionHandler(plugin);
        assertEquals("goodbye: Bye\n", Files.readString(lang));
        // After rereading, goodbye comes from the edited file while welcome, absent there, falls
        // back to the plug-in's bundled copy.
        captions.loadLang();
        assertEquals(List.of("Bye"), captions.getCaption("goodbye"));
        assertEquals(List.of("Welcome, A!", "You have 1 new messages."), captions.getCaption("welcome", false, "A", "1"));
    }
}
