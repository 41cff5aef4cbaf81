/*
 * Inflates the grid cell layout and fills it from a category: its translated name as text and its
 * icon URL loaded into the image at 56 dp square.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.databinding.ViewFeedCategoryGridItemBinding;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentCategory;

/** A cell of the explore grid: the category's icon over its name. */
public class FeedCategoryGridItemView extends FrameLayout {
    private final ViewFeedCategoryGridItemBinding binding;

    public FeedCategoryGridItemView(Context context) {
        super(context);
        binding = ViewFeedCategoryGridItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void dispatchViews(ContentCategory category) {
        binding.textName.setText(category.getTranslation());
        // The 56 dp is turned into pixels for this screen and passed as both width and height to
        // the image loader.
        int size = DrawingUtils.dipToPixel(getContext(), 56);
        BuzzScreen.getInstance().getImageLoader().displayImageWithOption(category.getIconUrl(), binding.imageIcon, size, size);
    }
}
