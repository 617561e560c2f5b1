/*
 * Shows a tweet list timeline in a ListView, hiding a progress bar once rows arrive and
 * re-applying the app font to the rendered rows. The timeline adapter is kept across view
 * recreation, so a second initViews skips creating it and hides the bar at once. A data observer,
 * a font-change event and onResume each lead to FontBinding.bind, the observer and onResume after
 * a 100 ms delay. The observer and the EventBus subscription are set up in initViews and removed
 * in onDestroyView, so the two methods stay paired.
 */
package pl.prinodex.polsatsport.fragment;

import android.database.DataSetObserver;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.leo.font.lib.binder.FontBinding;
import com.twitter.sdk.android.tweetui.TweetTimelineListAdapter;
import com.twitter.sdk.android.tweetui.TwitterListTimeline;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.font.FontChangeEvent;

public class TwitterFragment extends BaseFragment {

    @BindView(R.id.list_view)
    public ListView mListView;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;

    /**
     * Created only while null, so the timeline adapter is built once per fragment instance and
     * reused by later views.
     */
    private TweetTimelineListAdapter mAdapter;
    private DataSetObserver mDataSetObserver;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_twitter;
    }

    @Override
    public void initViews(View view) {
        TwitterListTimeline twitterListTimeline = new TwitterListTimeline.Builder()
                .slugWithOwnerScreenName("komentatorzy-polsat-sport", "polsatsport")
                .build();
        if(mAdapter == null){
            mAdapter = new TweetTimelineListAdapter.Builder(getBaseActivity())
                    .setTimeline(twitterListTimeline)
                    .build();
        }
        else{
            mProgressBar.setVisibility(View.GONE);
        }

        // A new observer is made for each view; the field keeps the latest one so onDestroyView
        // unregisters exactly the one registered here.
        mDataSetObserver = new DataSetObserver(){
            @Override
            public void onChanged() {
                super.onChanged();
                if(mAdapter.getCount() > 0){
                    mProgressBar.setVisibility(View.GONE);
                    // Binding waits 100 ms after the data change; isAdded and the count are
                    // checked again because the fragment can be removed or the list emptied during
                    // the wait.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(isAdded() && mAdapter.getCount() > 0){
                                FontBinding.bind(TwitterFragment.this);
                            }
                        }
                    }, 100);
                }
            }
        };
        mAdapter.registerDataSetObserver(mDataSetObserver);

        mListView.setAdapter(mAdapter);


        // Registered once per initViews and unregistered in onDestroyView; EventBus throws if the
        // same subscriber registers twice without that unregister.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        // Delivered on the main thread, which the view changes made by the binding require.
        FontBinding.bind(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on initViews having run, since mAdapter and the observer are only set there.
        mAdapter.unregisterDataSetObserver(mDataSetObserver);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * Force bind all twitter views after short delay to reset font.
         */
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isAdded() && mAdapter.getCount() > 0){
                    FontBinding.bind(TwitterFragment.this);
                }
            }
        }, 100);
    }

}
