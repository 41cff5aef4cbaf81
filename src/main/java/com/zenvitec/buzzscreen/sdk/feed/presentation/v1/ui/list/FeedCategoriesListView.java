/*
 * Screen listing content categories. On construction it injects its fetch use case, sets its id
 * and toolbar, and starts loading at once. A successful result goes to showCategories, which posts
 * a check: a null or empty list shows the EMPTY error, and any other list hides the error and
 * installs a new CategoryListAdapter. A failure goes to the base class network error handling, and
 * both outcomes hide the progress bar. Tapping a row forwards its ContentCategory to the listener
 * registered at tap time, and the toolbar's back button asks the Feed to close this view.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentCategory;
import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchCategoriesUseCase;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedErrorView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item.FeedCategoryListItemView;
import com.zenvitec.locker.BuzzLocker;

import java.util.List;

public class FeedCategoriesListView extends FeedBaseList {

    FetchCategoriesUseCase fetchCategoriesUseCase;
    OnCategorySelectedListener categorySelectedListener;

    public FeedCategoriesListView(Context context) {
        super(context);
        // Injection has to come before loadCategories below, which calls fetchCategoriesUseCase.
        // The injector writes that field directly.
        BuzzLocker.getInstance().getBuzzScreenComponent().inject(this);

        setId(AppResources.id.bsLayoutFeedCategories);

        toolbar.updateUi(AppResources.drawable.ic_arrow_back_white, getContext().getString(AppResources.string.buzzscreen_title_for_you));
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getFeed returns null until setFeed is called, so the feed must be assigned
                // before the back button can be used.
                getFeed().closeView(FeedCategoriesListView.this);
            }
        });

        // Loading starts inside the constructor, so the request may already be running before any
        // category listener is registered. The listener is only read when a row is tapped.
        loadCategories();
    }

    private void loadCategories() {
        showProgress();
        fetchCategoriesUseCase.execute(new RequestCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object result) {
                // Only the List type is checked by this cast. Element types are checked later,
                // when rows read items as ContentCategory.
                onCategoriesReceived((List<ContentCategory>) result);
            }

            public void onCategoriesReceived(List<ContentCategory> result) {
                showCategories(result);
                // hideProgress is posted after showCategories' runnable, so the progress bar is
                // hidden after the adapter is installed.
                hideProgress();
            }

            @Override
            public void onFailure(Throwable e) {
                handleNetworkError();
                hideProgress();
            }
        });
    }

    private void showCategories(final List<ContentCategory> categories) {
        post(new Runnable() {
            @Override
            public void run() {
                // A null or empty result counts as empty content, not as a failure, so it shows
                // the EMPTY error rather than the network one.
                if (categories == null || categories.isEmpty()) {
                    showErrorView(FeedErrorView.ErrorType.EMPTY);
                    return;
                }
                hideErrorView();
                // Each load creates a new adapter instead of updating the old one.
                recycler.setAdapter(new CategoryListAdapter(categories));
            }
        });
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.categorySelectedListener = listener;
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(ContentCategory category);
    }

    class CategoryListAdapter extends RecyclerView.Adapter {

        List<ContentCategory> items;

        public CategoryListAdapter(List<ContentCategory> items) {
            this.items = items;
        }

        /**
         * The click listener is replaced on every bind, so a recycled row reports the category at
         * its current position.
         */
        public void bindItem(CategoryViewHolder holder, int position) {
            final ContentCategory category = items.get(position);
            FeedCategoryListItemView itemView = holder.getItemView();

            itemView.dispatchViews(category);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so setting or clearing it after
                    // the list is shown also applies to rows already on screen.
                    OnCategorySelectedListener listener = FeedCategoriesListView.this.categorySelectedListener;
                    if (listener != null) {
                        listener.onCategorySelected(category);
                    }
                }
            });
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(new FeedCategoryListItemView(parent.getContext()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((CategoryViewHolder) holder, position);
        }

        class CategoryViewHolder extends RecyclerView.ViewHolder {
            FeedCategoryListItemView itemView;

            public CategoryViewHolder(FeedCategoryListItemView itemView) {
                super(itemView);
                this.itemView = itemView;
                // Rows span the recycler's width and take the height of their content.
                this.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }

            public FeedCategoryListItemView getItemView() {
                return this.itemView;
            }
        }
    }
}
