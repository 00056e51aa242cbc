/*
 * Provides string region comparison and replacement of every occurrence of a substring, each with
 * optional case-insensitivity. replace finds matches through StringSearch.indexOf and rebuilds the
 * result in a single StringBuilder. replaceWithDefaults reads a bit mask to settle ignoreCase
 * before it delegates to replace.
 */
package app.text;

import internal.Preconditions;
import ranges.IntMath;

abstract class StringsKt extends StringBase {
    public static final boolean regionMatches(String receiver,
                                              int thisOffset,
                                              String other,
                                              int otherOffset,
                                              int length,
                                              boolean ignoreCase) {
        Preconditions.checkParameter(receiver, "<this>");
        Preconditions.checkParameter(other, "other");
        // Without ignoreCase, the four-argument overload is used, and it compares chars exactly.
        return !ignoreCase
                ? receiver.regionMatches(thisOffset, other, otherOffset, length)
                : receiver.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static final String replace(String receiver,
                                       String oldValue,
                                       String newValue,
                                       boolean ignoreCase) {
        Preconditions.checkParameter(receiver, "<this>");
        Preconditions.checkParameter(oldValue, "oldValue");
        Preconditions.checkParameter(newValue, "newValue");
        int occurrenceIndex = StringSearch.indexOf(receiver, oldValue, 0, ignoreCase);
        if (occurrenceIndex < 0) {
            // When there is no match, the receiver itself is returned, not a copy.
            return receiver;
        } else {
            int oldValueLength = oldValue.length();
            // Step of at least one so an empty oldValue still advances
            int searchStart = IntMath.atLeast(oldValueLength, 1);
            // The initial capacity assumes a single replacement, and the builder grows if there
            // are more. The capacity goes negative only when the sum exceeds the int range.
            int capacity = receiver.length() - oldValueLength + newValue.length();
            if (capacity < 0)
                throw new OutOfMemoryError();
            StringBuilder stringBuilder = new StringBuilder(capacity);
            int prevOccurrenceEnd = 0;
            // Example: replacing "X" with "YY" in "aXbXc" matches at 1 and appends "aYY", then
            // resumes at 2 and matches at 3, appending "bYY". The final append adds "c", giving
            // "aYYbYYc".
            do {
                stringBuilder.append(receiver, prevOccurrenceEnd, occurrenceIndex).append(newValue);
                prevOccurrenceEnd = occurrenceIndex + oldValueLength;
                // With an empty oldValue, a match can sit at the very end of the receiver.
                // Stopping here keeps the next search from starting past the end.
                if (occurrenceIndex >= receiver.length()) {
                    break;
                }
                occurrenceIndex = StringSearch.indexOf(receiver, oldValue, occurrenceIndex + searchStart, ignoreCase);
            } while (occurrenceIndex > 0);
            stringBuilder.append(receiver, prevOccurrenceEnd, receiver.length());
            String resultString = stringBuilder.toString();
            Preconditions.checkValue(resultString, "toString(...)");
            return resultString;
        }
    }

    public static String replaceWithDefaults(String receiver, String oldValue, String newValue, boolean ignoreCase, int defaultMask, Object marker) {
        // Bit 4 of defaultMask forces a case-sensitive replacement, whatever ignoreCase was
        // passed.
        if ((defaultMask & 4) != 0) {
            ignoreCase = false;
        }

        return replace(receiver, oldValue, newValue, ignoreCase);
    }
}
