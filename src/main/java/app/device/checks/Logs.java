/*
 * Writes error messages to Android's error log under one fixed tag, but only when an exception is
 * supplied.
 */
package app.device.checks;

import android.util.Log;

import obfuscator.strings.StringDecryptor;

public final class Logs {

    public static void logDebug(String str) {
    }

    public static void logError(String msg, Exception e) {
        if(e != null)
            Log.e(StringDecryptor.decryptString("7bcbc37e1efd944880a807d67bbadfc8"), msg, e);
    }
}
