/*
 * Builds a horizontal row in code, a square icon then a name, vertically centered, and fills it
 * from a channel's name and icon URL.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentChannel;

/** A row of a category's channels: the channel's icon beside its name. */
public class FeedChannelListItemView extends LinearLayout {
    private final ImageView imageIcon;
    private final TextView textName;

    public FeedChannelListItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 40 dp in pixels fixes the icon's width and height; the name keeps LinearLayout's default
        // wrap-content params.
        int size = DrawingUtils.dipToPixel(context, 40);
        imageIcon = new ImageView(context);
        textName = new TextView(context);
        addView(imageIcon, new LayoutParams(size, size));
        addView(textName);
    }

    public void dispatchViews(ContentChannel channel) {
        textName.setText(channel.getName());
        // The same 40 dp as in the constructor, so the image is requested at the size the icon
        // view has.
        int size = DrawingUtils.dipToPixel(getContext(), 40);
        BuzzScreen.getInstance().getImageLoader().displayImageWithOption(channel.getIconUrl(), imageIcon, size, size);
    }
}
