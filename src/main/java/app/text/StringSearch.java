package app.text;

import ranges.IntMath;

final class StringSearch {
    private StringSearch() {}

    /**
     * The first index at or after startIndex where other stands in receiver, or -1. An empty
     * other is found at startIndex.
     */
    static int indexOf(String receiver, String other, int startIndex, boolean ignoreCase) {
        if (!ignoreCase) {
            return receiver.indexOf(other, startIndex);
        }
        // A negative startIndex is treated as 0. If other is longer than receiver, the loop does
        // not run and -1 is returned.
        for (int index = IntMath.atLeast(startIndex, 0); index <= receiver.length() - other.length(); index++) {
            if (StringsKt.regionMatches(other, 0, receiver, index, other.length(), true)) {
                return index;
            }
        }
        return -1;
    }
}
