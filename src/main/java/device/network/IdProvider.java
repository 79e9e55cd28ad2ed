/*
 * A single shared instance; getUserAgent asks WebSettings for the platform's default WebView user
 * agent on the given context each time, and nothing is cached.
 */
package device.network;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The user agent that web requests of this device carry.
 */
public final class IdProvider {

    public static final IdProvider INSTANCE = new IdProvider();

    private IdProvider() {
    }

    public String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }
}
