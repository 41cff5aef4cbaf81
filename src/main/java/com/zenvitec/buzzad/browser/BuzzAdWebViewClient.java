/*
 * Decides, for each navigation in the web view, whether the page loads in place or leaves for
 * another app, and publishes browsing events through BuzzAdBrowserEventManager. Only URLs whose
 * scheme starts with http load in place; files with a non-text MIME type go to an external
 * browser, intent: and android-app: links become resolved intents or a market or fallback link,
 * and other schemes become ACTION_VIEW intents. Navigation clears errorUrl, a load error sets it,
 * and onPageFinished ignores pages while it is set.
 */
package com.zenvitec.buzzad.browser;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.MimeTypeFilter;

import com.zenvitec.buzzlib.logger.BuzzLog;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

public class BuzzAdWebViewClient extends WebViewClient {

    private static final String TAG = "BuzzAdWebViewClient";

    /**
     * Set by the first counted onPageFinished and kept for the client's lifetime; while it is
     * still null, a launched deep link publishes DEEP_LINK_OPENED.
     */
    private String firstUrl = null;
    /**
     * Last counted URL, so PAGE_LOADED fires once per run of identical URLs.
     */
    private String lastUrl = null;
    private String errorUrl = null;

    /**
     * Extension-bearing URLs load inside the WebView only if their MIME type matches one of these.
     */
    private final String[] textMimeTypes = {
            "text/html",
            "text/plain"
    };

    /**
     * A null intent, as parseIntentUrl and createViewIntent may return, counts as unresolvable, so
     * callers pass their result straight in.
     */
    private boolean canResolveIntent(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
        return resolveInfo != null;
    }

    private Intent createViewIntent(WebView view, String url) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } catch (ActivityNotFoundException e) {
            BuzzLog.e(TAG, "UNSUPPORTED_URL_SCHEME: " + url);
            Toast.makeText(view.getContext(), view.getContext().getString(BrowserR.string.bz_browser_unable_to_open_link), Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    /**
     * Returns a launchable intent for an intent: or android-app: URL, or null. Before API 22,
     * android-app: is parsed without a scheme flag and aimed at the package named by the URL host.
     */
    private Intent parseIntentUrl(WebView view, String url) {
        Intent intent = null;
        try {
            if (url.startsWith("intent:")) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } else if (url.startsWith("android-app:")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME);
                } else {
                    intent = Intent.parseUri(url, 0);
                    intent.setData(null);
                    intent.setPackage(Uri.parse(url).getHost());
                }
            }
            if (intent != null) {
                // Adding CATEGORY_BROWSABLE and clearing component and selector lets only
                // activities that accept browsable links match, never a component the link names
                // directly.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            }
            if (intent != null && !canResolveIntent(view.getContext(), intent)) {
                String packageName = intent.getPackage();

                if (packageName == null) {
                    BuzzLog.e(TAG, "Not using resolved intent uri because not available: " + intent);
                    intent = null;
                } else {
                    BuzzLog.e(TAG, "Resolving intent uri to market uri because not available: " + intent);

                    String marketUrl = null;
                    if (intent.getExtras() != null) {
                        marketUrl = intent.getExtras().getString("browser_fallback_url");
                    }

                    if (marketUrl != null && !isHttpScheme(marketUrl)) {
                        marketUrl = null;
                    }

                    if (marketUrl == null) {
                        marketUrl = "market://details?id=" + packageName;
                    }
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    if (!canResolveIntent(view.getContext(), intent)) {
                        intent = null;
                    }
                }
            }
        } catch (URISyntaxException e) {
            // A malformed URI yields null, which the caller treats as unresolvable and sends to
            // openInBrowser.
            BuzzLog.e(TAG, "INVALID URI SYNTAX: " + url);
            return null;
        }

        return intent;
    }

    /**
     * This method returns true if the url has a scheme such as `mailto:`, `tel:`
     */
    private boolean isOtherScheme(String url) {
        // A URL with no scheme also counts as other, since all three checks then return false.
        return !isHttpScheme(url) && !isIntentOrAppScheme(url) && !isFileOrDataScheme(url);
    }

    private boolean isFileOrDataScheme(String url) {
        String scheme = Uri.parse(url).getScheme();
        return (scheme != null && (scheme.startsWith("file") || scheme.startsWith("data")));
    }

    private boolean isHttpScheme(String url) {
        String scheme = Uri.parse(url).getScheme();
        // Matches by prefix, so https passes too.
        return (scheme != null && scheme.startsWith("http"));
    }

    private boolean isIntentOrAppScheme(String url) {
        String scheme = Uri.parse(url).getScheme();
        return (scheme != null && (scheme.startsWith("intent") || scheme.startsWith("android-app")));
    }

    /**
     * When no activity matches, only a log is written and startActivity then throws
     * ActivityNotFoundException, which each caller here catches. FLAG_ACTIVITY_NEW_TASK lets the
     * start work from a non-activity context.
     */
    private void openInBrowser(Context context, String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        int flag = PackageManager.MATCH_DEFAULT_ONLY;
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(browserIntent, flag);
        if (infos.isEmpty()) {
            BuzzLog.e(TAG, "Active Browser not found!");
        } else if (infos.size() > 1) {
            // With several handlers and no default chosen, resolveActivity returns the system
            // resolver, whose package is not among the matches, so the first match is pinned and
            // no chooser appears.
            ResolveInfo resolveInfo = manager.resolveActivity(browserIntent, flag);
            String defaultBrowser = resolveInfo == null ? null : resolveInfo.activityInfo.packageName;

            boolean hasDefaultBrowser = false;
            for (ResolveInfo ri : infos) {
                if (ri.activityInfo.packageName.equals(defaultBrowser)) {
                    hasDefaultBrowser = true;
                    break;
                }
            }

            if (!hasDefaultBrowser) {
                String browser = infos.get(0).activityInfo.packageName;
                BuzzLog.d(TAG, "Default browser is not set. Use " + browser);
                browserIntent.setPackage(browser);
            }
        }
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(browserIntent);
    }

    private void trackEvent(BuzzAdBrowserEventManager.BrowserEvent event, String url) {
        HashMap extras = new HashMap();
        extras.put("com.zenvitec.buzzad.benefit.presentation.web.BuzzAdBrowserEventManager.EXTRA_URL", url);
        BuzzAdBrowserEventManager.publishWithExtras(event, extras);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // After a load error no page counts as finished until the next navigation resets errorUrl.
        if (errorUrl != null) {
            return;
        }

        if (this.firstUrl == null) {
            this.firstUrl = url;

            // Clearing history here makes the first finished page the bottom of the back stack.
            view.clearHistory();
        }

        // Reloads of the same URL publish nothing new; a different URL in between publishes again.
        if (!url.equals(lastUrl)) {
            trackEvent(BuzzAdBrowserEventManager.BrowserEvent.PAGE_LOADED, url);
        }
        lastUrl = url;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        BuzzLog.e(TAG, String.format("onReceivedError %d %s", errorCode, description));

        // Track page error
        trackEvent(BuzzAdBrowserEventManager.BrowserEvent.PAGE_LOAD_ERROR, failingUrl);
        // Stored so the onPageFinished for the failed load is ignored.
        errorUrl = failingUrl;
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        BuzzLog.e(TAG, "WebView render process gone");
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.destroy();
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String url = uri.toString();

        return shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A new navigation clears any earlier error so its finished page counts again.
        errorUrl = null;

        // Track url load event
        trackEvent(BuzzAdBrowserEventManager.BrowserEvent.URL_LOADED, url);

        String fileExt = MimeTypeMap.getFileExtensionFromUrl(url);
        if (!TextUtils.isEmpty(fileExt)) {
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

            String mimeType = mimeTypeMap.getMimeTypeFromExtension(fileExt);
            String matchingType = MimeTypeFilter.matches(mimeType, textMimeTypes);

            if (mimeType != null && matchingType == null) {
                try {
                    openInBrowser(view.getContext(), url);
                } catch(ActivityNotFoundException e) {
                    BuzzLog.e(TAG, e);
                }
                return true;
            }
        }

        Intent intent = null;
        if (isIntentOrAppScheme(url)) {
            intent = parseIntentUrl(view, url);
        } else if (isOtherScheme(url)) {
            intent = createViewIntent(view, url);
        } else if (isHttpScheme(url)) {
            // False lets the WebView load the page itself; file and data URLs fall through with a
            // null intent and end in openInBrowser.
            return false;
        }

        if (canResolveIntent(view.getContext(), intent)) {
            // Immutable, request code 0; FLAG_UPDATE_CURRENT replaces the extras of a matching
            // earlier pending intent, and send starts the target activity.
            PendingIntent pendingIntent = PendingIntent.getActivity(view.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                BuzzLog.e(TAG, e);
            }

            // A deep link opened before any page finished means the landing went straight to an
            // app.
            if (this.firstUrl == null) {
                BuzzAdBrowserEventManager.publish(BuzzAdBrowserEventManager.BrowserEvent.DEEP_LINK_OPENED);
            }
            return true;
        }

        // Unresolved intent links, file and data URLs and other schemes with no handler end here,
        // with a toast on failure.
        try {
            openInBrowser(view.getContext(), url);
        } catch(ActivityNotFoundException e) {
            BuzzLog.e(TAG, e);
            Toast.makeText(view.getContext(), view.getContext().getString(BrowserR.string.bz_browser_unable_to_open_link), Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
