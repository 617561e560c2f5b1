/*
 * Robolectric tests of when InfiniteRecyclerView calls its OnLoadMoreListener. setUp places the
 * list, 470 px high, in an activity and counts the listener's calls in loads. Each test sets a
 * RowAdapter with some number of rows, runs the main looper with idle so the layout passes happen,
 * then checks the count. Whether the end of the list is laid out without scrolling depends on the
 * row count measured against the list's height.
 */
package com.sa90.infiniterecyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sa90.infiniterecyclerview.listener.OnLoadMoreListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfiniteRecyclerViewTest {

    /** Rows of 50 px; the list is 470 px high. */
    static class RowAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {
        /**
         * Mutable so a test can grow the data and then call notifyDataSetChanged, as a page
         * arriving would.
         */
        int count;

        RowAdapter(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int getViewType(int position) {
            return 1;
        }

        private RecyclerView.ViewHolder row(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            // A fixed 50 px, shared with the loading row, keeps the pixel arithmetic of the tests
            // exact.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
            return row(parent);
        }

        @Override
        public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
            return row(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    private InfiniteRecyclerView list;
    private int loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        list = new InfiniteRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        // The fixed 470 px height is what the row counts of the tests are measured against.
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 470));
    }

    private void idle() {
        // Runs every pending main-looper task, including the layout passes and anything the list
        // posts, before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reachingTheEndAsksForMoreOnceUntilThePageArrives() {
        // 3 rows take 150 px of the 470 px, so the first layout already reaches the end and asks
        // once.
        RowAdapter adapter = new RowAdapter(3);
        list.setAdapter(adapter);
        idle();
        assertEquals(1, loads);

        // still loading: a new layout at the end does not ask again
        adapter.count = 5;
        // 5 rows take 250 px, so the end is laid out again while the first request is still open.
        adapter.notifyDataSetChanged();
        idle();
        assertEquals(1, loads);

        adapter.count = 7;
        adapter.notifyDataSetChanged();
        // moreDataLoaded closes the open request; 7 rows take 350 px, which still fits, so the
        // next layout reaches the end and asks a second time.
        list.moreDataLoaded();
        idle();
        assertEquals(2, loads);
    }

    @Test
    public void aLongListAsksOnlyWhenScrolledToItsEnd() {
        // 40 rows take 2000 px, and only the first ten or so fit into 470 px, so nothing is asked
        // before scrolling.
        RowAdapter adapter = new RowAdapter(40);
        list.setAdapter(adapter);
        idle();
        assertEquals(0, loads);

        // Scrolls to the last adapter position, which brings the end of the list into the laid-out
        // area.
        list.scrollToPosition(adapter.getItemCount() - 1);
        idle();
        assertEquals(1, loads);
    }

    @Test
    public void noMoreIsAskedForOnceTheLastPageCame() {
        RowAdapter adapter = new RowAdapter(3);
        list.setAdapter(adapter);
        list.setShouldLoadMore(false);
        idle();
        assertEquals(0, loads);
        // The expected 3 equals count, so with loading switched off no extra row is counted beside
        // the data.
        assertEquals(3, adapter.getItemCount());
    }
}
