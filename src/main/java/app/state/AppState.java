/*
 * Keeps the library's one piece of global state, the application context. isActive reports whether
 * it is set, so activate must run before anything that calls getContext.
 */
package app.state;

import android.content.Context;

import app.device.checks.ViewportJson;

/**
 * The library's activation: trackers can be created only after activate.
 */
public final class AppState {

    private static Context context;

    private AppState() {
    }

    /**
     * Keeps the application context, reads the display and starts watching the device volume.
     */
    public static void activate(Context appContext) {
        // The application context is stored, not the caller's context, so this static field never
        // holds an Activity; the display and volume setup below both use that same context.
        context = appContext.getApplicationContext();
        ViewportJson.initDisplay(context);
        DeviceVolume.getInstance().start(context);
    }

    public static boolean isActive() {
        return context != null;
    }

    public static Context getContext() {
        return context;
    }
}
