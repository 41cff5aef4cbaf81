/*
 * Exposes one method to page script under a fixed JavaScript name; it answers whether a package is
 * known to the package manager of the web view's context.
 */
package com.zenvitec.buzzad.browser.js;

import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal;

/**
 * Lets a landing page ask whether an app is installed.
 */
public class InstallCheckJavascriptInterface extends BuzzAdJavascriptInterfaceInternal {
    public InstallCheckJavascriptInterface(WebView webView) {
        super(webView);
    }

    @Override
    public String getInterfaceName() {
        return "BuzzAdInstallCheck";
    }

    @JavascriptInterface
    public boolean isInstalled(String packageName) {
        try {
            webView.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is the only failure turned into false; other exceptions are
            // not caught here.
            return false;
        }
    }
}
