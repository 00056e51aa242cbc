/*
 * Clamps an int from below: a value under minimum returns minimum.
 */
package ranges;

public final class IntMath {
    private IntMath() {}

    public static int atLeast(int value, int minimum) {
        return value < minimum ? minimum : value;
    }
}
