/*
 * Asserts GenericUtil's static helpers by example: list splitting, integer parsing into a set,
 * colour code translation or stripping, and list-to-array copying.
 */
package com.github.calvania.simpycore;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class GenericUtilTest {

    @Test
    void splitValsInItsThreeForms() {
        // With no delimiters given, the square brackets and the commas with their spaces are
        // dropped.
        assertEquals(List.of("a", "b", "c"), GenericUtil.splitVals("[a, b, c]"));
        // The empty piece between the doubled ';' does not appear in the result.
        assertEquals(List.of("1", "2"), GenericUtil.splitVals("[1;;2]", ";"));
        assertEquals(List.of("x", "y"), GenericUtil.splitVals("<x|y>", "<", ">", "|"));
    }

    @Test
    void splitValsRejectsNullAndEmptyDelimiters() {
        assertThrows(NullPointerException.class, () -> GenericUtil.splitVals(null));
        assertThrows(NullPointerException.class, () -> GenericUtil.splitVals("[a]", null));
        // An empty separator is refused outright with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> GenericUtil.splitVals("[a]", ""));
    }

    @Test
    void parseIntsCollapsesDuplicatesAndRejectsNonIntegers() {
        assertEquals(Set.of(1, -2), GenericUtil.parseInts(List.of("1", "-2", "1")));
        // Surrounding spaces are not trimmed, so " 2" fails the whole call.
        assertThrows(NumberFormatException.class, () -> GenericUtil.parseInts(List.of("1", " 2")));
    }

    @Test
    void translateColourCodesKeepsOrStripsColour() {
        List<String> text = List.of("&4Hi &lthere", "1 & 2");
        // '&' turns into the section sign only before a code character; the '&' before a space is
        // kept.
        assertEquals(List.of("\u00a74Hi \u00a7lthere", "1 & 2"), GenericUtil.translateColourCodes(text, true));
        assertEquals(List.of("Hi there", "1 & 2"), GenericUtil.translateColourCodes(text, false));
        // With '$' as the marker, the '&a' stays as written.
        assertEquals(List.of("\u00a7aok &a"), GenericUtil.translateColourCodes(List.of("$aok &a"), true, '$'));
    }

    @Test
    void listToArrayKeepsOrder() {
        assertArrayEquals(new String[] {"b", "a"}, GenericUtil.listToArray(List.of("b", "a")));
    }
}
