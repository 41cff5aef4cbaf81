/*
 * Loads a remote image into an ImageView through Picasso, scaled to 100 pixels wide. It falls back
 * to a default icon when the request cannot be built.
 */
package com.zenvitec.adhours.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zenvitec.adhours.AppResources;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class ImageUtil {
    public static void picassoWrapper(Context context, String url, ImageView view){
        // An identity transformation with the fixed key "normal", so every plain load shares one
        // cache key suffix.
        picassoWrapper(context, url, view, new Transformation() {
            @Override
            public String key() {
                return "normal";
            }

            @Override
            public Bitmap transform(Bitmap source) {
                return source;
            }
        });
    }
    public static void picassoWrapper(Context context, String url, ImageView view, Transformation transformation) {
        try {
            // A height of 0 keeps the aspect ratio at width 100. Only exceptions thrown while
            // building the request reach the catch; later load failures do not.
            Picasso.get().load(url).transform(transformation).resize(100, 0).into(view);
        } catch (Exception e) {
            view.setImageResource(AppResources.drawable.default_item_ico);
            e.printStackTrace();
        }
    }
}
