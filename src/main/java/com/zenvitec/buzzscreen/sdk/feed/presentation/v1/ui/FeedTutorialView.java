package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzcore.utils.DrawingUtils;

/** The tutorial card at the head of a feed list: an icon, a title and a message; a tap dismisses. */
public class FeedTutorialView extends LinearLayout {
    private final ImageView imageIcon;
    private final TextView textTitle;
    private final TextView textMessage;

    public FeedTutorialView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DrawingUtils.dipToPixel(context, 16);
        setPadding(padding, padding, padding, padding);
        imageIcon = new ImageView(context);
        textTitle = new TextView(context);
        textMessage = new TextView(context);
        addView(imageIcon);
        addView(textTitle);
        addView(textMessage);
    }

    public void updateUi(int iconResId, String title, String message, OnClickListener clickListener) {
        if (iconResId != 0) {
            imageIcon.setImageResource(iconResId);
        }
        textTitle.setText(title);
        textMessage.setText(message);
        setOnClickListener(clickListener);
    }
}
