// Stand-in for the infinite RecyclerView library com.sa90.infiniterecyclerview (not served by any
// registry; InfiniteAdapter of it is in the source tree): a RecyclerView that asks for more data
// when its last row comes into view.
package com.sa90.infiniterecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sa90.infiniterecyclerview.listener.OnLoadMoreListener;

public class InfiniteRecyclerView extends RecyclerView {

    private OnLoadMoreListener onLoadMoreListener;
    private boolean shouldLoadMore = true;
    private boolean isLoading = false;

    public InfiniteRecyclerView(Context context) {
        super(context);
        init();
    }

    public InfiniteRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InfiniteRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // onScrolled also runs after a layout that changes the visible rows, so a short list that
        // shows its last row at once asks for more too
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Ends the pending load: the end of the list may ask again.
     */
    public void moreDataLoaded() {
        isLoading = false;
    }

    /**
     * Whether a load is pending; while it is, reaching the end does not ask again.
     */
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Whether reaching the end asks for more; an InfiniteAdapter shows its loading row only then.
     */
    public void setShouldLoadMore(boolean shouldLoadMore) {
        boolean changed = this.shouldLoadMore != shouldLoadMore;
        this.shouldLoadMore = shouldLoadMore;
        if (getAdapter() instanceof InfiniteAdapter) {
            ((InfiniteAdapter) getAdapter()).setShouldLoadMore(shouldLoadMore);
            if (changed) {
                getAdapter().notifyDataSetChanged();
            }
        }
    }

    private void checkLoadMore() {
        if (!shouldLoadMore || isLoading || onLoadMoreListener == null || getAdapter() == null
                || getChildCount() == 0) {
            return;
        }
        View last = getChildAt(getChildCount() - 1);
        if (getChildAdapterPosition(last) == getAdapter().getItemCount() - 1) {
            isLoading = true;
            // the listener may change the adapter, which is not allowed during a layout or scroll
            post(new Runnable() {
                @Override
                public void run() {
                    onLoadMoreListener.onLoadMore();
                }
            });
        }
    }
}
