/*
 * Displays one overlay advert image with a close button and a countdown that hides it when the
 * ad's duration runs out. Clicking the image opens the ad's URL and reports a click hit. Closing
 * or finishing marks the ad SHOWN and calls OverlayInterface.hide, which the owner uses to remove
 * the view. The size comes from the ad's dimensions or from a percentage of the surface width
 * supplied through OverlayInterface, and is recalculated on configuration changes.
 */
package pl.prinodex.overlayadvert;

import android.content.Context;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexidata.sources.AdUtil;

public class OverlayView extends LinearLayout
{
    private Ad mAd;
    private SimpleDraweeView mOverlay;
    private Button mClose;
    private CountDownTimer mOverlayTimer;
    private OverlayInterface mOverlayInterface;

    private float percentOfScreenWidth;

    private View.OnClickListener mOverlayClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            AdUtil.proceedToWwW(mAd.getUrl(), getContext());
            AdUtil.sendAdvertHit(mAd.getOnClickedUrl());
        }
    };

    private View.OnClickListener mCloseClickListener = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if (mOverlayInterface != null)
                mOverlayInterface.hide();
            mAd.setState(Ad.STATE.SHOWN);
            // Cancelling prevents onFinish from hiding the view and marking the ad a second time.
            cancel();
        }
    };

    public OverlayView(Context context, Ad ad, float percentOfScreenWidth, OverlayInterface overlayInterface)
    {
        super(context);
        mAd = ad;
        mOverlayInterface = overlayInterface;
        this.percentOfScreenWidth = percentOfScreenWidth;
        // The fields are assigned before init because init reads mAd and the interface for sizing,
        // image loading and the timer.
        init();
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each tick writes the remaining whole seconds back to the ad: duration 10 at 7400 ms left
     * gives 10 - (10 - 7) = 7. A later timer for this ad therefore starts from what remains.
     */
    private CountDownTimer createTimer()
    {
        final int duration = mAd.getDuration();
        // Duration is in seconds, so 5 gives a 5000 ms timer ticking every second.
        return new CountDownTimer(duration * 1000, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                int s = (int) (millisUntilFinished / 1000);
                int d = (duration - s);
                if (mAd != null)
                    mAd.setDuration(duration - d);
            }

            @Override
            public void onFinish()
            {
                mAd.setState(Ad.STATE.SHOWN);
                if (mOverlayInterface != null)
                    mOverlayInterface.hide();
            }
        };
    }

    private void init()
    {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.overlay, this, false));

        setViews();
        prepareImage();
        // Posted to the main looper so the timer is created and started on the main thread, where
        // its tick and finish callbacks then run.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                mOverlayTimer = createTimer();
                mOverlayTimer.start();
            }
        });
    }

    private void prepareImage()
    {
        String imageSource = mAd.getImageSource();
        // Static jpg and png images go straight to the view, while a gif needs a controller with
        // autoplay so the animation runs; other extensions leave the view empty.
        if (imageSource.toLowerCase().endsWith("jpg") || imageSource.toLowerCase().endsWith("png"))
            mOverlay.setImageURI(imageSource);
        else if (imageSource.toLowerCase().endsWith("gif"))
        {
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(imageSource)
                    .setAutoPlayAnimations(true)
                    .build();
            mOverlay.setController(draweeController);
        }
    }

    private void setViews()
    {
        mOverlay = findViewById(R.id.overlay);
        mClose = findViewById(R.id.player_OverlayCloseButton);
        updateLayoutSize();
        mOverlay.setOnClickListener(mOverlayClickListener);
        mClose.setOnClickListener(mCloseClickListener);
    }

    /**
     * Leaves the timer null, so repeated calls have no further effect.
     */
    public void cancel()
    {
        if (mOverlayTimer != null)
            mOverlayTimer.cancel();
        mOverlayTimer = null;
    }

    /**
     * Example: surface width 1920 and 25 percent give width 480; an ad of 300 by 100 has ratio 3,
     * so height is 160. With percentage 0 the ad's own width and height are used as pixels.
     */
    public void updateLayoutSize()
    {
        LinearLayout.LayoutParams layoutParams;
        if (percentOfScreenWidth != 0)
        {
            int width = (int) (mOverlayInterface.getCurrentSize()[0] * (percentOfScreenWidth / 100));
            int height = (int) (width/((float) mAd.getWidth() / mAd.getHeight()));
            layoutParams = new LayoutParams(width, height);
        }
        else
        {
            layoutParams = new LinearLayout.LayoutParams(mAd.getWidth(), mAd.getHeight());
        }
        mOverlay.setLayoutParams(layoutParams);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Recomputes the size from the surface width the interface reports now.
        updateLayoutSize();
    }

    /**
     * Reports the emitted hit; OverlayModule calls this just before adding the view.
     */
    public void onEmitted()
    {
        AdUtil.sendAdvertHit(mAd.getOnEmittedUrl());
    }

    /**
     * Callbacks supplied by the owner: getCurrentSize returns width then height, and hide removes
     * the view.
     */
    public interface OverlayInterface
    {
        int[] getCurrentSize();

        void hide();
    }


}
