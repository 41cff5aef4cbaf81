/*
 * Opens an ad's landing page after the base launcher's launch has run. In-app creatives that are
 * not set to go straight to the landing URL open in the in-app BuzzAdBrowser, whose callbacks are
 * turned into landing success, landing failure or other-app events for the optional listener;
 * every other case goes to an external app through ACTION_VIEW. For web links, the external path
 * picks the first matching browser when several exist and none of them is the default, and a
 * failure to start any activity is shown to the user as a toast.
 */
package com.zenvitec.buzzad.benefit.presentation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.Event;
import com.zenvitec.buzzad.benefit.core.models.Reward;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzad.browser.BuzzAdBrowser;
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal;
import com.zenvitec.buzzad.browser.R;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.io.Serializable;
import java.util.List;

public class DefaultLauncher extends LauncherInternal implements Serializable {
    private static final String TAG = "DefaultLauncher";

    private void launchExternalBrowser(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Only schemes containing "http", which includes https, get browser selection; other
        // schemes such as deep links go straight to startActivity.
        if (uri.getScheme() != null && uri.getScheme().contains("http")) {
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> infoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (infoList.isEmpty()) {
                BuzzLog.e(TAG, "Active Browser not found!");
            } else if (infoList.size() > 1) {
                ResolveInfo defaultResolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                boolean hasDefaultBrowser = false;
                for (ResolveInfo resolveInfo : infoList) {
                    if (resolveInfo.activityInfo.packageName.equals(defaultResolveInfo.activityInfo.packageName)) {
                        hasDefaultBrowser = true;
                        break;
                    }
                }
                if (!hasDefaultBrowser) {
                    String browserPackage = infoList.get(0).activityInfo.packageName;
                    BuzzLog.d(TAG, "Default browser is not set. Use " + browserPackage);
                    intent.setPackage(browserPackage);
                }
            }
        }
        // NEW_TASK lets the activity start from a context that is not an activity, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            BuzzLog.e(TAG, "launchExternalBrowser", e);
            // A failed web link means no browser could open it; other links show the generic
            // not-found message with the path shortened by ellipsis to 14 characters.
            if (uri.getScheme() != null && uri.getScheme().contains("http")) {
                Toast.makeText(context, context.getString(R.string.bz_browser_error_browser), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, context.getString(com.zenvitec.buzzad.benefit.base.R.string.buzz_base_activity_not_found_error, StringUtils.ellipsis(uri.getPath(), 14)), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void launch(@NonNull Context context, @NonNull LaunchInfo launchInfo, @Nullable LauncherEventListener eventListener, List<? extends Class<? extends BuzzAdJavascriptInterfaceInternal>> javascriptInterfaces) {
        super.launch(context, launchInfo, eventListener, javascriptInterfaces);

        final Event landingEvent = launchInfo.getAd().getEvent(Event.Type.LANDING);
        Creative creative = launchInfo.getAd().getCreative();
        // A direct-to-landing ad skips the in-app browser even when its creative asks for it.
        boolean isDeeplink = launchInfo.getAd().isDirectToLandingUrl();

        // A null creative also takes the external path.
        if (creative != null && creative.getLandingType() == Creative.LandingType.IN_APP && !isDeeplink) {
            BuzzAdBrowser browser = BuzzAdBrowser.getInstance(context)
                    .addBrowserEventListener(new BuzzAdBrowser.OnBrowserEventListener() {
                        @Override
                        public void onUrlLoading(String url) {
                        }

                        @Override
                        public void onPageLoaded(String url) {
                        }

                        @Override
                        public void onPageLoadError() {
                            if (eventListener != null) {
                                eventListener.onLandingFailed(DefaultLauncher.this, launchInfo, Status.PageLoadFailed);
                            }
                        }

                        // A deep link followed inside the browser is reported as another app being
                        // launched.
                        @Override
                        public void onDeepLinkOpened() {
                            if (eventListener != null) {
                                eventListener.onOtherAppLaunched(DefaultLauncher.this, launchInfo);
                            }
                        }

                        @Override
                        public void onBrowserOpened() {
                        }

                        // onLanding is the success signal; onPageLoaded alone reports nothing.
                        @Override
                        public void onLanding() {
                            if (eventListener != null) {
                                eventListener.onLandingSucceeded(DefaultLauncher.this, launchInfo);
                            }
                        }

                        // Closing the browser counts as a failed landing only when the landing
                        // event offers a positive reward that has not yet been paid; no reward, a
                        // zero amount or a reward already granted reports nothing.
                        @Override
                        public void onBrowserClosed() {
                            Reward reward = landingEvent != null ? landingEvent.getReward() : null;
                            if (reward != null && reward.getReceivableAmount() > 0 && !reward.isRewarded()) {
                                if (eventListener != null) {
                                    eventListener.onLandingFailed(DefaultLauncher.this, launchInfo, Status.LandingConditionNotSatisfied);
                                }
                            }
                        }
                    });

            // setup javascript interfaces
            if (javascriptInterfaces != null) {
                for (Class<? extends BuzzAdJavascriptInterfaceInternal> javascriptInterface : javascriptInterfaces) {
                    browser.addJavascriptInterface(javascriptInterface);
                }
            }

            // Open the landing URL in the in-app browser
            browser.open(launchInfo.getUri().toString());

        } else {
            launchExternalBrowser(context, launchInfo.getUri());
        }
    }
}
