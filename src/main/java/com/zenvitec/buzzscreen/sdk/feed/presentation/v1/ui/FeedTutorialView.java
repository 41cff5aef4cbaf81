package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvitec.buzzscreen.sdk.databinding.ViewFeedTutorialBinding;

/** The tutorial card at the head of a feed list: an icon, a title and a message; a tap dismisses. */
public class FeedTutorialView extends FrameLayout {
    private final ViewFeedTutorialBinding binding;

    public FeedTutorialView(Context context) {
        super(context);
        binding = ViewFeedTutorialBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void updateUi(int iconResId, String title, String message, OnClickListener clickListener) {
        if (iconResId != 0) {
            binding.imageIcon.setImageResource(iconResId);
        }
        binding.textTitle.setText(title);
        binding.textDescription.setText(message);
        setOnClickListener(clickListener);
    }
}
