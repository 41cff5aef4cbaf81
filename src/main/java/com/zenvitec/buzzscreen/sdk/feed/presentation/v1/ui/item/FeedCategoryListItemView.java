package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentCategory;

/** A row of the categories list: the category's icon beside its name. */
public class FeedCategoryListItemView extends LinearLayout {
    private final ImageView imageIcon;
    private final TextView textName;

    public FeedCategoryListItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = DrawingUtils.dipToPixel(context, 56);
        imageIcon = new ImageView(context);
        textName = new TextView(context);
        addView(imageIcon, new LayoutParams(size, size));
        addView(textName);
    }

    public void dispatchViews(ContentCategory category) {
        textName.setText(category.getTranslation());
        int size = DrawingUtils.dipToPixel(getContext(), 56);
        BuzzScreen.getInstance().getImageLoader().displayImageWithOption(category.getIconUrl(), imageIcon, size, size);
    }
}
