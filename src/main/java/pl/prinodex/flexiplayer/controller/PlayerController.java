/*
 * Wraps a PlayerManager, turning its state, event and error callbacks into GUI updates, custom
 * module notifications and statistics hits for a ReportSystemFacade before passing each one on to
 * any external listener. GUI actions return through mGuiEventListener and drive the manager. While
 * playback is started, a 500 ms timer refreshes positions, feeds the report facade and checks the
 * volume. Commands that need created players or a given state wait in mPendingCommands under
 * mMutex until the state listener or PLAYERS_CREATED runs them. Flags such as mBeginSent,
 * mLastHitSent and mBufferingStartSent carry state between events to gate and pair statistics
 * hits.
 */
package pl.prinodex.flexiplayer.controller;

import android.content.Context;
import android.os.Build;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pl.prinodex.commonutils.Log;
import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.events.AdData;
import pl.prinodex.flexidata.events.BeginDrmData;
import pl.prinodex.flexidata.events.ChangeQualityData;
import pl.prinodex.flexidata.events.QualityData;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexidata.sources.AdSource;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidata.sources.VideoAd;
import pl.prinodex.flexigui.FlexiGui;
import pl.prinodex.flexigui.FlexiGuiSurfaceListener;
import pl.prinodex.flexigui.FlexiGuiToPlayerEvents;
import pl.prinodex.flexigui.FlexiPlayerToGuiEvents;
import pl.prinodex.flexiplayer.ReportSystemFacade;
import pl.prinodex.flexiplayer.playback.listener.OnPlaybackPositionUpdatedListener;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.PlayerData;
import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.flexiplayercore.player.PlayerEvent;
import pl.prinodex.flexiplayercore.player.PlayerManager;
import pl.prinodex.flexiplayercore.player.PlayerManagerCommand;
import pl.prinodex.flexiplayercore.player.players.PlayerFactory;
import pl.prinodex.flexiplayercore.player.util.VolumeChecker;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.flexistats.dto.SOURCE;
import pl.prinodex.flexistats.errors.PlayerErrorInfo;
import pl.prinodex.flexistats.events.BeginDrmEvent;
import pl.prinodex.flexistats.events.BeginMidRollBlockEvent;
import pl.prinodex.flexistats.events.BeginMidRollEvent;
import pl.prinodex.flexistats.events.BeginPostRollBlockEvent;
import pl.prinodex.flexistats.events.BeginPostRollEvent;
import pl.prinodex.flexistats.events.BeginPreRollBlockEvent;
import pl.prinodex.flexistats.events.BeginPreRollEvent;
import pl.prinodex.flexistats.events.BufferEndEvent;
import pl.prinodex.flexistats.events.BufferStartEvent;
import pl.prinodex.flexistats.events.ChangeQualityEvent;
import pl.prinodex.flexistats.events.ChangeVolumeEvent;
import pl.prinodex.flexistats.events.CompleteEvent;
import pl.prinodex.flexistats.events.EndMidRollBlockEvent;
import pl.prinodex.flexistats.events.EndMidRollEvent;
import pl.prinodex.flexistats.events.EndPostRollBlockEvent;
import pl.prinodex.flexistats.events.EndPostRollEvent;
import pl.prinodex.flexistats.events.EndPreRollBlockEvent;
import pl.prinodex.flexistats.events.EndPreRollEvent;
import pl.prinodex.flexistats.events.FirstFramePlayedEvent;
import pl.prinodex.flexistats.events.FirstFrameProperMaterialPlayedEvent;
import pl.prinodex.flexistats.events.InitEvent;
import pl.prinodex.flexistats.events.InterruptedEvent;
import pl.prinodex.flexistats.events.NextMaterialUIActionEvent;
import pl.prinodex.flexistats.events.PauseActivityEvent;
import pl.prinodex.flexistats.events.PauseUIActionEvent;
import pl.prinodex.flexistats.events.PlayUIActionEvent;
import pl.prinodex.flexistats.events.SeekEndEvent;
import pl.prinodex.flexistats.events.SeekStartEvent;
import pl.prinodex.flexistats.events.SeekTimeOffsetEvent;
import pl.prinodex.flexistats.events.StopEvent;
import pl.prinodex.fmcmodule.FmcModuleManager;

/**
 * Class for managing the player.
 * <p/>
 * <p/>
 * The player is contained inside a {@link PlayerManager}, class which enables basic control over it.
 */
@SuppressWarnings("unused")
public class PlayerController {
    private static final String TAG = "PlayerController";
    /**
     * Assigned only in the constructor and not cleared by release(), so the methods that call it
     * without a null check rely on that.
     */
    private PlayerManager mPlayerManager;
    /**
     * Receives every statistics hit. Most handlers call it without a null check, so
     * setReportSystems has to run before playback events or UI actions arrive.
     */
    private ReportSystemFacade mReportFacade;
    /**
     * Set by setFlexiGui. The INIT event handler calls it unguarded to lock and switch the GUI.
     */
    private FlexiGui mFlexiGui;
    /**
     * Optional. When set, the countdown of its next-material manager is paused and started
     * together with playback.
     */
    private FmcModuleManager fmcModuleManager;

    /**
     * Optional listeners set by the host. Each internal listener calls its counterpart after doing
     * its own work.
     */
    private GenericPlayer.ErrorListener mExternalErrorListener;
    private GenericPlayer.StateListener mExternalStateListener;
    private GenericPlayer.EventListener mExternalEventListener;
    /**
     * Supplies the starting quality and is told of quality and audio changes that come through
     * CHANGE_QUALITY and CHANGE_AUDIO events.
     */
    private GenericPlayer.QualityChangedListener mQualityChangedListener;

    /**
     * Created by enableTimerTask on STARTED and dropped by disableTimerTask. Enabling always
     * disables first, so at most one timer created here is alive.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Last known surface size in pixels, from surface creation or a resolution change. Custom
     * modules receive it; before any surface it is 0 x 0.
     */
    private int mPlayerWidth;
    private int mPlayerHeight;

    /**
     * Position in ms of whatever is playing, ad or not, sampled on each timer tick and used for
     * the UI action and pause activity hits.
     */
    private int mPositionForStats;
    /**
     * Position in ms captured just before each seek request, so the SeekStart and SeekEnd hits
     * report where the seek began rather than where it landed.
     */
    private int mPositionBeforeSeek;

    /**
     * Guards mPendingCommands, which GUI and surface callbacks fill and player callbacks drain.
     */
    final private Object mMutex = new Object();
    private List<PlayerManagerCommand> mPendingCommands;

    /**
     * Modules that receive position in seconds, surface size, GUI visibility, completion and
     * free-form event text.
     */
    private List<CustomModule> mCustomModules = new ArrayList<>();

    /**
     * The current GUI callback target, delivered through onGuiChanged. It is null until the GUI
     * reports itself, and every use is guarded.
     */
    private FlexiPlayerToGuiEvents mGui;

    /**
     * False until PLAYERS_CREATED and cleared again by setMediaSources. While it is false, a play
     * request at ordinal 0 queues an INIT command instead of calling init.
     */
    private boolean mArePlayersCreated = false;

    /**
     * One-shot flag. setMediaSources consumes it when a GUI is already present, or else the next
     * onGuiChanged does. Either path clears it before onPlayPause, so autoplay fires once.
     */
    private boolean mIsAutoPlay = false;

    /**
     * Handed to the GUI on init and play. Its isNext flag decides whether a next-material hit
     * precedes the first proper frame hit.
     */
    private VideoInfo mVideoInfo;

    /**
     * Item from the last state change. It decides ad or video handling in the timer and in the
     * GUI's current-ad lookup.
     */
    private Source mCurrentSource;
    /**
     * Quality reported in UI action hits. Several event handlers replace an "Auto" value here with
     * the concrete quality taken from statistics.
     */
    private Quality mCurrentQuality;

    /**
     * Quality computed for the most recent player event. The timer thread reads it when it
     * refreshes the facade position.
     */
    private String updatePositionQuality;

    /**
     * Position and duration in ms of the main, non-ad material. The timer updates them only while
     * a non-ad source plays, so ad hits carry the main material values.
     */
    private int mainMaterialDuration;
    private int mainMaterialPosition;

    /**
     * Set when PREPARED saw no positive duration. The next buffering end re-reads the duration on
     * a background thread.
     */
    private boolean mNeedToCheckDuration = false;

    /**
     * Becomes true at the first proper material frame and is not reset in this class. It gates
     * seek, quality change and buffering hits.
     */
    private boolean mBeginSent = false;
    /**
     * Limits the DRM begin hit to one per controller; this class never resets it.
     */
    private boolean mBeginDrmSent = false;
    /**
     * Starts true so the first INIT with arg1 0 posts an InitEvent. INIT clears it and a complete
     * sets it again, so each init hit is followed by at most one complete hit.
     */
    private boolean mLastHitSent = true;
    /**
     * True between a posted BufferStart and its BufferEnd, so an end is posted only after a start
     * and a start is not repeated before its end.
     */
    private boolean mBufferingStartSent = false;
    /**
     * Set by END_MID_ROLL_BLOCK so that the next SEEK event is consumed without posting seek hits.
     */
    private boolean seekAfterMidroll;

    /**
     * Called from the timer thread after each position refresh.
     */
    private OnPlaybackPositionUpdatedListener onPlaybackPositionUpdatedListener;

    /**
     * Also pushed to ReportStaticData, and reused when BEGIN_DRM sets the playing data.
     */
    private String materialId;

    /**
     * Polled on every timer tick; its listener posts a volume change hit.
     */
    private VolumeChecker mVolumeChecker;

    /**
     * Listener fields are instance initializers, which run before this constructor body, so the
     * three listeners handed to the manager are already built here.
     */
    public PlayerController(Context context, String videoUrl, PlayerFactory playerFactory) {
        Log.d(TAG, "constructor");
        mPlayerManager = new PlayerManager(playerFactory, context, videoUrl);
        mPlayerManager.setPlayerStateListener(mPlayerStateListener);
        mPlayerManager.setErrorListener(mErrorListener);
        mPlayerManager.setEventListener(mEventListener);
        mPendingCommands = new ArrayList<>();

        // The checker's listener posts through mReportFacade, which only setReportSystems assigns
        // later.
        mVolumeChecker = new VolumeChecker(context, mVolumeListener);
    }

    /**
     * Only registers the module and, if asked, sends the last known size to every registered
     * module. initCustomModules runs only while no GUI has been set, so a module added here after
     * that point never gets guiIsRendered or the action listener; postAddCustomModule covers that
     * case.
     */
    public void addCustomModule(CustomModule module, boolean sendCurrentSize) {
        if (mCustomModules == null) {
            // The player has been already released. No need to add anything
            return;
        }
        mCustomModules.add(module);
        if (sendCurrentSize) {
            postSurfaceSizeInfoToCustomModules(mPlayerWidth, mPlayerHeight);
        }
    }

    /**
     * Percent of the main material watched, built from the timer-fed fields, so it holds still
     * during ads. Example: 45000 of 180000 gives 25. Before the first non-ad tick both values are
     * 0, and 0.0 / 0.0 is NaN, which casts to 0.
     */
    public int getCurrentMaterialProgress() {
        return (int) (((double) mainMaterialPosition / (double) mainMaterialDuration) * 100);
    }

    /**
     * Return current position as a percent of entire video length.
     *
     * @return returns current position (in % of duration).
     */
    public int getCurrentProgress() {
        // Uses the manager's current item, ad or not. Example: 30000 of 120000 ms gives 25. The
        // cast truncates, so 119999 of 120000 gives 99. A zero duration with zero position gives
        // NaN, which casts to 0.
        int position = 0;
        if (mPlayerManager != null) {
            long duration = mPlayerManager.getDuration();
            position = (int) (((double) mPlayerManager.getCurrentPosition() / (double) duration) * 100);
        }
        Log.d(TAG, "getCurrentProgress: " + position);
        return position;
    }

    /**
     * Return entire video length (in ms).
     *
     * @return returns video length (in ms).
     */
    public long getDuration() {
        if (mPlayerManager != null) {
            return mPlayerManager.getDuration();
        } else {
            return 0;
        }
    }

    /**
     * Returns FlexiGui object associated with PlayerController.
     *
     * @return associated FlexiGui object.
     */
    public FlexiGui getFlexiGui() {
        return mFlexiGui;
    }

    /**
     * Reports error to the report system
     *
     * @param error
     */
    public void reportError(PlayerError error) {
        // Builds an InterruptedEvent of kind "error" from the error's own statistics snapshot,
        // tagged ADVERT or VIDEO by the error's ad flag; an error without statistics data is not
        // reported. Catching Throwable keeps a reporting failure from escaping into the error
        // listener that called this.
        try {
            if (error != null && error.getStatisticsData() != null) {
                PlayerData.StatisticsData statisticData = error.getStatisticsData();
                String qualityForStats = getQualityForStats(statisticData);
                PlayerErrorInfo playerErrorInfo = new PlayerErrorInfo(error.getError().getCode());
                playerErrorInfo.isAd = error.isAd();
                playerErrorInfo.videoUrl = error.getVideoUrl();
                playerErrorInfo.widevineLevel = error.getWidevineLevel();

                InterruptedEvent ie = new InterruptedEvent(error.getError().getTypeStr(),
                        "error", statisticData.getPlayingPosition(), statisticData.getPlayingDuration(),
                        qualityForStats, (playerErrorInfo.isAd ? SOURCE.ADVERT : SOURCE.VIDEO),
                        null, playerErrorInfo);

                mReportFacade.postSimpleEvent(ie);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Return is player is currently playing (means player state is {@link pl.prinodex.flexiplayercore.player.GenericPlayer.State#STARTED})
     *
     * @return true if player is playing.
     */
    public boolean isPlaying() {
        return mPlayerManager != null &&
                mPlayerManager.getPlayerState() != null &&
                mPlayerManager.getPlayerState() == GenericPlayer.State.STARTED;
    }

    /**
     * Pauses without posting a statistics hit, unlike the GUI pause path. The GUI and the
     * next-material countdown are told whatever state the player is in.
     */
    public void pause() {
        Log.d(TAG, "pause");
        if (mPlayerManager != null) {
            mPlayerManager.pause();
        }
        if (mGui != null) {
            mGui.paused();
        }
        if (fmcModuleManager != null) {
            fmcModuleManager.getNextMaterialManager().pauseCounting();
        }
    }

    /**
     * Tries to start/resume playing content.
     */
    public void play() {
        // Passes false, so no PlayUIActionEvent is posted.
        play(false);
    }

    /**
     * Adds a new custom module to internal list of custom modules and passes the current GUI state,
     * surface size and action listener to it.
     *
     * @param module new custom module
     */
    public void postAddCustomModule(CustomModule module) {
        // Does at once, for this module only, what initCustomModules plus a size update would do.
        // This suits modules added after a GUI is already shown.
        if (mCustomModules == null) {
            // The player has been already released. No need to add anything
            return;
        }
        mCustomModules.add(module);
        module.guiIsRendered();
        module.setSurfaceSize(mPlayerWidth, mPlayerHeight);
        module.setActionListener(moduleActionListener);
    }

    /**
     * Completely releases the player manager and all of objects associated with the player.
     */
    public void release() {
        // Ends and then releases the manager, detaches and releases the report systems, releases
        // the GUI and each custom module, and then empties the module list so later post calls
        // reach no module.
        Log.d(TAG, "release");
        if (mPlayerManager != null) {
            mPlayerManager.end();
            mPlayerManager.release();
        }
        if (mReportFacade != null) {
            mReportFacade.unregisterAllReportSystems();
            mReportFacade.release();
        }
        if (mFlexiGui != null) {
            mFlexiGui.release();
        }
        if (mCustomModules != null) {
            for (CustomModule module : mCustomModules) {
                module.release();
            }
            mCustomModules.clear();
        }
    }

    /**
     * Restarts player to play current content from the beginning.
     */
    public void replay() {
        // Shared by the GUI's replay action and by ordinals 6 to 8 of onPlayPause.
        Log.d(TAG, "replay");
        if (mPlayerManager != null) {
            mPlayerManager.replay();
        }
    }

    /**
     * Shows the HUD and resumes next material counting if it is visible.
     */
    public void resume() {
        // Counting restarts only while the next-material view is visible.
        // startCountingToNextMaterial also covers a missing FMC manager.
        Log.d(TAG, "resume");
        if (mGui != null) {
            mGui.showHud();
        }
        if (startCountingToNextMaterial()) {
            fmcModuleManager.getNextMaterialManager().startCounting();
        }
    }

    /**
     * Jump to specified position in content
     *
     * @param position new position (in ms) from the beginning of current material
     */
    public void seek(long position) {
        if (mPlayerManager != null) {
            // Records the start position for the SeekStart and SeekEnd hits before asking for the
            // seek. This path passes false as the second flag, while the GUI's onSeek passes true.
            mPositionBeforeSeek = (int) mPlayerManager.getCurrentPosition();
            mPlayerManager.seek(position, false, false);
        }
    }

    /**
     * Reports a pause activity event when the application is minimized while playing.
     *
     * @param isActivityMinimized
     */
    public void setActivityMinimized(boolean isActivityMinimized) {
        // Posts only when minimizing during playback; restoring posts nothing. It uses
        // mReportFacade and mCurrentQuality without null checks.
        if (isActivityMinimized && isPlaying()) {
            mReportFacade.postSimpleEvent(new PauseActivityEvent(mPositionForStats, mPlayerManager.getPlaybackTime(),
                    mCurrentQuality.getQualityString(), SOURCE.VIDEO));
        }
    }

    /**
     * Passes the activity paused state to the player manager.
     *
     * @param paused
     */
    public void setActivityPaused(boolean paused) {
        mPlayerManager.setActivityPaused(paused);
    }

    /**
     * Sets if playback should be started automatically once the GUI or the media sources are set.
     *
     * @param autoplay
     */
    public void setAutoPlay(boolean autoplay) {
        Log.d(TAG, "setAutoplay: " + autoplay);
        mIsAutoPlay = autoplay;
    }

    /**
     * Sets external error listener. It will be informed about all error events happened in the player.
     *
     * @param errorListener external error listener
     */
    public void setErrorListener(GenericPlayer.ErrorListener errorListener) {
        Log.d(TAG, "setErrorListener");
        mExternalErrorListener = errorListener;
    }

    /**
     * Sets external event listener. It will be informed about all events happened in the player.
     *
     * @param listener external event listener
     */
    public void setEventListener(GenericPlayer.EventListener listener) {
        Log.d(TAG, "setEventListener");
        mExternalEventListener = listener;
    }

    /**
     * Sets the {@link FlexiGui} object and registers the surface listener on it.
     *
     * @param flexiGui
     */
    public void setFlexiGui(FlexiGui flexiGui) {
        // The surface listener registered here is also the path by which the GUI later delivers
        // its FlexiPlayerToGuiEvents through onGuiChanged.
        mFlexiGui = flexiGui;
        mFlexiGui.setSurfaceListener(mGuiSurfaceListener);
    }

    public void setFmcModuleManager(FmcModuleManager fmcModuleManager) {
        this.fmcModuleManager = fmcModuleManager;
    }

    public void setMaterialId(String materialId) {
        // Stored for BEGIN_DRM and copied into the shared ReportStaticData instance, which several
        // events later reset.
        this.materialId = materialId;
        ReportStaticData.getInstance().setMaterialId(materialId);
    }

    /**
     * Sets source for content.
     */
    public void setMediaSources(List<Source> sources, Quality defaultVideoQuality, Quality preferableVideoQuality, Quality.TYPE type) {
        // Log this event
        Log.d(TAG, "setMediaSources");
        String sourcesSize = sources != null ? "" + sources.size() : "null";
        String dq = defaultVideoQuality != null ? defaultVideoQuality.getQualityString() : "null";
        Log.d(TAG, "sources size: " + sourcesSize + "defaultQuality: " + dq);

        // Cleared before the reload so that a play request made before the new players report
        // PLAYERS_CREATED is queued as an INIT command rather than calling init directly.
        mArePlayersCreated = false;

        // Prepare player
        mPlayerManager.release();
        // The manager is released before it takes the new items, so the new list starts from a
        // released manager.
        mPlayerManager.setItems(sources, defaultVideoQuality, preferableVideoQuality, type);
        // Autoplay fires here only when a GUI is already attached; otherwise the flag survives
        // until onGuiChanged. It is cleared first so that it fires once.
        if (mGui != null && mIsAutoPlay) {
            mIsAutoPlay = false;
            mGuiEventListener.onPlayPause();
        }
    }

    public void setOnPlaybackPositionUpdatedListener(OnPlaybackPositionUpdatedListener onPlaybackPositionUpdatedListener) {
        this.onPlaybackPositionUpdatedListener = onPlaybackPositionUpdatedListener;
    }

    /**
     * Sets the quality callbacks and takes the current quality from their default quality.
     *
     * @param qualityListener
     */
    public void setQualityChangeListener(GenericPlayer.QualityChangedListener qualityListener) {
        // Seeds mCurrentQuality from the listener's default quality, or wraps null when there is
        // no listener. Many handlers call getQualityString on mCurrentQuality unguarded, so this
        // is expected to run before events arrive.
        mQualityChangedListener = qualityListener;
        if (mQualityChangedListener != null) {
            mCurrentQuality = new Quality(mQualityChangedListener.getDefaultQuality());
        } else {
            mCurrentQuality = new Quality(null);
        }
    }

    /**
     * Sets report system facade to report Stats events.
     *
     * @param reportSystemFacade
     */
    public void setReportSystems(ReportSystemFacade reportSystemFacade) {
        mReportFacade = reportSystemFacade;
    }

    /**
     * Sets external state listener. It will be informed about all state changes happened in the player.
     *
     * @param listener external state listener
     */
    public void setStateListener(GenericPlayer.StateListener listener) {
        Log.d(TAG, "setStateListener");
        mExternalStateListener = listener;
    }

    /**
     * Sets the video info (meta-information about the media).
     *
     * @param videoInfo
     */
    public void setVideoInfo(VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
    }

    /**
     * Tries to start/resume playing content.
     * <p/>
     * <p/>
     * If reported flag is set, then the current player state will be reported to the report system.
     *
     * @param reported if set the current player state will be reported to report system
     */
    public void play(boolean reported) {
        Log.d(TAG, "play");
        // Unlike pause(), this calls the manager without a null check and does not update the GUI.
        // The play hit uses the last position sampled by the timer.
        mPlayerManager.play();
        if (startCountingToNextMaterial()) {
            fmcModuleManager.getNextMaterialManager().startCounting();
        }
        if (reported) {
            mReportFacade.postSimpleEvent(new PlayUIActionEvent(mPositionForStats, mPlayerManager.getPlaybackTime(),
                    mCurrentQuality.getQualityString(), SOURCE.VIDEO));
        }
    }

    /**
     * Pushes the current position once, outside the timer, after a seek or a resize, so the GUI
     * changes before the next tick. For non-live content it sends the same -80 timestamp argument
     * as the timer.
     */
    private void refreshGui() {

        // Posting position to custom modules
        if (mCurrentSource != null) {
            postPositionToCustomModules(mPlayerManager.getCurrentPosition(), mCurrentSource.isAd());
        }

        // Updating GUI
        if (mGui != null) {
            long liveTimestamp = -80;
            if (mPlayerManager.isLive()) {
                liveTimestamp = mPlayerManager.getCurrentLiveTimestamp();
            }
            mGui.updatePosition(mPlayerManager.getCurrentPosition(), liveTimestamp);
        }
    }

    /**
     * True only when an FMC manager is set and its next-material view is visible; callers then
     * start that countdown.
     */
    private boolean startCountingToNextMaterial() {
        return !(fmcModuleManager == null) && fmcModuleManager.getNextMaterialManager().isNextMaterialVisible();
    }

    // -------------------- Private stuff

    private GenericPlayer.StateListener mPlayerStateListener = new GenericPlayer.StateListener() {

        // Runs queued commands whose required state matches before anything else, so a deferred
        // SET_DISPLAY reaches the player as soon as it is INITIALIZED. The external listener is
        // called last, after the GUI and timer updates.
        @Override
        public void onStateChanged(GenericPlayer.State playerState, Source currentItem) {

            // Executing pending commands for playerState state.
            executePendingCommands(playerState);

            Log.d(TAG, "Player state changed to " + playerState);

            // Stored for every state, including those that end playback, so the GUI's ad lookup
            // and the timer see the item the manager last reported.
            mCurrentSource = currentItem;

            switch (playerState) {
                case PREPARED:
                    long duration = mPlayerManager.getDuration();
                    // Without a positive duration, the GUI length and the ad markers are deferred
                    // to the next buffering end through mNeedToCheckDuration.
                    if (duration > 0) {
                        // Updating GUI
                        if (mGui != null) {
                            mGui.setVideoLength(duration, -80);
                        }

                        if (mGui != null) {
                            // Ad markers are percentages of the duration and are computed only
                            // after the positive-duration check, so the division is defined.
                            mGui.setAdPositions(getAdPositionsPercentage(duration, mPlayerManager.getAdPositionsInMillis()));
                        }
                    } else {
                        mNeedToCheckDuration = true;
                    }
                    break;

                case STARTED:
                    // The timer runs only while STARTED. Each state that stops playback cancels it
                    // below, and PREPARED and the default case leave it as it was.
                    enableTimerTask();
                    // Updating GUI
                    if (mGui != null) {
                        mGui.playing();
                    }
                    break;

                case PAUSED:
                case STOPPED:
                case COMPLETED:
                case END:
                case ERROR:
                    disableTimerTask();
                    break;

                default:
                    // Do nothing
                    break;
            }
            if (mExternalStateListener != null) {
                mExternalStateListener.onStateChanged(playerState, currentItem);
            }
        }
    };

    private VolumeChecker.VolumeListener mVolumeListener = new VolumeChecker.VolumeListener() {
        @Override
        public void onChanged(int volume, int volumePercent) {
            // Called on the timer thread through VolumeChecker.check. It posts a video-sourced
            // volume hit carrying the current quality, so it needs mCurrentQuality and
            // mReportFacade set.
            ChangeVolumeEvent changeVolumeEvent = new ChangeVolumeEvent(volume, volumePercent, -1, -1, mCurrentQuality.getQualityString(), SOURCE.VIDEO);
            mReportFacade.postSimpleEvent(changeVolumeEvent);

        }
    };

    private GenericPlayer.ErrorListener mErrorListener = new GenericPlayer.ErrorListener() {
        @Override
        public void onError(PlayerError error, int what, int extra, Object obj) {
            Log.e(TAG, "Player error " + error.getError());
            Log.e("FLEXIERROR", String.format("PlayerController - error: %s  arg1: %s arg2: %s  data: %s", error, what, extra, obj));
            if (mExternalErrorListener != null) {
                // The external listener runs before the statistics hit is built, and reportError
                // catches its own failures.
                mExternalErrorListener.onError(error, what, extra, obj);
            }
            reportError(error);
        }
    };

    private GenericPlayer.EventListener mEventListener = new GenericPlayer.EventListener() {
        @Override
        public void onEvent(PlayerEvent event, int arg1, int arg2, Object data) {

            // The whole switch runs inside try, so a failing handler still lets the external
            // listener below hear the event. Only the early returns in INIT, SEEK and
            // CHANGE_QUALITY skip that notification.
            try {

                // get statistic data
                PlayerData.StatisticsData statisticsData = event.getStatisticsData();
                Source source = event.getSource();
                // Falls back to mCurrentQuality and then to a fixed default when the statistics
                // quality is missing, empty or "Auto", so every hit carries a concrete quality.
                String qualityForStats = getQualityForStats(statisticsData);

                // log
                String eventName = event.getEvent() + " :: " + arg1 + " " + arg2 + "  getQualityForStats: " +
                        qualityForStats + " beginSent: " + mBeginSent;
                Log.d(TAG, "Player event " + eventName);

                // refresh actual playing quality for position update event
                updatePositionQuality = qualityForStats;

                switch (event.getEvent()) {
                    // Posts a CompleteEvent only if no last hit was sent since the last INIT, so a
                    // complete already posted by a near-end STOP is not repeated. The position is
                    // the main material position even when the completed source is an ad.
                    case PLAYBACK_COMPLETED:

                        // forward event to custom module
                        postCompleteToCustomModules();

                        // if it was not the last hit posted (STOP)
                        if (source != null && statisticsData != null && !mLastHitSent) {
                            mReportFacade.postSimpleEvent(new CompleteEvent(mainMaterialPosition, statisticsData.getPlayingDuration(), qualityForStats,
                                    source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO));
                            mLastHitSent = true;
                        }
                        // While isPostRollBlock() is true the static report data is kept;
                        // END_POST_ROLL_BLOCK resets it once that block ends.
                        if (!mPlayerManager.isPostRollBlock()) {
                            ReportStaticData.getInstance().reset();
                        }
                        break;


                    // Only the custom modules are told; no statistics hit is posted for the last
                    // element.
                    case PLAYBACK_COMPLETED_LAST_ELEMENT:

                        // forwards
                        postCompleteToCustomModules();
                        break;


                    case PLAYERS_CREATED:
                        // Players now exist, so queued commands with no required state run now,
                        // such as an INIT from an early play request.
                        mArePlayersCreated = true;
                        executePendingCommands(null);
                        break;

                    case STOP:

                        // is needed data exist
                        if (source != null && statisticsData != null) {

                            try {
                                // An ad reports the main material position, so a stop during an ad
                                // points at the main timeline.
                                int position = source.isAd() ?
                                        mainMaterialPosition :
                                        statisticsData.getPlayingPosition();

                                // report stop
                                if (!source.isAd() &&
                                        !mPlayerManager.isLive() &&
                                        mainMaterialDuration - Math.max(mainMaterialPosition, statisticsData.getPlayingPosition()) < 1000) {

                                    // Reached when a non-live, non-ad stop is within one second of
                                    // the main end. Example: duration 120000 with positions 119400
                                    // and 119500 gives 120000 - 119500 = 500, which is under 1000,
                                    // so a complete is posted instead of a stop. At 110000 the gap
                                    // is 10000 and a StopEvent follows.
                                    if (!mLastHitSent) {

                                        // forward "complete" to custom modules
                                        postCompleteToCustomModules();

                                        // post "complete"
                                        mReportFacade.postSimpleEvent(new CompleteEvent(mainMaterialPosition, statisticsData.getPlayingDuration(), qualityForStats,
                                                source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO));
                                        if (!mPlayerManager.isPostRollBlock()) {
                                            ReportStaticData.getInstance().reset();
                                        }
                                    }
                                    // Set even when the complete was skipped, so a
                                    // PLAYBACK_COMPLETED that follows posts nothing more.
                                    mLastHitSent = true;
                                } else {

                                    // post "stop"
                                    mReportFacade.postSimpleEvent(new StopEvent(position, statisticsData.getPlayingDuration(), qualityForStats, source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        break;

                    case INIT:
                        // An INIT whose data is Boolean false only locks the GUI through
                        // lockGuiForSwirly and switches the layout for live or ad. Returning here
                        // skips the init hit, the GUI buffering update and the external listener.
                        if (data instanceof Boolean && (Boolean) data == false) {

                            // lock gui
                            mFlexiGui.lockGuiForSwirly();

                            // switch gui
                            mFlexiGui.switchGui(mPlayerManager.isLive(), source.isAd());

                            return;
                        } else if (arg1 == 0) {
                            ReportStaticData.getInstance().reset();
                            if (mLastHitSent) {
                                mReportFacade.postSimpleEvent(new InitEvent(0, 0));
                                mLastHitSent = false;
                            }
                        }

                        // switch gui
                        mFlexiGui.switchGui(mPlayerManager.isLive(), source.isAd());

                        // update video data for FlexiGui
                        if (mGui != null) {
                            mGui.setVideoInfo(mVideoInfo);
                        }

                        // Updating GUI
                        if (mGui != null) {
                            mGui.onBufferingStarted();
                        }

                        break;

                    case ON_EMITTED:
                        // Lets the ad object record its own emission. Non-ad sources, and ad
                        // sources without an Ad, are ignored.
                        if (source != null && source.isAd() && ((AdSource) source).getAd() != null) {
                            ((AdSource) source).getAd().onEmitted();
                        }
                        break;

                    case SEEK:
                        // Seeks before the first proper frame, and the one seek after a mid-roll
                        // block end, post nothing and return before the GUI refresh and the
                        // external listener. The flag is cleared in both cases, so only one seek
                        // after a block is swallowed.
                        if (!mBeginSent ||
                                seekAfterMidroll) {
                            seekAfterMidroll = false;
                            return;
                        }

                        // SeekStart uses the position saved by the seek methods, not the position
                        // after the jump. Live streams also report the timeshift offset.
                        if (source != null && statisticsData != null) {
                            mReportFacade.postSimpleEvent(new SeekStartEvent(mPositionBeforeSeek,
                                    statisticsData.getPlayingDuration(), qualityForStats,
                                    source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO));

                            if (mPlayerManager.isLive()) {
                                mReportFacade.postSimpleEvent(new SeekTimeOffsetEvent(statisticsData.getPlayingPosition(),
                                        statisticsData.getPlayingDuration(), statisticsData.getTimeshiftOffset(), qualityForStats,
                                        source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO));
                            }
                        }
                        // Updating GUI
                        refreshGui();

                        break;

                    case SEEK_COMPLETED:
                        // Also reports whether playback is running at that moment, through
                        // isPlaying. Unlike SEEK, this case is not gated by mBeginSent.
                        if (source != null && statisticsData != null) {
                            mReportFacade.postSimpleEvent(new SeekEndEvent(mPositionBeforeSeek,
                                    statisticsData.getPlayingDuration(), qualityForStats,
                                    source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO, isPlaying()));
                        }
                        break;

                    case BITRATE:
                        if (mGui != null) {
                            // arg1 carries the bitrate, which goes to the GUI unchanged.
                            mGui.setBitrate(arg1);
                        }
                        break;


                    case QUALITIES_AVAILABLE:
                        if (data != null && data instanceof QualityData) {
                            QualityData qualityData = (QualityData) data;
                            if (mGui != null) {
                                mGui.setAvailableQualities(qualityData.qualities, qualityData.selectedQuality);
                            }

                            if (mGui != null) {
                                mGui.setAvailableAudioLangs(qualityData.audioQualities, qualityData.selectedAudioQuality);
                            }

                            // mCurrentQuality takes the selected quality unless that would replace
                            // a concrete value with "Auto". Example: current "720p" with selected
                            // "Auto" keeps "720p"; current "Auto" with selected "Auto" or "480p"
                            // takes the selection.
                            if (!qualityData.selectedQuality.getQualityString().equalsIgnoreCase("Auto") ||
                                    mCurrentQuality.getQualityString().equalsIgnoreCase("Auto")) {
                                mCurrentQuality = qualityData.selectedQuality;
                            }
                        }
                        break;

                    // && binds tighter than ||, so the guard below passes only when begin was
                    // sent, the statistics quality is concrete or the statistics are absent, and
                    // mCurrentQuality is non-empty. Otherwise it returns and skips the external
                    // listener. With absent statistics, the next check still blocks the hit.
                    case CHANGE_QUALITY:

                        // is allowed
                        if (!(mBeginSent && (
                                statisticsData == null || !statisticsData.getQuality().equalsIgnoreCase("Auto") &&
                                        statisticsData.getQuality() != null && statisticsData.getQuality().length() != 0)
                                && mCurrentQuality != null && mCurrentQuality.getQualityString().length() != 0)) {
                            return;
                        }

                        if (source != null && statisticsData != null && data != null && data instanceof ChangeQualityData) {
                            ChangeQualityData changeQualityData = (ChangeQualityData) data;
                            // A hit is posted and the listener told only when the statistics
                            // quality differs from the current one, compared ignoring case.
                            // mCurrentQuality then follows it, so repeats of the same quality stay
                            // silent.
                            if (!changeQualityData.qualityForStats.getQualityString().equalsIgnoreCase(mCurrentQuality.getQualityString())) {
                                mReportFacade.postSimpleEvent(new ChangeQualityEvent(statisticsData.getPlayingPosition(), statisticsData.getPlayingDuration(),
                                        changeQualityData.qualityForStats.getQualityString(), (source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO)));
                                mCurrentQuality = changeQualityData.qualityForStats;

                                if (changeQualityData.quality != null && mQualityChangedListener != null) {
                                    mQualityChangedListener.onQualityChanged(changeQualityData.quality.getQualityString());
                                }
                            }
                        }
                        break;

                    case CHANGE_AUDIO:
                        // Only informs the quality listener; no statistics hit is posted for audio
                        // changes.
                        if (source != null && statisticsData != null && data != null && data instanceof ChangeQualityData) {
                            ChangeQualityData changeQualityData = (ChangeQualityData) data;

                            if (changeQualityData.quality != null && mQualityChangedListener != null) {
                                mQualityChangedListener.onAudioChanged(changeQualityData.quality.getQualityString());
                            }
                        }
                        break;

                    case BEGIN_DRM:
                        // is allowed
                        if (source != null && statisticsData != null && !mBeginDrmSent) {

                            BeginDrmData beginDrmData = (BeginDrmData) data;
                            ReportStaticData.getInstance().setPlayingData(materialId,
                                    beginDrmData.licenseSellModel, beginDrmData.licenseId);
                            if (!source.isAd()) {
                                if (beginDrmData.status == BeginDrmData.Status.OK) {

                                    // report (gets parameters from played item)
                                    mReportFacade.postSimpleEvent(new BeginDrmEvent(statisticsData.getPlayingPosition(), statisticsData.getPlayingDuration(),
                                            qualityForStats, source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO,
                                            beginDrmData.licenseId, beginDrmData.licenseSellModel, beginDrmData.status.getDescription()));

                                    // set
                                    mBeginDrmSent = true;
                                    // After a successful license, a concrete current quality is
                                    // replaced by the statistics quality. An "Auto" current
                                    // quality is left for FIRST_FRAME_PROPER_MATERIAL to replace.
                                    if (!mCurrentQuality.getQualityString().equalsIgnoreCase("Auto")) {
                                        mCurrentQuality = new Quality(qualityForStats);
                                    }
                                } else {
                                    // set
                                    mBeginDrmSent = true;

                                    // report (gets parameters from played item)
                                    mReportFacade.postSimpleEvent(new BeginDrmEvent(statisticsData.getPlayingPosition(), statisticsData.getPlayingDuration(),
                                            qualityForStats, source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO,
                                            beginDrmData.licenseId, beginDrmData.licenseSellModel, beginDrmData.status.getDescription()));
                                }
                            }
                        }

                        break;

                    // Each ad hit below reports mainMaterialPosition, the place in the main
                    // material, together with the ad's duration in seconds and its index and block
                    // size from AdData.
                    case BEGIN_PRE_ROLL:
                        if (source != null && statisticsData != null) {
                            AdData adData = (AdData) data;
                            mReportFacade.postSimpleEvent(new BeginPreRollEvent(mainMaterialPosition, statisticsData.getPlayingDuration(),
                                    qualityForStats, SOURCE.ADVERT,
                                    mPlayerManager.getAdDurationSec(source), adData.numberInBlock, adData.blockSize, ""));
                        }
                        break;

                    case END_PRE_ROLL:
                        if (source != null && statisticsData != null) {
                            AdData adData = (AdData) data;
                            mReportFacade.postSimpleEvent(new EndPreRollEvent(mainMaterialPosition, statisticsData.getPlayingDuration(),
                                    qualityForStats, SOURCE.ADVERT,
                                    mPlayerManager.getAdDurationSec(source), adData.numberInBlock, adData.blockSize, ""));
                        }
                        break;

                    // Block hits carry the duration of the whole block in seconds instead of the
                    // single ad's.
                    case BEGIN_PRE_ROLL_BLOCK:
                        if (source != null && statisticsData != null) {
                            AdData adData = (AdData) data;
                            mReportFacade.postSimpleEvent(new BeginPreRollBlockEvent(mainMaterialPosition, statisticsData.getPlayingDuration(),
                                    qualityForStats, SOURCE.ADVERT,
                                    mPlayerManager.getAdBlockDurationSec(source), adData.numberInBlock, adData.blockSize, ""));
                        }
                        break;

                    case END_PRE_ROLL_BLOCK:
                        if (source != null && statisticsData != null) {
                            AdData adData = (AdData) data;
                            mReportFacade.postSimpleEvent(new EndPreRollBlockEvent(mainMaterialPosition, statisticsData.getPlayingDuration(),
                                    qualityForStats, SOURCE.ADVERT,
                                    mPlayerManager.getAdBlockDurationSec(source), adData.numberInBlock, adData.blockSize, ""));
                        }
                        break;

                    case BEGIN_MID_ROLL:
                        if (source != null && statisticsData != null) {
                            AdData adData = (AdData) data;
                            mReportFacade.postSimpleEvent(new BeginMidRollEvent(mainMaterialPosition, statisticsData.getPlayingDuration(),
                                    qualityForStats, SOURCE.ADVERT,
                                    mPlayerManager.getAdDurationSec(source), adData.numberInBlock, adData.blockSize, ""));
                        }
                        break;

                    case END_MID_ROLL:
                        if (source != null && statisticsData != null) {
                            AdData adData = (AdData) data;
                            mReportFacade.postSimpleEvent(new EndMidRollEvent(mainMaterialPosition, statisticsData.getPlayingDuration(), qualityForStats,
                                    SOURCE.ADVERT, mPlayerManager.getAdDurationSec(source), adData.numberInBlock, adData.blockSize, ""));
                        }
                        break;

                    case BEGIN_MID_ROLL_BLOCK:
                        if (source != null && statisticsData != null) {
                            AdData adData = (AdData) data;
                            mReportFacade.postSimpleEvent(new BeginMidRollBlockEvent(mainMaterialPosition, statisticsData.getPlayingDuration(),
                                    qualityForStats, SOURCE.ADVERT,
                                    mPlayerManager.getAdBlockDurationSec(source), adData.numberInBlock, adData.blockSize, ""));
                        }
                        break;

                    case END_MID_ROLL_BLOCK:
                        // Set before the null checks, so it applies even when no hit can be
                        // posted.
                        seekAfterMidroll = true;

                        if (source != null && statisticsData != null) {
                            AdData adData = (AdData) data;
                            mReportFacade.postSimpleEvent(new EndMidRollBlockEvent(mainMaterialPosition, statisticsData.getPlayingDuration(),
                                    qualityForStats, SOURCE.ADVERT,
                                    mPlayerManager.getAdBlockDurationSec(source), adData.numberInBlock, adData.blockSize, ""));
                        }
                        break;


                    case BEGIN_POST_ROLL_BLOCK:
                        if (source != null && statisticsData != null) {
                            AdData adData = (AdData) data;
                            mReportFacade.postSimpleEvent(new BeginPostRollBlockEvent(mainMaterialPosition, statisticsData.getPlayingDuration(),
                                    qualityForStats, SOURCE.ADVERT,
                                    mPlayerManager.getAdBlockDurationSec(source), adData.numberInBlock, adData.blockSize, ""));
                        }
                        break;

                    case END_POST_ROLL_BLOCK:
                        if (source != null && statisticsData != null) {
                            AdData adData = (AdData) data;
                            mReportFacade.postSimpleEvent(new EndPostRollBlockEvent(mainMaterialPosition, statisticsData.getPlayingDuration(),
                                    qualityForStats, SOURCE.ADVERT,
                                    mPlayerManager.getAdBlockDurationSec(source), adData.numberInBlock, adData.blockSize, ""));
                        }
                        // Static report data is reset after every post-roll block end, whatever
                        // the checks above decided.
                        ReportStaticData.getInstance().reset();
                        break;

                    case BEGIN_POST_ROLL:
                        if (source != null && statisticsData != null) {
                            AdData adData = (AdData) data;
                            mReportFacade.postSimpleEvent(new BeginPostRollEvent(mainMaterialPosition, statisticsData.getPlayingDuration(),
                                    qualityForStats, SOURCE.ADVERT,
                                    mPlayerManager.getAdDurationSec(source), adData.numberInBlock, adData.blockSize, ""));
                        }
                        break;

                    case END_POST_ROLL:
                        if (source != null && statisticsData != null) {
                            AdData adData = (AdData) data;
                            mReportFacade.postSimpleEvent(new EndPostRollEvent(mainMaterialPosition, statisticsData.getPlayingDuration(),
                                    qualityForStats, SOURCE.ADVERT,
                                    mPlayerManager.getAdDurationSec(source),
                                    adData.numberInBlock, adData.blockSize, ""));
                        }
                        break;

                    case VIDEO_SIZE_CHANGED:
                        // Sends the event and both args, joined as in the log line, to each module
                        // as free-form info.
                        postInfoToCustomModules(event.getEvent() + " :: " + arg1 + " " + arg2);
                        break;

                    case WATCHED_PERCENT:
                        // arg1 is handed to the VideoAd as the watched amount; other data types
                        // are ignored.
                        if (data != null && data instanceof VideoAd) {
                            VideoAd videoAd = (VideoAd) data;
                            videoAd.watched(arg1);
                        }
                        break;

                    case FIRST_FRAME_PLAYED:

                        // For ads and HLS players, the GUI buffering indicator ends at the first
                        // frame; other content ends it on BUFFERING with arg1 100. The
                        // FirstFramePlayed hit is posted only with arg1 0 and before the first
                        // proper frame.
                        if (source.isAd() ||
                                (event.getPlayer() != null && event.getPlayer().isHls())) {
                            // Updating GUI
                            if (mGui != null) {
                                mGui.onBufferingEnded();
                            }
                        }

                        // is allowed
                        if (statisticsData != null && arg1 == 0 && !mBeginSent) {

                            // report
                            mReportFacade.postSimpleEvent(new FirstFramePlayedEvent(statisticsData.getPlayingPosition(), statisticsData.getPlayingDuration(),
                                    qualityForStats, source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO));
                        }

                        break;
                    // Posts at most one hit pair, then sets mBeginSent, which enables seek,
                    // quality and buffering hits for the rest of the controller's life.
                    case FIRST_FRAME_PROPER_MATERIAL:

                        // is allowed
                        if (source != null && statisticsData != null) {

                            if (!mBeginSent) {
                                // A zero statistics position falls back to the source's start
                                // position. Example: statistics 0 with start position 60000
                                // reports 60000, while statistics 15000 reports 15000.
                                int position = ((statisticsData.getPlayingPosition() != 0) ? statisticsData.getPlayingPosition() : (int) source.getStartPosition());
                                // getQualityForStats never returns "Auto", so after this
                                // replacement the hits below carry a concrete quality.
                                if (mCurrentQuality.getQualityString().equalsIgnoreCase("Auto")) {
                                    mCurrentQuality = new Quality(qualityForStats);
                                }

                                // if is next then report
                                if (mVideoInfo.isNext) {
                                    // The next-material hit goes first and uses the raw statistics
                                    // position, not the fallback position.
                                    mReportFacade.postSimpleEvent(new NextMaterialUIActionEvent(statisticsData.getPlayingPosition(), statisticsData.getPlayingDuration(),
                                            mCurrentQuality.getQualityString(), source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO));
                                }

                                // report
                                mReportFacade.postSimpleEvent(new FirstFrameProperMaterialPlayedEvent(position, statisticsData.getPlayingDuration(),
                                        mCurrentQuality.getQualityString(), source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO));
                            }

                            // set
                            mBeginSent = true;
                        }
                        break;

                    case SHOW_SWIRLY:
                        // Shows the GUI indicator for the given Ad; any other data is ignored.
                        if (data instanceof Ad) {

                            Ad ad = (Ad) data;

                            // Updating GUI
                            if (mGui != null) {
                                mGui.showSwirly(ad);
                            }
                        }
                        break;

                    case BUFFERING:

                        // is allowed
                        if (source != null && statisticsData != null) {

                            // arg1 0 starts buffering and 100 ends it. A Boolean false in data
                            // keeps the change out of statistics while the GUI still follows it;
                            // null data counts for statistics.
                            boolean isBufferingForReport = data == null || ((Boolean) data);

                            if (arg1 == 0) {

                                // Updating GUI
                                if (mGui != null) {
                                    mGui.onBufferingStarted();
                                }

                                // report
                                if (mBeginSent &&
                                        isBufferingForReport &&
                                        !mBufferingStartSent) {

                                    // Hits come only after the first proper frame, and the start
                                    // flag pairs them, so a second start before an end posts
                                    // nothing.
                                    mReportFacade.postSimpleEvent(new BufferStartEvent(statisticsData.getPlayingPosition(),
                                            statisticsData.getPlayingDuration(), qualityForStats, source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO));

                                    // set
                                    mBufferingStartSent = true;
                                }
                            } else if (arg1 == 100) {

                                // Updating GUI
                                if (mGui != null) {
                                    mGui.onBufferingEnded();
                                }

                                if (mNeedToCheckDuration) {
                                    // The deferred duration is read once on a new thread. If it is
                                    // still not positive, it is not retried, because the flag is
                                    // already cleared and only PREPARED sets it again.
                                    mNeedToCheckDuration = false;
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            long dur = mPlayerManager.getDuration();
                                            if (dur > 0) {
                                                // Updating GUI
                                                if (mGui != null) {
                                                    mGui.setVideoLength(dur, -80);
                                                }

                                                if (mGui != null) {
                                                    mGui.setAdPositions(getAdPositionsPercentage(dur, mPlayerManager.getAdPositionsInMillis()));
                                                }
                                            }
                                        }
                                    }).start();

                                }

                                // report
                                if (mBeginSent &&
                                        isBufferingForReport &&
                                        mBufferingStartSent) {

                                    // Clearing the flag lets the next buffering start post again.
                                    mReportFacade.postSimpleEvent(new BufferEndEvent(statisticsData.getPlayingPosition(),
                                            statisticsData.getPlayingDuration(), qualityForStats, source.isAd() ? SOURCE.ADVERT : SOURCE.VIDEO));

                                    // set
                                    mBufferingStartSent = false;
                                }
                            }
                        }
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // inform external listener about event
            if (mExternalEventListener != null) {
                mExternalEventListener.onEvent(event, arg1, arg2, data);
            }
        }
    };

    /**
     * Receives user actions from the GUI. The onPlay and onPause overloads without arguments
     * report UI action hits; the boolean variants let callers suppress them.
     */
    private FlexiGuiToPlayerEvents mGuiEventListener = new FlexiGuiToPlayerEvents() {
        @Override
        public void onPlay() {
            onPlay(true);
        }

        @Override
        public void onPause() {
            this.onPause(true);

        }

        @Override
        public void onPlay(final boolean reported) {
            // Only PREPARED and PAUSED resume, with an optional hit. STOPPED and COMPLETED restart
            // the manager without a hit, and other states ignore the request.
            GenericPlayer.State playerState = mPlayerManager.getPlayerState();
            switch (playerState) {
                case PREPARED:
                case PAUSED:
                    mPlayerManager.play();
                    // Updating GUI
                    if (mGui != null) {
                        mGui.playing();
                    }
                    if (reported) {
                        mReportFacade.postSimpleEvent(new PlayUIActionEvent(mPositionForStats, mPlayerManager.getPlaybackTime(),
                                mCurrentQuality.getQualityString(), SOURCE.VIDEO));
                    }
                    break;


                case STOPPED:
                case COMPLETED:


                    mPlayerManager.restart();
                    break;
            }
        }

        @Override
        public void onPause(final boolean reported) {
            // Only a STARTED player is paused. The hit uses the last position sampled by the
            // timer.
            GenericPlayer.State playerState = mPlayerManager.getPlayerState();
            switch (playerState) {
                case STARTED:
                    mPlayerManager.pause();
                    // Updating GUI
                    if (mGui != null) {
                        mGui.paused();
                    }
                    if (reported) {
                        mReportFacade.postSimpleEvent(new PauseUIActionEvent(mPositionForStats, mPlayerManager.getPlaybackTime(),
                                mCurrentQuality.getQualityString(), SOURCE.VIDEO));
                    }
                    break;
            }
        }

        // Called by the GUI toggle and by autoplay. Unlike onPlay and onPause, it always posts the
        // play or pause hit.
        @Override
        public void onPlayPause() {
            // the action is chosen by the ordinal of the current GenericPlayer.State
            int pState = mPlayerManager.getPlayerState().ordinal();
            switch (pState) {

                // For ordinal 0, init runs now if players exist. Otherwise an INIT command with no
                // required state waits for PLAYERS_CREATED while the GUI shows buffering. Either
                // way the GUI gets the video info.
                case 0:
                    /* start playing of first item*/
                    if (mArePlayersCreated) {
                        mPlayerManager.init(true);
                    } else {
                        synchronized (mMutex) {
                            mPendingCommands.add(new PlayerManagerCommand(PlayerManagerCommand.Command.INIT, null, null));
                        }
                        // Updating GUI
                        if (mGui != null) {
                            mGui.onBufferingStarted();
                        }
                    }

                    // update video data for FlexiGui
                    if (mGui != null) {
                        mGui.setVideoInfo(mVideoInfo);
                    }
                    break;

                // Ordinals 3 and 5 resume playback, 4 pauses, and 6 to 8 replay; any other ordinal
                // does nothing.
                case 3:
                case 5:
                    mPlayerManager.play();
                    // Updating GUI
                    if (mGui != null) {
                        mGui.playing();
                    }
                    mReportFacade.postSimpleEvent(new PlayUIActionEvent(mPositionForStats, mPlayerManager.getPlaybackTime(),
                            mCurrentQuality.getQualityString(), SOURCE.VIDEO));

                    break;

                case 4:
                    mPlayerManager.pause();
                    // Updating GUI
                    if (mGui != null) {
                        mGui.paused();
                    }
                    mReportFacade.postSimpleEvent(new PauseUIActionEvent(mPositionForStats, mPlayerManager.getPlaybackTime(),
                            mCurrentQuality.getQualityString(), SOURCE.VIDEO));
                    break;

                case 6:
                case 7:
                case 8:
                    if (mPlayerManager != null)
                        mPlayerManager.replay();
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onSeek(long position) {
            // A seek in ms from the GUI or from a custom module. The start position is saved for
            // the SeekStart hit.
            if (mPlayerManager != null) {
                mPositionBeforeSeek = (int) mPlayerManager.getCurrentPosition();
                mPlayerManager.seek(position, true, false);
            }
        }

        @Override
        public void onSeek(int percent) {
            mPositionBeforeSeek = (int) mPlayerManager.getCurrentPosition();
            // The integer division runs first, so the target is truncated to whole hundredths of
            // the duration. Example: 12345 ms at 50 percent gives 123 * 50 = 6150 ms.
            mPlayerManager.seek(mPlayerManager.getDuration() / 100 * percent, true, false);
        }

        @Override
        public void onSeekBySeconds(int seconds) {
            if (mPlayerManager != null) {
                mPositionBeforeSeek = (int) mPlayerManager.getCurrentPosition();
                // A relative seek where seconds may be negative. Example: at 42000 ms, -10 seconds
                // targets 32000 ms. The target is not clamped here.
                mPlayerManager.seek(mPositionBeforeSeek + (seconds * 1000), false, false);
            }
        }

        @Override
        public void changeQuality(Quality quality) {
            mPlayerManager.changeQuality(quality);
        }

        @Override
        public void changeLang(Quality audioQuality) {
            mPlayerManager.changeLang(audioQuality);
        }

        @Override
        public void interfaceVisibilityChanged(boolean interfaceVisible) {
            postVisibilityInfoToCustomModules(interfaceVisible);
        }

        @Override
        public VideoAd getCurrentVideoAd() {
            // Null unless the current source is an ad; an ad source is cast to AdSource to reach
            // its VideoAd.
            return (mCurrentSource != null && mCurrentSource.isAd() ? ((AdSource) mCurrentSource).getAd() : null);
        }

        @Override
        public void replay() {
            // Reuses the outer replay, so both paths share its null check.
            PlayerController.this.replay();
        }
    };

    private FlexiGuiSurfaceListener mGuiSurfaceListener = new FlexiGuiSurfaceListener() {
        @Override
        public void onSurfaceCreated(SurfaceView surfaceView) {
            // The size comes from the holder's surface frame. An IDLE manager gets SET_DISPLAY
            // queued for INITIALIZED, while any other state gets the surface at once.
            mPlayerWidth = surfaceView.getHolder().getSurfaceFrame().width();
            mPlayerHeight = surfaceView.getHolder().getSurfaceFrame().height();
            // In IDLE state the display is set once the player is initialized
            if (mPlayerManager.getPlayerState() == GenericPlayer.State.IDLE) {
                synchronized (mMutex) {
                    mPendingCommands.add(new PlayerManagerCommand(PlayerManagerCommand.Command.SET_DISPLAY,
                            GenericPlayer.State.INITIALIZED, surfaceView));
                }
            } else {
                mPlayerManager.setDisplay(surfaceView);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceView surfaceView) {
            // On one device model running Android O or later, the display is left attached when
            // the surface is destroyed; elsewhere the manager is given null.
            if (Build.MODEL.equals("SM-G930F") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return;
            } else {
                mPlayerManager.setDisplay(null);
            }
        }

        @Override
        public void onSurfaceRestored() {
            // Restoring resumes playback directly, with no hit and no GUI update.
            mPlayerManager.play();
        }

        @Override
        public void onResolutionChanged(int width, int height) {
            // Updates the stored size, tells every module and redraws the position at once instead
            // of waiting for the timer.
            mPlayerWidth = width;
            mPlayerHeight = height;
            postSurfaceSizeInfoToCustomModules(mPlayerWidth, mPlayerHeight);
            refreshGui();
        }

        @Override
        public void onGuiChanged(FlexiPlayerToGuiEvents flexiPlayerToGuiEvents) {

            // if gui not exist the initializes modules
            if (mGui == null) {
                // initCustomModules runs only while mGui is null, so later GUI swaps leave the
                // modules as they were. Passing null clears mGui, so the GUI after that triggers
                // initCustomModules again.
                initCustomModules();
            }

            // set
            mGui = flexiPlayerToGuiEvents;

            // set listener
            if (mGui != null) {
                mGui.setGuiEventListener(mGuiEventListener);
            }

            // Covers the case where sources arrived before the GUI, which setMediaSources could
            // not autoplay.
            if (mIsAutoPlay) {
                mIsAutoPlay = false;
                mGuiEventListener.onPlayPause();
            }

        }
    };

    /**
     * Converts ad positions in ms to rounded percents of the duration and keeps only values
     * strictly between 0 and 100. Example: duration 600000 with ads at 0, 2000, 150000 and 600000
     * gives [25]. It returns null, not an empty list, when there are no positions; both callers
     * pass only positive durations.
     */
    private List<Integer> getAdPositionsPercentage(long duration, List<Long> adPositionsMs) {
        List<Integer> adPositions = null;
        if (adPositionsMs != null && adPositionsMs.size() > 0) {
            adPositions = new ArrayList<>();
            for (Long adPosMs : adPositionsMs) {
                int percentage = Math.round((float) adPosMs * 100 / (float) duration);
                if (percentage > 0 && percentage < 100)
                    adPositions.add(percentage);
            }
        }

        return adPositions;
    }

    /**
     * Picks the first concrete quality from the statistics quality, then mCurrentQuality, then
     * "320p". Empty strings and "Auto" in any case are skipped, so the result is never empty or
     * "Auto". Example: statistics "Auto" with current "720p" gives "720p", and both "Auto" gives
     * "320p".
     */
    private String getQualityForStats(PlayerData.StatisticsData statisticsData) {

        String qualityForStats = null;

        if (statisticsData != null) {
            qualityForStats = statisticsData.getQuality();
        }

        if (qualityForStats != null && !qualityForStats.equalsIgnoreCase("") && !qualityForStats.equalsIgnoreCase("Auto")) {
            return qualityForStats;
        } else {
            if (mCurrentQuality != null && mCurrentQuality.getQualityString() != null && !mCurrentQuality.getQualityString().equalsIgnoreCase("") &&
                    !mCurrentQuality.getQualityString().equalsIgnoreCase("Auto")) {
                return mCurrentQuality.getQualityString();
            }
        }

        // fallback quality when none is known
        return "320p";
    }

    private void enableTimerTask() {
        // Cancels any previous timer first, so repeated STARTED states leave one timer. The task
        // runs at once and then every 500 ms on the Timer's own thread, so every field it touches
        // is shared with the player and GUI callbacks.
        disableTimerTask();
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            // run is synchronized on the task itself, and disableTimerTask takes the same lock to
            // wait for a tick in progress.
            @Override
            public synchronized void run() {
                try {
                    // If player is already released then skip the update
                    if (mPlayerManager != null) {
                        // A false return keeps the tick going; a true return makes the task cancel
                        // its own timer in the else branch.
                        if (!mPlayerManager.updateTime()) {

                            // Posting position to custom modules
                            if (mCurrentSource != null) {
                                postPositionToCustomModules(mPlayerManager.getCurrentPosition(), mCurrentSource.isAd());
                            }

                            // Updating GUI
                            if (mPlayerManager.isLive()) {
                                // For live content, the position is raised to the buffered
                                // position when it is behind it and snapped to the window end when
                                // within one second of it. Example: window 60000, position 59400:
                                // the gap is 600, which is under 1000, so 60000 is shown and the
                                // length argument becomes startTimestamp + 60000 - 60000 =
                                // startTimestamp.
                                long liveAvailableWindow = mPlayerManager.getDuration();
                                long currentTimeshiftPosition = mPlayerManager.getCurrentPosition();

                                if (currentTimeshiftPosition < mPlayerManager.getBufferedPosition()) {
                                    currentTimeshiftPosition = mPlayerManager.getBufferedPosition();
                                }

                                if (Math.abs(liveAvailableWindow - currentTimeshiftPosition) < 1000)
                                    currentTimeshiftPosition = liveAvailableWindow;

                                long startTimestamp = mPlayerManager.getCurrentLiveTimestamp();

                                if (mGui != null) {
                                    mGui.updatePosition(currentTimeshiftPosition, startTimestamp);
                                }
                                if (mGui != null) {
                                    mGui.setVideoLength(liveAvailableWindow, (startTimestamp + liveAvailableWindow) - currentTimeshiftPosition);
                                }
                            } else {
                                // Non-live content shows the plain position, buffer and duration,
                                // with -80 as the timestamp argument as in refreshGui.
                                if (mGui != null) {
                                    mGui.updatePosition(mPlayerManager.getCurrentPosition(), -80);
                                }

                                if (mGui != null) {
                                    mGui.updateBufferPosition(mPlayerManager.getBufferedPosition());
                                }

                                if (mGui != null) {
                                    mGui.setVideoLength(mPlayerManager.getDuration(), -80);
                                }
                            }

                            // store position for statistics
                            mPositionForStats = (int) mPlayerManager.getCurrentPosition();

                            // set actual main material position and duration
                            if (!mCurrentSource.isAd()) {
                                // Only non-ad ticks move the main material fields, so during an ad
                                // they keep the last main values that ad hits and the facade
                                // report.
                                mainMaterialPosition = mPositionForStats;
                                mainMaterialDuration = (int) mPlayerManager.getDuration();
                            }

                            // inform external listener about position updated
                            if (onPlaybackPositionUpdatedListener != null) {
                                // After the listener, the facade receives the main material
                                // position, the playback time and the quality from the latest
                                // player event.
                                onPlaybackPositionUpdatedListener.onPlaybackPositionUpdated();
                            }

                            // refresh position in report facade
                            mReportFacade.updatePosition(mainMaterialPosition, mPlayerManager.getPlaybackTime(), updatePositionQuality);
                        } else {
                            // Called from inside the task. The task's lock is re-entrant, so the
                            // synchronized block in disableTimerTask does not block here.
                            disableTimerTask();
                        }
                    }

                    // Runs on every tick, even when the manager is null or the update stopped the
                    // timer, so the volume is checked about every 500 ms while playing.
                    mVolumeChecker.check();

                } catch (Exception ex) {
                    // The exception is logged rather than thrown, because an uncaught exception
                    // would end the Timer's thread and stop all later ticks.
                    Log.e(TAG, "PlayerController timerTask ex", ex);
                }
            }
        };

        try {
            // The task starts immediately with a 500 ms period; a failure to schedule is only
            // printed.
            mTimer.schedule(mTimerTask, 0, 500);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void disableTimerTask() {
        // Cancels and purges the timer; any exception from this is ignored so the fields below are
        // still cleared.
        if (mTimer != null) {
            try {
                mTimer.cancel();
                mTimer.purge();
            } catch (Exception ignored) {
            }
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            // The empty synchronized block waits until a run in progress on another thread
            // returns, so once this method finishes no tick is still touching the GUI or the
            // facade.
            synchronized (mTimerTask) {
            }
            mTimerTask = null;
        }
    }

    /**
     * Runs and removes each queued command whose required state equals the given state; a null
     * state matches only commands with a null requirement. It is called with the new state on
     * every state change and with null on PLAYERS_CREATED. Unmatched commands stay queued in
     * order, and the manager is called while mMutex is held.
     */
    private void executePendingCommands(GenericPlayer.State state) {
        synchronized (mMutex) {
            Iterator<PlayerManagerCommand> iterator = mPendingCommands.iterator();
            while (iterator.hasNext()) {
                PlayerManagerCommand command = iterator.next();
                if (command.getRequiredState() == state || (command.getRequiredState() == null && state == null)) {
                    switch (command.getCommand()) {
                        case INIT: {
                            // The same init(true) call that onPlayPause makes directly when the
                            // players already exist.
                            mPlayerManager.init(true);
                        }
                        break;

                        case SET_DISPLAY: {
                            // args[0] is the SurfaceView queued by onSurfaceCreated.
                            mPlayerManager.setDisplay((SurfaceView) command.getArgs()[0]);
                        }
                        break;
                    }
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Passes free-form event text to each module's onNerdInfo.
     */
    private void postInfoToCustomModules(String info) {
        if (mCustomModules == null) {
            // The player has been already released. No need to add anything
            return;
        }
        for (CustomModule module : mCustomModules) {
            module.onNerdInfo(info);
        }
    }

    /**
     * Both overloads reach onSeek(long), which treats the value as milliseconds; onSeek(int)
     * would treat it as a percentage.
     */
    public CustomModule.ModuleActionListener moduleActionListener = new CustomModule.ModuleActionListener() {
        @Override
        public void seekTo(int ms) {
            // milliseconds, as the module's listener gives them (onSeek(int) takes a percent)
            mGuiEventListener.onSeek((long) ms);
        }

        @Override
        public void seekTo(long ms) {
            mGuiEventListener.onSeek(ms);
        }
    };

    private void postPositionToCustomModules(long position, boolean isAd) {
        // Modules get whole seconds: the ms value is cast to int and then truncated by the
        // division, so 61999 ms becomes 61.
        int sPos = (int) position;
        sPos /= 1000;
        if (mCustomModules == null) {
            // The player has been already released. No need to add anything
            return;
        }
        for (CustomModule module : mCustomModules) {
            module.updatePosition(sPos, isAd);
        }
    }

    /**
     * Sends the same size to every module, including modules that already have it.
     */
    private void postSurfaceSizeInfoToCustomModules(int width, int height) {
        if (mCustomModules == null) {
            // The player has been already released. No need to add anything
            return;
        }
        for (CustomModule module : mCustomModules) {
            module.setSurfaceSize(width, height);
        }
    }

    /**
     * Called when the GUI reports that its interface was shown or hidden.
     */
    private void postVisibilityInfoToCustomModules(boolean visible) {
        if (mCustomModules == null) {
            // The player has been already released. No need to add anything
            return;
        }
        for (CustomModule module : mCustomModules) {
            module.mainAppGuiVisibilityChanged(visible);
        }
    }

    /**
     * Called on PLAYBACK_COMPLETED, on PLAYBACK_COMPLETED_LAST_ELEMENT and on a near-end STOP, so
     * a module can receive more than one completion for one item.
     */
    private void postCompleteToCustomModules() {
        if (mCustomModules == null) {
            // The player has been already released. No need to add anything
            return;
        }
        for (CustomModule module : mCustomModules) {
            module.playingCompleted();
        }
    }

    /**
     * Gives each registered module the GUI-rendered signal and the action listener. It is called
     * only from onGuiChanged while no GUI is set, and it sends no surface size.
     */
    private void initCustomModules() {
        if (mCustomModules == null) {
            return;
        }
        for (CustomModule module : mCustomModules) {
            module.guiIsRendered();
            module.setActionListener(moduleActionListener);
        }
    }
}
