/*
 * Small caption for touch seeking, with two text fields, touch_seek_time and touch_seek_howmuch,
 * which callers fill together through setText. It inflates seek_info into itself and pins itself
 * to the bottom of a RelativeLayout parent.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.prinodex.polsatnews.R;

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

    public SeekLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.seek_info, this, false);
        setViews(view);
        addView(view);
        LayoutParams p = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 equals RelativeLayout.TRUE, which turns the bottom alignment rule on.
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        setLayoutParams(p);
    }

    private void setViews(View view) {
        mTime = (TextView)view.findViewById(R.id.touch_seek_time);
        mHowMuch = (TextView)view.findViewById(R.id.touch_seek_howmuch);
    }

    /**
     * Either field may be missing from the layout, so each is set only when it was found.
     */
    public void setText(String time, String howMuch) {
        if (mHowMuch != null) {
            mHowMuch.setText(howMuch);
        }
        if (mTime != null) {
            mTime.setText(time);
        }
    }
}
