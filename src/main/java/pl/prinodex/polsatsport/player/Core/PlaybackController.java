/*
 * Runs playback of one media item together with its adverts: prerolls first, then the main VOD or
 * live stream, with midroll blocks that cut in once progress passes their offsets. A single lazily
 * created instance holds the main PlayerManager and one AdvertPlayer per advert index. The current
 * material type decides which of these getPlayerManager returns. A background looper thread runs
 * the dispatcher. Every 500 ms its tick messages count playing time, drive overlays and reporting,
 * and send a midroll message when a block is due. onPlaybackCompleted moves through the adverts
 * and hands control back to the main player. The expected call order is setMedia, setAdvertsList,
 * setFinalUrl and initPlayer, and onPlaybackStart then restarts ticking for main content.
 */
package pl.prinodex.polsatsport.player.Core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import pl.prinodex.polsatsport.player.Adverts.Advert;
import pl.prinodex.polsatsport.player.Adverts.AdvertHitManager;
import pl.prinodex.polsatsport.player.Adverts.AdvertUtils;
import pl.prinodex.polsatsport.player.Adverts.OverlayAdvert.OverlayActionState;
import pl.prinodex.polsatsport.player.Adverts.OverlayAdvert.OverlayManager;
import pl.prinodex.polsatsport.player.AndroidPlayer.I_ThreadMessageDispatcher;
import pl.prinodex.polsatsport.player.AndroidPlayer.ThreadMessageDispatcher;
import pl.prinodex.polsatsport.player.Media.MediaDef;
import pl.prinodex.polsatsport.player.Media.MediaId;
import pl.prinodex.polsatsport.player.Media.MediaSource;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.ReportingSystems.ReportsManager;
import pl.prinodex.polsatsport.player.Utilities.TimeShiftHelper;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Process-wide singleton. Its fields are read and written both by outside callers and by onTick
 * and onTimeForMidroll, which run on the dispatcher thread.
 */
public class PlaybackController {

    public Thread dispatcherThread;
    private PlayerManager mMainPlayer;
    /**
     * Keyed by advert index in mAdverts. The released flag marks an advert as played or skipped.
     * Several checks call get(i).released without a null test, so they expect an entry for every
     * advert index, which calculateMidrollPositions creates.
     */
    public ConcurrentHashMap<Integer, AdvertPlayer> mAdvertPlayersList;
    /**
     * Each inner list holds the midroll adverts that share one offset. The outer index lines up
     * with mMidrollPositions; isTimeForMidroll and isMidrollBlockSeen use indexOf on this list to
     * find the matching position.
     */
    public ArrayList<ArrayList<Midroll>> mMidrollBlocks;
    /**
     * Holds one entry per new offset met in calculateMidrollPositions. That method trims it from
     * the end until it is no longer than mMidrollBlocks.
     */
    public ArrayList<MidrollPosition> mMidrollPositions;
    public Vector<Advert> mAdverts;
    private Vector<Advert> mOverlayAdverts;
    /**
     * Total duration of the adverts still to play in the current block. It is set by setAdvertTime
     * or calculateAdvertTimeForMidrolls and reduced by each advert's duration in
     * switchToNextAdvertPlayer.
     */
    private int mAdvertTimeLeft = 0;
    public SurfaceHolder mSurfaceHolder;
    /**
     * Index in mAdverts of the advert playing now or next. Only switchToNextAdvertPlayer moves it
     * forward; close and playNextMediaIfPossible reset it to 0.
     */
    public int mCurrentAdvertIndex;
    public Activity mPlayerActivity;
    public FrameLayout irdetoFrame;
    /**
     * Volatile because it is assigned on the dispatcher thread and read from other threads.
     */
    public volatile ThreadMessageDispatcher messageDispatcher;
    public boolean mMiniActivityPaused = false;
    public boolean mMiniActivityDestroyed = false;
    public boolean isChangeFromPlayer = false;
    private OverlayManager mOverlayManager;
    public TimeShiftHelper mTimeShiftHelper = new TimeShiftHelper();
    public boolean isChangingQuality = false;
    public boolean mIsMiniPlayer = false;
    public boolean isChangingPlayer = false;
    public boolean isPlayerAlreadyReleased = true;

    /**
     * URL of the main stream, set by setFinalUrl. initMainPlayer, the midroll resume path and
     * quality changes all read it.
     */
    private String mFinalUrl;


    /**
     * Values for mCurrentMaterialType. The three advert values make isAdvert true. VOD and LIVE
     * make getPlayerManager return the main player.
     */
    public static final int PREROLL_PLAYBACK = 1;
    public static final int MIDROLL_PLAYBACK = 2;
    public static final int POSTROLL_PLAYBACK = 3;
    public static final int LIVE_PLAYBACK = 4;
    public static final int VOD_PLAYBACK = 0;
    public static final int NONE_PLAYBACK = -1;
    /**
     * Compared against Advert.mBlock to sort adverts into preroll, postroll and midroll groups.
     */
    private static final int PREROLL_BLOCK = 0;
    private static final int POSTROLL_BLOCK = 1;
    private static final int MIDROLL_BLOCK = 2;

    /**
     * Reasons passed to onLiveSourceSwitchedToRTSP, which forwards them to
     * ReportsManager.hlsToRtsp.
     */
    public static final int RTSP_SWITCH_PLAYER_UNKNOWN_ERROR = 0;
    public static final int RTSP_SWITCH_USER_QUALITY_CHANGE = 1;
    public static final int RTSP_SWITCH_EMPTY_CHUNK = 2;
    public static final int RTSP_SWITCH_HLS_WRONG_RESPONSE = 3;
    public static final int RTSP_SWITCH_HLS_PARSE_ERROR = 4;
    public static final int RTSP_SWITCH_HLS_TOO_MANY_REQUESTS = 5;
    public static final int RTSP_SWITCH_HLS_SERVER_ERROR = 6;
    public static final int RTSP_SWITCH_HLS_TIMEOUT_EXCEEDED = 7;

    /**
     * Values of msg.what handled by messageCallback on the dispatcher thread.
     */
    private static final int MIDROLL_MESSAGE = 1;
    private static final int SHOW_OVERLAY_MESSAGE = 2;
    private static final int HIDE_OVERLAY_MESSAGE = 3;
    private static final int TICK_MESSAGE = 0;
    /**
     * Delay in milliseconds between ticks, so mPlayingTime counts half seconds and getPlayingTime
     * divides it by 2.
     */
    private static final int TICK_DELAY = 500;

    private static final String mTag = "PlaybackController";
    private static final boolean mShowDebug = false;
    /**
     * Second player built during a quality change. finishChangeQuality swaps it in as mMainPlayer.
     */
    private PlayerManager mNewQualityPlayer;

    /**
     * A single preference entry stores "mediaId;position", so only the last VOD stored can be
     * resumed.
     */
    private static final String RESUME_POSITION = "ResumePosition";
    private static final String PLAYBACK_SETTINGS = "playbackSettings";

    private boolean mFullscreenSet = false;
    private boolean mMiniscreenSet = false;

    // index of the advert whose stream is resolved next
    public int advertCursor = 0;

    /**
     * The single instance; mPlaybackItem is static as well and is replaced by setMedia.
     */
    private static PlaybackController mPlaybackController;
    private static PlaybackItem mPlaybackItem;
    private int mCurrentMaterialType;
    /**
     * Item queued by setNextMediaForAutoplay. playNextMediaIfPossible consumes it and clears it.
     */
    public PlaybackItem nextMediaItem;

    public onAlreadyReleased mAlreadyReleasedLisener;
    /**
     * Main player position in milliseconds, taken when a midroll becomes due.
     * getVodProgressSeconds uses it while adverts play, and onPlaybackStart reports it.
     */
    private int mPlayerLastPosition;
    /**
     * Counts ticks during unpaused main content with no error, in half seconds.
     */
    private int mPlayingTime;

    /**
     * Callback stored by setAlreadyReleasedListener in the public field mAlreadyReleasedLisener.
     */
    public interface onAlreadyReleased {
        void onReleased();
    }

    /**
     * Builds the main player and wires it to the interface controller's HLS proxy error and
     * timestamp listeners, the same listeners prepareNewQualityPlayer attaches for live. It then
     * starts the dispatcher thread.
     */
    private PlaybackController() {

        // Called only to make sure the hit manager exists; the returned instance is not kept.
        AdvertHitManager.getInstance();
        mCurrentMaterialType = NONE_PLAYBACK;
        mMainPlayer = new PlayerManager(PlayerInterfaceController.getInstance());
        mMainPlayer.setOnHLSProxyErrorListener(PlayerInterfaceController.getInstance().getHlsOnProxyErrorListener());
        mMainPlayer.setOnTimestampSetListener(PlayerInterfaceController.getInstance().getOnTimestampSetListener());

        mAdvertPlayersList = new ConcurrentHashMap<Integer, AdvertPlayer>();
        mMidrollPositions = new ArrayList<MidrollPosition>();
        // messageDispatcher is only assigned once this thread has run Looper.prepare, so it is
        // null for a short time after construction. onPlayerReleased, stopLive and
        // calculateMidrollPositions check for null,
        // while other callers use it directly.
        dispatcherThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Looper.prepare gives this thread a message queue before the dispatcher is
                    // built on it. Looper.loop then blocks and handles queued messages until the
                    // looper quits.
                    Looper.prepare();
                    messageDispatcher = new ThreadMessageDispatcher(messageCallback);
                    Looper.loop();
                } catch (Exception e) {
                    Utils.logToCrashlytics("Looper.loop()", e);
                }
            }
        });
        dispatcherThread.setName(mTag);
        dispatcherThread.start();
    }

    /**
     * Runs on the dispatcher thread. For SHOW_OVERLAY_MESSAGE, arg1 is an index into
     * mOverlayAdverts that onTick filled from the overlay manager's current overlay number.
     */
    public I_ThreadMessageDispatcher messageCallback = new I_ThreadMessageDispatcher() {
        @Override
        public void onHandleMessage(Message msg) {

            switch (msg.what) {
                case TICK_MESSAGE:
                    onTick();
                    break;
                case MIDROLL_MESSAGE:
                    onTimeForMidroll();
                    break;
                case SHOW_OVERLAY_MESSAGE:
                    onShowOverlay(mOverlayAdverts.get(msg.arg1));
                    break;
                case HIDE_OVERLAY_MESSAGE:
                    onHideOverlay();
                    break;
            }
        }
    };

    /**
     * Dropped silently when no activity listener is registered.
     */
    private void onHideOverlay() {
        if (PlayerInterfaceController.getInstance().playerActivityListener != null) {
            PlayerInterfaceController.getInstance().playerActivityListener.onHideOverlay();
        }
    }

    private void onShowOverlay(Advert advert) {

        if (PlayerInterfaceController.getInstance().playerActivityListener != null) {
            PlayerInterfaceController.getInstance().playerActivityListener.onShowOverlay(advert);
        }
    }

    private void addMidrollPosition(MidrollPosition pos) {
        mMidrollPositions.add(pos);
    }

    /**
     * The first call creates the instance, which also starts the dispatcher thread.
     */
    public static PlaybackController getInstance() {
        if (mPlaybackController == null)
            mPlaybackController = new PlaybackController();

        return mPlaybackController;
    }


    public void setFrameForIrdeto(FrameLayout mFrameForIrdeto) {
        irdetoFrame = mFrameForIrdeto;
    }

    /**
     * Returns null when there is no entry for the index. After close has run, an entry's manager
     * may itself be null.
     */
    private PlayerManager getAdvertPlayer(int playerIndex) {

        if(mAdvertPlayersList != null && mAdvertPlayersList.get(playerIndex)!= null) {

            return mAdvertPlayersList.get(playerIndex).manager;
        }
        return null;
    }
    /**
     * Replaces any existing entry with a fresh wrapper whose released flag is false.
     */
    public void addAdvertPlayer(int playerIndex, PlayerManager manager) {
        mAdvertPlayersList.put(playerIndex, new AdvertPlayer(manager));
    }


    public void setAlreadyReleasedListener(onAlreadyReleased listener) {

        mAlreadyReleasedLisener = listener;
    }

    /**
     * Skips an advert whose stream could not be resolved. It moves the cursor past it, reports the
     * error, and then treats the current item as finished so the advert chain keeps going.
     */
    private void onStreamResolveError() {
        advertCursor++;
        ReportsManager.getInstance().errorAdvert(getPlaybackItem(), getPlayingTime(), getCurrentPosition());

        onPlaybackCompleted();
    }

    /**
     * Scans from mCurrentAdvertIndex for the first advert that is not released and takes its block
     * type. It then returns {index, advert} pairs for that block: every advert of that type for
     * preroll or postroll (released ones included), or the members of the matching group for
     * midroll. The result is empty when nothing is left. For example, with adverts [pre, pre, mid,
     * mid], indices 0 and 1 released and the current index at 2, it returns the pairs for 2 and 3.
     */
    private Vector<Object[]> getFirstNotSeenAdvertBlock() {

        Vector<Object[]> vec = new Vector<Object[]>();
        if (mAdverts != null) {
            int advertBlock = -1;
            int it = mCurrentAdvertIndex;
            while (it < mAdverts.size()) {

                if (mAdvertPlayersList != null && !mAdvertPlayersList.get(it).released) {

                    advertBlock = mAdverts.get(it).mBlock;
                    break;
                } else {
                    it++;
                }
            }

            ArrayList<Midroll> list = null;

            // advertBlock stays -1 when every advert from the current index on is released, and
            // then the switch adds nothing.
            if (advertBlock == MIDROLL_BLOCK) {
                list = getMidrollBlockForAdvertIndex(it);
            }

            switch (advertBlock) {
                case PREROLL_BLOCK:
                    for (int i = 0; i < mAdverts.size(); i++) {

                        Advert advert = mAdverts.get(i);
                        if (advert.mBlock == PREROLL_BLOCK) {

                            vec.add(new Object[] {
                                    i, advert
                            });
                        }

                    }
                    break;
                case MIDROLL_BLOCK:
                    if (list == null)
                        break;

                    for (Midroll mi : list) {

                        vec.add(new Object[] {
                                mi.advertIndex, mAdverts.get(mi.advertIndex)
                        });
                    }

                    break;
                case POSTROLL_BLOCK:
                    for (int i = 0; i < mAdverts.size(); i++) {

                        Advert advert = mAdverts.get(i);
                        if (advert.mBlock == POSTROLL_BLOCK) {

                            vec.add(new Object[] {
                                    i, advert
                            });
                        }

                    }
                    break;
                default:
                    break;
            }

        }
        return vec;
    }

    /**
     * Walks from index 0 only while adverts are prerolls, so prerolls must lead the list. [pre
     * released, pre open, mid] gives true, while [mid, pre] gives false because the walk stops at
     * the first non-preroll.
     */
    private boolean isPrerollToPlay() {

        if (mAdverts != null) {
            for (int i = 0; i < mAdverts.size(); i++) {

                if (mAdverts.get(i).mBlock != PREROLL_BLOCK)
                    break;

                if (mAdvertPlayersList.get(i) != null
                        && !mAdvertPlayersList.get(i).released) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Runs on the dispatcher thread after onTick sends MIDROLL_MESSAGE. For VOD it saves the
     * position and releases the main player; for live it only detaches the surface. The holder is
     * cleared before the type changes, while getPlayerManager still returns the main player. After
     * the type changes, getPlayerManager returns the advert player at mCurrentAdvertIndex.
     */
    private void onTimeForMidroll() {

        if (getCurrentMaterialType() == VOD_PLAYBACK) {
            storePositionForVod(getPlayerManager().getCurrentPosition());
            getPlayerManager().releaseCurrentPlayer();
        }

        getPlayerManager().setHolder(null);
        setCurrentMaterialType(MIDROLL_PLAYBACK);

        initNextAdvertPlayer(false);
        PlayerInterfaceController.getInstance().prepareSurface();
    }

    /**
     * Clears all advert state so that the next setAdvertsList rebuilds the players and midroll
     * groups, which it does only when mAdvertPlayersList is empty. nextMediaItem is cleared even
     * when nothing was started.
     */
    public void playNextMediaIfPossible() {

        if (nextMediaItem != null) {

            mCurrentAdvertIndex = 0;
            if (mAdvertPlayersList != null) {
                mAdvertPlayersList.clear();
            }

            if (mAdverts != null) {
                mAdverts.clear();
            }

            if (mMidrollPositions != null) {
                mMidrollPositions.clear();
            }

            if (mMidrollBlocks != null) {
                mMidrollBlocks.clear();
            }

            PlayerInterfaceController.getInstance().start(nextMediaItem);
        }

        nextMediaItem = null;
    }

    /**
     * Looks only at the group that contains mCurrentAdvertIndex, so it returns false while the
     * current index is still a preroll. It is true once any unreleased member's offset is at or
     * below the progress in seconds. For example, with a group at offset 300 and progress at
     * 300500 ms, 300 >= 300 gives true and that group's position is marked seen.
     */
    private boolean isTimeForMidroll() {

        if (mMidrollBlocks != null) {
            ArrayList<Midroll> mi = getMidrollBlockForAdvertIndex(mCurrentAdvertIndex);
            if (mi != null) {

                for (Midroll mi2 : mi) {

                    if (mAdvertPlayersList.get(mi2.advertIndex).released)
                        continue;

                    if (getVodProgressSeconds() >= mi2.position.index) {

                        int idx = mMidrollBlocks.indexOf(mi);
                        if (getMidrollPositions().size() > idx)
                            getMidrollPositions().get(idx).seen = true;

                        return true;

                    }
                }

            }
        }

        return false;
    }

    /**
     * Linear search that returns the first group containing the advert index, or null.
     * mMidrollBlocks must be non-null here; calculateMidrollPositions creates it.
     */
    private ArrayList<Midroll> getMidrollBlockForAdvertIndex(int advertIndex) {

        for (ArrayList<Midroll> mi : mMidrollBlocks) {

            for (Midroll mi2 : mi) {

                if (mi2.advertIndex == advertIndex) {

                    return mi;
                }
            }
        }

        return null;
    }

    /**
     * Returns false while any member of the finished advert's group is unreleased. Otherwise it
     * marks that group's position seen and returns true only if the next group is not already due.
     * For example, with groups at 60 and 120 and the main video resumed at 150 s, finishing the
     * first group leaves the second one due, so the result is false and the adverts continue.
     */
    private boolean isMidrollBlockSeen(int advertIndex) {

        ArrayList<Midroll> mi = getMidrollBlockForAdvertIndex(advertIndex);
        if (mi != null) {

            for (Midroll mi2 : mi) {

                if (!mAdvertPlayersList.get(mi2.advertIndex).released)
                    return false;
            }

        }

        // The non-short-circuit & evaluates both null checks, which has no side effects here.
        if ((mMidrollBlocks != null) & (mi != null)) {

            int idx = mMidrollBlocks.indexOf(mi);
            if (getMidrollPositions().size() > idx)
                getMidrollPositions().get(mMidrollBlocks.indexOf(mi)).seen = true;
        }

        return !isTimeForMidroll();
    }

    /**
     * Groups consecutive midroll adverts that share a computed offset. It appends a
     * MidrollPosition for each new offset and creates an advert player for every advert. Percent
     * offsets become mOffset * duration / 100. For example, with duration 1800 and adverts [mid
     * 50%, mid 50%, mid 600], the first two form group [0,1] at 900 with a 50% position. The third
     * starts group [2] at 600 with 600 * 100 / 1800 = 33%. Groups keep advert order and are not
     * sorted by offset.
     */
    private void calculateMidrollPositions(int duration) {

        mMidrollBlocks = new ArrayList<ArrayList<Midroll>>();
        ArrayList<Midroll> midroll = new ArrayList<Midroll>();
        int offset = -1;
        if (mAdverts != null) {

            for (int i = 0; i < mAdverts.size(); i++) {

                Advert advert = mAdverts.get(i);

                if (advert.mBlock == MIDROLL_BLOCK) {

                    boolean isPercentage = advert.mOffsetInPercentages;
                    int advertOffset = advert.mOffset;
                    if (isPercentage)
                        advertOffset = advertOffset * duration / 100;

                    // a new offset starts a new midroll block
                    if (advertOffset != offset) {

                        if (isPercentage) {
                            offset = advert.mOffset * duration / 100;
                            addMidrollPosition(new MidrollPosition(offset, advert.mOffset));
                        } else {
                            offset = advert.mOffset;
                            addMidrollPosition(new MidrollPosition(offset, duration > 0 ? offset * 100
                                    / duration : 0));
                        }

                        if (midroll.size() > 0) {
                            mMidrollBlocks.add(midroll);
                        }

                        midroll = new ArrayList<Midroll>();
                    }

                    // With a duration of 0, no Midroll entries are added, so groups stay empty
                    // while positions are still appended; the trimming loop below then removes
                    // those extra positions.
                    if (duration > 0) {
                        midroll.add(new Midroll(i, offset, offset * 100 / duration));
                    }
                }
                // Keeps the released state of an advert that already has an entry by putting in a
                // new wrapper that is already marked released, so seen adverts are not played
                // again.
                if (mAdvertPlayersList.containsKey(i)
                        && mAdvertPlayersList.get(i).released) {
                    AdvertPlayer advertPlayer = new AdvertPlayer(new PlayerManager(
                            PlayerInterfaceController.getInstance()));
                    advertPlayer.released = true;
                    mAdvertPlayersList.put(i, advertPlayer);
                } else
                    addAdvertPlayer(i, new PlayerManager(PlayerInterfaceController.getInstance()));
            }
        }

        if (midroll.size() > 0) {
            mMidrollBlocks.add(midroll);
        }

        // Removes positions from the end until there is one per group. Extra positions come from
        // empty groups or from earlier calls, because mMidrollPositions is appended to and not
        // reset here.
        if (mMidrollBlocks.size() < mMidrollPositions.size()) {

            while (mMidrollBlocks.size() != mMidrollPositions.size()) {

                if (mMidrollPositions != null) {
                    mMidrollPositions.remove(mMidrollPositions.size() - 1);
                }
            }
        }

        // Drops any pending tick; onPlaybackStart starts a new chain.
        if (messageDispatcher != null) {
            messageDispatcher.removeMessages(TICK_MESSAGE);
        }
    }

    /**
     * Runs on the dispatcher thread. When a midroll is due it sends MIDROLL_MESSAGE and does not
     * schedule another tick, so ticking stops until onPlaybackStart sends TICK_MESSAGE for main
     * content again. Otherwise it reports the timer and queues the next tick.
     */
    private void onTick() {

        if ((getCurrentMaterialType() == VOD_PLAYBACK || getCurrentMaterialType() == LIVE_PLAYBACK) && !getPlayerManager().isPaused() && !getPlayerManager().isErrorState() ) {
            mPlayingTime++;
        }

        if (mOverlayManager == null) {
            // Created on the first tick, so closeOverlay and overlayClicked need at least one tick
            // to have run.
            mOverlayManager = new OverlayManager();
        }

        if (getCurrentMaterialType() == VOD_PLAYBACK && getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE) {
            getPlayerManager().setBufferedPosition();
        }

        if (mOverlayAdverts != null && !mOverlayAdverts.isEmpty()) {
            // The overlay manager decides whether to show or hide from the playing time in
            // seconds, and only a change of state sends a message.
            OverlayActionState overlayAction = mOverlayManager.manageOverlaysOnPlayerTime(mOverlayAdverts, getPlayingTime());
            if (overlayAction != OverlayActionState.NOTHING) {
                if(overlayAction == OverlayActionState.SHOW) {
                    Message msg = new Message();
                    msg.what = SHOW_OVERLAY_MESSAGE;
                    msg.arg1 = mOverlayManager.getCurrentOverlayNumber();
                    messageDispatcher.sendMessage(msg);
                } else if (overlayAction == OverlayActionState.HIDE) {
                    messageDispatcher.sendEmptyMessage(HIDE_OVERLAY_MESSAGE);
                }
            }
        }

        if (isTimeForMidroll()) {
            calculateAdvertTimeForMidrolls();
            messageDispatcher.sendEmptyMessage(MIDROLL_MESSAGE);

            // Saves the main position so that getVodProgressSeconds and onPlaybackStart still have
            // progress while the advert player is current.
            if (getCurrentMaterialType() == VOD_PLAYBACK || getCurrentMaterialType() == LIVE_PLAYBACK) {
                if(getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE)
                mPlayerLastPosition = getProgress();
            }
        } else {

            if (!getPlayerManager().isPaused() && !getPlayerManager().isErrorState()) {

                ReportsManager.getInstance().timer(Player.getInstance().getContext(), getPlaybackItem(), getPlayingTime(), getCurrentPosition());
            }

            // Removing first keeps a single tick chain even when several ticks were queued.
            messageDispatcher.removeMessages(TICK_MESSAGE);
            messageDispatcher.sendEmptyMessageDelayed(TICK_MESSAGE, TICK_DELAY);
        }
    }

    /**
     * Adds up the durations of every unreleased midroll advert, across all groups, whose offset
     * has been passed. For example, with group 60 (15 s and 20 s) and group 120 (30 s) at progress
     * 130 s and nothing released, the total is 65. The size check uses the map's size as the
     * bound, because calculateMidrollPositions fills keys 0 to n-1.
     */
    private void calculateAdvertTimeForMidrolls() {

        mAdvertTimeLeft = 0;

        if (mMidrollBlocks != null) {

            for (ArrayList<Midroll> blocks : mMidrollBlocks) {

                for (Midroll midroll : blocks) {

                    if (mAdvertPlayersList.size() > midroll.advertIndex) {

                        if (!mAdvertPlayersList.get(midroll.advertIndex).released
                                && getVodProgressSeconds() >= midroll.position.index) {

                            if (mAdverts.size() > midroll.advertIndex)
                                mAdvertTimeLeft += mAdverts.get(midroll.advertIndex).mDuration;
                        }
                    }
                }

            }
        }
    }

    /**
     * Maps each group index to its advert count. The inner loop overwrites the value with j+1,
     * ending at the group size, and an empty group gets no entry.
     */
    private HashMap<Integer, Integer> calculateAdvertsInMidRolls() {
        HashMap<Integer, Integer> advertsInMidrolls = new HashMap<Integer, Integer>();
        if (mMidrollBlocks != null) {
            for (int i=0; i < mMidrollBlocks.size(); i++) {
                List<Midroll> midrollList = mMidrollBlocks.get(i);
                for (int j=0; j < midrollList.size(); j++) {
                    advertsInMidrolls.put(i, j+1);
                }
            }
        }

        return advertsInMidrolls;
    }

    /**
     * Each element must hold an Advert at [1]. For a preroll block from
     * getFirstNotSeenAdvertBlock, the sum includes prerolls that are already released.
     */
    public void setAdvertTime(Vector<Object[]> adverts) {

        mAdvertTimeLeft = 0;
        for (int i = 0; i < adverts.size(); i++) {
            Advert advert = (Advert) adverts.get(i)[1];
            mAdvertTimeLeft += advert.mDuration;
        }
    }

    /**
     * Wraps an advert's player. released becomes true when switchToNextAdvertPlayer moves past the
     * advert, and close sets manager to null.
     */
    public class AdvertPlayer {
        public PlayerManager manager;
        public boolean released;

        public AdvertPlayer(PlayerManager manager) {

            this.manager = manager;
        }
    }

    public void fullscreenSurfaceCreated(boolean isSet) {
        mFullscreenSet = isSet;
    }

    public void miniscreenSurfaceCreated(boolean isSet) {
        mMiniscreenSet = isSet;
    }

    /**
     * Passes the surface event to the main player and to every advert player, not only the current
     * one.
     */
    public void surfaceCreated(boolean isMiniPlayer) {
        if (mMainPlayer != null) {
            mMainPlayer.surfaceCreated(isMiniPlayer);
        }
        if (mAdvertPlayersList != null) {
            for (AdvertPlayer value : mAdvertPlayersList.values()) {
                if (value != null && value.manager != null) {
                    value.manager.surfaceCreated(isMiniPlayer);
                }
            }
        }
    }

    /**
     * Resolves every advert of the first unseen block at once. Each redirect initialises the
     * player whose index came back as param and advances the cursor by one. Errors are only
     * reported, and nothing moves on to the next advert.
     */
    @Deprecated
    public void initAdvertPlayers() {

        Vector<Object[]> adverts = getFirstNotSeenAdvertBlock();

        setAdvertTime(adverts);

        for (int i = 0; i < adverts.size(); i++) {
            Integer playerIndex = (Integer) adverts.get(i)[0];
            Advert advert = (Advert) adverts.get(i)[1];

            PlayerInterfaceController.getInstance().resolveStream(
            advert.mSources.firstElement().mUrl, 1,
                    playerIndex, new StreamResolver.StreamResolverInterface() {

                        @Override
                        public void onRedirectReady(String url, Integer param) {
                            PlayerManager advPlayer = getAdvertPlayer(param);
                            advPlayer.init(mPlayerActivity, Uri.parse(url));
                            advertCursor++;
                        }

                        @Override
                        public void onStreamReady(Object obj, String url) {
                        }

                        @Override
                        public void onError() {
                            ReportsManager.getInstance().errorAdvert(getPlaybackItem(), getPlayingTime(), getCurrentPosition());
                        }
                    });

        }

    }

    /**
     * Unless force is set, it resolves only when the cursor is at most one ahead of the current
     * index, so at most one advert is prepared in advance. With current 2 and cursor 3 the
     * difference is 1 and advert 3 is resolved; with cursor 4 nothing happens. The stream index
     * passed as param is the advert index.
     */
    public void initNextAdvertPlayer(boolean force) {

        boolean cond = force || advertCursor - mCurrentAdvertIndex <= 1;
        if (cond) {

            if (mAdverts != null && advertCursor < mAdverts.size()) {

                PlayerInterfaceController.getInstance().showMessageBuffering();

                try {
                        PlayerInterfaceController
                                .getInstance()
                                .resolveStream(
                                        mAdverts.get(advertCursor).mSources.firstElement().mUrl,
                                        1, advertCursor,
                                        new StreamResolver.StreamResolverInterface() {

                                            @Override
                                            public void onRedirectReady(String url, Integer param) {
                                                try {
                                                    // Counting down releases whoever waits on the latch.
                                                    // Setting it to null afterwards means a later
                                                    // redirect does not count it down again.
                                                    if (PlayerInterfaceController.getInstance().mUrlReadyLatch != null) {
                                                        PlayerInterfaceController.getInstance().mUrlReadyLatch.countDown();
                                                        PlayerInterfaceController.getInstance().mUrlReadyLatch = null;
                                                    }

                                                    PlayerManager advPlayer = getAdvertPlayer(param);

                                                    // There is no entry for this index, for instance
                                                    // after close cleared the list, so it returns
                                                    // without moving the cursor.
                                                    if (advPlayer == null)
                                                        return;

                                                    advPlayer.init(mPlayerActivity, Uri.parse(url));
                                                    // Setting the cursor from param, rather than
                                                    // incrementing it, ties it to the advert just
                                                    // resolved.
                                                    advertCursor = param + 1;
                                                } catch(Exception e) {
                                                    Utils.logToCrashlytics("Advert onRedirectReady finalUrl = " + url, e);
                                                    advertCursor++;
                                                    ReportsManager.getInstance().errorAdvert(getPlaybackItem(), getPlayingTime(), getCurrentPosition());
                                                    // Skipped while the main content plays, because
                                                    // onPlaybackCompleted would then close or restart
                                                    // the main stream.
                                                    if (!isPlayingFinalVod()) {
                                                        PlaybackController.this.onPlaybackCompleted();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onStreamReady(Object obj, String url) {

                                            }

                                            @Override
                                            public void onError() {
                                                PlaybackController.this.onStreamResolveError();

                                            }
                                        });
                }
                catch (Exception e) {

                    // Failures thrown before resolution, such as an advert with no sources making
                    // firstElement throw, go down the same skip path as asynchronous errors.
                    Utils.logToCrashlytics("AdvertError-size" + mAdverts.size(), e);
                    onStreamResolveError();

                }
            }
        }
    }

    /**
     * Without an activity or a final URL it only resets the player type. A later initMainPlayer
     * call, or setFinalUrl with the player active, starts playback.
     */
    public void initMainPlayer() {

        mMainPlayer.setCurrentPlayer(NONE_PLAYBACK);
        if (mPlayerActivity != null && mFinalUrl != null)
            mMainPlayer.init(mPlayerActivity, Uri.parse(mFinalUrl));

    }

    public void initPlayer() {
        initPlayer(mPlayerActivity, irdetoFrame);
    }


    public void initPlayer(Activity context, FrameLayout frameForIrdeto) {
        initPlayer(context, frameForIrdeto, false);
    }

    /**
     * Plays prerolls first if any remain. Otherwise it picks LIVE or VOD from the media's cpid,
     * applies the current quality, and starts the main player. Without a playback item it only
     * stores the activity and frame.
     */
    public void initPlayer(Activity context, FrameLayout frameForIrdeto, boolean isMiniPlayer) {

        mPlayerActivity = context;
        irdetoFrame = frameForIrdeto;
        isChangingQuality = false;
        mIsMiniPlayer = isMiniPlayer;

        if (isPrerollToPlay()) {

            setCurrentMaterialType(PlaybackController.PREROLL_PLAYBACK);
            setAdvertTime(getFirstNotSeenAdvertBlock());
            initNextAdvertPlayer(false);
        }
        else {

            if (getPlaybackItem() != null && getPlaybackItem().mediaItem != null) {

                if (getPlaybackItem().mediaItem.cpid == MediaDef.CPID_LIVE) {
                    setCurrentMaterialType(PlaybackController.LIVE_PLAYBACK);
                }
                else {
                    setCurrentMaterialType(VOD_PLAYBACK);
                }

                mMainPlayer.setMedia(getPlaybackItem(), PlayerInterfaceController.getInstance().getQuality());

                // Blocks the calling thread for at most 4 seconds and continues even if the latch
                // has not reached zero; an interruption is only printed.
                if(PlayerInterfaceController.getInstance().mPlayerSwitchCountDownLatch != null){
                    try {
                        PlayerInterfaceController.getInstance().mPlayerSwitchCountDownLatch.await(4, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                initMainPlayer();

            }
        }
    }

    /**
     * Releases every player and clears all advert and midroll data. mMainPlayer keeps its object
     * after releaseResources, while the quality-change player is dropped. Exceptions while
     * releasing advert players are ignored, so the rest of the reset still runs.
     */
    public void close() {
        mMainPlayer.setPlayerAlreadyStarted(false);
        AdvertHitManager.getInstance().stop();
        if (mAdverts != null) {
            mAdverts.clear();
        }
        try {

            if (mAdvertPlayersList != null) {
                for (AdvertPlayer value : mAdvertPlayersList.values()) {

                    value.manager.releaseResources();
                    value.manager = null;
                }
                mAdvertPlayersList.clear();
            }
        } catch (Exception e) {
        }

        if (mMidrollBlocks != null) {
            mMidrollBlocks.clear();
        }

        if (mMidrollPositions != null) {
            mMidrollPositions.clear();
        }

        mCurrentAdvertIndex = 0;

        if (mMainPlayer != null) {
            mMainPlayer.releaseResources();
        }
        if (mNewQualityPlayer != null) {
            mNewQualityPlayer.releaseResources();
            mNewQualityPlayer = null;
        }
    }

    /**
     * Ends the tick chain and resets overlay timing; messageDispatcher must already be set.
     */
    public void dispose() {
        messageDispatcher.removeMessages(TICK_MESSAGE);
        if (mOverlayManager != null) {
            mOverlayManager.resetManager();
        }
    }

    public boolean isFullscreenSet() {
        return mFullscreenSet;
    }

    public boolean isMiniscreenSet() {
        return mMiniscreenSet;
    }


    /**
     * Counts all prerolls whether they have been seen or not. setAdvertsList reports this count
     * only when getNotSeenPreRollCount is positive.
     */
    public int getPreRollCount() {

        int adverts = 0;
        if (mAdverts != null) {
            for (Advert advert : mAdverts) {
                if (advert.mBlock == PREROLL_BLOCK) {
                    ++adverts;
                }
            }
        }

        return adverts;
    }

    public int getNotSeenPreRollCount() {
        int adverts = 0;

        if (mAdverts != null) {
            for (int i = 0; i < mAdverts.size(); i++) {
                if (mAdverts.get(i).mBlock == PREROLL_BLOCK) {
                    if (mAdvertPlayersList != null && mAdvertPlayersList.get(i) != null && !mAdvertPlayersList.get(i).released)
                        adverts++;
                }
            }
        }

        return adverts;
    }



    public int getAdvertTime() {
        return mAdvertTimeLeft;
    }

    /**
     * True for any of the three advert material types, whether or not a player exists yet.
     */
    public boolean isAdvert() {
        return mCurrentMaterialType == PREROLL_PLAYBACK || mCurrentMaterialType == MIDROLL_PLAYBACK || mCurrentMaterialType == POSTROLL_PLAYBACK;
    }

    /**
     * Detaches the current surface, marks the current advert released, subtracts its duration and
     * moves the index forward. Only then does it release the previous advert's player. When the
     * index is already past the list, nothing changes. Errors from that release, including a
     * missing player, are ignored.
     */
    private void switchToNextAdvertPlayer() {

        if (getPlayerManager() != null) {
            getPlayerManager().setHolder(null);
        }
        if (mAdvertPlayersList != null && mAdvertPlayersList.values().size() > mCurrentAdvertIndex && mAdverts.size() > mCurrentAdvertIndex
                && mAdvertPlayersList.get(mCurrentAdvertIndex) != null) {

            mAdvertPlayersList.get(mCurrentAdvertIndex).released = true;
            mAdvertTimeLeft -= mAdverts.get(mCurrentAdvertIndex).mDuration;

            ++mCurrentAdvertIndex;

            try {

                getAdvertPlayer(mCurrentAdvertIndex - 1).releaseCurrentPlayer();

            } catch (Exception e) {
            }

        }

    }

    /**
     * Rewinds the cursor to the current advert so that resolution starts again from there. It also
     * saves the VOD position before detaching. Because && short-circuits, finishChangeQuality runs
     * here only when releaseCurrentPlayer returned false. The type is reset only if that call also
     * swapped nothing in.
     */
    public void changeQuality() {

        isChangingQuality = true;
        advertCursor = mCurrentAdvertIndex;
        if (getCurrentMaterialType() == VOD_PLAYBACK && getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE) {
            storePositionForVod(getPlayerManager().getCurrentPosition());
        }

        getPlayerManager().setHolder(null);

        if (!mMainPlayer.releaseCurrentPlayer() && !getInstance().finishChangeQuality()) {
            mMainPlayer.setCurrentPlayer(NONE_PLAYBACK);
        }

    }

    /**
     * Returns true only when a prepared player replaced the main one. With Irdeto DRM no new
     * player is built here, so the result depends on one prepared earlier.
     */
    public boolean finishChangeQuality() {

        if (isChangingQuality) {
            isChangingQuality = false;

            if (!PlayerUtils.isDRMIrdeto(mPlaybackItem, PlayerInterfaceController.getInstance().getQuality())) {
                prepareNewQualityPlayer(mFinalUrl);
            }
        }

        if (mNewQualityPlayer != null) {

            // The old main player quits before the new one takes its place and the surface is
            // prepared again.
            mMainPlayer.quit();

            mMainPlayer = null;
            mMainPlayer = mNewQualityPlayer;

            PlayerInterfaceController.getInstance().prepareSurface();
            mNewQualityPlayer = null;

            return true;
        }
        return false;
    }

    /**
     * Builds and initialises a second player on the new URL for VOD or live. Live also gets the
     * same error and timestamp listeners that the constructor gives the main player. For advert
     * types it does nothing.
     */
    private void prepareNewQualityPlayer(final String url) {

        if (getCurrentMaterialType() == VOD_PLAYBACK) {

            mNewQualityPlayer = new PlayerManager(PlayerInterfaceController.getInstance());
            mNewQualityPlayer.setMedia(getPlaybackItem(), PlayerInterfaceController.getInstance().getQuality());
            mNewQualityPlayer.surfaceCreated(true);
            mNewQualityPlayer.init(mPlayerActivity, Uri.parse(url));

        } else if (getCurrentMaterialType() == LIVE_PLAYBACK) {

            mNewQualityPlayer = new PlayerManager(PlayerInterfaceController.getInstance());
            mNewQualityPlayer.setMedia(getPlaybackItem(), PlayerInterfaceController.getInstance().getQuality());
            mNewQualityPlayer.surfaceCreated(true);
            mNewQualityPlayer.init(mPlayerActivity, Uri.parse(url));
            mNewQualityPlayer.setOnHLSProxyErrorListener(PlayerInterfaceController.getInstance().getHlsOnProxyErrorListener());
            mNewQualityPlayer.setOnTimestampSetListener(PlayerInterfaceController.getInstance().getOnTimestampSetListener());
        }

    }

    /**
     * Outside VOD and LIVE it returns the advert player at mCurrentAdvertIndex. It falls back to
     * the main player when that entry or its manager is missing, such as after the last advert or
     * in NONE.
     */
    public PlayerManager getPlayerManager() {

        if (getCurrentMaterialType() == PlaybackController.VOD_PLAYBACK)
            return mMainPlayer;
        if (getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
            return mMainPlayer;
        }
        PlayerManager advertPlayer = getAdvertPlayer(mCurrentAdvertIndex);
        if (advertPlayer != null)
            return getAdvertPlayer(mCurrentAdvertIndex);

        return mMainPlayer;
    }

    /**
     * Returns -1 when no player type is active, instead of asking the player.
     */
    public int getCurrentPosition() {
        if (getPlayerManager() != null) {
            if(getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE) {
                return getPlayerManager().getCurrentPosition();
            } else {
                return -1;
            }
        }

        return -1;
    }

    /**
     * Converts half-second ticks to whole seconds; for example, 7 ticks give 3.
     */
    public int getPlayingTime() {
        return mPlayingTime / 2;
    }

    public boolean isPlayingFinalVod() {
        return getCurrentMaterialType() == VOD_PLAYBACK || getCurrentMaterialType() == LIVE_PLAYBACK;
    }

    /**
     * Reports the end, then acts by material type. A preroll advances and either starts the main
     * content or resolves the next preroll. VOD may queue autoplay successors, then releases and
     * closes. Live restarts the same media. A midroll either resumes the main content or continues
     * the block.
     */
    public void onPlaybackCompleted() {

        ReportsManager.getInstance().onPlaybackCompleted(Player.getInstance().getContext(), getCurrentMaterialType(), getPlaybackItem(), getPlayingTime(), getCurrentPosition());

        switch (getCurrentMaterialType()) {

            case PREROLL_PLAYBACK:

                switchToNextAdvertPlayer();
                if (!isPrerollToPlay()) {
                    if (getPlaybackItem().mediaItem.cpid == MediaDef.CPID_LIVE) {
                        setCurrentMaterialType(LIVE_PLAYBACK);
                    } else {
                        setCurrentMaterialType(VOD_PLAYBACK);
                    }
                    mMainPlayer.setMedia(getPlaybackItem(), PlayerInterfaceController.getInstance().getQuality());
                    initMainPlayer();

                }

                if (isPrerollToPlay()) {
                    initNextAdvertPlayer(false);
                }

                PlayerInterfaceController.getInstance().prepareSurface();
                break;
            case POSTROLL_PLAYBACK:
                break;
            case VOD_PLAYBACK:
                // When the queue already has a next item, only the autoplay audience event is
                // sent; otherwise successors are queued if autoplay is enabled.
                if (PlayerInterfaceController.getInstance().getPlayerQueueManager() != null && PlayerInterfaceController.getInstance().getPlayerQueueManager().isNext()) {
                    ReportsManager.getInstance().audienceAutoPlay();
                } else {
                    if (PlayerInterfaceController.getInstance().getPrePlayController().getPlaybackItem().playbackQueue != null
                            && PlayerInterfaceController.getInstance().getPrePlayController().getPlaybackItem().playbackQueue.successors != null
                            && PlayerInterfaceController.getInstance().getPrePlayController().getPlaybackItem().playbackQueue.successors.size() > 0) {
                        if (Utility.isAutoPlay(mPlayerActivity)) {

                            PlayerInterfaceController.getInstance().getPlayerQueueManager().addSuccessors(PlayerInterfaceController.getInstance().getPrePlayController().getPlaybackItem().playbackQueue.successors);
                            if(PlayerInterfaceController.getInstance().getPlayerQueueManager() != null && PlayerInterfaceController.getInstance().getPlayerQueueManager().isNext()) {
                                ReportsManager.getInstance().audienceAutoPlay();
                            }

                        }
                    }
                }
                if(mMainPlayer != null) {
                    mMainPlayer.releaseCurrentPlayer();
                }
                PlayerInterfaceController.getInstance().close();
                break;
            case LIVE_PLAYBACK:
                if(mMainPlayer != null) {
                    mMainPlayer.releaseCurrentPlayer();
                }
                // The same live media is started again only when the current media is a String.
                if (PlayerInterfaceController.getInstance().getCurrentMedia() instanceof String) {
                    PlayerInterfaceController.getInstance().start((String)PlayerInterfaceController.getInstance().getCurrentMedia(), PlayerInterfaceController.getInstance().mreadylistener);
                }
                break;
            case MIDROLL_PLAYBACK:

                switchToNextAdvertPlayer();
                // Checks the group of the advert that just finished, since
                // switchToNextAdvertPlayer has already advanced the index.
                if (isMidrollBlockSeen(mCurrentAdvertIndex - 1)) {

                    if (getPlaybackItem().mediaItem.cpid == MediaDef.CPID_LIVE) {
                        setCurrentMaterialType(LIVE_PLAYBACK);
                    } else {
                        setCurrentMaterialType(VOD_PLAYBACK);
                    }
                    // After the type change, getPlayerManager returns the main player, which is
                    // initialised again on the stored final URL.
                    getPlayerManager().init(mPlayerActivity, Uri.parse(mFinalUrl));
                } else {
                    initNextAdvertPlayer(false);
                }

                PlayerInterfaceController.getInstance().prepareSurface();
                break;

        }
    }

    public void onPause() {
        AdvertHitManager.getInstance().stop();
        if (getCurrentMaterialType() == VOD_PLAYBACK) {
            storePositionForVod(getPlayerManager().getCurrentPosition());
        }
    }

    public void onPlayerReleased() {
        if (messageDispatcher != null) {
            messageDispatcher.removeMessages(TICK_MESSAGE);
        }
    }

    public void storePositionForVod() {
        if (getCurrentMaterialType() == PlaybackController.VOD_PLAYBACK) {
            storePositionForVod(getPlayerManager().getCurrentPosition());
        }
    }

    /**
     * A position of 0 leaves the stored value untouched, while the -1 that stop passes is stored
     * as it is. apply writes asynchronously and commit synchronously; commit is used below API 9,
     * where apply is unavailable.
     */
    public void storePositionForVod(int position) {

        if (position == 0)
            return;

        SharedPreferences.Editor editor = Player.getInstance().getContext()
                .getSharedPreferences(PLAYBACK_SETTINGS, Context.MODE_PRIVATE).edit();
        editor.putString(RESUME_POSITION, getPostionDataToStore(position));

        if (Build.VERSION.SDK_INT >= 9)
            editor.apply();
        else
            editor.commit();

    }


    /**
     * Uses mediaItem.id, the same value getContinuePositionForVod compares against mediaId.id.
     */
    private String getPostionDataToStore(int position) {

        return mPlaybackItem.mediaItem.id + ";" + position;
    }

    public int getContinuePositionForVod() {
        MediaId mediaId = mPlaybackItem.mediaItem.mediaId;

        return getContinuePositionForVod(mediaId);
    }

    /**
     * Returns the stored position only for the same media id; otherwise it returns 0. For example,
     * "abc;125000" with id "abc" gives 125000, while any other id gives 0.
     */
    public int getContinuePositionForVod(MediaId mediaId) {

        SharedPreferences mPrefs = Player.getInstance().getContext()
                .getSharedPreferences(PLAYBACK_SETTINGS, Context.MODE_PRIVATE);
        String result = mPrefs.getString(RESUME_POSITION, null);

        if (result == null)
            return 0;

        String[] tab = result.split(";");
        if (tab.length == 0) {
            return 0;
        }
        if (tab[0].equals(mediaId.id)) {

            return Integer.parseInt(tab[1]);
        }

        return 0;
    }

    private int getProgress() {

        return getPlayerManager().getCurrentPosition();
    }

    /**
     * The timeshift position is saved only while timeshifting is enabled, and pending ticks are
     * dropped after the release.
     */
    public void stopLive() {
        if (getPlayerManager().isTimeShiftingEnabled()) {
            PlayerInterfaceController.getInstance().saveTimeshiftingPositionInSharedPreferences();
        }
        getPlayerManager().releaseCurrentPlayer();

        if (messageDispatcher != null) {
            messageDispatcher.removeMessages(TICK_MESSAGE);
        }
    }

    /**
     * Reports are sent before resetPlayingTime so that they see the real playing time. The quit
     * report is sent only for main content. Dropping the pending midroll message keeps an advert
     * block from starting after the stop, and close then releases everything.
     */
    public void stop() {
        if (getPlayerManager() != null && getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE
                && getCurrentMaterialType() == PlaybackController.VOD_PLAYBACK) {
            storePositionForVod(getPlayerManager().getCurrentPosition());
        } else if (getCurrentMaterialType() == PlaybackController.VOD_PLAYBACK) {
            storePositionForVod(-1);
        }

        if (mPlaybackController.isPlayingFinalVod()) {
            ReportsManager.getInstance().onQuit(Player.getInstance().getContext(),
                    mPlaybackController.getPlaybackItem(), mPlaybackController.getPlayingTime());
        }
        ReportsManager.getInstance().closePlayer(Player.getInstance().getContext(), getPlaybackItem());
        ReportsManager.getInstance().clearSarg(Player.getInstance().getContext());
        ReportsManager.getInstance().playingStop(Player.getInstance().getContext(), getPlaybackItem());
        ReportsManager.getInstance().stop(getPlaybackItem(), getPlayingTime(), getCurrentPosition());
        resetPlayingTime();

        if (getPlayerManager() != null) {
            getPlayerManager().stop();
            getPlayerManager().releaseCurrentPlayer();
        }

        messageDispatcher.removeMessages(MIDROLL_MESSAGE);
        setCurrentMaterialType(NONE_PLAYBACK);

        close();
    }
    public void resetPlayingTime() {
        mPlayingTime = 0;
    }

    /**
     * Pushes quality, last position and the current advert into reporting. Advert types send start
     * and emitted hits. Only VOD and live restart the tick chain, so playing time and midroll
     * checks pause while adverts play.
     */
    public void onPlaybackStart() {

        ReportsManager.getInstance().setQuality(getPlaybackItem(), PlayerInterfaceController.getInstance().getQuality());
        ReportsManager.getInstance().setLastPosition(getPlayerLastPosition());
        ReportsManager.getInstance().onPlaybackStart(Player.getInstance().getContext(), getCurrentMaterialType(), getPlaybackItem(), getPlayingTime(), getCurrentPosition());
        ReportsManager.getInstance().setCurrentAdvert(getCurrentAdvert());

        switch (getCurrentMaterialType()) {

            case PREROLL_PLAYBACK:
                AdvertHitManager.getInstance().onAdvertStart(getCurrentAdvert());
                adevertOnEmitted();
                break;
            case POSTROLL_PLAYBACK:
                AdvertHitManager.getInstance().onAdvertStart(getCurrentAdvert());
                adevertOnEmitted();
                break;
            case LIVE_PLAYBACK:
                break;
            case MIDROLL_PLAYBACK:
                AdvertHitManager.getInstance().onAdvertStart(getCurrentAdvert());
                adevertOnEmitted();
                break;
            case VOD_PLAYBACK:
                break;

        }



        if (getCurrentMaterialType() == VOD_PLAYBACK) {

            getPlayerManager().setHolder(mSurfaceHolder);
            messageDispatcher.sendEmptyMessage(TICK_MESSAGE);
        } else if (getCurrentMaterialType() == LIVE_PLAYBACK) {

            getPlayerManager().setHolder(mSurfaceHolder);
            messageDispatcher.sendEmptyMessage(TICK_MESSAGE);
        } else {

            getPlayerManager().setHolder(mSurfaceHolder);
        }
    }


    /**
     * Does nothing when the current index is past the advert list.
     */
    private void adevertOnEmitted() {

        if (getCurrentAdvert() == null) {
            return;
        }

        // the emitted hit is sent only once per advert
        if (!getCurrentAdvert().mOnEmmitedHitSend) {
            AdvertUtils.sendAdvertHit(getCurrentAdvert().mOnEmitted);
            getCurrentAdvert().mOnEmmitedHitSend = true;
        }
    }

    /**
     * Resetting the cursor makes advert resolution start from the first advert of the new item.
     */
    public void setMedia(PlaybackItem playbackItem) {
        mPlaybackItem = playbackItem;
        advertCursor = 0;
    }

    /**
     * If the current player was already created, handlePrepared(true) runs at once rather than
     * waiting for a later prepare.
     */
    public void setHolder(SurfaceHolder holder) {
        mSurfaceHolder = holder;

        if (getPlayerManager() != null && getPlayerManager().isPlayerCreated()) {
            getPlayerManager().handlePrepared(true);
        }
    }

    public void setCurrentMaterialType(int type) {
        mCurrentMaterialType = type;
    }

    public int getCurrentMaterialType() {
        return mCurrentMaterialType;
    }

    public PlaybackItem getPlaybackItem() {
        return mPlaybackItem;
    }

    public Object getCurrentPlayer() {
        if(getPlayerManager() != null) {
            return getPlayerManager().getAndroidPlayer().getPlayer();
        }
        return null;
    }

    /**
     * Reflects only the main player, so it does not report on an advert that is playing.
     */
    public boolean isPlaying() {
        if(mMainPlayer != null) {
            return mMainPlayer.isPlaying();
        }

        return false;
    }

    public boolean isTimeShift() {

        if (getPlayerManager() != null) {
            return getPlayerManager().isTimeShiftingEnabled();
        }
        return false;
    }

    /**
     * Narrows the seekable live length from the current player to an int.
     */
    public int getTimeshiftFullTime() {
        return (int) TimeShiftingUtils.getCurrenLiveSeekableLength(getPlayerManager());
    }

    public int getPlayerLastPosition() {
        return mPlayerLastPosition;
    }

    public boolean isPlayingMidroll() {
        return getCurrentMaterialType() == PlaybackController.MIDROLL_PLAYBACK;
    }

    public void onLiveSourceSwitchedToRTSP(int switchType) {
        ReportsManager.getInstance().hlsToRtsp(Player.getInstance().getContext(), getPlaybackItem(), switchType);
    }

    public boolean isOverlayClickable() {
        if (mOverlayManager != null)
            return mOverlayManager.isOverlayClickable();
        else
            return false;
    }

    public void closeOverlay() {
        mOverlayManager.closeOverlay(getPlayingTime());
    }

    public void overlayClicked() {
        mOverlayManager.onClicked();
    }

    public Advert getCurrentAdvert() {
        if (mAdverts != null && mCurrentAdvertIndex < mAdverts.size())
            return mAdverts.get(mCurrentAdvertIndex);

        return null;
    }

    /**
     * Builds the players and midroll groups only when no advert players exist yet, so repeated
     * calls keep the released flags. The duration comes from the playback item, which must be set
     * first. The preroll total is reported only while some prerolls are unseen; otherwise 0 is
     * reported.
     */
    public void setAdvertsList(Vector<Advert> adverts, Vector<Advert> overlays) {
        mAdverts = adverts;
        mOverlayAdverts = overlays;

        if (mAdvertPlayersList.size() == 0)  {

            PlaybackItem pi = this.getPlaybackItem();
            calculateMidrollPositions(pi.mediaItem.playback.duration);
        }

        HashMap<Integer, Integer> advertsInMidrolls = calculateAdvertsInMidRolls();

        ReportsManager.getInstance().setAdvertsInfo(adverts);

        if (getNotSeenPreRollCount() > 0) {
            ReportsManager.getInstance().setAdvertsInPreRoll(getPreRollCount());
        }
        else ReportsManager.getInstance().setAdvertsInPreRoll(0);

        ReportsManager.getInstance().setAdvertsInMidRolls(advertsInMidrolls);

    }

    /**
     * While something is already playing with an activity, a holder and an active player type, and
     * no player switch is in progress, a new URL triggers changeQuality. Otherwise the URL is only
     * stored for initMainPlayer.
     */
    public void setFinalUrl(String url, String position) {
        mFinalUrl = url;
        if (getCurrentMaterialType() != PlaybackController.NONE_PLAYBACK && mPlayerActivity != null && mSurfaceHolder != null && getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE && !isChangingPlayer) {
            changeQuality();
        }
    }

    public void setMiniActivityDestroyed(boolean miniActivityDestroyed) {
        mMiniActivityDestroyed = miniActivityDestroyed;
    }

    public void setNextMediaForAutoplay(PlaybackItem nextMedia) {
        nextMediaItem = nextMedia;
    }

    /**
     * index holds the offset, which is compared against progress in seconds. offset holds that
     * point as a percentage of the duration.
     */
    public class MidrollPosition {

        public int index;
        public boolean seen;
        public int offset;

        public MidrollPosition(int index, int offs) {

            this.index = index;
            this.offset = offs;
            this.seen = false;
        }
    }

    /**
     * Ties one advert index to its own copy of the group's position; isTimeForMidroll compares
     * position.index against progress.
     */
    public class Midroll {

        public MidrollPosition position;
        public int advertIndex;

        public Midroll(int advIndex, int index, int offs) {
            this.advertIndex = advIndex;
            position = new MidrollPosition(index, offs);
        }
    }

    public ArrayList<MidrollPosition> getMidrollPositions() {
        return mMidrollPositions;
    }

    public PlayerManager getNewQualityPlayer() {
        return mNewQualityPlayer;
    }

    public MediaSource getSrcForQuality(String quality) {
        return PlayerUtils.getSourceForQuality(mPlaybackItem, quality);
    }

    public ArrayList<String> getAvailableQualities() {

        return HLSProxy.QualityController.getInstance().getAvailableQualities(getPlaybackItem());
    }

    public ArrayList<String> getAvailableVoiceOvers() {
        return null;
    }

    public ArrayList<String> getAvailableSubtitles() {
        return null;
    }

    public ArrayList<String> getAvailableSubtitlesSizes() {
        return null;

    }

    /**
     * Converts milliseconds to whole seconds by integer division, so 125999 gives 125. While
     * adverts play, or when no player type is active, it uses the position saved when the midroll
     * became due.
     */
    private int getVodProgressSeconds() {

        int progress = -1;

        if (getCurrentMaterialType() == VOD_PLAYBACK || getCurrentMaterialType() == LIVE_PLAYBACK) {
            if (getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE)
                progress = getProgress();
            else
                progress = mPlayerLastPosition;
        } else {
            progress = mPlayerLastPosition;
        }

        progress /= 1000;
        return progress;
    }

}
