/*
 * Maps adapter positions to item indexes around an optional header: when a RecyclerHeader is set,
 * position 0 is the header and every other position is shifted down by one before it reaches the
 * subclass's getSubItemViewType and onBindItemHolder.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.element;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler adapter with an optional header row at position 0 above its items. Subclasses count
 * and bind their items by item index; the header comes from the RecyclerHeader that is set.
 */
public abstract class HeaderRecyclerAdapter<I extends RecyclerView.ViewHolder, H extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A view type reserved for the header, apart from the 0 that getSubItemViewType returns by
     * default.
     */
    private static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE;

    public interface RecyclerHeader<H> {
        H onCreateHeaderHolder(ViewGroup parent, int viewType);

        void onBindHeaderHolder(H holder, int position);
    }

    private RecyclerHeader<H> recyclerHeader;

    public void setRecyclerHeader(RecyclerHeader<H> recyclerHeader) {
        this.recyclerHeader = recyclerHeader;
    }

    /**
     * True only for position 0 while a header is set; without one, position 0 is an ordinary item.
     */
    public boolean isHeaderPosition(int position) {
        return recyclerHeader != null && position == 0;
    }

    private int headerCount() {
        return recyclerHeader != null ? 1 : 0;
    }

    protected abstract int getCount();

    protected int getSubItemViewType(int position) {
        return 0;
    }

    protected abstract I onCreateItemHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemHolder(I holder, int position);

    @Override
    public int getItemCount() {
        // For example, 5 items with a header give 6 rows, and adapter position 3 binds item index
        // 2.
        return getCount() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return VIEW_TYPE_HEADER;
        }
        return getSubItemViewType(position - headerCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return (RecyclerView.ViewHolder) recyclerHeader.onCreateHeaderHolder(parent, viewType);
        }
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            // The header is bound with its adapter position, which is always 0 here.
            recyclerHeader.onBindHeaderHolder((H) holder, position);
        } else {
            onBindItemHolder((I) holder, position - headerCount());
        }
    }
}
