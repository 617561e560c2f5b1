/*
 * RecyclerView adapter that appends one loading row after the subclass's items while loading more
 * is enabled. Subclasses supply the count, view types and holders; view type 0 is reserved for the
 * loading row, which the final overrides route to getLoadingViewHolder.
 */
package com.sa90.infiniterecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InfiniteAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_LOADING = 0;

    private boolean shouldLoadMore = true;

    public abstract int getCount();

    public abstract int getViewType(int position);

    public abstract VH onCreateView(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent);


    public void setShouldLoadMore(boolean shouldLoadMore) {
        this.shouldLoadMore = shouldLoadMore;
    }

    private boolean isLoadingView(int position) {
        return position == getCount() && shouldLoadMore;
    }

    @Override
    public final int getItemCount() {
        int count = getCount();
        // Example: 5 items with loading on give 6 rows, position 5 being the loading row; an empty
        // list shows no loading row.
        return count == 0 || !shouldLoadMore ? count : count + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        if (isLoadingView(position)) {
            return VIEW_TYPE_LOADING;
        }
        int viewType = getViewType(position);
        // A subclass type of 0 would make onCreateViewHolder build a loading holder for a real
        // item.
        if (viewType == VIEW_TYPE_LOADING) {
            throw new IndexOutOfBoundsException("0 index is reserved for the loading view");
        }
        return viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return getLoadingViewHolder(parent);
        }
        return onCreateView(parent, viewType);
    }

}
