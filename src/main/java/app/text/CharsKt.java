/*
 * Compares two chars for equality, with an option to ignore case.
 */
package app.text;

abstract class CharsKt extends CharSequenceBase {
    public static final boolean equalsIgnoreCase(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        } else {
            char firstUp = Character.toUpperCase(first);
            char secondUp = Character.toUpperCase(second);
            // Lowercasing the uppercase forms also matches pairs whose uppercase forms differ. For
            // 'İ' and 'i', uppercasing gives 'İ' and 'I', and both of those lowercase to 'i'.
            return firstUp == secondUp || Character.toLowerCase(firstUp) == Character.toLowerCase(secondUp);
        }
    }
}
