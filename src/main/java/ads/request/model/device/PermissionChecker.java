/*
 * Asks the platform whether the app, or an app calling into it, holds a permission; any answer
 * other than PERMISSION_GRANTED counts as not allowed.
 */
package ads.request.model.device;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static boolean isAllowed(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
