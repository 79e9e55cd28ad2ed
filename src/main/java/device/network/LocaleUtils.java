/*
 * Picks the first-listed locale from a Configuration's LocaleList; getLocales needs API level 24.
 */
package device.network;

import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * The first locale of the configuration.
     */
    public static Locale getLocale(Configuration configuration) {
        return configuration.getLocales().get(0);
    }
}
