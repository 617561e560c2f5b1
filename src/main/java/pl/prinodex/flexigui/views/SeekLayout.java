/*
 * A small panel showing a touched seek time and its offset from the current time. init inflates
 * seek_info, looks up its two text views, adds the inflated view, then gives this layout its own
 * wrap-content parameters anchored to the parent's bottom. setText fills whichever of the two
 * views was found.
 */
package pl.prinodex.flexigui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.prinodex.flexigui.R;

public class SeekLayout extends RelativeLayout {

    private TextView mTime;
    private TextView mHowMuch;


    public SeekLayout(Context context) {
        super(context);
        init();
    }


    public SeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeekLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View seekLayout = LayoutInflater
                .from(getContext())
                .inflate(R.layout.seek_info, this, false);
        setViews(seekLayout);
        addView(seekLayout);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // These params only place the view inside a RelativeLayout parent, and adding or inflating
        // it with other params replaces them.
        setLayoutParams(layoutParams);
    }


    private void setViews(View seekLayout) {
        mTime = (TextView) seekLayout.findViewById(R.id.touch_seek_time);
        mHowMuch = (TextView) seekLayout.findViewById(R.id.touch_seek_howmuch);
    }

    /**
     * @param time    on which seek user touched
     * @param howMuch seconds between current time and time that user touched
     */
    public void setText(String time, String howMuch) {
        // Each view is checked separately, so a layout lacking one id still shows the other value.
        if (mHowMuch != null) {
            mHowMuch.setText(howMuch);
        }
        if (mTime != null) {
            mTime.setText(time);
        }
    }

}
