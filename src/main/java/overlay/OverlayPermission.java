package overlay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The "display over other apps" permission: whether the app holds it, and the intent that opens
 * its settings screen for this app.
 */
public final class OverlayPermission {
    private OverlayPermission() {
    }

    /** Before M the permission is granted at install, so it counts as held. */
    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean hasRuntimePermissionToDrawOverlay(Context context) {
        return canDrawOverlays(context);
    }

    public static Intent createIntentToRequestOverlayPermission(Context context) {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }

    public static Intent createSettingsIntent(Context context) {
        return createIntentToRequestOverlayPermission(context);
    }
}
