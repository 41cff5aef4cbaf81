/*
 * Full-screen activity shown over the system lock screen that plays a campaign's video ad through
 * that campaign's VideoAdManager, optionally with a landing-page WebView below the player.
 * onCreate looks up the campaign by the ID in the intent and finishes if the campaign, a
 * VideoAdPresenter or its manager is missing. It then configures a player wrapper, hands it to the
 * manager, wires its buttons and builds the layout for the requested display type. The
 * pauseVideoOnPause flag is set to true in onResume and cleared on a back exit, so leaving by back
 * does not pause the video. onDestroy detaches the wrapper and destroys the WebView.
 */
package com.zenvitec.locker;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zenvitec.buzzcore.model.creative.CreativeVideo;
import com.zenvitec.buzzcore.model.adnetwork.LocalString;
import com.zenvitec.buzzcore.utils.BuzzUtils;
import com.zenvitec.buzzcore.utils.DeviceUtils;
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.lockscreen.ext.SystemLockScreenExtensionKt;
import com.zenvitec.exoplayer2.VideoAdViewWrapper;

public class VideoOverlayActivity extends Activity {
    public static final String TAG = "VideoOverlayActivity";
    /**
     * If the campaign ID extra is missing, onCreate reads it as -1; the display type extra must be
     * a constant name of OverlayDisplayType, because onCreate passes it to valueOf.
     */
    public final static String KEY_CAMPAIGN_ID = "KEY_CAMPAIGN_ID";
    public final static String KEY_DISPLAY_TYPE = "KEY_DISPLAY_TYPE";
    public final static String KEY_SHORT_ACTION_DESCRIPTION = "KEY_SHORT_ACTION_DESCRIPTION";

    /**
     * Chosen by getOverlayDisplayType and passed in the intent by name.
     */
    public enum OverlayDisplayType {
        PORTRAIT_FULLSCREEN,
        LANDSCAPE_FULLSCREEN,
        PORTRAIT_WITH_LANDINGPAGE,
    }

    private OverlayDisplayType displayType;
    private Campaign campaign;
    private VideoAdManager videoAdManager;
    private VideoAdViewWrapper playerWrapper;
    /**
     * True while the activity is in the foreground, so any onPause pauses the video; back-press
     * paths clear it first so the video keeps its state.
     */
    private boolean pauseVideoOnPause = true;
    /**
     * Set only in PORTRAIT_WITH_LANDINGPAGE mode; while it is null, onBackPressed falls back to
     * the default finish path.
     */
    private OnBackPressedHandler backPressedHandler;
    /**
     * Exists only in landing-page mode, and is set to null once its render process dies or the
     * activity is destroyed, so every use checks for null.
     */
    private WebView webView;


    /**
     * Called at the end of onCreate, after displayType, playerWrapper and videoAdManager have been
     * set.
     */
    private View createContentView() {
        switch (displayType) {
            case PORTRAIT_WITH_LANDINGPAGE: {
                playerWrapper.showFullscreenButton();
                LinearLayout ll = new LinearLayout(this);
                ll.setBackgroundColor(Color.BLACK);
                ll.setOrientation(LinearLayout.VERTICAL);
                Point point = DeviceUtils.getPortraitScreenSize(this);
                // The player's height is its width times 9/16, truncated; for example, a 1080 px
                // portrait width gives 1080 × 0.5625 = 607.5, stored as 607.
                final float PROPER_SIZE_RATIO = 9f / 16;
                ll.addView(playerWrapper.getPlayerView(), new LinearLayout.LayoutParams(point.x,
                        (int) (point.x * PROPER_SIZE_RATIO)));

                webView = new WebView(this);
                configureWebView(webView);
                // The page shown below the player is the manager's goto URL, which for direct ads
                // comes from the tracker.
                webView.loadUrl(videoAdManager.getGotoUrl());

                // With MATCH_PARENT in a vertical layout, the page takes the space that remains
                // below the fixed-height player.
                LinearLayout.LayoutParams webViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                ll.addView(webView, webViewLayoutParams);

                backPressedHandler = new OnBackPressedHandler() {
                    @Override
                    public void onBackPressed() {
                        // While the player is in landscape fullscreen, back returns to the
                        // portrait split view instead of leaving the activity.
                        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                            setFullscreen(false);   // switch to portrait mode
                        } else {
                            // The flag is cleared before finishing so the onPause that follows
                            // leaves the video unpaused.
                            pauseVideoOnPause = false;
                            VideoOverlayActivity.super.onBackPressed();
                        }
                    }
                };

                playerWrapper.setOnFullscreenButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setFullscreen(true);
                    }
                });
                return ll;
            }
            case LANDSCAPE_FULLSCREEN:
                // Landscape fullscreen forces sensor landscape and then shares the default branch;
                // portrait fullscreen goes straight to the default branch.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // falls through to the plain player view
            default: {
                playerWrapper.setLandingButtonEnabled(true);
                View video = playerWrapper.getPlayerView();
                video.setBackgroundColor(Color.BLACK);
                return video;
            }
        }
    }

    private void configureWebView(WebView webView) {
        // Shared settings come from BuzzUtils first, and the lines below adjust them for this
        // page.
        WebSettings webViewSettings = BuzzUtils.getCommonWebSettings(webView.getSettings());

        webView.setFocusableInTouchMode(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(true);
        webViewSettings.setDefaultTextEncodingName("UTF-8");

        webViewSettings.setAllowUniversalAccessFromFileURLs(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                BuzzLog.d(TAG, "onPageFinished:" + url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error is only logged and shown as a localized retry toast; the page is
                // not reloaded.
                BuzzLog.d(TAG, "onReceivedError:" + description + Integer.toString(errorCode));

                Toast.makeText(VideoOverlayActivity.this, LocalString.get(LocalString.KEY_NETWORK_ERROR_RETRY), Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                BuzzLog.e(TAG, "WebView render process gone");

                // After the render process dies, the view is detached and the field cleared so
                // that setFullscreen, onPause, onResume and onDestroy skip it; returning true
                // tells WebView the crash was handled, so the app process keeps running.
                if (view.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (android.view.ViewGroup) view.getParent();
                    parent.removeView(view);
                }

                if (view == VideoOverlayActivity.this.webView) {
                    VideoOverlayActivity.this.webView = null;
                }

                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links load inside the WebView; any other scheme, including a URL
                // without a scheme (equalsIgnoreCase on null is false), goes to openExternalLink,
                // whose true return stops the WebView from loading it.
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if ("http".equalsIgnoreCase(scheme) ||
                        "https".equalsIgnoreCase(scheme)) {
                    return false;   // let it go
                } else {
                    return openExternalLink(url);
                }
            }
        });
    }

    /**
     * Switches between fullscreen landscape, with the page hidden and paused, and portrait with
     * the player at 9:16 above the page. The page is left alone when webView is null.
     */
    private void setFullscreen(boolean enabled) {
        if (enabled) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            // The landing button is enabled only in fullscreen, where the page is hidden, and
            // disabled in portrait, where the page is already visible.
            playerWrapper.setLandingButtonEnabled(true);
            playerWrapper.hideFullscreenButton();
            LinearLayout.LayoutParams playerWrapperLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            playerWrapper.getPlayerView().setLayoutParams(playerWrapperLayoutParams);

            if (webView != null) {
                webView.setVisibility(View.GONE);
                // Pausing the hidden page stops its processing until the portrait view resumes it.
                webView.onPause();
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            playerWrapper.setLandingButtonEnabled(false);
            playerWrapper.showFullscreenButton();
            // This uses the same 9:16 sizing as createContentView, so the portrait layout returns
            // to its first size.
            final float PROPER_SIZE_RATIO = 9f / 16;
            Point point = DeviceUtils.getPortraitScreenSize(this);
            playerWrapper.getPlayerView().setLayoutParams(
                new LinearLayout.LayoutParams(point.x, (int) (point.x * PROPER_SIZE_RATIO))
            );

            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
                webView.onResume();
            }
        }
    }

    /**
     * Only landscape creatives depend on openLandingPage: with a landing page they open in
     * portrait with the page, and without one in landscape fullscreen. Every other layout type
     * opens in portrait fullscreen, whatever the flag.
     */
    public static OverlayDisplayType getOverlayDisplayType(CreativeVideo.LayoutType layoutType, boolean openLandingPage) {
        if (layoutType == CreativeVideo.LayoutType.LANDSCAPE) {
            // landscape
            if (openLandingPage) {
                return OverlayDisplayType.PORTRAIT_WITH_LANDINGPAGE;
            } else {
                return OverlayDisplayType.LANDSCAPE_FULLSCREEN;
            }
        } else {
            return OverlayDisplayType.PORTRAIT_FULLSCREEN;
        }
    }

    /**
     * Hands the URL and the campaign's preferred browser to BuzzLocker and always reports the URL
     * as consumed.
     */
    private boolean openExternalLink(String url) {
        BuzzLocker.getInstance().landingToExternal(url, campaign.getPreferredBrowser());
        return true;
    }

    @Override
    public void onBackPressed() {
        // In landing-page mode the handler decides between leaving fullscreen and finishing.
        if (backPressedHandler != null) {
            backPressedHandler.onBackPressed();
        } else {
            pauseVideoOnPause = false;
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags and the title feature are set before super.onCreate and before
        // setContentView, since requestWindowFeature must come before any content is set.
        SystemLockScreenExtensionKt.showOverSystemLockScreen(this);
        // fullscreen without status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        super.onCreate(savedInstanceState);
        BuzzLog.d(TAG, "onCreate");

        long campaignId = getIntent().getLongExtra(KEY_CAMPAIGN_ID, -1);
        campaign = BuzzLocker.getInstance().getCampaignPool().getCampaignById(campaignId);
        if (campaign == null) {
            finish();
            return;
        }
        CampaignPresenter campaignPresenter = campaign.getCampaignPresenter();
        // Only video presenters can supply a VideoAdManager, so the activity closes for any other
        // campaign.
        if (!(campaignPresenter instanceof VideoAdPresenter)) {
            finish();
            return;
        }
        videoAdManager = ((VideoAdPresenter)campaignPresenter).getVideoAdManager();
        if (videoAdManager == null) {
            finish();
            return;
        }

        // valueOf throws if the extra is missing or not a constant name.
        displayType = OverlayDisplayType.valueOf(getIntent().getStringExtra(KEY_DISPLAY_TYPE));
        playerWrapper = videoAdManager.makeVideoAdViewWrapper(this, VideoAdManager.PlaceType.FULLSCREEN);
        playerWrapper.setDescriptionText(getIntent().getStringExtra(KEY_SHORT_ACTION_DESCRIPTION));
        // Semi-transparent black behind the controls.
        playerWrapper.setControlLayoutBackgroundColor(Color.parseColor("#8F000000"));
        playerWrapper.hideShadowView();
        playerWrapper.setUseController(true);
        playerWrapper.setKeepScreenOnWhilePlaying(true);
        // The manager is pointed at this wrapper so the video renders in this activity's view.
        videoAdManager.switchVideoAdViewWrapper(playerWrapper);
        videoAdManager.setVolume(1.0f);

        playerWrapper.setOnLandingButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The landing and goto buttons both open the same goto URL.
                videoAdManager.openLanding(videoAdManager.getGotoUrl());
            }
        });
        playerWrapper.setOnGotoButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoAdManager.openLanding(videoAdManager.getGotoUrl());
            }
        });
        playerWrapper.setOnReplayButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoAdManager.replay(VideoOverlayActivity.this);
            }
        });
        playerWrapper.setOnBackButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The content view is built only after the wrapper is configured, because
        // createContentView places its player view and sets more listeners on it.
        setContentView(createContentView());

        WindowInsetsUtil.setupWindowInsets(this);
    }

    @Override
    protected void onDestroy() {
        BuzzLog.d(TAG, "onDestroy");
        // If onCreate finished early, videoAdManager is still null and there is no wrapper to
        // detach.
        if (videoAdManager != null) {
            videoAdManager.removeVideoAdViewWrapper(playerWrapper);
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        BuzzLog.d(TAG, "onPause");

        super.onPause();
        // The flag is false only after a back exit, so in every other case the video pauses with
        // the activity.
        if (pauseVideoOnPause) {
            videoAdManager.pause();
        }

        if (webView != null) {
            webView.onPause();
        }

        if (playerWrapper != null) {
            // Hiding the loading indicator means it does not linger while playback is paused.
            playerWrapper.hideLoading();
        }
    }

    @Override
    protected void onResume() {
        // Re-armed on each resume so the next background pause stops the video again.
        pauseVideoOnPause = true;
        BuzzLog.d(TAG, "onResume");
        super.onResume();
        videoAdManager.play();
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * Lets the landing-page layout replace the default back behaviour.
     */
    private interface OnBackPressedHandler {
        void onBackPressed();
    }
}
