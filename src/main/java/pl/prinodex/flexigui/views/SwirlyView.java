/*
 * Shows one ad as a clickable 100dp image and runs it for a fixed number of seconds. setAd must
 * come first: it stores the ad and rebuilds the children. showAdWithFixedDuration then marks the
 * ad on air, notifies the listener, reports the emission hit and starts a countdown; when the
 * countdown ends, the ad is marked shown and onEnd is called. A click reports the click hit and
 * opens the ad's url.
 */
package pl.prinodex.flexigui.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexidata.sources.AdUtil;
import pl.prinodex.flexigui.utils.Measures;

public class SwirlyView extends LinearLayout implements View.OnClickListener {

    private Ad mAd;
    private SwirlyInterface mSwirlyInterface;
    private View mLoadingView;

    public SwirlyView(Context context) {
        super(context);
    }

    public SwirlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwirlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ad duration is in seconds: a duration of 5 gives a 5000 ms timer with 1000 ms ticks, and
     * only onFinish does anything.
     */
    private CountDownTimer createTimer() {

        int duration = mAd.getDuration();

        return new CountDownTimer(duration * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mAd.setState(Ad.STATE.SHOWN);

                if (mSwirlyInterface != null) {
                    mSwirlyInterface.onEnd();
                }
            }
        };
    }

    private void onEmitted() {
        AdUtil.sendAdvertHit(mAd.getOnEmittedUrl());
    }

    /**
     * Adds the given view centered. A later setAd removes all children, including this one.
     */
    public void injectCustomLoading(View v) {
        mLoadingView = v;

        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        layoutParams.gravity = Gravity.CENTER;

        mLoadingView.setLayoutParams(layoutParams);
        this.addView(mLoadingView);
        this.setOrientation(VERTICAL);
    }

    @Override
    public void onClick(View v) {
        AdUtil.sendAdvertHit(mAd.getOnClickedUrl());
        AdUtil.proceedToWwW(mAd.getUrl(), getContext());
    }

    /**
     * A null ad is ignored and leaves the current ad and views as they were.
     */
    public void setAd(Ad data) {
        if (data == null) {
            return;
        }
        mAd = data;

        // Clears the previous ad's image so only one is shown.
        removeAllViews();

        SimpleDraweeView nwgView = new SimpleDraweeView(getContext());

        nwgView.setLayoutParams(new FrameLayout.LayoutParams(Measures.dpToPx(100), Measures.dpToPx(100)));

        nwgView.setController(Fresco.newDraweeControllerBuilder()
                .setUri(mAd.getImageSource())
                .setAutoPlayAnimations(true)
                .build());

        addView(nwgView);

        this.setOnClickListener(this);
        setOrientation(VERTICAL);
    }

    /**
     * Does nothing before an ad is set. The listener is called without a null check, and each call
     * starts a new timer.
     */
    public void showAdWithFixedDuration(SwirlyInterface listener) {
        if (mAd == null) {
            return;
        }

        mAd.setState(Ad.STATE.ON_AIR);

        mSwirlyInterface = listener;
        mSwirlyInterface.onStart();

        onEmitted();

        createTimer().start();
    }

    public interface SwirlyInterface {
        void onStart();

        void onEnd();
    }
}
