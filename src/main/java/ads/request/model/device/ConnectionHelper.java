/*
 * Reads the active network's type once, when createConnectionState runs, and keeps it as fixed
 * text; an existing object never sees later network changes.
 */
package ads.request.model.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The type of the active network (a ConnectivityManager TYPE_ number), "" when there is none.
 */
public final class ConnectionHelper {

    private final String type;

    private ConnectionHelper(String type) {
        this.type = type;
    }

    public static ConnectionHelper createConnectionState(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // A missing ConnectivityManager is treated the same as having no active network, so both
        // cases lead to the empty string.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return new ConnectionHelper(info == null ? "" : String.valueOf(info.getType()));
    }

    public String asString() {
        return type;
    }
}
