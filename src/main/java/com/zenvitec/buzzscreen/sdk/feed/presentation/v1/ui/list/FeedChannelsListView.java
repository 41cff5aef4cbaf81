/*
 * Screen listing the channels of one content category. The constructor only injects the fetch use
 * case and sets the view id. Nothing loads until prepareData receives a category: it passes the
 * explore title and the category's translation to the toolbar, wires the back button to close this
 * view through the Feed, and starts the fetch using that category's id. Results follow the same
 * path as the categories list: a null or empty result shows the EMPTY error, any other list
 * installs a new ChannelListAdapter, and a failure uses the base network error handling. The
 * progress bar is hidden in both cases, and tapping a row asks the Feed to open that channel's
 * page.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ChannelsParams;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentCategory;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentChannel;
import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchChannelsUseCase;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedErrorView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item.FeedChannelListItemView;
import com.zenvitec.locker.BuzzLocker;

import java.util.List;

public class FeedChannelsListView extends FeedBaseList {

    FetchChannelsUseCase fetchChannelsUseCase;

    /**
     * Set only by prepareData. loadChannels reads its id, so it must be set before loading.
     */
    ContentCategory category;

    public FeedChannelsListView(Context context) {
        super(context);
        BuzzLocker.getInstance().getBuzzScreenComponent().inject(this);

        setId(AppResources.id.bsLayoutFeedChannels);
    }

    private void loadChannels() {
        showProgress();

        ChannelsParams params = new ChannelsParams();
        // The request is scoped to the selected category through its id.
        params.setCategoryId(category.getId());

        fetchChannelsUseCase.execute(params, new RequestCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object result) {
                // Only the List type is checked by this cast. Element types are checked when rows
                // read items as ContentChannel.
                onChannelsReceived((List<ContentChannel>) result);
            }

            public void onChannelsReceived(List<ContentChannel> result) {
                showChannels(result);
                hideProgress();
            }

            @Override
            public void onFailure(Throwable e) {
                handleNetworkError();
                hideProgress();
            }
        });
    }

    private void showChannels(final List<ContentChannel> channels) {
        post(new Runnable() {
            @Override
            public void run() {
                // As in the categories list, an empty result shows the EMPTY error, not a network
                // error.
                if (channels == null || channels.isEmpty()) {
                    showErrorView(FeedErrorView.ErrorType.EMPTY);
                    return;
                }
                hideErrorView();
                recycler.setAdapter(new ChannelListAdapter(channels));
            }
        });
    }

    /**
     * Each call replaces the category, resets the back listener and starts another fetch. The
     * adapter from whichever response is handled last stays on screen.
     */
    public void prepareData(ContentCategory contentCategory) {
        this.category = contentCategory;

        toolbar.updateUi(AppResources.drawable.ic_arrow_back_white, getContext().getString(AppResources.string.buzzscreen_title_explore), contentCategory.getTranslation(), false);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Feed must already be set through setFeed, or this tap throws
                // NullPointerException.
                getFeed().closeView(FeedChannelsListView.this);
            }
        });

        loadChannels();
    }

    class ChannelListAdapter extends RecyclerView.Adapter {

        List<ContentChannel> items;

        ChannelListAdapter(List<ContentChannel> items) {
            this.items = items;
        }

        /**
         * The click listener is rebound on every bind, so a recycled row opens the channel at its
         * current position. The Feed receives both the tapped row view and that channel.
         */
        public void bindItem(final ChannelViewHolder holder, int position) {
            final ContentChannel channel = items.get(position);
            final FeedChannelListItemView itemView = holder.getItemView();

            itemView.dispatchViews(channel);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFeed().showChannelPage(itemView, channel);
                }
            });
        }

        @Override
        public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChannelViewHolder(new FeedChannelListItemView(parent.getContext()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ChannelViewHolder) holder, position);
        }

        class ChannelViewHolder extends RecyclerView.ViewHolder {
            FeedChannelListItemView itemView;

            ChannelViewHolder(FeedChannelListItemView itemView) {
                super(itemView);
                this.itemView = itemView;
                // Rows span the recycler's width and take the height of their content.
                this.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }

            public FeedChannelListItemView getItemView() {
                return this.itemView;
            }
        }
    }
}
