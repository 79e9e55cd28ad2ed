/*
 * Static holder written by c(Context) and read by a(); until c runs, a() returns null, which
 * LocationUtil treats as having no context. b() asks TelephonyManager for the signal strength
 * afresh on each call.
 */
package com.startapp.common;

import android.content.Context;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * Keeps the application context for the helpers that read the device, and reads the signal level.
 */
public final class c_2 {

    private static c_2 instance;

    private final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    /**
     * Keeps the application context of the given context.
     */
    public static synchronized void c(Context context) {
        // Each call replaces the earlier instance; the application context is kept so that no
        // Activity is held by this static field.
        instance = new c_2(context.getApplicationContext());
    }

    public static c_2 a() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The current signal level (0 to 4) as decimal text, "" when unknown.
     */
    public String b() {
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        SignalStrength strength = telephonyManager == null ? null : telephonyManager.getSignalStrength();
        // Example: a level of 3 becomes "3". A missing TelephonyManager and a missing strength
        // both give the empty string.
        return strength == null ? "" : String.valueOf(strength.getLevel());
    }
}
