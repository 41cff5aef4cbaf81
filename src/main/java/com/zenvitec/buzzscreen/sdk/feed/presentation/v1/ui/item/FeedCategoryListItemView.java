/*
 * Inflates the list row layout and fills it from a category: the category's translation as its
 * name and its icon loaded from the icon URL.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.databinding.ViewFeedCategoryListItemBinding;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentCategory;

/** A row of the categories list: the category's icon beside its name. */
public class FeedCategoryListItemView extends FrameLayout {
    private final ViewFeedCategoryListItemBinding binding;

    public FeedCategoryListItemView(Context context) {
        super(context);
        binding = ViewFeedCategoryListItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void dispatchViews(ContentCategory category) {
        binding.textName.setText(category.getTranslation());
        // The icon size is 56 dp in pixels for the current display density, used for both sides of
        // the request.
        int size = DrawingUtils.dipToPixel(getContext(), 56);
        BuzzScreen.getInstance().getImageLoader().displayImageWithOption(category.getIconUrl(), binding.imageIcon, size, size);
    }
}
