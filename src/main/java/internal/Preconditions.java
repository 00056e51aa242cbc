/*
 * Null checks that throw NullPointerException naming the offending parameter or expression.
 * Non-null values pass with no effect, and the class cannot be instantiated.
 */
package internal;

public final class Preconditions {
    private Preconditions() {}

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
