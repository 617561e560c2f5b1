/*
 * Stand-in for the YouTube Android Player API's YouTubeThumbnailView (no registry serves that
 * library). Only what the app uses: the view the item_news_detail_youtube layout inflates, an
 * ImageView that shows nothing until the app sets an image.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
