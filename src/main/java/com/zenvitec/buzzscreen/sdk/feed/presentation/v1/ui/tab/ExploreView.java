/*
 * Shows content categories as a three-column grid tab. On first selection it fetches the list
 * through FetchCategoriesUseCase and, on the UI thread, fills the inner CategoryAdapter and
 * attaches it to the recycler. The adapter can carry one full-width tutorial header, offered once
 * through a flag kept in PreferenceStore, and tapping that header removes it. Tapping a category
 * cell passes the cell view and its category to the Feed's showChannels. Once the adapter exists,
 * later tab selections do not reload.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentCategory;
import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchCategoriesUseCase;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedErrorView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedTutorialView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.element.HeaderRecyclerAdapter;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item.FeedCategoryGridItemView;
import com.zenvitec.locker.BuzzLocker;

import java.util.List;

/**
 * 항목(카테고리) 탭을 나타내는 뷰
 */
public class ExploreView extends FeedBaseTab {
    /**
     * Holds the tutorial_explore_shown flag; the one-argument constructor takes it from
     * BuzzScreen, the other accepts it directly.
     */
    private final PreferenceStore preferenceStore;

    /**
     * Null until categories first arrive, so after a failed load the next onTabSelected tries
     * again.
     */
    private CategoryAdapter categoryAdapter;

    /**
     * Assigned by ExploreView_MembersInjector during the inject call in the constructor.
     */
    FetchCategoriesUseCase fetchCategoriesUseCase;

    /**
     * ExploreView 생성자
     */
    public ExploreView(Context context) {
        this(context, BuzzScreen.getInstance().getPreferenceStore());
    }

    public ExploreView(Context context, PreferenceStore preferenceStore) {
        super(context);

        BuzzLocker.getInstance().getBuzzScreenComponent().inject(this);
        this.preferenceStore = preferenceStore;

        toolbar.updateUi(AppResources.drawable.ic_toolbar_explore, getResources().getString(AppResources.string.buzzscreen_title_explore));
        // Pads the grid 12dp at the sides, 16dp on top and 8dp at the bottom; with clipToPadding
        // off, cells scroll through the padding instead of being cut at its edge.
        recycler.setPadding(
                DrawingUtils.dipToPixel(context, 12.0F), DrawingUtils.dipToPixel(context, 16.0F), DrawingUtils.dipToPixel(context, 12.0F), DrawingUtils.dipToPixel(context, 8.0F)
        );
        recycler.setClipToPadding(false);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The header row takes all three spans; each category cell takes one, so
                        // three cells share a row.
                        return categoryAdapter.isHeaderPosition(position) ? gridLayoutManager.getSpanCount() : 1;
                    }
                }
        );

        recycler.setLayoutManager(gridLayoutManager);
    }

    private void updateEmptyState() {
        if (categoryAdapter.getCategories().isEmpty()) {
            showErrorView(FeedErrorView.ErrorType.EMPTY);
        } else {
            hideErrorView();
        }
    }

    /**
     * Posted to the UI thread. The adapter, and with it the choice to show the tutorial, is made
     * only on the first call.
     */
    private void showCategories(final List categories) {
        post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (categoryAdapter == null) {
                            categoryAdapter = new CategoryAdapter();
                            if (categories != null) {
                                // The tutorial is added only for a non-empty first list whose flag
                                // was never set. The flag is written before the header is added,
                                // so the tutorial is offered at most once.
                                if (!categories.isEmpty() && !preferenceStore.getBoolean("tutorial_explore_shown", false)) {
                                    preferenceStore.putBoolean("tutorial_explore_shown", true);
                                    categoryAdapter.showTutorial(
                                            AppResources.drawable.ic_feed_tutorial_explore,
                                            getResources().getString(AppResources.string.buzzscreen_tutorial_explore_title),
                                            getResources().getString(AppResources.string.buzzscreen_tutorial_explore_message),
                                            new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Tapping the tutorial drops the header and animates
                                                    // row 0 out.
                                                    categoryAdapter.removeTutorial();
                                                }
                                            }
                                    );
                                }
                            }
                        }
                        // Stores the list reference as given, refreshes every row and attaches the
                        // adapter to the recycler again.
                        categoryAdapter.setCategories(categories);
                        categoryAdapter.notifyDataSetChanged();
                        recycler.setAdapter(categoryAdapter);

                        // Runs after the new list is stored, so the empty view reflects it.
                        updateEmptyState();
                    }
                }
        );
    }

    /**
     * Shows the progress bar, then on success posts the categories and hides progress. On failure
     * the network error appears only if no adapter is attached, and progress is hidden either way.
     */
    private void loadCategories() {
        showProgress();
        fetchCategoriesUseCase.execute(new RequestCallback() {
            public void handleCategories(List categories) {
                showCategories(categories);
                hideProgress();
            }

            @Override
            public void onFailure(Throwable throwable) {
                handleNetworkError();
                hideProgress();
            }

            @Override
            public void onSuccess(Object result) {
                handleCategories((List) result);
            }
        });
    }

    @Override
    public void onTabSelected() {
        // Only a load that has built the adapter stops later selections from fetching again.
        if (categoryAdapter == null) {
            loadCategories();
        }
    }

    /**
     * Grid adapter that acts as its own header source: showTutorial registers it as the
     * RecyclerHeader and keeps the icon, texts and click listener that bindHeader later applies to
     * the tutorial view.
     */
    private class CategoryAdapter extends HeaderRecyclerAdapter implements HeaderRecyclerAdapter.RecyclerHeader {
        List categories;

        private int headerIconRes;
        private String headerTitle;
        private String headerMessage;
        private OnClickListener headerClickListener;

        public List getCategories() {
            return categories;
        }

        public void setCategories(List categories) {
            this.categories = categories;
        }

        @Override
        public HeaderHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
            return new HeaderHolder(new FeedTutorialView(parent.getContext()));
        }

        public void bindHeader(HeaderHolder holder, int position) {
            holder.getTutorialView().updateUi(headerIconRes, headerTitle, headerMessage, headerClickListener);
        }

        @Override
        protected int getCount() {
            // Counts category cells only.
            return categories.size();
        }

        @Override
        protected CategoryHolder onCreateItemHolder(ViewGroup parent, int viewType) {
            return new CategoryHolder(new FeedCategoryGridItemView(parent.getContext()));
        }

        @Override
        protected void onBindItemHolder(RecyclerView.ViewHolder itemHolder, int position) {
            bindItem((CategoryHolder) itemHolder, position);
        }

        protected void bindItem(CategoryHolder holder, final int position) {
            // Casts each entry to ContentCategory, so the list must hold only that type.
            final ContentCategory category = (ContentCategory) this.categories.get(position);
            final FeedCategoryGridItemView gridItemView = holder.getGridItemView();
            gridItemView.dispatchViews(category);
            gridItemView.setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the Feed set on this tab, with the tapped cell view and its
                            // category.
                            getFeed().showChannels(gridItemView, category);
                        }
                    }
            );
        }

        @Override
        public void onBindHeaderHolder(Object headerHolder, int position) {
            bindHeader((HeaderHolder) headerHolder, position);
        }

        public void removeTutorial() {
            // headerIconRes stays 0 until showTutorial sets it, so this does nothing when no
            // tutorial was ever shown.
            if (this.headerIconRes != 0) {
                setRecyclerHeader(null);
                notifyItemRemoved(0);
            }
        }

        public void showTutorial(int iconRes, String title, String message, OnClickListener clickListener) {
            // Registers the adapter as the header source; the values stored next are read when the
            // header row is bound.
            setRecyclerHeader(this);
            this.headerIconRes = iconRes;
            this.headerTitle = title;
            this.headerMessage = message;
            this.headerClickListener = clickListener;
        }

        /**
         * Holds one grid cell and gives it full column width plus the margins below.
         */
        class CategoryHolder extends RecyclerView.ViewHolder {
            FeedCategoryGridItemView gridItemView;

            public FeedCategoryGridItemView getGridItemView() {
                return gridItemView;
            }

            CategoryHolder(FeedCategoryGridItemView itemView) {
                super(itemView);
                this.gridItemView = itemView;
                // The margins are 4dp on the sides, 0 on top and 8dp on the bottom, so 4dp gives
                // 8dp.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                int margin = DrawingUtils.dipToPixel(getContext(), 4.0F);
                layoutParams.setMargins(margin, 0, margin, margin * 2);
                itemView.setLayoutParams(layoutParams);
            }
        }

        class HeaderHolder extends RecyclerView.ViewHolder {
            FeedTutorialView tutorialView;

            public FeedTutorialView getTutorialView() {
                return tutorialView;
            }

            public HeaderHolder(FeedTutorialView itemView) {
                super(itemView);
                this.tutorialView = itemView;
                // Full width and content height, so the tutorial card fills the whole-row span
                // given by the lookup.
                itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
