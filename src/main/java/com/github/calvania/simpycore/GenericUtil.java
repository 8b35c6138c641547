package com.github.calvania.simpycore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;

import org.bukkit.ChatColor;

/**
 * General handy utility methods to minimize duplicated code.
 */
public class GenericUtil {

    /**
     * Parses a collection of <code>String</code> values to a set of
     * <code>Integer</code> values
     *
     * @param str the <code>String</code> values, all of which must be
     * <code>Integer</code> values
     * @return a set of the parsed integers
     */
    public static HashSet<Integer> parseInts(Collection<String> str) throws NumberFormatException {
        // Generate set
        HashSet<Integer> nums = new HashSet<>();
        for (String each : str) {
            // Duplicate numbers collapse into one entry. A value that is not a plain integer,
            // including one with surrounding spaces, throws and no set is returned.
            nums.add(Integer.parseInt(each));
        }
        // return
        return nums;
    }

    /**
     * Parses a string of arguments in the following format:
     * '[arg1, arg2, arg3]', and returns the resulting arguments as an array of
     * <code>String</code> elements
     *
     * The format of the string is a series of command arguments placed in
     * brackets, and then separated by (", "). This methods strips out brackets
     * and breaks down multivalued strings.
     *
     * @return array of <code>String</code> values taken from the input string
     */
    public static ArrayList<String> splitVals(String str) {
        // For example, "[a, b, c]" becomes [a, b, c].
        return splitVals(str, "[", "]", ", ");
    }

    /**
     * Parses a string of arguments in the following format:
     * '[arg1, arg2, arg3]', and returns the resulting arguments as an array of
     * <code>String</code> elements
     *
     * The format of the string is a series of command arguments placed in
     * brackets, and then separated by the delimiter. This methods strips out
     * brackets and breaks down multivalued strings.
     *
     * @param delim the delimiter between values. This may not be null.
     * @return array of <code>String</code> values taken from the input string
     */
    public static ArrayList<String> splitVals(String str, String delim) {
        return splitVals(str, "[", "]", delim);
    }

    /**
     * Parses a string of arguments enclosed by the given start and finish
     * markers and separated by the delimiter, and returns the resulting
     * arguments as a list of <code>String</code> elements. Empty values are
     * skipped.
     *
     * @param delim the delimiter between values. This may not be null.
     * @return array of <code>String</code> values taken from the input string
     */
    public static ArrayList<String> splitVals(String str, String start, String finish, String delim) {
        // Ensure not null
        if (str == null || delim == null) {
            // Start and finish are not checked here.
            throw new NullPointerException();
        } // Ensure not blank
        else if (delim.length() == 0) {
            // An empty delimiter would put the marker between every character and split the text
            // into single characters.
            throw new IllegalArgumentException();
        }
        // Create storage
        ArrayList<String> vals = new ArrayList<>();
        // Remove brackets
        str = str.replace(start, "")
                .replace(finish, "")
                .replace(delim, "\u00f0");
        // Split up into individual elements based on 'ð'
        StringTokenizer tokenizer = new StringTokenizer(str, "\u00f0");
        // Add each to the storage list
        int n = tokenizer.countTokens();
        // Start and finish markers are removed wherever they occur, not only at the ends. Empty
        // markers leave the text unchanged. Any 'ð' already in the input also splits a value.
        // StringTokenizer skips empty tokens, so "a, , b" becomes [a, b], and "" gives an empty
        // list.
        for (int i = 0; i < n; i++) {
            vals.add(tokenizer.nextToken());
        }
        // Return
        return vals;
    }

    /**
     * Translates colour codes using the given character as the identifier.
     * Removes colours if requested
     *
     * @param textToTranslate the lines to translate
     * @param colour whether or not to keep colours
     * @param colourChar the colour code identifier
     */
    public static List<String> translateColourCodes(List<String> textToTranslate, boolean colour, char colourChar) {
        // A new list is returned and the input list is left unchanged.
        List<String> out = new ArrayList<>(textToTranslate.size());
        for (String str : textToTranslate) {
            // Translate colour codes
            str = ChatColor.translateAlternateColorCodes(colourChar, str);
            //  strip colour and add string, add converted string
            if (!colour) {
                // Codes are translated before stripping, so "&4Hi" becomes "Hi" when colour is
                // false.
                out.add(ChatColor.stripColor(str));
            } // add string
            else {
                out.add(str);
            }
        }
        // return
        return out;
    }

    /**
     * Translates colour codes using '&' as the identifier. Removes colours if
     * requested
     *
     * @param textToTranslate the lines to translate
     * @param colour whether or not to keep colours
     */
    public static List<String> translateColourCodes(List<String> textToTranslate, boolean colour) {
        return translateColourCodes(textToTranslate, colour, '&');
    }

    /**
     * List to array.
     *
     * @param strin the list to convert
     * @return an array with the list's elements
     */
    public static String[] listToArray(List<String> strin) {
        // Element order is preserved.
        String[] strout = new String[strin.size()];
        // Convert list to array
        for (int i = 0; i < strin.size(); i++) {
            strout[i] = strin.get(i);
        }
        // Return
        return strout;
    }
}
