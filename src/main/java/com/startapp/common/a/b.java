/*
 * The static a() always returns the same b. Each call to a(Context) reads ANDROID_ID from
 * Settings.Secure afresh and wraps it in a c, which turns a missing value into the empty string.
 */
package com.startapp.common.a;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the advertising-id source: no ad-id service is rebuilt here, so the platform's
 * ANDROID_ID stands in for the advertising id ("" when it is unset).
 */
public final class b {

    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public c a(Context context) {
        return new c(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /**
     * The advertising id as read once.
     */
    public static final class c {
        private final String id;

        c(String id) {
            // Null is replaced here, so c's a() never returns null.
            this.id = id == null ? "" : id;
        }

        public String a() {
            return id;
        }
    }
}
