/*
 * Schedules advert progress-tracking hits on one long-lived background thread that runs its own
 * Looper. The single instance is created lazily, and its constructor waits on a latch until the
 * thread has built the message dispatcher. onAdvertStart posts one delayed message per valid hit,
 * and the dispatcher listener turns each message into at most one request through the hit's
 * mIsSent flag. stop drops every pending hit message, whichever advert it came from.
 */
package pl.prinodex.polsatsport.player.Adverts;

import android.os.Looper;
import android.os.Message;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;

import pl.prinodex.polsatsport.player.AndroidPlayer.I_ThreadMessageDispatcher;
import pl.prinodex.polsatsport.player.AndroidPlayer.ThreadMessageDispatcher;
import pl.prinodex.polsatsport.player.Utilities.Utils;

public class AdvertHitManager{
    private static final String mTag = "AdvertHitManager";
    private static final boolean mShowDebug = false;

    private static final int MESSAGE_SEND_PROGRESS_HIT = 1;

    private Thread mThread;
    private ThreadMessageDispatcher mDispatcher;
    private final CountDownLatch mDispatcherReady = new CountDownLatch(1);

    private static AdvertHitManager mInscance = null;

    private AdvertHitManager()
    {
        init();
    }

    public static AdvertHitManager getInstance() {

        if (mInscance == null) {
            // The instance is created under the class lock, with the null test repeated inside it,
            // so concurrent first calls create only one manager.
            synchronized (AdvertHitManager.class) {
                if (mInscance == null) {
                    mInscance = new AdvertHitManager();
                }
            }
        }
        return mInscance;
    }

    private void init()
    {
        mThread = new Thread(new Runnable() {

            @Override
            public void run() {
                try{
                    Looper.prepare();
                    mDispatcher = new ThreadMessageDispatcher(dispatcherListener);
                    mDispatcherReady.countDown();

                    Looper.loop(); // Starts the message loop for the thread.
                } catch (Exception e) {
                    // Also releases the latch on failure so the constructor does not block
                    // forever, though mDispatcher may then be null.
                    mDispatcherReady.countDown();
                    Utils.logToCrashlytics("Looper.loop()", e);
                }
            }

        });

        mThread.setName(mTag);
        mThread.start();

        try {
            // Blocks the caller until the looper thread has created mDispatcher; an interrupt ends
            // the wait early and restores the interrupt flag.
            mDispatcherReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private I_ThreadMessageDispatcher dispatcherListener = new I_ThreadMessageDispatcher() {

        @Override
        public void onHandleMessage(Message msg) {

            switch (msg.what) {
                case MESSAGE_SEND_PROGRESS_HIT:
                    sendHit((AdvertProgressHit) msg.obj);
                    break;
            }

        }

    };

    private void sendHit(AdvertProgressHit hit)
    {
        // Marks the hit before sending, so a hit scheduled twice, for example when the same advert
        // starts again, is requested only once.
        if(!hit.mIsSent)
        {
            hit.mIsSent = true;

            AdvertUtils.sendAdvertHit(hit.mHitUrl);
        }
    }

    public void onAdvertStart(Advert advert)
    {
        if(advert == null)
            return;

        Vector<AdvertProgressHit> advertProgressHits =  advert.mProgressHits;
        // Duration is in seconds, and the delays are in milliseconds.
        int duration = advert.mDuration*1000;

        for (AdvertProgressHit hit : advertProgressHits){
            if(hit.isValid())
            {
                // hit position is a percentage of the advert duration
                int delay = hit.mHitPosition * duration/100;

                mDispatcher.sendMessageDelayed(mDispatcher.obtainMessage(MESSAGE_SEND_PROGRESS_HIT, hit), delay);


            }

        }

    }


    public void stop()
    {
        // Removes every queued progress-hit message, including those of other adverts that are
        // still pending.
        mDispatcher.removeMessages(MESSAGE_SEND_PROGRESS_HIT);
    }
}
