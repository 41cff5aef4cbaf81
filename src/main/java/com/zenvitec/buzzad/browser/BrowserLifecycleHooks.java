/*
 * Static entry points for six lifecycle stages, create through destroy, each taking a
 * BuzzAdBrowser.LifecycleObserver and a Context. Every body here is empty, so any call returns at
 * once without touching its arguments.
 */
package com.zenvitec.buzzad.browser;

import android.content.Context;

public abstract class BrowserLifecycleHooks {

    public static void observeCreate(BuzzAdBrowser.LifecycleObserver observer, Context context) {
    }

    public static void observeStart(BuzzAdBrowser.LifecycleObserver observer, Context context) {
    }

    public static void observeResume(BuzzAdBrowser.LifecycleObserver observer, Context context) {
    }

    public static void observePause(BuzzAdBrowser.LifecycleObserver observer, Context context) {
    }

    public static void observeStop(BuzzAdBrowser.LifecycleObserver observer, Context context) {
    }

    public static void observeDestroy(BuzzAdBrowser.LifecycleObserver observer, Context context) {
    }
}
