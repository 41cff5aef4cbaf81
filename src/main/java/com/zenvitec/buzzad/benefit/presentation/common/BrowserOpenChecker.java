/*
 * Watches the shared BuzzAdBrowser for 3000 ms after startBrowserOpenCheck. An internal listener
 * sets browserOpened when the browser opens and clears itself when it closes. A delayed runnable
 * on the Handler then removes the caller's listener if no open was seen, and clears the internal
 * listener in either case.
 */
package com.zenvitec.buzzad.benefit.presentation.common;

import android.content.Context;
import android.os.Handler;

import com.zenvitec.buzzad.browser.BuzzAdBrowser;

public class BrowserOpenChecker {

    private final Handler handler;
    private Context context;
    private BuzzAdBrowser.OnBrowserEventListener listener;

    /**
     * Set only by the internal listener, and reset to false by clearListener.
     */
    private boolean browserOpened;

    public BrowserOpenChecker(Context context) {
        // The no-argument Handler uses the Looper of the constructing thread, so that thread must
        // have one and the delayed check runs on it.
        this.handler = new Handler();
        this.context = context;
        this.browserOpened = false;
    }

    private void clearListener() {
        if (listener != null) {
            BuzzAdBrowser.getInstance(context).removeBrowserEventListener(listener);
            listener = null;
        }
        browserOpened = false;
    }

    private void registerListener() {
        if (listener == null) {
            listener = new BuzzAdBrowser.OnBrowserEventListener() {
                @Override
                public void onBrowserOpened() {
                    browserOpened = true;
                }

                @Override
                public void onBrowserClosed() {
                    clearListener();
                }
            };
            BuzzAdBrowser.getInstance(context).addBrowserEventListener(listener);
        }
    }

    /**
     * The internal listener is registered before the delay starts, so an open during the wait is
     * seen. Repeated calls reuse it rather than adding a second one.
     */
    public void startBrowserOpenCheck(final BuzzAdBrowser.OnBrowserEventListener listener) {
        registerListener();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!browserOpened) {
                    BuzzAdBrowser.getInstance(context).removeBrowserEventListener(listener);
                }
                clearListener();
            }
        }, 3000);
    }
}
