/*
 * Builds a row of three tappable icons inside a LinearLayout inflated from a layout resource, and
 * each icon opens another app: a still-image camera, a viewer for about:blank, and an image
 * viewer. onCreateView inflates each item from one shared item layout, tags it, passes it to a
 * bind method that sets its click intent, icon and tint, then appends it, so the children end up
 * in camera, browser, gallery order. All three click handlers use the Context given to the
 * constructor and launch with FLAG_ACTIVITY_NEW_TASK. When no activity matches, a handler logs the
 * exception and shows a short toast, so the tap does not crash.
 */
package com.zenvitec.buzzad.benefit.pop.feedutility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzbenefit.pop.BuzzPopUtilityLayoutHandler;
import com.zenvitec.buzzlib.logger.BuzzLog;

@Deprecated
public class DefaultPopUtilityLayoutHandler extends BuzzPopUtilityLayoutHandler {
    /**
     * Each item's tag is this prefix plus its position, giving "default_utility_0" for camera,
     * "_1" for browser and "_2" for gallery.
     */
    protected static final String DEFAULT_TAG_PREFIX = "default_utility_";
    /**
     * All three items inflate from this one layout, and onCreateView casts the result to
     * ImageView, so the layout's root must be an ImageView.
     */
    private static final int itemLayoutId = R.layout.buzz_pop_view_pop_utility_item;

    /**
     * Kept because the click listeners run long after construction and need it for startActivity,
     * toasts and colour lookups.
     */
    private final Context context;

    public DefaultPopUtilityLayoutHandler(Context context) {
        super(context);
        this.context = context;
    }

    private void bindCameraItem(ImageView item) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
                // NEW_TASK lets startActivity work even when the context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    BuzzLog.e("DefaultPopUtilityLayoutHandler", "initCameraUtility", e);
                    // The toast uses the same error string in all three handlers.
                    Toast.makeText(context, context.getString(com.zenvitec.buzzad.browser.R.string.bz_browser_error_browser), Toast.LENGTH_SHORT).show();
                }
            }
        });
        item.setImageResource(android.R.drawable.ic_menu_camera);
        // Tints the framework camera icon with a colour resource, using the same colour as the
        // other two items.
        ImageViewCompat.setImageTintList(item, ColorStateList.valueOf(ContextCompat.getColor(context, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_background_overlay_drastic)));
    }

    private void bindGalleryItem(ImageView item) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The intent has a MIME type and no data URI, so it resolves to any activity that
                // declares ACTION_VIEW for image types.
                intent.setType("image/*");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    BuzzLog.e("DefaultPopUtilityLayoutHandler", "initGalleryUtility", e);
                    Toast.makeText(context, context.getString(com.zenvitec.buzzad.browser.R.string.bz_browser_error_browser), Toast.LENGTH_SHORT).show();
                }
            }
        });
        item.setImageResource(android.R.drawable.ic_menu_gallery);
        ImageViewCompat.setImageTintList(item, ColorStateList.valueOf(ContextCompat.getColor(context, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_background_overlay_drastic)));

    }

    private void bindBrowserItem(ImageView item) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens about:blank, so it only resolves to apps that handle ACTION_VIEW for that
                // URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("about:blank"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    BuzzLog.e("DefaultPopUtilityLayoutHandler", "initBrowserUtility", e);
                    Toast.makeText(context, context.getString(com.zenvitec.buzzad.browser.R.string.bz_browser_error_browser), Toast.LENGTH_SHORT).show();
                }
            }
        });
        item.setImageResource(android.R.drawable.ic_menu_search);
        ImageViewCompat.setImageTintList(item, ColorStateList.valueOf(ContextCompat.getColor(context, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_background_overlay_drastic)));
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to false, the parent supplies layout params but the view is not
        // added to it, so the caller must attach the returned layout.
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.buzz_pop_view_utility_layout, parent, false);

        // Inflating against linearLayout gives the item LinearLayout params, and the explicit
        // addView below is what actually inserts it.
        ImageView cameraItem = (ImageView) inflater.inflate(itemLayoutId, linearLayout, false);
        cameraItem.setTag(DEFAULT_TAG_PREFIX + "0");
        bindCameraItem(cameraItem);
        linearLayout.addView(cameraItem);

        ImageView browserItem = (ImageView) inflater.inflate(itemLayoutId, linearLayout, false);
        browserItem.setTag(DEFAULT_TAG_PREFIX + "1");
        bindBrowserItem(browserItem);
        linearLayout.addView(browserItem);

        ImageView galleryItem = (ImageView) inflater.inflate(itemLayoutId, linearLayout, false);
        galleryItem.setTag(DEFAULT_TAG_PREFIX + "2");
        bindGalleryItem(galleryItem);
        linearLayout.addView(galleryItem);

        return linearLayout;
    }
}
