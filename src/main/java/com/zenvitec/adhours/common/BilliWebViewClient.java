/*
 * Runs a WebView's page loads: a "Loading.." progress dialog is shown when a page starts and
 * dismissed when it finishes, unless the client was built without one, and the URL of the last
 * page started is kept in currentUrl. Links ending in mp4, or starting with vnd.youtube, tel:,
 * mailto: or outlink:, are handed to other apps by intent instead of loading in the view.
 */
package com.zenvitec.adhours.common;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvitec.adhours.common.dialog.DialogUtil;

public class BilliWebViewClient extends WebViewClient {

    Context context;
    ProgressDialog progressDialog;
    String currentUrl = "";

    public BilliWebViewClient(Context context) {
        this(context, true);
    }

    /**
     * With showsProgress false, progressDialog stays null and both page callbacks skip it.
     */
    public BilliWebViewClient(Context context, boolean showsProgress) {
        this.context = context;
        if (showsProgress) {
            this.progressDialog = DialogUtil.makeProgressDialog(context, "Loading..");
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {

        super.onLoadResource(view, url);
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            // Dismisses only a visible dialog; any dialog exception is logged so the callback
            // still reaches super.
            if ((progressDialog != null) && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        try {
            if (progressDialog != null) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        currentUrl = url;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Takes the last three characters: a link ending in /clip.mp4 yields "mp4", while one
        // ending in .MP4 does not match, since the test is case-sensitive.
        String type = url.substring(url.length() - 3);

        if ("mp4".equals(type)) {
            Intent videoIntent = new Intent(Intent.ACTION_VIEW);
            videoIntent.setDataAndType(Uri.parse(url), "video/mp4");
            startActivitySafely(videoIntent);
            return true;
        } else if (url.startsWith("vnd.youtube")) {
            startActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } else if (url.startsWith("tel:")) {        //전화걸기
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivitySafely(intent);
            return true;
        } else if (url.startsWith("mailto:")) {    //메일
            // mailto: uses ACTION_SENDTO so only apps that send messages to the address are
            // offered.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            startActivitySafely(intent);
            return true;
        } else if ( url.startsWith("outlink:")) {
            // Drops the 8-character outlink: prefix; a bare outlink: leaves nothing, and returning
            // false lets the WebView load it itself.
            String outSideUrl = url.substring(8);
            if("".equals(outSideUrl)) {
                return false;
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(outSideUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(intent);
                return true;
            }
        } else {
            return false;                    //WebView에서 로딩
        }
    }

    /**
     * Only a missing handler app is caught and logged; other launch failures still throw.
     */
    private void startActivitySafely(Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
