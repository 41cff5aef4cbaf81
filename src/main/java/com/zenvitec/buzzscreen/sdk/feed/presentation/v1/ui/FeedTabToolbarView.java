/*
 * Binds a tab toolbar's icon, title, optional subtitle and dismiss button in one call, and routes
 * clicks on the icon and on the dismiss button to the caller's listeners.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvitec.buzzscreen.sdk.databinding.FeedTabToolbarBinding;

/** The title bar of a feed tab: an icon, a title, an optional subtitle and a dismiss button. */
public class FeedTabToolbarView extends FrameLayout {
    private final FeedTabToolbarBinding binding;

    public FeedTabToolbarView(Context context) {
        this(context, null);
    }

    public FeedTabToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FeedTabToolbarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shorthand with no subtitle, which hides the subtitle row, and with the dismiss button shown.
     */
    public void updateUi(int iconResId, String title) {
        updateUi(iconResId, title, null, true);
    }

    public void updateUi(int iconResId, String title, String subTitle, boolean showDismiss) {
        binding.imageIcon.setImageResource(iconResId);
        binding.textTitle.setText(title);
        binding.textSubTitle.setText(subTitle);
        // Null and empty subtitles alike collapse the row with GONE, so it takes no space.
        binding.textSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
        binding.imageDismiss.setVisibility(showDismiss ? VISIBLE : GONE);
    }

    /**
     * The navigation click is the icon image's click; there is no separate back view.
     */
    public void setNavigationOnClickListener(OnClickListener listener) {
        binding.imageIcon.setOnClickListener(listener);
    }

    public void setDismissOnClickListener(OnClickListener listener) {
        binding.imageDismiss.setOnClickListener(listener);
    }
}
