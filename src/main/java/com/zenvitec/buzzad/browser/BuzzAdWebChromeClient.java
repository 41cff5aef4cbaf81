/*
 * Turns pop-up windows that page script asks for into child web views, and forwards load progress
 * to one optional listener. onCreateWindow nests a child WebView in the requesting view and hands
 * it to the engine; the child's client never loads a page itself but sends each URL it is asked to
 * open to an outside app.
 */
package com.zenvitec.buzzad.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zenvitec.buzzlib.logger.BuzzLog;

public class BuzzAdWebChromeClient extends WebChromeClient {

    public interface BuzzAdWebChromeProgressListener {
        void onProgressChanged(int newProgress);
    }

    private BuzzAdWebChromeProgressListener progressListener;

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The child is added to the parent WebView, itself a ViewGroup; setting it on the
        // transport and calling sendToTarget tell the engine to load the pop-up into it, and
        // returning true confirms the window exists.
        WebView newWebView = new WebView(view.getContext());
        view.addView(newWebView);

        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();

        newWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                BuzzLog.e("BuzzAdWebChromeClient", "WebView render process gone");
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                view.destroy();
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                Context context = view.getContext();
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    BuzzLog.e("BuzzAdWebChromeClient", "newWebView.setWebViewClient", e);
                    Toast.makeText(context, context.getString(BrowserR.string.bz_browser_error_browser), Toast.LENGTH_SHORT).show();
                }

                return true;
            }
        });

        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // With no listener set, progress updates are dropped.
        if (progressListener != null) {
            progressListener.onProgressChanged(newProgress);
        }
    }

    public void setProgressListener(BuzzAdWebChromeProgressListener listener) {
        progressListener = listener;
    }

}
