/*
 * Precondition guards that throw when a check fails. Argument checks throw
 * IllegalArgumentException with the caller's message, or with a decrypted one for the mode check.
 * Tracker checks throw IllegalStateException. Each tracker check asks a numbered Dispatcher call
 * about the tracker and gets back either a Boolean or a WebViewWrapper. The class keeps no state,
 * and each message is decrypted only when an exception is about to be thrown.
 */
package app.device.checks;

import android.text.TextUtils;

import app.animation.model.ImpressionTracker;
import app.animation.model.Mode;
import app.result.WebViewWrapper;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

public class DeviceChecks {
    /**
     * Takes no tracker: it throws unless dispatched call 273, made with no arguments, returns
     * true.
     */
    public static void requireInitialized() {
        if (!(Boolean)Dispatcher.obfuscate(273,null,null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("cfc303e1ab8ab5b3d8f07ab0cd0ec03246c0bcfbf9b78ac47b35ab4540d5a35dd8523a43d74a30224cea04e59cd92599"));
        }
    }

    /**
     * Rejects only null. The caller's message is passed through unchanged.
     */
    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The comparison is strict, so with maxLength 5 the string "abcde" passes and "abcdef" throws.
     * A null str throws NullPointerException from length() before any check.
     */
    public static void requireMaxLength(String str, int maxLength, String message) {
        if (str.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so either one throws.
     */
    public static void requireNonEmpty(String str, String message) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * equals is called on mode itself, so a null mode throws NullPointerException rather than
     * IllegalArgumentException.
     */
    public static void requireNotDefaultMode(Mode mode) {
        if (mode.equals(Mode.DEFAULT)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("63783476dccc606279378cd8ff9c68a5465242b814ebeb45952bc43b431bea25"));
        }
    }

    /**
     * Throws when call 274 reports true for the tracker, the opposite sense to requireOpen, which
     * throws on false.
     */
    public static void requireNotSealed(ImpressionTracker tracker) {
        if ((Boolean)Dispatcher.obfuscate(274,tracker,null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("3b2e7457e1677e5dc6be77d5d16c3d5b082b6f53ba37ed977743ba7e9d788fe6"));
        }
    }
    /**
     * Private, and within this class it is reached only through ensureOpen.
     */
    private static void requireOpen(ImpressionTracker tracker) {
        if (!(Boolean)Dispatcher.obfuscate(281,tracker,null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("4042e28022e3485b79ae817012a304ebe8b1bb02ff85a970af563a91be9c7bfa"));
        }
    }

    /**
     * The open check runs first, so call 276 is reached only for a tracker that passed it.
     * Otherwise the exception leaves tracker untouched.
     */
    public static void ensureOpen(ImpressionTracker tracker) {
        DeviceChecks.requireOpen(tracker);
        Dispatcher.obfuscate(276,null,new Object [] {tracker});
    }

    /**
     * Call 277 must return a non-null WebViewWrapper, otherwise getViewTracker throws
     * NullPointerException.
     */
    public static void requireNoError(ImpressionTracker tracker) {
        // Throws whenever the returned wrapper already has a ViewTracker, whatever its value.
        if (((WebViewWrapper)Dispatcher.obfuscate(277,tracker,null)).getViewTracker() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("21d0875a52e0a78e0115c44f1bc302accfb09056569600cebec2eeb0b269bdc57d446dff59ca359e7c24cd130ff49a34"));
        }
    }

    /**
     * Throws unless call 279 returns true for the tracker.
     */
    public static void requireStarted(ImpressionTracker tracker) {
        if (!(Boolean)Dispatcher.obfuscate(279,tracker,null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("cacd5677fd07020286863670c958537e78da94dd56a7da7ec769043152ba5a2a0da5f13c496296ce2569832cde49e6c477dfbf2b09596db572eb49612352506c"));
        }
    }

    /**
     * Throws when call 275 returns true, so a false result lets the caller continue.
     */
    public static void requireNotClosed(ImpressionTracker tracker) {
        if ((Boolean)Dispatcher.obfuscate(275,tracker,null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("3fe1115b2217ec94b4488cd918ae61cba78cbea7d5fdeb63ba7fae522e24d88d"));
        }
    }

    /**
     * Throws unless call 280 returns true for the tracker.
     */
    public static void requireActive(ImpressionTracker tracker) {
        if (!(Boolean)Dispatcher.obfuscate(280,tracker,null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("4354c1e18c28aef59ceb13a0c976584c90c34996e432e5b3f2cc14d97055164d4ed53e38b94e572c52f4b394ae7d961f4eebe481694c11aabeaa8eab8282da11"));
        }
    }

    public static void requireNoFailure(ImpressionTracker tracker) {
        // Same pattern as requireNoError, but keyed on the wrapper's ViewAnimator instead of its
        // ViewTracker.
        if (((WebViewWrapper)Dispatcher.obfuscate(278,tracker,null)).getViewAnimator() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("bf80f61dd329b990c6f21c715ac5d407d472ab0e47b2dc779fd468b41cd0c85bd9e58f99accd6d1585eef42a44cc6222"));
        }
    }
}
