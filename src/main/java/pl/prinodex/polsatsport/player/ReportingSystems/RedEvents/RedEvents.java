/*
 * Process-wide holder of the state every RedEvents hit reads: the selection source, the algorithm
 * id, the media id of the previous hit and the single-thread executor on which RedEventsHit sends.
 * sendHit passes each message to one RedEventsHit and flags it as first whenever its media id
 * differs from the previous one; that flag makes RedEventsHit derive a new session id. The
 * executor is created in getInstance together with the instance, so it exists whenever an instance
 * does.
 */
package pl.prinodex.polsatsport.player.ReportingSystems.RedEvents;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RedEvents {

    private static final String mTag = "RED_EVENTS_HIT";
    private static final boolean mShowDebug = true;

    private static Executor mHitSendingExecutor = null;
    private RedEventsHit mRedEventsHit;

    private int mSelectionSource;
    private int mAlgoId;
    private String mLastId;

    private static volatile RedEvents mInstance;

    public static RedEvents getInstance() {
        if (mInstance == null) {
            synchronized (RedEvents.class) {
                if (mInstance == null) {
                    mHitSendingExecutor = Executors.newSingleThreadExecutor();
                    mInstance = new RedEvents();
                }
            }
        }
        return mInstance;
    }

    private RedEvents() {
        // 2 is the default source; setSelectionSource also maps negative input back to it.
        mSelectionSource = 2;
        // -1 means no algorithm, and RedEventsHit then leaves "ai" out.
        mAlgoId = -1;
        mRedEventsHit = new RedEventsHit();
    }

    private void onMessageSendHit(RedEventsMessage redEventsMessage) {
        // On the first hit mLastId is null, so equals returns false and the hit counts as first;
        // force is always false here. The message and its media id must be non-null.
        mRedEventsHit.redEventHit(redEventsMessage.getMediaId(), redEventsMessage.getVideoLength(), redEventsMessage.getLicenseId(), redEventsMessage.getSellModel(), redEventsMessage.getScore(), redEventsMessage.getPlayingTime(), !redEventsMessage.getMediaId().equals(mLastId), false, redEventsMessage.getEventType(), redEventsMessage.getQuality(), redEventsMessage.getContentType(), redEventsMessage.getPortal());
        mLastId = redEventsMessage.getMediaId();
    }

    public int getAlgoId() {
        return mAlgoId;
    }

    public Executor getHitSendingExecutor() {
        return mHitSendingExecutor;
    }

    public int getSelectionSource() {
        return mSelectionSource;
    }

    /**
     * synchronized, so the comparison of mLastId with the new id and its update happen together
     * for concurrent callers.
     */
    public synchronized void sendHit(RedEventsMessage redEventsMessage) {
        if (mShowDebug) {
            String log = "addHits - " + (redEventsMessage != null ? redEventsMessage.getEventType() : "null");
        }

        onMessageSendHit(redEventsMessage);
    }

    /**
     * Example: (31, 5) stores 31 and 5; (2, 5) stores 2 and -1; (-1, 5) stores 2 and -1.
     */
    public void setSelectionSource(int selectionSource, int algoId) {
        if (selectionSource < 0) {
            selectionSource = 2;
        }

        // the algorithm id only applies to recommendation sources
        if (selectionSource != 30 &&
                selectionSource != 31 &&
                selectionSource != 32 &&
                selectionSource != 33) {
            algoId = -1;
        }

        mSelectionSource = selectionSource;
        mAlgoId = algoId;
    }
}
