/*
 * Shows battery optimization steps in a bottom sheet whose WebView loads a page named by the
 * locker's config store, with a text fallback. onCreate reads the store, and onCreateView binds
 * the views and runs setupViews. setupViews fills the fallback text, starts the load and arms a
 * 6-second timeout. The WebView client and the timeout share pageLoaded: an error, or an expired
 * timer before any page finishes, swaps the WebView for the text. Dismissal is forwarded to a
 * listener set by the host.
 */
package com.zenvitec.buzzscreen.sdk.battery;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.core.utils.AppUtils;
import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.config.ConfigPreferenceStore;
import com.zenvitec.locker.BuzzLocker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * Bottom sheet dialog that displays localized battery optimization
 * setup instructions inside a WebView.
 * <p>
 * The guide URL is built from the default locale's language, manufacturer,
 * device model, app name and Android SDK version. A {@link #INTERFACE_NAME}
 * JavaScript bridge is exposed so the page can request the host app's
 * icon (see {@link JavaScriptInterface#getIconBase64()}).
 */
public class BatteryOverlayGuideDialogFragment extends BottomSheetDialogFragment {
    public static final String INTERFACE_NAME = "BuzzScreen";

    private DialogInterface.OnDismissListener dismissListener;
    private ConfigPreferenceStore configPreferenceStore;
    private ParamsBuilder paramsBuilder;
    private TextView fallbackText;
    private ProgressBar loadingProgress;
    private WebView webView;
    private Button closeButton;
    /**
     * Reset to false by each page start and set true by each page finish; the timeout reads it to
     * decide on the fallback.
     */
    boolean pageLoaded = false;

    /** Exposes the host app icon to the WebView as a Base64 PNG string. */
    public static class JavaScriptInterface {
        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * @return The application icon encoded as a Base64 PNG string.
         */
        @JavascriptInterface
        public String getIconBase64() {
            // decodeResource returns null when the icon resource is not a bitmap image, which
            // sends control to the drawable path.
            Bitmap bm = BitmapFactory.decodeResource(this.context.getResources(), this.context.getApplicationInfo().icon);
            if (bm == null) {
                // Adaptive and vector icons cannot be decoded directly, so they are drawn into a bitmap.
                Drawable icon = this.context.getPackageManager().getApplicationIcon(this.context.getApplicationInfo());
                // Math.max(1, ...) covers drawables that report no intrinsic size (-1), since
                // createBitmap rejects dimensions below 1.
                bm = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bm);
                icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                icon.draw(canvas);
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect; the bytes are copied out
            // before the bitmap is recycled.
            bm.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

            byte[] byteArray = byteArrayOutputStream.toByteArray();
            bm.recycle();

            // DEFAULT inserts line breaks into long output.
            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        }
    }

    private void setupWebView() {
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollbarFadingEnabled(false);
        // The page can call the bridge only with JavaScript on; it reaches the bridge as a global
        // object named by INTERFACE_NAME.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavaScriptInterface(getContext()), INTERFACE_NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageLoaded = true;
                // The spinner is hidden on a finished load; the fallback path also hides it.
                loadingProgress.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageLoaded = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This callback fires for subresources too, so a failed image also hides the whole
                // WebView.
                showFallbackText();
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                BuzzLog.e("BatteryGuideDialog", "WebView render process gone");
                // Returning true marks the renderer crash as handled, so the app process keeps
                // running instead of being killed.
                return true;
            }
        });
        String url = buildGuideUrl();
        BuzzLog.d("BatteryGuideDialog", "webview url: " + url);
        loadingProgress.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    /**
     * Reached from both onReceivedError and the timeout, so it can run more than once per load;
     * repeating its steps changes nothing.
     */
    private void showFallbackText() {
        // The load is stopped first, and the spinner is hidden along with the WebView.
        webView.stopLoading();
        loadingProgress.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        fallbackText.setVisibility(View.VISIBLE);
    }

    private void scheduleLoadTimeout() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // isAdded skips the fallback once the fragment is detached and its views may be
                // stale; a page finished within 6000 ms skips it too.
                if (!pageLoaded && BatteryOverlayGuideDialogFragment.this.isAdded()) {
                    showFallbackText();
                }
            }
        }, 6000); // 6s
    }

    public static BatteryOverlayGuideDialogFragment getInstance() {
        return new BatteryOverlayGuideDialogFragment();
    }

    private String buildGuideUrl() {
        // With no scheme or authority set, the result is the stored URL text followed by the
        // encoded query, e.g. ending in language=en&...&device_os=34.
        return new Uri.Builder()
                .encodedPath(configPreferenceStore.getBatteryOptimizationGuidePageUrl())
                .appendQueryParameter("language", Locale.getDefault().getLanguage())
                .appendQueryParameter("manufacturer", Build.MANUFACTURER)
                .appendQueryParameter("device_name", Build.MODEL)
                .appendQueryParameter("app_name", AppUtils.getApplicationName(getContext()))
                .appendQueryParameter("device_os", String.valueOf(Build.VERSION.SDK_INT))
                .build()
                .toString();
    }

    private void setFallbackMessage() {
        String appName = AppUtils.getApplicationName(getContext());
        // The format string takes the app name once and may contain HTML, parsed before display.
        String message = getResources().getString(ResourceIds.string.buzzscreen_battery_simple_guide_text, appName);
        fallbackText.setText(Html.fromHtml(message));
    }

    private void setupViews() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The fallback text is filled before loading starts, so an early error or the timeout
        // shows a complete message.
        setFallbackMessage();
        setupWebView();
        scheduleLoadTimeout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both come from the BuzzLocker singleton's lock screen provider and are read before
        // onCreateView, where buildGuideUrl needs the store.
        configPreferenceStore = BuzzLocker.getInstance().getLockScreenProvider().getConfigPreferenceStore();
        paramsBuilder = BuzzLocker.getInstance().getLockScreenProvider().getParamsBuilder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(ResourceIds.layout.fragment_battery_guide_bottom_sheet, container, false);

        closeButton = root.findViewById(ResourceIds.id.closeButton);
        webView = root.findViewById(ResourceIds.id.webview);
        loadingProgress = root.findViewById(ResourceIds.id.loadingProgress);
        fallbackText = root.findViewById(ResourceIds.id.fallbackText);
        setupViews();

        return root;
    }

    @Override
    public void onDestroyView() {
        BuzzLog.d("BatteryGuideDialog", "onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // super runs first, then the listener, which for the overlay activity finishes the host;
        // with no listener set, only super's handling happens.
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }

    /**
     * Holds one listener, and a later call replaces it; it is not kept in saved state, so a
     * recreated host must set it again.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }
}
