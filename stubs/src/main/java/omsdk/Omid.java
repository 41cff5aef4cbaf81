// Stand-in for the Open Measurement SDK's entry (the OM SDK is not served by Maven Central): the
// SDK's version and its activation, which ad sessions need.
package omsdk;

import android.content.Context;

public final class Omid {
    private static boolean active;

    private Omid() {
    }

    public static String getVersion() {
        return "1.3.0-stand-in";
    }

    public static boolean isActive() {
        return active;
    }

    public static void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }
}
