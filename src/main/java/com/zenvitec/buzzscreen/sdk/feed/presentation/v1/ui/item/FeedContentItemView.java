/*
 * Renders one content campaign row in a feed. The constructor inflates the layout and sizes the
 * image once, by form. setPresenter ties the view to a FeedItemPresenter, and taps on the row are
 * forwarded to it. dispatchViews then fills the channel, title and image from that presenter's
 * campaign and parsed creative. setPresenter must come before dispatchViews, because dispatchViews
 * reads the presenter without a null check.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.databinding.ViewFeedContentItemBinding;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.presenter.FeedItemPresenter;

/**
 * A content row: its channel, title and image. The full form (the feed tabs) shows a wide image
 * under the title; the short one (a channel's page) a thumbnail.
 */
public class FeedContentItemView extends FrameLayout {
    /**
     * Fixed at construction: true gives a 180dp image that fills the parent's width, false gives a
     * 72dp square.
     */
    private final boolean full;
    private final ViewFeedContentItemBinding binding;
    private FeedItemPresenter presenter;

    public FeedContentItemView(Context context, boolean full) {
        super(context);
        this.full = full;
        binding = ViewFeedContentItemBinding.inflate(LayoutInflater.from(context), this, true);
        // The same dp-to-pixel size is computed again in dispatchViews, so both places must change
        // together.
        int size = DrawingUtils.dipToPixel(context, full ? 180 : 72);
        binding.imageMain.getLayoutParams().width = full ? LayoutParams.MATCH_PARENT : size;
        binding.imageMain.getLayoutParams().height = size;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that arrives before any presenter is set does nothing.
                if (presenter != null) {
                    presenter.onClick(FeedContentItemView.this);
                }
            }
        });
    }

    public void setPresenter(FeedItemPresenter presenter) {
        // Swapping in a different presenter detaches the old one first. Setting the same presenter
        // again skips onDetached but still calls onAttached. The argument must not be null, since
        // onAttached is called on it.
        if (this.presenter != null && this.presenter != presenter) {
            this.presenter.onDetached();
        }
        this.presenter = presenter;
        presenter.onAttached(this);
    }

    /** Binds the presenter's campaign; rows after the first get a gap above them. */
    public void dispatchViews(boolean withTopMargin) {
        // The gap is top padding, and it is reset on every bind, so a reused row that becomes the
        // first loses its earlier gap.
        setPadding(0, withTopMargin ? DrawingUtils.dipToPixel(getContext(), 8) : 0, 0, 0);
        Campaign campaign = presenter.getCampaign();
        FeedItemPresenter.Asset asset = presenter.parseCreativeToAsset();
        // With no channel the text is cleared and the whole channel layout is hidden.
        binding.textChannel.setText(campaign.getChannel() != null ? campaign.getChannel().getName() : null);
        binding.channelLayout.setVisibility(campaign.getChannel() != null ? VISIBLE : GONE);
        binding.textTitle.setText(asset.getTitle());
        if (asset.getImageUrl() != null) {
            binding.imageMain.setVisibility(VISIBLE);
            int size = DrawingUtils.dipToPixel(getContext(), full ? 180 : 72);
            // The image is requested at the full screen width and the same height as the
            // constructor size, whatever the form.
            BuzzScreen.getInstance().getImageLoader().displayImageWithOption(asset.getImageUrl(), binding.imageMain, getResources().getDisplayMetrics().widthPixels, size);
        } else {
            // Without an image URL the image is hidden, so no space stays reserved for it.
            binding.imageMain.setVisibility(GONE);
        }
    }
}
