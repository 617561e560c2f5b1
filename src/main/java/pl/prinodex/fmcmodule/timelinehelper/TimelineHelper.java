/*
 * Shows and hides an FmcLayout overlay according to where playback is relative to a Timeline
 * window, and keeps it hidden during adverts. The player is expected to call handleTimeline with
 * the position in seconds. It attaches the view through the event listener while the position is
 * inside the window, removes it outside, and starts a one-shot five-second timer on first attach.
 * Listeners given through the setters reach the view whether it is set before or after them.
 * visibility() has no effect until that always-visible period has passed.
 */
package pl.prinodex.fmcmodule.timelinehelper;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidataadapter.media.Timeline;
import pl.prinodex.fmcmodule.FmcExternalListener;
import pl.prinodex.fmcmodule.layouts.FmcLayout;

public class TimelineHelper {

    /**
     * Attaches and removes the view and supplies the playback state; handleTimeline and visibility
     * read it directly, so it must be set before they run.
     */
    private CustomModule.CustomEventListener eventListener;
    private CustomModule.ModuleActionListener moduleActionListener;
    private FmcExternalListener fmcExternalListener;

    private Timeline timeline;
    private FmcLayout view;

    /**
     * When true, both the timer's expiry and visibility(false) hide the view; the one-argument
     * constructor leaves it false.
     */
    private boolean hideOnAppGui;

    /**
     * While false, visibility() ignores every call; the timer's onFinish or the one-argument
     * constructor sets it.
     */
    private boolean alwaysVisiblePassed;

    /**
     * Keeps the five-second timer to a single start per helper.
     */
    private boolean started;

    // After five seconds the always-visible period ends and the view is hidden if requested
    private CountDownTimer countDownTimer = new CountDownTimer(5000, 5000) {
        // The tick interval equals the total length, so only onFinish matters.
        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            // Set before the hide check, so visibility() becomes active even when hideOnAppGui is
            // false.
            alwaysVisiblePassed = true;

            if (hideOnAppGui) {
                if (view == null)
                    return;
                if (view instanceof View) {
                    ((View) view).setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * The view stays visible for five seconds after its first attach before visibility() can
     * change it.
     */
    public TimelineHelper(Timeline timeline, boolean hideOnAppGui) {
        this.timeline = timeline;
        this.hideOnAppGui = hideOnAppGui;
    }

    /**
     * No always-visible period: visibility() applies at once and never hides the view.
     */
    public TimelineHelper(Timeline timeline) {
        this.timeline = timeline;
        this.alwaysVisiblePassed = true;
    }

    public void startHideTimer() {
        if (!started) {
            countDownTimer.start();
            started = true;
        }
    }

    public Timeline getTimeline() {
        return timeline;
    }

    /**
     * Timeline start and stop are integer-divided by 1000 before comparison. Example: with start
     * 10000 and stop 20000 the window is 10 and 20, positions 11 to 17 attach the view (17 + 2 =
     * 19 < 20), and 10 or 18 detach it.
     */
    public void handleTimeline(int playbackPosition) {

        // Hiding is posted to the main looper so the View change runs on the UI thread, and view
        // is checked again inside because it may be cleared before the runnable runs.
        if (eventListener.shouldPostEvents().playbackState == CustomModule.PLAYBACK_STATE.ADVERT) {
            if (view != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null)
                            ((View) view).setVisibility(View.GONE);
                    }
                });

            }
            return;
        }

        if (view == null) {
            return;
        }

        // A null parent means the view is not attached, which keeps it from being added twice; its
        // params are refreshed before each add.
        if (playbackPosition > timeline.start / 1000 &&
                playbackPosition + 2 < timeline.stop / 1000 &&
                ((View) view).getParent() == null) {

            view.refreshParams();
            if (eventListener != null) {
                eventListener.addCustomView((View) view);
            }
            startHideTimer();
            return;
        }
        // The exact complement of the attach condition, acting only while the view still has a
        // parent.
        if ((playbackPosition <= timeline.start / 1000 ||
                playbackPosition + 2 >= timeline.stop / 1000) &&
                ((View) view).getParent() != null) {
            if (eventListener != null) {
                eventListener.removeCustomView((View) view);
            }
        }
    }

    /**
     * Safe to call from any thread, unlike playingCompleted, which changes visibility directly and
     * so needs the main thread.
     */
    public void hide() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (view != null)
                    ((View) view).setVisibility(View.GONE);
            }
        });

    }

    public void playingCompleted() {
        if (view != null)
            ((View) view).setVisibility(View.GONE);
    }

    public void setActionListener(CustomModule.ModuleActionListener moduleActionListener) {
        this.moduleActionListener = moduleActionListener;
        // like the event listener, a view made before this call gets it too
        if (view != null) {
            view.moduleActionListener(moduleActionListener);
        }
    }

    public void setEventListener(CustomModule.CustomEventListener eventListener) {
        this.eventListener = eventListener;
        if (view != null) {
            view.customEventListener(eventListener);
        }
    }

    /**
     * Only stored here, so the view receives it through a later setView call.
     */
    public void setFmcExternalListener(FmcExternalListener fmcExternalListener) {
        this.fmcExternalListener = fmcExternalListener;
    }

    /**
     * Pushes all three current listeners, including nulls, onto the new view.
     */
    public void setView(FmcLayout view) {
        this.view = view;
        if (view != null) {
            view.customEventListener(eventListener);
            view.moduleActionListener(moduleActionListener);
            view.fmcExternalListener(fmcExternalListener);
        }
    }

    /**
     * Does nothing while the always-visible period runs or during an advert; otherwise it hides
     * the view only when hideOnAppGui is set and visible is false, and shows it in every other
     * case.
     */
    public void visibility(boolean visible) {
        if (view != null) {
            if (alwaysVisiblePassed) {
                if (eventListener.shouldPostEvents().playbackState != CustomModule.PLAYBACK_STATE.ADVERT) {
                    if (hideOnAppGui && !visible)
                        ((View) view).setVisibility(View.GONE);
                    else
                        ((View) view).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
