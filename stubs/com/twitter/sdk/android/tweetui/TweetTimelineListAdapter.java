// Stand-in for the Twitter kit's com.twitter.sdk.android.tweetui.TweetTimelineListAdapter (not
// served by any registry; the social service is not rebuilt): a list adapter over a timeline that
// loads no tweets, so the list stays empty.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class TweetTimelineListAdapter extends BaseAdapter {

    final Context context;
    final TwitterListTimeline timeline;

    TweetTimelineListAdapter(Context context, TwitterListTimeline timeline) {
        this.context = context;
        this.timeline = timeline;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        throw new IndexOutOfBoundsException("no tweets");
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        throw new IndexOutOfBoundsException("no tweets");
    }

    public static class Builder {
        private final Context context;
        private TwitterListTimeline timeline;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTimeline(TwitterListTimeline timeline) {
            this.timeline = timeline;
            return this;
        }

        public TweetTimelineListAdapter build() {
            return new TweetTimelineListAdapter(context, timeline);
        }
    }
}
