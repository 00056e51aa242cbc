/*
 * Checks the string helpers: replace with exact and case-insensitive matching, the mask-driven
 * replaceWithDefaults, bounds handling in regionMatches, character comparison, and an error
 * message that names the null parameter.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringsKtTest {
    @Test
    public void replaceExactIgnoringCaseAndEmptyOldValue() {
        assertEquals("aYbY", StringsKt.replace("aXbX", "X", "Y", false));
        assertEquals("aYbY", StringsKt.replace("axbX", "X", "Y", true));
        // An empty old value matches before each character and at the end, so three characters
        // give four insertions.
        assertEquals("-a-b-c-", StringsKt.replace("abc", "", "-", false));
        String receiver = "abc";
        // With no match, the same receiver instance comes back, not a copy.
        assertSame(receiver, StringsKt.replace(receiver, "z", "Y", true));
    }

    @Test
    public void replaceWithDefaultsBitFourMatchesExactCase() {
        // Mask 4 replaces only the exact-case X, while mask 2 keeps case-insensitive matching. So
        // setting bit 4 gives exact-case matching despite the true argument.
        assertEquals("aYbx", StringsKt.replaceWithDefaults("aXbx", "X", "Y", true, 4, null));
        assertEquals("aYbY", StringsKt.replaceWithDefaults("aXbx", "X", "Y", true, 2, null));
    }

    @Test
    public void regionMatchesOutOfRangeIsFalse() {
        assertTrue(StringsKt.regionMatches("Hello", 1, "ELL", 0, 3, true));
        // Offset 4 leaves one character of Hello, fewer than the length 2, and offset -1 is
        // negative. Both cases return false instead of throwing.
        assertFalse(StringsKt.regionMatches("Hello", 4, "lo", 0, 2, true));
        assertFalse(StringsKt.regionMatches("Hello", -1, "He", 0, 2, false));
    }

    @Test
    public void equalsIgnoreCase() {
        assertTrue(CharsKt.equalsIgnoreCase('a', 'a', false));
        assertFalse(CharsKt.equalsIgnoreCase('a', 'A', false));
        assertTrue(CharsKt.equalsIgnoreCase('a', 'A', true));
        assertFalse(CharsKt.equalsIgnoreCase('a', 'b', true));
    }

    @Test
    public void nullArgumentIsRefused() {
        NullPointerException refused = assertThrows(NullPointerException.class,
                () -> StringsKt.replace("abc", null, "-", false));
        assertTrue(refused.getMessage().contains("oldValue"));
    }
}
