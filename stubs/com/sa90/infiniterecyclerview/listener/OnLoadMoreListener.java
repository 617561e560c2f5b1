// Stand-in for the infinite RecyclerView library com.sa90.infiniterecyclerview (not served by any
// registry): what InfiniteRecyclerView calls when the end of its list is reached.
package com.sa90.infiniterecyclerview.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
