/*
 * Runs player work on a looper thread by forwarding each Message to a PlayerHandlerListener, and
 * the MSG_ constants name the message codes. finish() detaches the listener and then posts a quit
 * of the looper, so messages still queued reach no one, and the loop ends once the posted task
 * runs. SeekData and SetDisplayData are small immutable holders for a seek position and a
 * SurfaceView.
 */
package pl.prinodex.flexiplayercore.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;

public class PlayerHandler extends Handler {

    /**
     * Codes for msg.what are distinct across every group, including the later 10 and 11, so a
     * listener can switch on them directly.
     */
    public static final int MSG_INIT = 0;
    public static final int MSG_PLAY = 1;
    public static final int MSG_REPLAY = 2;
    public static final int MSG_PAUSE = 3;
    public static final int MSG_STOP = 4;
    public static final int MSG_RESTART = 5;
    public static final int MSG_RELEASE = 6;
    public static final int MSG_SEEK = 7;
    public static final int MSG_SET_DISPLAY = 8;

    public static final int MSG_OPEN = 100;

    public static final int MSG_ERROR = 200;
    public static final int MSG_EVENT = 201;

    public final static int MSG_GET_MPD = 10;
    public final static int MSG_GET_LICENSE = 11;

    /**
     * Set only by the looper constructor; with the deprecated one it stays null, and finish() then
     * has no looper to quit.
     */
    private Looper mLooper;
    private PlayerHandlerListener mPlayerHandlerListener;

    public static Looper extractLooper(PlayerHandler playerHandler) {
        return playerHandler.mLooper;
    }

    /**
     * Calls Handler's no-argument constructor, which binds to the calling thread's looper without
     * recording it in mLooper.
     */
    @Deprecated
    public PlayerHandler(PlayerHandlerListener playerHandlerListener) {
        mPlayerHandlerListener = playerHandlerListener;
    }

    public PlayerHandler(Looper looper, PlayerHandlerListener playerHandlerListener) {
        super(looper);
        mLooper = looper;
        mPlayerHandlerListener = playerHandlerListener;
    }

    /**
     * Clearing the listener first makes handleMessage drop every message dispatched from now on,
     * including ones already queued. The quit is posted, not called directly, so it runs on the
     * looper's own thread after the messages queued before it.
     */
    public void finish() {
        mPlayerHandlerListener = null;
        post(new Runnable() {
            @Override
            public void run() {
                Looper looper = extractLooper(PlayerHandler.this);
                if (looper != null) {
                    try {
                        // Failures such as quitting the main thread's looper, which Android
                        // refuses, are printed rather than thrown.
                        looper.quit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {
        // Reads the field once into a local, so a finish() on another thread between the null
        // check and the call cannot cause a NullPointerException.
        PlayerHandlerListener playerHandlerListener = mPlayerHandlerListener;
        if (playerHandlerListener != null) {
            playerHandlerListener.handleMessage(msg);
        }
    }

    public static class SeekData {

        private long mPositionUs;

        public SeekData(long positionUs) {
            mPositionUs = positionUs;
        }

        public long getPositionUs() {
            return mPositionUs;
        }
    }

    public static class SetDisplayData {

        private SurfaceView mSurfaceView;

        public SetDisplayData(SurfaceView surfaceView) {
            mSurfaceView = surfaceView;
        }

        public SurfaceView getSurfaceView() {
            return mSurfaceView;
        }
    }

    public interface PlayerHandlerListener {
        void handleMessage(Message msg);
    }
}
