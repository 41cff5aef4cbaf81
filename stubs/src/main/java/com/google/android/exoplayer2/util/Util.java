// Stand-in for ExoPlayer's Util: the user agent and content type helpers.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

import java.util.Locale;

public final class Util {
    private Util() {
    }

    /** "<applicationName>/<versionName> (Linux;Android <release>) ExoPlayerLib/<version>". */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") "
                + "ExoPlayerLib/" + ExoPlayerLibraryInfo.VERSION;
    }

    /** The content type of a URI from the extension of its last path segment. */
    public static int inferContentType(Uri uri) {
        // Only the last path segment is tested here, so .../video.ism/Manifest gives TYPE_OTHER;
        // ExoPlayer tests the whole path and gives TYPE_SS.
        String path = uri.getLastPathSegment();
        if (path == null) {
            return C.TYPE_OTHER;
        }
        String fileName = path.toLowerCase(Locale.US);
        if (fileName.endsWith(".mpd")) {
            return C.TYPE_DASH;
        } else if (fileName.endsWith(".m3u8")) {
            return C.TYPE_HLS;
        } else if (fileName.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
            return C.TYPE_SS;
        }
        return C.TYPE_OTHER;
    }
}
