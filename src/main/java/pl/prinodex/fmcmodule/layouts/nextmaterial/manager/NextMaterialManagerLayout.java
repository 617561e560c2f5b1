/*
 * Drives the next-material countdown: it builds a NextMaterialDetailsLayout from the GuiDef,
 * places it in the container found in the given main view, and runs a CountDownTimer that updates
 * the counter and, on finishing while everything is visible, asks the details view to pass to the
 * next item. Time left is kept across pause and start, so a paused countdown resumes where it
 * stopped, while stop and release reset it to the full ten seconds. Visibility depends on the host
 * through FmcLayoutListener, on this view and on the details view together.
 */
package pl.prinodex.fmcmodule.layouts.nextmaterial.manager;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import pl.prinodex.flexidataadapter.media.uiobjects.GuiDef;
import pl.prinodex.fmcmodule.R;
import pl.prinodex.fmcmodule.layouts.nextmaterial.NextMaterialLayout;
import pl.prinodex.fmcmodule.layouts.nextmaterial.details.NextMaterialDetailsLayout;

public class NextMaterialManagerLayout extends LinearLayout implements NextMaterialManager {

    private LinearLayout fmcMaterialsContainer;
    private NextMaterialDetailsLayout nextMaterialDetailsLayout;
    public NextMaterialLayout.FmcLayoutListener fmcLayoutListener;
    private boolean isCounterRunning;
    private GuiDef mNextMaterialData;
    private Context mContext;
    private static int COUNTDOWN_TIMER_MILLIS_IN_FUTURE = 10000;
    private static int COUNTDOWN_TIMER_INTERVAL = 500;
    /**
     * Time a newly built timer starts from; ticks lower it and stopTimer restores the full 10000
     * ms.
     */
    private int countDownTimerMillisLeft = COUNTDOWN_TIMER_MILLIS_IN_FUTURE;
    private CountDownTimer countDownTimer;

    public NextMaterialManagerLayout(Context context, View mainView, GuiDef media) {
        super(context);
        mContext = context;
        mNextMaterialData = media;
        // The container must exist inside mainView; all adding and removing of the details view
        // happens there.
        fmcMaterialsContainer = mainView.findViewById(R.id.fmc_materials_container);
        initNextMaterialLayout();
    }

    /**
     *
     * NextMaterialManager's interface's methods:
     *
     */
    @Override
    public boolean isNextMaterialVisible() {
        return isNextMaterialLayoutVisible();
    }

    @Override
    public void pauseCounting() {
        pauseTimer();
    }

    @Override
    public void startCounting() {
        startTimer();
    }

    public NextMaterialManager getNextMaterialManager() {
        return this;
    }

    /**
     *
     * Public interface of NextMaterialManagerLayout:
     *
     */
    public void onConfigurationChangedHandle(boolean isLandscapeView) {
        suitView(isLandscapeView);
    }

    public void release() {
        if (nextMaterialDetailsLayout != null) {
            nextMaterialDetailsLayout.clearCounterText();
        }
        // Clearing the text first leaves the detached details view without a stale count;
        // stopTimer then cancels the timer and resets the time to the full duration.
        fmcMaterialsContainer.removeView(nextMaterialDetailsLayout);
        stopTimer();
    }

    public void showNextMaterialLayoutAndStartCounting(boolean isLandscapeView) {
        // Emptied first so repeated calls leave only one copy; with no details view, from null
        // media, the container stays empty and no timer starts. The timer resumes from any time
        // left over from an earlier pause.
        fmcMaterialsContainer.removeAllViews();
        if (nextMaterialDetailsLayout == null) {
            return;
        }
        fmcMaterialsContainer.addView(nextMaterialDetailsLayout);

        suitView(isLandscapeView);

        startTimer();
    }

    public void setNextMaterialDetailsLayoutListener(NextMaterialDetailsLayout.NextMaterialDetailsLayoutListener nextMaterialDetailsLayoutListener) {
        if (nextMaterialDetailsLayout != null) {
            nextMaterialDetailsLayout.setNextMaterialDetailsLayoutListener(nextMaterialDetailsLayoutListener);
        }
    }

    public void setFmcLayoutListener(NextMaterialLayout.FmcLayoutListener fmcLayoutListener) {
        this.fmcLayoutListener = fmcLayoutListener;
    }

    private CountDownTimer createCountDownTimer() {
        return new CountDownTimer(countDownTimerMillisLeft, COUNTDOWN_TIMER_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (nextMaterialDetailsLayout != null) {
                    nextMaterialDetailsLayout.setCounterText(millisUntilFinished);
                }
                // Lowered by the interval on each tick so a timer rebuilt after a pause resumes
                // from the rest, e.g. 10000 after four ticks is 8000.
                countDownTimerMillisLeft -= COUNTDOWN_TIMER_INTERVAL;
            }

            @Override
            public void onFinish() {
                // Stopping first resets the time and clears the running flag, so a later start
                // builds a fresh full countdown; moving on happens only if the whole chain is
                // visible.
                stopTimer();
                if (isNextMaterialLayoutVisible()) {
                    nextMaterialDetailsLayout.passToNext();
                }
            }
        };
    }

    private void initNextMaterialLayout() {
        if (mNextMaterialData == null) {
            return;
        }
        nextMaterialDetailsLayout = new NextMaterialDetailsLayout(mContext, mNextMaterialData);
    }

    private void pauseTimer() {
        isCounterRunning = false;
        stopCountDownTimer();
    }

    private void startTimer() {
        // The flag blocks repeated starts before the posted runnable runs.
        if (isCounterRunning)
            return;
        isCounterRunning = true;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                // Checked again on the main thread: a pause between post and run cancels the
                // start, and an existing timer is not replaced.
                if (!isCounterRunning || countDownTimer != null) {
                    return;
                }
                // The timer starts from countDownTimerMillisLeft, which is the full duration only
                // after a reset.
                countDownTimer = createCountDownTimer().start();
            }
        };
        mainHandler.post(myRunnable);
    }

    private void stopTimer() {
        resetCountDownTimerMillisLeft();
        pauseTimer();
    }

    private boolean isNextMaterialLayoutVisible() {
            // Null checks come before the calls that dereference, so a missing listener or details
            // view simply yields false.
            return (fmcLayoutListener != null) &&
                    nextMaterialDetailsLayout != null &&
                    fmcLayoutListener.isVisible() &&
                    isVisible() &&
                    nextMaterialDetailsLayout.isVisible();
    }

    private boolean isVisible() {
        return (getVisibility() == View.VISIBLE);
    }

    private void resetCountDownTimerMillisLeft() {
        countDownTimerMillisLeft = COUNTDOWN_TIMER_MILLIS_IN_FUTURE;
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void suitView(boolean isLandscapeView) {
        if (nextMaterialDetailsLayout == null) {
            return;
        }
        if (isLandscapeView) {
            LayoutParams nextMaterialDetailsLayoutParams =
                    new LayoutParams(0, LayoutParams.WRAP_CONTENT, 55);
            nextMaterialDetailsLayoutParams.gravity = Gravity.RIGHT;
            nextMaterialDetailsLayout.setLayoutParams(nextMaterialDetailsLayoutParams);
            fmcMaterialsContainer.setGravity(Gravity.RIGHT);
        } else {
            LayoutParams nextMaterialDetailsLayoutParams =
                    new LayoutParams(0, LayoutParams.WRAP_CONTENT, 80);
            nextMaterialDetailsLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            nextMaterialDetailsLayout.setLayoutParams(nextMaterialDetailsLayoutParams);
            fmcMaterialsContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
