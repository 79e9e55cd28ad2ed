/*
 * A one-method callback; ModelTest shows that CrashHandler throws IllegalStateException when
 * report returns null.
 */
package app.util.core.reporting;

/**
 * Handed in by the library's caller: receives each uncaught exception with its thread.
 */
public interface ErrorReporter {

    Object report(Thread thread, Throwable throwable);
}
