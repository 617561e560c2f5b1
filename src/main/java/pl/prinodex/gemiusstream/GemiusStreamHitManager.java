/*
 * Collects playback events into sargs and sends them from one dedicated Looper thread. `addAction`
 * posts each event to that thread, where it is appended to the current sarg and sent once the sarg
 * reports it should be. A self-rescheduling five-minute timer also forces sending. On each tick it
 * sends the current sarg, passing `ignoreTimeout` when `midRollDeadline` has passed. If there is
 * no current sarg, it retries the pending sargs loaded from the database. A failed send adds the
 * sarg to `pendingSargs` and persists the list.
 */
package pl.prinodex.gemiusstream;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import pl.prinodex.flexistats.BaseReportSystem;

public class GemiusStreamHitManager extends BaseReportSystem
{
    public GemiusStreamDatabase mDatabase;
    private String mUserAgent;
    public GemiusStreamSarg mGemiusStreamSarg;
    /**
     * Null if loading at construction threw; `flushActions` then does nothing, and
     * `sendCurrentSarg` creates a new vector.
     */
    public Vector<GemiusStreamSarg> pendingSargs;
    /**
     * Bound to the background looper; `handleMessage` and the timer both run on that thread.
     */
    public Handler handler;

    // Re-schedules itself every 5 minutes and sends the current or pending sargs
    private Runnable timecheckRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Rescheduled before sending, so the next tick is queued whatever the send does.
            handler.postDelayed(timecheckRunnable, 300000L);
            // Pending sargs are retried only once there is no current sarg.
            if (mGemiusStreamSarg != null)
            {
                sendCurrentSarg(true);
            } else
            {
                flushActions();
            }
        }
    };

    /**
     * The new thread creates the handler and schedules the first tick. The caller polls every 50
     * ms until the flag is set, so `handler` is non-null when the constructor continues.
     */
    private void startHandler()
    {
        final AtomicBoolean threadRunning = new AtomicBoolean(false);
        Thread handlerThread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                Looper.prepare();
                // The no-argument Handler binds to the current thread's Looper, so it must be
                // created after `Looper.prepare` on this thread.
                handler = new Handler()
                {
                    @Override
                    public void handleMessage(Message msg)
                    {
                        GemiusStreamEvent event = (GemiusStreamEvent) msg.obj;
                        // Events that arrive when there is no current sarg are dropped.
                        if (mGemiusStreamSarg != null)
                        {
                            mGemiusStreamSarg.addAction(event);
                            if (mGemiusStreamSarg.getShouldBeSend())
                            {
                                sendCurrentSarg(false);
                            }
                        }
                    }
                };
                threadRunning.set(true);
                // Removing the callback first keeps at most one pending timer entry for this
                // runnable.
                handler.removeCallbacks(timecheckRunnable);
                handler.postDelayed(timecheckRunnable, 300000L);
                Looper.loop();
            }
        });
        handlerThread.start();
        while (!threadRunning.get())
        {
            try
            {
                Thread.sleep(50);
                logMessageParam("GemiusStreamHitManager", "Creating handler");
            } catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }

    public AtomicLong midRollDeadline;

    public GemiusStreamHitManager(Context context, GemiusStreamSystemInfo gemiusStreamSystem)
    {
        super(gemiusStreamSystem);
        mUserAgent = gemiusStreamSystem.getUserAgent();
        startHandler();
        midRollDeadline = new AtomicLong(Long.MAX_VALUE);
        mGemiusStreamSarg = new GemiusStreamSarg(gemiusStreamSystem);

        mDatabase = new GemiusStreamDatabase(context);
        try
        {
            pendingSargs = mDatabase.loadGemiusStreamActions();
        } catch (Exception e)
        {
        }
    }

    /**
     * Returns at once; events are appended on the handler thread in the order they were posted.
     */
    public void addAction(GemiusStreamEvent gemiusStreamEvent)
    {
        Message msg = new Message();
        msg.obj = gemiusStreamEvent;
        handler.sendMessage(msg);
    }

    /**
     * Each unsent pending sarg is tried once. All of them are then saved, and sent rows are
     * deleted, because a non-empty save never deletes. The list is reloaded so in-memory ids match
     * the stored rows.
     */
    public void flushActions()
    {
        if (pendingSargs != null)
        {
            int sargsLength = pendingSargs.size();
            for (int i = 0; i < sargsLength; i++)
            {
                GemiusStreamSarg gemiusStreamSarg = pendingSargs.get(i);
                if (!gemiusStreamSarg.isSend())
                {
                    gemiusStreamSarg.send(false);
                }
            }
            mDatabase.saveAllActions(pendingSargs);
            mDatabase.deleteSendActions(pendingSargs);
            pendingSargs.clear();
            pendingSargs = null;
            pendingSargs = mDatabase.loadGemiusStreamActions();
        }
    }

    /**
     * `ignoreTimeout` is true only for timer calls made after a mid-roll started and before it
     * ended. For example, a start at T sets the deadline to T, so a tick at T+1 qualifies.
     */
    public void sendCurrentSarg(boolean timeout)
    {
        boolean ignoreTimeout = false;

        long currentDeadline = midRollDeadline.get();

        if (timeout && currentDeadline < System.currentTimeMillis()) {
            ignoreTimeout = true;
        }

        if (mGemiusStreamSarg != null) {
            if (!mGemiusStreamSarg.isSend()) {
                boolean result = mGemiusStreamSarg.send(timeout);
                if (!result) {
                    if (pendingSargs == null) {
                        pendingSargs = new Vector<GemiusStreamSarg>();
                    }
                    pendingSargs.add(mGemiusStreamSarg);
                    mDatabase.saveAllActions(pendingSargs);
                }
            }
            // The current sarg is replaced even after a failed send. A null result makes later
            // events drop and switches the timer to flushing pending sargs.
            mGemiusStreamSarg = mGemiusStreamSarg.getNextSarg(ignoreTimeout);
        }
    }
}
