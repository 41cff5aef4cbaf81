/*
 * Decides whether video ads can run in this app on this device. The no-argument check supplies the
 * current SDK level, and the next overload reads the bundled ExoPlayer version by reflection. The
 * three-argument overload then checks, in order, an API level of LOLLIPOP or higher, no recorded
 * video OOM for this app version, matching major and minor ExoPlayer versions, and
 * coviAgent.isIntegrated(). Every failed check logs a warning and returns false.
 */
package com.zenvitec.buzzad.benefit.presentation.common;

import android.annotation.SuppressLint;
import android.os.Build;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

import java.lang.reflect.Field;

public class CompatibilityChecker {

    private static final String TAG = "CompatibilityChecker";

    /**
     * Only the first two dot-separated parts of this version are compared.
     */
    private static final String EXOPLAYER_VERSION = "2.11.8";

    private final BuzzCoviAgent coviAgent;

    public CompatibilityChecker() {
        this(new BuzzCoviAgent());
    }

    /**
     * This package-private constructor lets a different BuzzCoviAgent be passed in.
     */
    CompatibilityChecker(BuzzCoviAgent coviAgent) {
        this.coviAgent = coviAgent;
    }

    public boolean isVideoAvailable() {
        return isVideoAvailable(Build.VERSION.SDK_INT);
    }

    @SuppressLint("AndroidLogIssue")
    public boolean isVideoAvailable(int sdkVersion) {
        String ExoPlayerTAG;
        // Any Throwable here, including an ExoPlayer class missing at run time, is caught and
        // means no video support.
        try {
            ExoPlayerTAG = ExoPlayerLibraryInfo.TAG;
            Class<?> exoplayerLibraryInfo = ExoPlayerLibraryInfo.class;
            Field[] fields = exoplayerLibraryInfo.getDeclaredFields();

            String versionName = null;
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                // VERSION is static, so field.get(null) reads it without an instance. If the field
                // is missing, the ClassNotFoundException below leads to the same catch.
                if ("VERSION".equals(field.getName())) {
                    versionName = field.get(null).toString();
                    break;
                }
            }
            if (versionName == null) {
                throw new ClassNotFoundException();
            }
            ExoPlayerTAG = versionName;
        } catch (Throwable e) {
            BuzzLog.w(TAG, "Cannot support video ad: Cannot find the Exoplayer");
            return false;
        }

        return isVideoAvailable(sdkVersion, EXOPLAYER_VERSION, ExoPlayerTAG);
    }

    public boolean isVideoAvailable(int sdkVersion, String expectedExoplayerVersion, String currentExoplayerVersion) {
        /// Check Android version >= LOLLIPOP
        if (sdkVersion < Build.VERSION_CODES.LOLLIPOP) {
            BuzzLog.w(TAG, "Cannot support video ad: Android version is too low (LOLLIPOP(21) or higher required)");
            return false;
        }

        /// Check there was an OOM in this version of App
        if (BuzzAdBenefitBase.getInstance().getCore().getVersionContext().isVideoOomOccurred()) {
            BuzzLog.w(TAG, "Cannot support video ad: There has been an OOM in the current version of App.");
            return false;
        }

        /// Check Exoplayer version is compatible
        String[] expectedExoplayerVersionComponents = expectedExoplayerVersion.split("\\.");
        String[] currentExoplayerVersionComponents = currentExoplayerVersion.split("\\.");
        if (expectedExoplayerVersionComponents.length < 2 || currentExoplayerVersionComponents.length < 2) {
            BuzzLog.w(TAG, "Cannot support video ad: Exoplayer version isn't compatible.");
            return false;
        }
        for (int i = 0; i < 2; i++) {
            if (!expectedExoplayerVersionComponents[i].equals(currentExoplayerVersionComponents[i])) {
                BuzzLog.w(TAG, "Cannot support video ad: Exoplayer version isn't compatible.");
                return false;
            }
        }

        /// Check Covi SDK installed
        boolean isCoviSDKAvailable = coviAgent.isIntegrated();
        if (isCoviSDKAvailable) {
            BuzzLog.w(TAG, "Covi SDK is integrated");
        } else {
            BuzzLog.w(TAG, "Cannot support video ad: Covi SDK is not integrated.");
        }

        return isCoviSDKAvailable;
    }
}
