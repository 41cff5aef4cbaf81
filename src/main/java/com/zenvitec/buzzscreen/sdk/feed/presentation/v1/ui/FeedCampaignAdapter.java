/*
 * Feeds a RecyclerView with campaigns (content articles and ads) below an optional tutorial
 * header. It creates one FeedItemPresenter per campaign during binding and caches it by campaign.
 * Content items share view type -10, while each ad campaign gets its own view type from a counter,
 * kept in two maps so onCreateItemHolder can find the ad behind a view type. Binding also does
 * side work: it preloads images for the next few items, asks the EndlessScrollListener for more
 * data at the last item, and asks the FeedAdManager for an ad that is inserted relative to the
 * latest bound position. removeCampaign and resume keep the list, the presenter cache and the view
 * type maps in step.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzcore.model.CampaignComparator;
import com.zenvitec.buzzcore.model.CampaignFilter;
import com.zenvitec.buzzcore.utils.ListUtils;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.feed.Feed;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.feed.model.FeedAdManager;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.presenter.FeedItemPresenter;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.presenter.FeedItemPresenterFactory;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.element.HeaderRecyclerAdapter;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item.FeedAdItemView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item.FeedContentItemView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item.FeedDefaultAdItemView;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedCampaignAdapter
        extends HeaderRecyclerAdapter<FeedCampaignAdapter.ItemHolder, FeedCampaignAdapter.HeaderHolder>
        implements HeaderRecyclerAdapter.RecyclerHeader<FeedCampaignAdapter.HeaderHolder> {
    public interface EndlessScrollListener {
        void onMoreDataNeeded(int position);
    }

    /**
     * Holder for items whose root view is itself the view that gets bound.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        View view;

        ItemHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            // 모든 View들을 MATCH_PARENT / WRAP_CONTENT 로 맞춰줌
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));

        }

        public View getView() {
            return view;
        }
    }

    /**
     * Holder for ads whose creative supplies its own wrapper. The RecyclerView sees a new
     * FrameLayout as the item view, while getView returns the wrapper containing the
     * FeedAdItemView, which binding then finds by id.
     */
    static class WrappedItemHolder extends ItemHolder {

        View wrappedView;

        WrappedItemHolder(ViewGroup groupView, View wrappedView) {
            super(groupView);
            groupView.addView(wrappedView);
            this.wrappedView = wrappedView;
        }

        public View getView() {
            return wrappedView;
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        FeedTutorialView view;

        HeaderHolder(FeedTutorialView itemView) {
            super(itemView);
            view = itemView;
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
        }

        public FeedTutorialView getView() {
            return view;
        }
    }

    public static final String TAG = FeedCampaignAdapter.class.getSimpleName();
    /**
     * Caps how many ad view types, and so how many ads, are handed out before resume resets the
     * counter.
     */
    private static final int MAX_AD_COUNT = 20;
    /**
     * Number of items past the bound position whose images are preloaded.
     */
    private static final int DEFAULT_PRELOAD_COUNT = 3;

    private EndlessScrollListener endlessScrollListener;
    private String placement;
    private ArrayList<Campaign> campaigns = new ArrayList<>();
    /**
     * Two-way mapping between an ad campaign and its view type, because onCreateItemHolder only
     * receives the view type and needs the campaign back to reach its creative's wrapper view.
     */
    private Map<Campaign, Integer> campaignViewTypes = new HashMap<>();
    private Map<Integer, Campaign> viewTypeCampaigns = new HashMap<>();
    private String queryKey;
    private FeedAdManager adManager;
    private boolean full;
    private RecyclerImpressionTracker impressionTracker;
    /**
     * Next ad view type to hand out. Starting at 0 keeps ad types apart from the content type -10,
     * and the counter also measures assigned ads against MAX_AD_COUNT.
     */
    private int nextViewType = 0;

    private String tutorialTitle;
    private String tutorialDescription;
    private int tutorialIconRes;
    private View.OnClickListener tutorialClickListener;

    /**
     * Insert position of the most recently added ad, given to the ad manager when it decides
     * whether another ad is needed; -1 means none yet.
     */
    private int lastAdPosition = -1;
    /**
     * Highest campaign index whose images were already requested, so preloadImages does not
     * request them twice.
     */
    private int lastPreloadedPosition = -1;
    /**
     * Position of the last bound item. Ad load callbacks read it when they fire, not when the load
     * was requested.
     */
    private int currentPosition = -1;
    /**
     * Presenter cache keyed by campaign, filled in onBindItemHolder and pruned by removeCampaign.
     */
    private Map<Campaign, FeedItemPresenter> presenters = new HashMap<>();

    private final CampaignFilter campaignFilter;
    private final Feed feed;

    private Handler handler;

    public FeedCampaignAdapter(boolean full, String placement, Feed feed) {
        super();
        this.full = full;
        this.placement = placement;
        this.feed = feed;

        this.campaignFilter = new CampaignFilter(feed.getFeedView().getContext());
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 이미지 프리로딩
     */
    private void preloadImages(int currentPosition) {
        int preloadCount = DEFAULT_PRELOAD_COUNT;

        // Covers the indices after currentPosition up to currentPosition + 3. Example: bound at 5
        // with lastPreloadedPosition 6 gives endPosition 8, and the loop handles 7 and 8. A later
        // bind at 4 gives endPosition 7, which is not above 8, so the method returns at once.
        int endPosition = currentPosition + preloadCount;
        // 이미 프리로드했다면 생략한다
        if (endPosition <= lastPreloadedPosition) {
            return;
        }

        int firstPosition = Math.max(currentPosition, lastPreloadedPosition);
        for (int i = (firstPosition + 1); i <= endPosition; i++) {
            // Stops at the end of the list. Because lastPreloadedPosition is raised per index, a
            // run cut short here continues from that point on a later bind.
            if (i > (campaigns.size() - 1)) {
                // 범위 벗어남
                break;
            }

            lastPreloadedPosition = i;
            Campaign campaign = campaigns.get(i);

            FeedItemPresenter presenter = presenters.get(campaign);
            // A presenter made here is only used to read the creative's image URLs; it is not put
            // into the cache.
            if (presenter == null) {
                presenter = FeedItemPresenterFactory.getPresenter(campaign, placement, feed);
            }
            FeedItemPresenter.Asset asset = presenter.parseCreativeToAsset();

            BuzzScreen.getInstance().getImageLoader().preloadImage(asset.getImageUrl());
            BuzzScreen.getInstance().getImageLoader().preloadImage(asset.getIconUrl());

            // The channel icon is preloaded only for campaigns that belong to a channel.
            if (campaign.getChannel() != null) {
                BuzzScreen.getInstance().getImageLoader().preloadImage(campaign.getChannel().getIconUrl());
            }
        }
    }

    public void addArticles(List<Campaign> articles) {
        if (articles == null) {
            return;
        }
        // The item count before the insert is where the new range starts.
        int itemCount = getItemCount();

        // Iterates a copy because filtered campaigns are removed from the caller's list itself,
        // which afterwards holds exactly the campaigns appended.
        ArrayList<Campaign> clone = new ArrayList<>(articles);
        for (Campaign campaign : clone) {
            if (campaignFilter.isCampaignFilteredOut(campaign)) {
                articles.remove(campaign);
            }
        }
        // Nothing is notified when the list was empty or every campaign was filtered out.
        if (!articles.isEmpty()) {
            campaigns.addAll(articles);
            notifyItemRangeInserted(itemCount, articles.size());
        }
    }

    /**
     * position indexes the campaign list. A campaign the filter rejects is dropped without
     * changing the list.
     */
    public void addCampaign(int position, Campaign campaign) {
        if (campaignFilter.isCampaignFilteredOut(campaign)) {
            // Nothing to do
            return;
        }
        campaigns.add(position, campaign);
        notifyItemInserted(position);
    }

    /**
     * Releases every campaign and empties the list without notifying the RecyclerView. Clearing
     * queryKey also stops onBindItemHolder from asking for more data.
     */
    public void destroy() {
        for (Campaign campaign : campaigns) {
            campaign.destroy();
        }
        campaigns.clear();
        queryKey = null;
    }

    @Override
    protected int getCount() {
        return campaigns.size();
    }

    public String getQueryKey() {
        return this.queryKey;
    }

    public RecyclerImpressionTracker getRecyclerImpressionTracker() {
        return impressionTracker;
    }

    /**
     * An ad gets a view type the first time it is queried and keeps it afterwards. Example: the
     * first two distinct ads seen get 0 and 1, and nextViewType becomes 2.
     */
    @Override
    protected int getSubItemViewType(int i) {
        if (campaigns.get(i).isAd()) {
            Campaign campaign = campaigns.get(i);
            Integer viewType = campaignViewTypes.get(campaign);
            if (viewType == null) {
                viewType = nextViewType;
                campaignViewTypes.put(campaign, nextViewType);
                viewTypeCampaigns.put(nextViewType, campaign);
                ++nextViewType;
            }
            return viewType;
        } else {
            // 콘텐츠 아이템 view type
            return -10;
        }
    }

    public boolean isEmpty() {
        return campaigns.isEmpty();
    }

    /**
     * Registers the presenter's trackable item with the impression tracker when the item view
     * appears. Items with no presenter yet, or with no tracker set, are skipped.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        try {
            // getAdapterPosition can return -1 (RecyclerView.NO_POSITION). The lookup failure that
            // follows is caught below and only logged.
            int position = holder.getAdapterPosition();
            Campaign campaign = campaigns.get(position);

            FeedItemPresenter presenter = presenters.get(campaign);
            if (presenter != null && impressionTracker != null) {
                RecyclerImpressionTracker.TrackableRecyclerItem trackableRecyclerItem = presenter.getTrackableRecyclerItem();
                if (trackableRecyclerItem != null) {
                    impressionTracker.updateTrackingItem(trackableRecyclerItem);
                }
            }
        } catch (Exception e) {
            BuzzLog.e(TAG, e);
        }
    }

    /**
     * Mirror of the attach step: stops impression tracking for the item leaving the screen.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            int position = holder.getAdapterPosition();
            Campaign campaign = campaigns.get(position);

            FeedItemPresenter presenter = presenters.get(campaign);
            if (presenter != null && impressionTracker != null) {
                RecyclerImpressionTracker.TrackableRecyclerItem trackableRecyclerItem = presenter.getTrackableRecyclerItem();
                if (trackableRecyclerItem != null) {
                    impressionTracker.removeTrackingItem(trackableRecyclerItem);
                }
            }
        } catch (Exception e) {
            BuzzLog.e(TAG, e);
        }
    }

    /**
     * Looks for the campaign with equals first, then falls back to the first entry that
     * CampaignComparator considers equal, so an equal copy of a listed campaign can remove it. The
     * match is destroyed and dropped from the list, the presenter cache and both view type maps,
     * and the RecyclerView is told which position went away. Returns false when nothing matches.
     */
    public boolean removeCampaign(Campaign targetCampaign) {
        Campaign campaign = targetCampaign;
        if (!campaigns.contains(targetCampaign)) {
            campaign = (Campaign) ListUtils.findFirst(campaigns, new ListUtils.Predicate() {
                @Override
                public boolean test(Object anotherCampaign) {
                    CampaignComparator comparator = new CampaignComparator();
                    return comparator.isEqual(targetCampaign, (Campaign) anotherCampaign);
                }
            });
        }
        if (campaign != null) {
            // The index is read before the removal, because notifyItemRemoved needs the old
            // position.
            int position = campaigns.indexOf(campaign);
            campaign.destroy();
            boolean removed = campaigns.remove(campaign);
            presenters.remove(campaign);

            // view type
            Integer viewType = campaignViewTypes.get(campaign);
            if (viewType != null) {
                campaignViewTypes.remove(campaign);
                viewTypeCampaigns.remove(viewType);
            }

            notifyItemRemoved(position);
            return removed;
        }
        return false;
    }

    public void removeChannelArticles(long channelId) {
        // Iterates a copy because removeCampaign edits the list.
        ArrayList<Campaign> clone = new ArrayList<>(campaigns);
        for (Campaign campaign : clone) {
            if (campaign.getChannel() != null && campaign.getChannel().getId() == channelId) {
                removeCampaign(campaign);
            }
        }
    }

    public void removeTutorial() {
        // Acts only after showTutorial stored a nonzero icon. It removes the header and reports it
        // as position 0.
        if (tutorialIconRes != 0) {
            setRecyclerHeader(null);
            notifyItemRemoved(0);
        }
    }

    /**
     * Drops every ad and every campaign that cannot be shown now, resets impression state on the
     * remaining presenters, and restarts ad loading. impressionTracker must have been set
     * beforehand, since it is used without a null check.
     */
    public void resume() {
        // 변경된 Campaign 정보를 갱신한다.
        ArrayList<Campaign> clone = new ArrayList<>(campaigns);
        for (Campaign campaign : clone) {
            // Resume 시점에 추가된 Ad 제거 처리
            if (campaign.isAd() || !campaign.canDisplayNow()) {
                removeCampaign(campaign);
            }

            // Removed campaigns already lost their presenter in removeCampaign, so only kept
            // campaigns are reset here.
            FeedItemPresenter presenter = presenters.get(campaign);
            if (presenter != null) {
                // 새롭게 Impression 을 트래킹할 수 있도록 Presenter 의 상태를 초기화한다.
                presenter.clearImpression();
            }
        }

        // All ads and their view type mappings were just removed, so numbering restarts at 0 and
        // the MAX_AD_COUNT budget is full again.
        nextViewType = 0;
        lastAdPosition = -1; // 광고 리로드 처리

        // Impression이 발생하도록 트래킹을 다시한번 등록하도록 처리함
        impressionTracker.scheduleImpressionCheck();
    }

    public void setAdManager(FeedAdManager adManager) {
        this.adManager = adManager;
        // Ads start preloading as soon as a manager is set.
        if (adManager != null) {
            adManager.preload();
        }
    }

    public void setEndlessScrollListener(EndlessScrollListener endlessScrollListener) {
        this.endlessScrollListener = endlessScrollListener;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setRecyclerImpressionTracker(RecyclerImpressionTracker impressionTracker) {
        this.impressionTracker = impressionTracker;
    }

    /**
     * Makes this adapter its own header provider. The stored values are read later, when the
     * header is bound.
     */
    public void showTutorial(int iconRes, String title, String description, View.OnClickListener clickListener) {
        setRecyclerHeader(this);
        this.tutorialIconRes = iconRes;
        this.tutorialTitle = title;
        this.tutorialDescription = description;
        this.tutorialClickListener = clickListener;
    }

    @Override
    public void onBindHeaderHolder(final HeaderHolder holder, int position) {
        holder.getView().updateUi(tutorialIconRes, tutorialTitle, tutorialDescription, tutorialClickListener);
    }

    @Override
    protected void onBindItemHolder(final ItemHolder holder, final int position) {
        currentPosition = position;

        // 이미지 프리로딩
        preloadImages(position);

        Campaign campaign = campaigns.get(position);
        FeedItemPresenter presenter = presenters.get(campaign);

        if (presenter == null) {
            presenter = FeedItemPresenterFactory.getPresenter(campaign, placement, feed);
            presenters.put(campaign, presenter);
        }

        // Content views are the holder's own view. Ad views may sit inside a creative's wrapper,
        // so they are looked up by the id set in onCreateItemHolder.
        if (holder.getItemViewType() == -10) {
            FeedContentItemView campaignView = (FeedContentItemView) holder.getView();
            campaignView.setPresenter(presenter);
            // dispatchViews is told whether the item is not the first one in the list.
            campaignView.dispatchViews(position != 0);
        } else {
            FeedAdItemView adItemView = holder.getView().findViewById(AppResources.id.bsFeedAdItemView);
            adItemView.setPresenter(presenter);
            adItemView.dispatchViews(position != 0);
            adItemView.initAdClickListener();
            adItemView.initMoreView();
        }

        // Binding the last campaign asks for more data, but only while a non-empty queryKey is
        // set; destroy clears it.
        if (position == (getCount() - 1) && endlessScrollListener != null) {
            if (!StringUtils.isEmpty(queryKey)) {
                endlessScrollListener.onMoreDataNeeded(position);
            }
        }

        // Ads are requested only while fewer than MAX_AD_COUNT view types have been handed out and
        // the manager says this position needs one.
        if ((nextViewType < MAX_AD_COUNT) && adManager != null && adManager.isAdNeeded(position, lastAdPosition)) {
            adManager.load(new FeedAdManager.AdLoadListener() {
                @Override
                public void onLoaded(final Campaign ad, final int positionDifference) {
                    // The insert position is relative to the item bound most recently when the ad
                    // arrives. Example: currentPosition 10 with positionDifference 3 inserts at 13
                    // if the list holds at least 13 campaigns; otherwise the ad is dropped.
                    final int insertPosition = currentPosition + positionDifference;
                    if (insertPosition <= campaigns.size()) {
                        addCampaign(insertPosition, ad);
                        lastAdPosition = insertPosition;
                    }
                }
            });
        }
    }

    @Override
    public HeaderHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(new FeedTutorialView(parent.getContext()));
    }

    @Override
    protected ItemHolder onCreateItemHolder(ViewGroup parent, int itemViewType) {
        ItemHolder holder;
        if (itemViewType == -10) {
            holder = new ItemHolder(new FeedContentItemView(parent.getContext(), full));
        } else {
            Campaign campaign = viewTypeCampaigns.get(itemViewType);

            FeedAdItemView feedAdItemView = new FeedDefaultAdItemView(parent.getContext());
            feedAdItemView.setId(AppResources.id.bsFeedAdItemView);

            // When the creative supplies a wrapper, onDetached is first called on the existing
            // presenter. The default ad view then goes inside the wrapper, and the wrapper inside
            // a fresh FrameLayout.
            ViewGroup wrapperView = campaign.getCreative().getWrapperView();
            if (wrapperView != null) {
                final FeedItemPresenter presenter = presenters.get(campaign);
                if (presenter != null) {
                    presenter.onDetached();
                }
                wrapperView.addView(feedAdItemView);
                holder = new WrappedItemHolder(new FrameLayout(parent.getContext()), wrapperView);
            } else {
                holder = new ItemHolder(feedAdItemView);
            }
        }
        return holder;
    }
}
