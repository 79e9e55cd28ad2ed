/*
 * Both checks do nothing for a non-null value and throw otherwise. They differ only in the
 * exception: NullPointerException for an argument and IllegalStateException for a computed value,
 * each carrying the given name as its message.
 */
package app.util.core.classes;

/**
 * Not-null checks: one for a caller's parameter, one for the value of an expression.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkNotNullFromCaller(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException(paramName);
        }
    }

    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression);
        }
    }
}
