/*
 * Gathers the fixes the location service already holds, at most one per provider, and never asks
 * for a new one. The context comes from c_2, so c_2.c must have run first, or the list stays
 * empty. first and defaultList are small list helpers.
 */
package app.util.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.startapp.common.c_2;

import java.util.ArrayList;
import java.util.List;

public final class LocationUtil {

    private LocationUtil() {
    }

    /**
     * The last known location of each provider, on the application context that c_2 keeps. Empty
     * without that context, without permission or without a fix.
     */
    public static List<Location> getLocations() {
        List<Location> locations = new ArrayList<>();
        c_2 settings = c_2.a();
        Context context = settings == null ? null : settings.getContext();
        LocationManager manager = context == null ? null : context.getSystemService(LocationManager.class);
        if (manager == null) {
            return locations;
        }
        // getAllProviders also lists providers the app may not use. Each provider is tried on its
        // own, so a SecurityException on one still lets the others add their fix.
        for (String provider : manager.getAllProviders()) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    locations.add(location);
                }
            } catch (SecurityException e) {
                // No permission for this provider: it gives no location.
            }
        }
        return locations;
    }

    public static <T> T first(List<T> list) {
        // The list must not be empty: get(0) throws IndexOutOfBoundsException on an empty list,
        // and getLocations can return one.
        return list.get(0);
    }

    public static <T> List<T> defaultList() {
        return new ArrayList<>();
    }
}
