/*
 * Declares the landing contract: launch opens the landing for a LaunchInfo and reports the outcome
 * through the three listener callbacks, with Status giving the reason for a failure.
 */
package com.zenvitec.buzzad.benefit.presentation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal;

import java.util.List;

/**
 * Opens an ad's landing page and reports how the landing went.
 */
public abstract class LauncherInternal {
    public enum Status {
        PageLoadFailed,
        LandingConditionNotSatisfied
    }

    public interface LauncherEventListener {
        void onLandingSucceeded(LauncherInternal launcher, LaunchInfo launchInfo);

        void onLandingFailed(LauncherInternal launcher, LaunchInfo launchInfo, Status status);

        void onOtherAppLaunched(LauncherInternal launcher, LaunchInfo launchInfo);
    }

    /**
     * The base implementation does nothing and calls no listener method. The listener may be null,
     * so any reporting code has to check it before calling.
     */
    public void launch(@NonNull Context context, @NonNull LaunchInfo launchInfo, @Nullable LauncherEventListener eventListener,
                       List<? extends Class<? extends BuzzAdJavascriptInterfaceInternal>> javascriptInterfaces) {
    }
}
