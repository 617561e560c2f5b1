/*
 * A RelativeLayout that inflates the end-of-live layout into itself in each constructor. It also
 * gives itself wrap-content params aligned to its parent's end. flexiObject is only stored for
 * callers; this view never reads it.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;

/**
 * Layout shown when a live stream ends
 */
public class LiveEndView extends RelativeLayout {

    public FlexiObject flexiObject;

    public LiveEndView(Context context) {
        super(context);
        init();
    }

    public LiveEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveEndView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The child is inflated against this view without attaching, so its layout_ attributes
        // resolve as RelativeLayout params, and then it is added explicitly.
        View view = inflater.inflate(R.layout.player_end_live_layout, this, false);
        addView(view);

        RelativeLayout.LayoutParams paramsLiveEnd = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsLiveEnd.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        // These params apply when the view is later added without explicit params. Adding it with
        // other params replaces them.
        this.setLayoutParams(paramsLiveEnd);
    }

    public void setFlexiObject(FlexiObject flexiObject) {
        this.flexiObject = flexiObject;
    }
}
