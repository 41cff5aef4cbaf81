package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.presenter.FeedItemPresenter;

/**
 * A content row: its channel, title and image. The full form (the feed tabs) shows a wide image
 * under the title; the short one (a channel's page) a thumbnail beside it.
 */
public class FeedContentItemView extends LinearLayout {
    private final boolean full;
    private final TextView textChannel;
    private final TextView textTitle;
    private final ImageView imageContent;
    private FeedItemPresenter presenter;

    public FeedContentItemView(Context context, boolean full) {
        super(context);
        this.full = full;
        setOrientation(VERTICAL);
        textChannel = new TextView(context);
        textTitle = new TextView(context);
        imageContent = new ImageView(context);
        addView(textChannel);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(full ? VERTICAL : HORIZONTAL);
        body.addView(textTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        int size = DrawingUtils.dipToPixel(context, full ? 180 : 72);
        body.addView(imageContent, new LayoutParams(full ? LayoutParams.MATCH_PARENT : size, size));
        addView(body);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.onClick(FeedContentItemView.this);
                }
            }
        });
    }

    public void setPresenter(FeedItemPresenter presenter) {
        if (this.presenter != null && this.presenter != presenter) {
            this.presenter.onDetached();
        }
        this.presenter = presenter;
        presenter.onAttached(this);
    }

    /** Binds the presenter's campaign; rows after the first get a gap above them. */
    public void dispatchViews(boolean withTopMargin) {
        setPadding(0, withTopMargin ? DrawingUtils.dipToPixel(getContext(), 8) : 0, 0, 0);
        Campaign campaign = presenter.getCampaign();
        FeedItemPresenter.Asset asset = presenter.parseCreativeToAsset();
        textChannel.setText(campaign.getChannel() != null ? campaign.getChannel().getName() : null);
        textChannel.setVisibility(campaign.getChannel() != null ? VISIBLE : GONE);
        textTitle.setText(asset.getTitle());
        if (asset.getImageUrl() != null) {
            imageContent.setVisibility(VISIBLE);
            int size = DrawingUtils.dipToPixel(getContext(), full ? 180 : 72);
            BuzzScreen.getInstance().getImageLoader().displayImageWithOption(asset.getImageUrl(), imageContent, getResources().getDisplayMetrics().widthPixels, size);
        } else {
            imageContent.setVisibility(GONE);
        }
    }
}
