/*
 * Times the display of a loader advert and reports its impression and clicks. run stores the
 * advert and callback, sends the advert's emitted URL request once on a background thread, and
 * schedules the callback after the advert's duration on a Handler. performOnClick opens the click
 * URL in a browser. destroy cancels the pending callback and nulls the handler, so run must not be
 * called after destroy.
 */
package pl.prinodex.polsatsport.player.Adverts.LoaderAdvert;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import okhttp3.Request;
import okhttp3.Response;

import pl.prinodex.polsatsport.player.Adverts.Advert;
import pl.prinodex.polsatsport.player.Utilities.HttpUtils;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;

public class LoaderManager {

    private boolean showDebug = false;
    private String mTag = "LoaderManager";

    private LoaderCallback mCallback;
    private Advert mLoaderAdvert;
    private Handler mSwirlyDelayHandler;
    private boolean mPerformedOnEmitted;
    /**
     * Calls whichever callback the latest run stored, so a later run replaces the earlier
     * callback.
     */
    private Runnable swirlyFinishRunnable = new Runnable() {
        @Override
        public void run() {
            mCallback.finished();
        }
    };


    /**
     * The no-argument Handler binds to the constructing thread's Looper, so that thread needs a
     * Looper and the finish callback runs on it.
     */
    public LoaderManager() {
        mSwirlyDelayHandler = new Handler();
    }


    /**
     * Runs animating loader. When loader animation is ended, callback is calling {@var mCallback} is executed.
     *
     * @param advert
     * @param callback
     */
    public void run(Advert advert, LoaderCallback callback) {

        mCallback = callback;
        mLoaderAdvert = advert;
        performOnEmitted();

        // Cancels any earlier pending finish, so calling run again restarts the timer instead of
        // firing twice. Example: mDuration 5 gives a 5000 ms delay.
        mSwirlyDelayHandler.removeCallbacks(swirlyFinishRunnable);
        // finish callback fires after the advert's duration (in seconds)
        mSwirlyDelayHandler.postDelayed(swirlyFinishRunnable, mLoaderAdvert.mDuration * 1000);
    }

    private void performOnEmitted() {
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Locking on the manager makes the check and set of the flag happen
                            // together, so the request succeeds at most once across repeated runs.
                            synchronized (LoaderManager.this) {
                            if (!mPerformedOnEmitted) {
                                Response context = HttpUtils.getInstance().getHttpClient().newCall(
                                        new Request.Builder()
                                                .url(mLoaderAdvert.mOnEmitted)
                                                .addHeader("User-Agent", UserAgents.getUAForAdOcean())
                                                .build())
                                        .execute();

                                // Closing the response releases its connection without reading the
                                // body. The flag is set only after execute returns, so a failed
                                // request is tried again on the next run.
                                context.close();
                                mPerformedOnEmitted = true;
                            }
                            }
                        } catch (Throwable th) {
                            // request failures are ignored
                        }
                    }

                }
        ).start();
    }


    public void destroy() {

        mSwirlyDelayHandler.removeCallbacks(swirlyFinishRunnable);
        swirlyFinishRunnable = null;
        mSwirlyDelayHandler = null;
    }

    public void performOnClick(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mLoaderAdvert.mOnClicked));
        view.getContext().startActivity(browserIntent);
    }
}
