package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.zenvitec.buzzscreen.sdk.CampaignReporter;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.presenter.FeedItemPresenter;

/**
 * An ad row of the feed. Subclasses lay out the ad's assets in dispatchViews and give the view
 * that opens its "more" menu; tapping the ad lands through the presenter.
 */
public abstract class FeedAdItemView extends FrameLayout {
    protected FeedItemPresenter presenter;

    public FeedAdItemView(Context context) {
        super(context);
    }

    public void setPresenter(FeedItemPresenter presenter) {
        if (this.presenter != null && this.presenter != presenter) {
            this.presenter.onDetached();
            setVisibility(VISIBLE);
        }
        this.presenter = presenter;
        presenter.onAttached(this);
    }

    public abstract void dispatchViews(boolean withTopMargin);

    protected abstract View getMoreView();

    public void initAdClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClick(FeedAdItemView.this);
            }
        });
    }

    /** "More" hides the ad from the feed and reports that the user disagrees with it. */
    public void initMoreView() {
        getMoreView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.getFeed().getFeedCampaignReporter() != null) {
                    presenter.getFeed().getFeedCampaignReporter().report(presenter.getCampaign(), CampaignReporter.ReportReason.DISAGREE_WITH_IT);
                }
                setVisibility(GONE);
            }
        });
    }
}
