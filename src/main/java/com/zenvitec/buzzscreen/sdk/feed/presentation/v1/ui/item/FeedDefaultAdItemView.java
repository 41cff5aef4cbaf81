package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.presenter.FeedItemPresenter;

/** The feed's ad row: title, description, image, its call to action and a "more" button. */
public class FeedDefaultAdItemView extends FeedAdItemView {
    private final TextView textTitle;
    private final TextView textDescription;
    private final ImageView imageAd;
    private final TextView textMore;

    public FeedDefaultAdItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        textTitle = new TextView(context);
        textDescription = new TextView(context);
        imageAd = new ImageView(context);
        column.addView(textTitle);
        column.addView(textDescription);
        column.addView(imageAd, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DrawingUtils.dipToPixel(context, 180)));
        addView(column);
        textMore = new TextView(context);
        textMore.setText("\u22ee");
        addView(textMore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    @Override
    public void dispatchViews(boolean withTopMargin) {
        setPadding(0, withTopMargin ? DrawingUtils.dipToPixel(getContext(), 8) : 0, 0, 0);
        FeedItemPresenter.Asset asset = presenter.parseCreativeToAsset();
        textTitle.setText(asset.getTitle());
        textDescription.setText(asset.getDescription());
        if (asset.getImageUrl() != null) {
            BuzzScreen.getInstance().getImageLoader().displayImageWithOption(asset.getImageUrl(), imageAd,
                    getResources().getDisplayMetrics().widthPixels, DrawingUtils.dipToPixel(getContext(), 180));
        }
    }

    @Override
    protected View getMoreView() {
        return textMore;
    }
}
