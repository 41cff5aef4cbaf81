/*
 * Static helpers for feed screens: they size an image to the screen width with a clamped aspect
 * ratio, open a URL in an external viewer, show a short snackbar, and offer text through a share
 * chooser. The browser and share helpers do not start an activity directly. Each one builds and
 * starts its intent inside the callback it hands to LandingHelper.landing, so the start happens
 * whenever that helper invokes the callback.
 */
package com.zenvitec.buzzscreen.sdk.feed.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvitec.buzzcore.utils.DeviceUtils;
import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.locker.LandingHelper;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

public class FeedUtils {

    public static void loadImageWithAspectRatio(Context context, int width, int height, String url, ImageView imageView) {
        // The ratio is clamped to the range 0.75 to 2, so very tall or very wide sources cannot
        // produce extreme heights. For example, 300x600 gives 0.5, which is raised to 0.75, and a
        // 1080-pixel width then yields 1440 pixels of height. A zero height with a positive width
        // divides to infinity and is clamped to 2.
        double aspectRatio = (double) width / (double) height;
        if (aspectRatio < 0.75) {
            aspectRatio = 0.75;
        } else if (aspectRatio > 2) {
            aspectRatio = 2;
        }
        Point screenSize = DeviceUtils.getPortraitScreenSize(context);
        int widthPixel = screenSize.x;
        int heightPixel = (int) ((double)widthPixel / aspectRatio);
        BuzzScreen.getInstance().getImageLoader().displayImageWithOption(url, imageView, widthPixel, heightPixel);
    }

    public static void openDefaultBrowser(final Context context, final String url) {
        LandingHelper landingHelper = new LandingHelper(context);
        landingHelper.landing(new LandingHelper.LandingInterface() {
            @Override
            public void landing() {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                // Android requires this flag to start an activity from a non-Activity context, and
                // the context passed in may not be an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(i);
                } catch (ActivityNotFoundException ex) {
                    BuzzLog.e("FeedUtils", "openDefaultBrowser", ex);
                    Toast.makeText(context, context.getString(AppResources.string.bz_browser_error_browser), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static void showDefaultSnackbar(View view, String message) {
        // The OK action has an empty listener, so tapping it only triggers the snackbar's own
        // dismissal.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
                .setAction(android.R.string.ok, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                });
        // The message view is found through Material's snackbar_text id and forced to white.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    public static void showShareDialog(final Context context, final String shareText) {
        LandingHelper landingHelper = new LandingHelper(context);
        landingHelper.landing(new LandingHelper.LandingInterface() {

            @Override
            public void landing() {
                Intent shareIntent = new Intent();
                shareIntent.setType("text/plain");
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                shareIntent = Intent.createChooser(shareIntent, context.getResources().getString(AppResources.string.buzzscreen_share_dialog_title));
                // The flag goes on the chooser returned by createChooser because that wrapper, not
                // the inner send intent, is what gets started.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(shareIntent);
            }
        });
    }
}
