package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item;

import android.content.Context;
import android.view.Gravity;

/** A cell of the explore grid: the categories list's row turned upright, the icon over the name. */
public class FeedCategoryGridItemView extends FeedCategoryListItemView {
    public FeedCategoryGridItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
