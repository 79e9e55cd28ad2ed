/*
 * Uncaught-exception handler that hands the failing thread and its throwable to the given
 * reporter, then passes the reporter's result with a decrypted label to a dispatcher call.
 */
package ads.request.model;

import app.util.core.reporting.ErrorReporter;
import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final ErrorReporter reporter;

    public CrashHandler(ErrorReporter errorReporter) {
        this.reporter = errorReporter;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Dispatcher.obfuscate(922, null, new Object[]{this.reporter.report(thread, th), StringDecryptor.decryptString("f8a6ea77eafc1ea0dccd29592af502d4")});
    }
}
