/*
 * Fills the feed's ad row from the presenter's parsed creative. The presenter field comes from the
 * FeedAdItemView parent and must be set before dispatchViews is called. getMoreView hands the
 * parent the "more" button from this layout.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.databinding.ViewFeedAdItemBinding;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.presenter.FeedItemPresenter;

/** The feed's ad row: title, description, image and a "more" button. */
public class FeedDefaultAdItemView extends FeedAdItemView {
    private final ViewFeedAdItemBinding binding;

    public FeedDefaultAdItemView(Context context) {
        super(context);
        binding = ViewFeedAdItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void dispatchViews(boolean withTopMargin) {
        // This uses the same 8dp top-padding rule as the content row, reset on each bind.
        setPadding(0, withTopMargin ? DrawingUtils.dipToPixel(getContext(), 8) : 0, 0, 0);
        FeedItemPresenter.Asset asset = presenter.parseCreativeToAsset();
        binding.textTitle.setText(asset.getTitle());
        binding.textDescription.setText(asset.getDescription());
        if (asset.getImageUrl() != null) {
            // The image is always loaded at screen width by 180dp.
            BuzzScreen.getInstance().getImageLoader().displayImageWithOption(asset.getImageUrl(), binding.imageAd,
                    getResources().getDisplayMetrics().widthPixels, DrawingUtils.dipToPixel(getContext(), 180));
        } else {
            // The image is cleared when there is no URL, so a reused row does not keep a previous
            // ad's picture; unlike the content row, it stays visible.
            binding.imageAd.setImageDrawable(null);
        }
    }

    @Override
    protected View getMoreView() {
        return binding.imageMore;
    }
}
