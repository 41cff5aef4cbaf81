/*
 * Builds a native creative's lock-screen page entirely in code: a white FrameLayout with the image
 * cropped to fill it, a translucent strip at the bottom holding title and description, and an
 * ad-choice badge in the top end corner when one is made. The image is loaded by an
 * AdaptiveScreenImageLoader stored in the inherited screenImageLoader field. A click expands the
 * creative's click URL with the campaign and rolling session through DirectClickHelper and passes
 * it to BuzzLocker with the campaign's preferred browser.
 */
package com.zenvitec.locker;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzcore.model.creative.CreativeNative;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.DirectClickHelper;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSession;

/**
 * A native ad: its image fills the page, with its title and description at the bottom; a click
 * lands on its click URL.
 */
class NativeAdPresenter extends CampaignPresenter<CreativeNative> {
    NativeAdPresenter(CreativeNative creative) {
        super(creative);
    }

    @Override
    public View getItemView(Activity activity, Campaign campaign, boolean isFocused) {
        FrameLayout layout = new FrameLayout(activity);
        layout.setBackgroundColor(Color.WHITE);

        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        // ARGB with alpha 0x99, so the strip is about 60% opaque black and white text stays
        // readable over any image.
        texts.setBackgroundColor(Color.parseColor("#99000000"));
        // 16 dp in pixels, truncated by the cast: density 2.0 gives 32 px, density 1.5 gives 24.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        texts.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setText(creative.getTitle());
        texts.addView(titleView);
        TextView descriptionView = new TextView(activity);
        descriptionView.setTextColor(Color.WHITE);
        descriptionView.setText(creative.getDescription());
        texts.addView(descriptionView);
        layout.addView(texts, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // A null result means no badge, and the layout keeps only the image and the texts.
        View adchoiceView = createAdchoiceView(activity, campaign, creative.getAdchoiceUrl());
        if (adchoiceView != null) {
            layout.addView(adchoiceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }

        screenImageLoader = new AdaptiveScreenImageLoader(creative.getImageUrl(), imageView, isFocused);
        screenImageLoader.setImageResourceOnEmpty(BuzzLocker.getInstance().getImageResourceOnEmpty());
        return layout;
    }

    @Override
    public boolean canHandleClick() {
        // TextUtils.isEmpty is true for both null and an empty string, so either one disables
        // clicks.
        return !TextUtils.isEmpty(creative.getClickUrl());
    }

    @Override
    public void click(Activity activity, Campaign campaign, RollingSession rollingSession) {
        String clickUrl = DirectClickHelper.getClickUrl(creative.getClickUrl(), campaign, rollingSession);
        BuzzLocker.getInstance().landingToExternal(clickUrl, campaign.getPreferredBrowser());
    }
}
