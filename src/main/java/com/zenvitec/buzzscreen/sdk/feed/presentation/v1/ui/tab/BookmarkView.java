/*
 * Shows saved articles as a feed tab. loadBookmarks reads the stored id string, fetches those
 * contents through the injected FetchContentsUseCase, and hands the list and query key to
 * showContents. showContents builds the FeedCampaignAdapter on first use, on the UI thread.
 * Bookmark events from the event bus registration in FeedBaseTab edit the adapter directly, and
 * each list change ends in updateErrorState.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab;

import android.content.Context;
import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentsParams;
import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchContentsUseCase;
import com.zenvitec.buzzscreen.sdk.feed.event.BookmarkEvent;
import com.zenvitec.buzzscreen.sdk.feed.model.FeedContentConfig;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedCampaignAdapter;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedErrorView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.RecyclerImpressionTracker;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.element.RecyclerSpaceDecoration;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.locker.BuzzLocker;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 북마크 탭을 나타내는 뷰
 */
public class BookmarkView extends FeedBaseTab {

    FetchContentsUseCase fetchContentsUseCase;

    /**
     * Null until the first showContents run; onTabSelected reads null as nothing loaded yet.
     */
    FeedCampaignAdapter campaignAdapter;

    /**
     * 생성자
     */
    public BookmarkView(Context context) {
        super(context);

        // Injection comes first because loadBookmarks uses fetchContentsUseCase without a null
        // check.
        BuzzLocker.getInstance().getBuzzScreenComponent().inject(this);

        toolbar.updateUi(AppResources.drawable.ic_toolbar_bookmark, getResources().getString(AppResources.string.buzzscreen_title_bookmarks));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new RecyclerSpaceDecoration(DrawingUtils.dipToPixel(context, 12.0F), false, true));
    }

    /**
     * Reads campaignAdapter without a null check, so every caller runs it only after the adapter
     * exists. An empty list shows the tutorial message and pins the toolbar.
     */
    private void updateErrorState() {
        if (campaignAdapter.isEmpty()) {
            errorView.dispatchErrorType(FeedErrorView.ErrorType.EMPTY);
            errorView.setMessage(getResources().getString(AppResources.string.buzzscreen_tutorial_bookmark_message));
            errorView.setVisibility(VISIBLE);
            setToolbarScrollable(false);
        } else {
            hideErrorView();
            setToolbarScrollable(true);
        }
    }

    /**
     * Posted so the adapter is built and changed on the UI thread, whatever thread the result
     * arrives on.
     */
    private void showContents(final List contents, final String queryKey) {
        post(new Runnable() {
            @Override
            public void run() {
                if (campaignAdapter == null) {
                    campaignAdapter = new FeedCampaignAdapter(true, "feed_bookmark", getFeed());
                    // Each page request refetches the full bookmark id string; the page number is
                    // not used.
                    campaignAdapter.setEndlessScrollListener(new FeedCampaignAdapter.EndlessScrollListener() {
                        @Override
                        public void onMoreDataNeeded(int page) {
                            loadBookmarks();
                        }
                    });
                    recycler.setAdapter(campaignAdapter);
                    campaignAdapter.setRecyclerImpressionTracker(new RecyclerImpressionTracker());
                }

                // The stored key is sent back with the next loadBookmarks request.
                campaignAdapter.setQueryKey(queryKey);
                // Adds to the current items rather than replacing them.
                campaignAdapter.addArticles(contents);
                campaignAdapter.getRecyclerImpressionTracker().scheduleImpressionCheck();

                updateErrorState();
            }
        });
    }

    /**
     * With no stored ids it skips the fetch and calls showContents with null, which still creates
     * the adapter and then runs updateErrorState.
     */
    void loadBookmarks() {
        String ids = FeedContentConfig.getBookmarkString();
        if (StringUtils.isEmpty(ids)) {
            showContents(null, null);
            return;
        }

        showProgress();
        ContentsParams request = new ContentsParams();
        request.setIds(ids);

        if (campaignAdapter != null && campaignAdapter.getQueryKey() != null) {
            request.setQueryKey(campaignAdapter.getQueryKey());
        }

        fetchContentsUseCase.execute(request, new RequestCallback() {
            public void handleResult(Pair contentsAndQueryKey) {
                List results = (List) contentsAndQueryKey.first;
                String queryKey = (String) contentsAndQueryKey.second;
                showContents(results, queryKey);

                hideProgress();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // handleNetworkError shows the error only while no adapter is attached to the
                // recycler, so a failed reload keeps the current list.
                handleNetworkError();
                hideProgress();
            }

            @Override
            public void onSuccess(Object result) {
                handleResult((Pair) result);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (campaignAdapter != null) {
            campaignAdapter.destroy();
        }
    }

    /**
     * 북마크 추가/삭제 이벤트를 목록에 반영합니다.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookmarkEvent event) {
        // Events that arrive before the adapter exists are ignored.
        if (campaignAdapter != null) {
            BuzzLog.d("BookmarkView", "onEventMainThread() - Bookmark - added " + event.isAdded());
            if (event.isAdded()) {
                // A new bookmark goes to position 0, and the list scrolls up to show it.
                campaignAdapter.addCampaign(0, event.getArticle());
                scrollToTop();
            } else {
                campaignAdapter.removeCampaign(event.getArticle());
            }
            updateErrorState();
        }
    }

    @Override
    public void onTabSelected() {
        // A missing or empty adapter triggers a load. Otherwise recycled views are dropped, the
        // adapter is resumed and the empty state is checked again.
        if (campaignAdapter == null || campaignAdapter.isEmpty()) {
            loadBookmarks();
        } else {
            recycler.getRecycledViewPool().clear();
            campaignAdapter.resume();

            updateErrorState();
        }
    }
}
