/*
 * Turns one feed campaign into what its row displays, and handles that row's impression and click
 * reporting. A row attaches its view with onAttached, and RecyclerImpressionTracker reads that
 * view through the trackable item. When the tracker calls onImpression, the presenter marks the
 * campaign impressed and requests each impression URL. onClick requests the click beacons, then
 * picks where to land from the creative's landing type: the video player, the feed's landing page,
 * or an external intent. The impressed flag lives as long as the presenter; the tracker can read
 * it through isImpressed, and clearImpression resets it.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.presenter;

import android.content.ActivityNotFoundException;
import android.view.View;

import com.zenvitec.buzzcore.model.creative.Creative;
import com.zenvitec.buzzcore.model.creative.CreativeImage;
import com.zenvitec.buzzcore.model.creative.CreativeNative;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.di.NetworkModule;
import com.zenvitec.buzzscreen.sdk.feed.Feed;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.feed.model.LandingType;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.RecyclerImpressionTracker;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.VideoPlayerActivity;
import com.zenvitec.buzzscreen.sdk.network.RequestByUrlUseCase;
import com.zenvitec.locker.BuzzLocker;

import java.util.List;

/**
 * What a feed row shows of its campaign (the creative's assets) and what it does: it reports the
 * campaign's impression once it is seen and its click when tapped, and lands by the creative's
 * landing type.
 */
public class FeedItemPresenter {
    private static final String TAG = "FeedItemPresenter";

    /**
     * A plain holder of a row's display fields; any of them may be null, depending on the creative
     * type.
     */
    public static class Asset {
        private final String title;
        private final String description;
        private final String imageUrl;
        private final String iconUrl;
        private final String clickUrl;
        private final String videoId;

        Asset(String title, String description, String imageUrl, String iconUrl, String clickUrl, String videoId) {
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
            this.iconUrl = iconUrl;
            this.clickUrl = clickUrl;
            this.videoId = videoId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public String getVideoId() {
            return videoId;
        }
    }

    private final Campaign campaign;
    private final String placement;
    private final Feed feed;
    /**
     * Null while detached, so the tracker sees no view between onDetached and the next onAttached.
     */
    private View view;
    /**
     * Set only by onImpression and cleared only by clearImpression.
     */
    private boolean impressed;

    /**
     * One instance per presenter, so the tracker always works against the same object, whose
     * answers follow the presenter's current fields.
     */
    private final RecyclerImpressionTracker.TrackableRecyclerItem trackableRecyclerItem =
            new RecyclerImpressionTracker.TrackableRecyclerItem() {
                @Override
                public View getView() {
                    return view;
                }

                @Override
                public boolean isImpressed() {
                    return impressed;
                }

                @Override
                public void onImpression() {
                    // The flag is set before the requests go out, so the campaign stays marked
                    // impressed even if a URL fails.
                    impressed = true;
                    callUrls(campaign.getImpressionUrls());
                }
            };

    FeedItemPresenter(Campaign campaign, String placement, Feed feed) {
        this.campaign = campaign;
        this.placement = placement;
        this.feed = feed;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public Feed getFeed() {
        return feed;
    }

    /** Native creatives give all the assets; an image creative only its image; others none. */
    public Asset parseCreativeToAsset() {
        Creative creative = campaign.getCreative();
        if (creative instanceof CreativeNative) {
            CreativeNative nativeCreative = (CreativeNative) creative;
            // A missing native title falls back to the campaign's name, and a missing click URL to
            // its source URL. The other native fields stay as given and may be null.
            String title = nativeCreative.getTitle() != null ? nativeCreative.getTitle() : campaign.getName();
            return new Asset(title, nativeCreative.getDescription(), nativeCreative.getImageUrl(), nativeCreative.getIconUrl(),
                    nativeCreative.getClickUrl() != null ? nativeCreative.getClickUrl() : campaign.getSourceUrl(), nativeCreative.getVideoId());
        } else if (creative instanceof CreativeImage) {
            CreativeImage image = (CreativeImage) creative;
            return new Asset(campaign.getName(), null, image.getImageUrl(), null,
                    image.getClickUrl() != null ? image.getClickUrl() : campaign.getSourceUrl(), null);
        }
        // Also covers a null creative, since instanceof is false for null.
        return new Asset(campaign.getName(), null, null, null, campaign.getSourceUrl(), null);
    }

    /** The view the row binds for this campaign; its impression is tracked on it. */
    public void onAttached(View view) {
        this.view = view;
    }

    public void onDetached() {
        this.view = null;
    }

    public RecyclerImpressionTracker.TrackableRecyclerItem getTrackableRecyclerItem() {
        return trackableRecyclerItem;
    }

    /** Lets the row count a new impression, as when the feed is shown again. */
    public void clearImpression() {
        impressed = false;
    }

    public void onClick(View sourceView) {
        // Beacons are requested before landing, whichever landing follows.
        callUrls(campaign.getClickBeacons());
        Asset asset = parseCreativeToAsset();
        LandingType landingType = LandingType.get(campaign.getCreative().getLandingType());
        switch (landingType) {
            case YOUTUBE_PLAYER:
                // The break sits inside the if, so only a campaign with a video id opens the
                // player.
                if (asset.getVideoId() != null) {
                    VideoPlayerActivity.start(sourceView.getContext(), asset.getVideoId(), asset.getClickUrl());
                    break;
                }
                // No video id: the landing page shows the click URL instead.
            case IN_APP:
            case OVERLAY:
                feed.showLandingPage(sourceView, campaign, placement);
                break;
            default:
                try {
                    // Any other landing type builds an intent for the click URL; if no app handles
                    // it, the error is logged and the click does nothing more.
                    sourceView.getContext().startActivity(landingType.buildIntent(asset.getClickUrl()));
                } catch (ActivityNotFoundException e) {
                    BuzzLog.e(TAG, e);
                }
        }
    }

    private static void callUrls(List<String> urls) {
        // A null or empty list returns before the HTTP client is built.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        RequestByUrlUseCase useCase = new RequestByUrlUseCase(NetworkModule.INSTANCE.provideBuzzScreenHttpClient(
                BuzzLocker.getInstance().getLockScreenProvider().getRetrofit()));
        for (String url : urls) {
            // Each URL is its own request; errors are only logged, so one failing URL neither
            // stops the rest nor reaches the caller.
            useCase.execute(url).subscribe(() -> { }, throwable -> BuzzLog.e(TAG, throwable));
        }
    }
}
