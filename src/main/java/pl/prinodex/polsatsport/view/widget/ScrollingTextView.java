/*
 * Ticker text view that scrolls its text leftwards with a linear Scroller. setBreakingNewsText
 * stops any scroll, stores the text to measure and the text to show, and asks for a layout.
 * onLayout then restarts the scroll when continuous scrolling is on. Each scroll moves one
 * real-text width plus one separator width, and in continuous mode run is queued after each
 * scroll's duration so that scrolls follow one another.
 */
package pl.prinodex.polsatsport.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import pl.prinodex.polsatnews.R;

public class ScrollingTextView extends CustomTextView implements Runnable {

    /**
     * setup replaces this with the resource value during construction.
     */
    private static final float DEFAULT_SPEED = 8f;
    private Scroller scroller;
    private int duration;
    private float speed = DEFAULT_SPEED;
    private boolean continuousScrolling = false;
    public static final String SEPARATOR_BREAKING_NEWS = "         |         ";
    private Runnable scrollRunnable;
    /**
     * Only measured, never shown: the scroll distance comes from its width, while the view
     * displays the displayedText passed alongside it.
     */
    private CharSequence mRealText;

    public ScrollingTextView(Context context) {
        super(context);
        setup(context);
    }

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    public void setBreakingNewsText(CharSequence realText,CharSequence displayedText){
        // Stopping the queued run and the animation first leaves the scroller finished, which is
        // the state onLayout needs to restart with the new text.
        removeCallbacks(this);
        if(scroller != null) {
            scroller.abortAnimation();
        }
        mRealText=realText;
        setText(displayedText);
        // setText lays out again only when the view's size may change, so the layout is asked for.
        requestLayout();
    }

    private int getSeparatorWidth(Paint paint){
        Rect bounds = new Rect();
        String text = "I" + SEPARATOR_BREAKING_NEWS + "I";
        paint.getTextBounds(text, 0, text.length(), bounds);

        Rect bounds2 = new Rect();
        String text2 = "II";
        paint.getTextBounds(text2, 0, text2.length(), bounds2);
        int separatorWidth = bounds.width() - bounds2.width();
        return separatorWidth;
    }

    private void setup(Context context) {
        // speed is milliseconds per pixel: scroll multiplies it by the distance to get the
        // duration.
        speed = context.getResources().getInteger(R.integer.speed_scroll_text_view_pilne);
        scroller = new Scroller(context, new LinearInterpolator());
        // Handing the scroller to TextView lets its computeScroll move the text as the animation
        // runs.
        setScroller(scroller);
    }

    public float getSpeed() {
        return speed;
    }


    public boolean isContinuousScrolling() {
        return continuousScrolling;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Starts a scroll only when none is running, so a layout pass during a scroll does not
        // restart it.
        if (scroller.isFinished() && continuousScrolling) {
            scroll();
        }
    }

    private void scroll() {
        if (getText().length() <= 0) {
            return;
        }

        Rect bounds = new Rect();
        Paint paint = getPaint();
        // mRealText must have been set by setBreakingNewsText before a scroll starts.
        paint.getTextBounds(mRealText.toString(), 0, mRealText.length(), bounds);

        int separatorWidth = getSeparatorWidth(paint);

        // Example: real text 400 px and separator 100 px give distance 500 px, and speed 8 gives
        // 4000 ms.
        int distance = bounds.width() + separatorWidth;
        duration = (int) (distance * speed);
        scroller.startScroll(0, 0, distance, 0, duration);
        if (continuousScrolling) {
            // Queues run so the next scroll starts when this one ends.
            postDelayed(this, duration);
        }
        // The optional callback runs at the start of each scroll.
        if (scrollRunnable != null) {
            scrollRunnable.run();
        }
    }

    @Override
    public void run() {
        if (continuousScrolling) {
            // Clears queued copies of this runnable before scrolling again.
            removeCallbacks(this);
            scroll();
            postDelayed(this, duration);
        } else {
            scroller.abortAnimation();
        }
    }

    /**
     * Turning it off stops the animation and any queued run; turning it on starts a scroll at
     * once.
     */
    public void setContinuousScrolling(boolean continuousScrolling) {
        this.continuousScrolling = continuousScrolling;
        if (!this.continuousScrolling) {
            scroller.abortAnimation();
            removeCallbacks(this);
        } else {
            scroll();
        }
    }

    public void setScrollRunnable(Runnable scrollRunnable) {
        this.scrollRunnable = scrollRunnable;
    }

    /**
     * Takes effect at the next scroll, since duration is computed there.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
