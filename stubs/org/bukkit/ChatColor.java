package org.bukkit;

/**
 * Stand-in for the Bukkit server API: the colour code helpers SimpyCore calls.
 */
public final class ChatColor {

    /**
     * Colour codes 0-9 and a-f, format codes k-o and the reset code r, in any case.
     */
    private static final String CODES = "[0-9a-fk-orA-FK-OR]";

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=" + CODES + ")", "\u00a7");
    }

    public static String stripColor(String input) {
        return input.replaceAll("\u00a7" + CODES, "");
    }
}
