/*
 * Tracks where a playback session is (pre-roll, mid-roll, main material or post-roll) and turns
 * player callbacks into two kinds of reports. The first kind is goal events sent through
 * GemiusReport.audienceExtra with the item's gPrism category path. The second is program and ad
 * events sent to a Gemius stream Player held in mStreamPlayer. A caller resets the shared
 * singleton with resetValues, supplies the advert list and per-block counts, calls
 * initAudienceStream to build the Player, then forwards callbacks such as onPlaybackStart,
 * onPlaybackCompleted, onPause, onSeekStart and stop. onPlaybackStart sets mCurrentState, which
 * routes audience events to programEvent or adEvent. The counters carry the position inside the
 * advert list from start to completion callbacks, and one-shot flags stop events repeating until
 * the next reset.
 */
package pl.prinodex.polsatsport.player.ReportingSystems;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.gemius.sdk.stream.AdData;
import com.gemius.sdk.stream.EventAdData;
import com.gemius.sdk.stream.EventProgramData;
import com.gemius.sdk.stream.Player;
import com.gemius.sdk.stream.PlayerData;
import com.gemius.sdk.stream.ProgramData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.player.Core.PlaybackController;
import pl.prinodex.polsatsport.player.Adverts.Advert;
import pl.prinodex.polsatsport.player.Media.MediaDef;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Media.Reporting;
import pl.prinodex.polsatsport.player.ReportingSystems.Gemius.GemiusPrism.GemiusPrismUtils;
import pl.prinodex.polsatsport.player.ReportingSystems.RedEvents.RedEventsConfigData;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;
import pl.prinodex.polsatsport.player.Utilities.Utils;

/**
 * One shared instance, reached through getInstance, keeps all counters and flags between
 * callbacks, so state from one playback lasts until resetValues clears it. Most report methods
 * catch every exception and only print or log it, so a reporting failure is not thrown back to the
 * player code that called them.
 */
public class ReportsManager {

    /**
     * Passed as the tag argument to Utils.logToCrashlytics in each catch block of this class.
     */
    public static final String TAG = "ReportsManager";

    //DEBUG
    public static final boolean SHOW_DEBUG = false;
    /**
     * Writes only when SHOW_DEBUG is true; because that is a compile-time false constant, each log
     * call writes nothing, although the caller still builds the concatenated argument string
     * before the call.
     */
    private void log(String log) {
        if (SHOW_DEBUG) Log.e("RedEvents", "log: " + log);
    }

    /**
     * Created lazily by getInstance; public, so other code can also read or replace it directly.
     */
    public static ReportsManager instance;

    /**
     * Per-material cache entry holding the quality and sell model last reported for one media id;
     * entries live in mMaterialInfoMap and are merged by putMaterialInfo.
     */
    public class MaterialInfo{
        private String mMediaId;
        private String mQuality;
        private String mSellModel;

        /**
         * mMediaId is not set here and stays null unless setMediaId is called; the map key, not
         * this field, identifies the material.
         */
        public MaterialInfo(String quality, String sellModel){
            mQuality = quality;
            mSellModel = sellModel;
        }

        public String getMediaId(){
            return mMediaId;
        }

        public String getQuality(){
            return mQuality;
        }

        public String getSellModel(){
            return mSellModel;
        }

        public void setMediaId(String mediaId) {
            mMediaId = mediaId;
        }

        public void setQuality(String quality){
            mQuality = quality;
        }

        public void setSellModel(String sellModel){
            mSellModel = sellModel;
        }
    }

    // STATE
    public enum STATE{
        /**
         * Phase set by onPlaybackStart; MATERIAL sends audience events as program events, and any
         * other phase sends them as ad events.
         */
        PREROLL,
        MIDROLL,
        POSTROLL,
        MATERIAL
    }

    /**
     * Type passed to the previous onPlaybackStart call; when material starts, this shows whether a
     * pre-roll or mid-roll block has just ended.
     */
    private int lastPlaybackStartState = PlaybackController.NONE_PLAYBACK;
    /**
     * Null until onPlaybackStart runs. resetValues does not clear it, so after a reset it still
     * holds the previous session's phase until the next start callback.
     */
    private STATE mCurrentState;
    /**
     * mCurrentPreRoll and mCurrentMidRoll are 1-based positions inside the current block, and
     * mCurrentMidRollBlock is the 0-based key into advertsInMidRolls. mCurrentAd is a 0-based
     * index into mCurrentAdverts that only grows across all blocks until reset. mCurrentCpid is
     * copied from the item in playingNewMaterial.
     */
    private int mCurrentPreRoll = 1, mCurrentMidRoll = 1, mCurrentMidRollBlock = 0, mCurrentAd = 0, mCurrentCpid;

    /**
     * elapsedRealtime of the last buffering goal actually sent; playingBuffering drops calls
     * within 2000 ms of it. It starts at 0 and is not cleared by resetValues.
     */
    public long lastBufferingTimestamp;

    /**
     * Maps a 0-based mid-roll block index to the number of ads in that block; nulled by
     * resetValues, after which getTotalAdsInBlock returns 0.
     */
    public HashMap<Integer, Integer> advertsInMidRolls;
    /**
     * When this is 0 at material start, onPlaybackStart sends the contact goal there, because no
     * pre-roll ran to send it.
     */
    public int advertsInPreRoll;

    /**
     * Blocks playingNewMaterial, playingContact and initAudienceStream while true; resetValues
     * sets it back to false.
     */
    public boolean disabled;

    /**
     * Makes the contact goal one-shot per reset; set just before the goal is sent.
     */
    public boolean contactSent;

    /**
     * Position supplied by setLastPosition; used as the position for ad events, break events and
     * the program PLAY sent when a mid-roll block ends.
     */
    private int mLastPosition;
    private int mLastCycle;
    /**
     * Ordered list of every advert in the session; mCurrentAd indexes it across pre-roll and all
     * mid-roll blocks.
     */
    private Vector<Advert> mCurrentAdverts;
    /**
     * Set by setCurrentAdvert and read only by getCampaign.
     */
    private Advert mAdvert;

    /**
     * One-shot guard so the 90 percent goal is sent at most once per reset.
     */
    private boolean mPlaying90;
    public boolean postRollStarted;
    public boolean preRollStarted;
    public boolean midRollStarted;
    public boolean endOfMaterialReported;

    /**
     * Set after the first material start so that start goal and the initial program PLAY at
     * position 0 are sent once per reset.
     */
    public boolean mainMaterialStarted;
    /**
     * Makes stop act only once until resetValues clears it.
     */
    public boolean stopped;

    /**
     * Wall-clock time in ms when the live PLAY was sent; stopAudience and closePlayerAudience
     * report the elapsed time since then as the live position.
     */
    private long mLiveAudienceTimeStamp;

    /**
     * Keyed by the id passed to putMaterialInfo. setQuality stores under item.mediaItem.id, while
     * initAudienceStream reads with gaStream.mediaId.id, so the stored quality reaches ProgramData
     * only when those two strings are equal.
     */
    private Map<String, MaterialInfo> mMaterialInfoMap = new HashMap<>();

    /**
     * Position sent with the quality-change audience event; onChangeQuality uses this instead of
     * the callback position, and it is 0 after reset until setQualityChangePosition is called.
     */
    private int mChangeQualityPosition;

    /**
     * While true, resetValues keeps mStreamPlayer and the next initAudienceStream reuses it
     * instead of building a new Player. initAudienceStream, playingAudience, playingPlayerAudience
     * and closeAudience clear it again.
     */
    private boolean mAudienceLock;
    /**
     * One-shot flag read and cleared by getAudienceAutoPlayAndSetToFalse when the next program
     * PLAY is sent.
     */
    private boolean mAudienceAutoPlay;

    private String mLicenseId;

    /**
     * Built asynchronously by initAudienceStream or set by setStreamPlayer; every audience method
     * returns early while it is null.
     */
    private Player mStreamPlayer = null;
    public RedEventsConfigData redEventsConfig = RedEventsConfigData.getInstance();

    /**
     * Last audience event type that matters for deduplication. Live PLAY and STOP are skipped when
     * they repeat, and closePlayerAudience sends nothing after COMPLETE. initAudienceStream and
     * resetValues clear it.
     */
    public Player.EventType lastEventType = null;

    public void setLastPosition(int lastPosition){
        mLastPosition = lastPosition;
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards, so all
     * callers share its state.
     */
    public static ReportsManager getInstance() {
        if (ReportsManager.instance == null) {
            ReportsManager.instance = new ReportsManager();
        }
        return ReportsManager.instance;
    }

    public void setConfigForMaterial(String id, String sellModel, int cpid, String redEventsType) {

    }

    public void stopRedevents(PlaybackItem item, int currentTime, int duration) {
    }

    /**
     * Sends a program PLAY directly, bypassing the phase routing in playingAudience, so it reports
     * material playback even while mCurrentState is an advert phase.
     */
    public void seekOnMidrollHackAudience(PlaybackItem item, int currentTime, int duration) {
        log("seekOnMidrollHack");
        playingPlayerAudience(item, currentTime, duration);
    }

    /**
     * Passes null, which leaves mMaterialInfoMap untouched because clearMapWithout only clears
     * when given an id present in the map.
     */
    public void resetValues() {
        resetValues(null);
    }

    /**
     * Returns counters and one-shot flags to their session-start values. mCurrentState,
     * mCurrentMidRoll, mCurrentCpid, endOfMaterialReported, mAdvert, mLastPosition and
     * mAudienceAutoPlay are left as they were.
     */
    public void resetValues(String id) {
        log("reset values");
        // Runs first so the map is reduced to the given id's entry, keeping its quality and sell
        // model across the reset; an unknown or null id leaves the map as it is.
        clearMapWithout(id);
        mainMaterialStarted = false;
        stopped = false;
        preRollStarted = false;
        midRollStarted = false;
        postRollStarted = false;
        mCurrentPreRoll = 1;
        mCurrentAd = 0;
        advertsInMidRolls = null;
        mCurrentMidRollBlock = 0;
        advertsInPreRoll = 0;
        lastPlaybackStartState = PlaybackController.NONE_PLAYBACK;
        mLastCycle = 0;
        mPlaying90 = false;
        disabled = false;
        contactSent = false;
        mLicenseId = null;
        mChangeQualityPosition = 0;

        // A locked player survives the reset so the next initAudienceStream can reuse it. Without
        // the lock the reference is dropped, and audience events return early until a new Player
        // is built.
        if (!isLockedAudience()){
            mStreamPlayer = null;
            log("null audience");
        }

        // Both are cleared so advert events from the previous list and live deduplication do not
        // carry into the next session.
        mCurrentAdverts = null;
        lastEventType = null;
    }

    //------------------------------SPECIFIC

    public void startMainMaterial(Context context, PlaybackItem item) {
        // Sends the main-material start goal; onPlaybackStart calls it once per reset, guarded by
        // mainMaterialStarted.
        try {
            log("GOAL_ODTWARZANIE_START_MATERIALU_GLOWNEGO ");

            // Goal methods in this class share this guard: without item.reporting.gPrism, nothing
            // is sent and no error is logged.
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/Start_Materiału_Głównego", item.reporting.gPrism.categoryPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are printed and logged through the Utils helper with a label naming the
            // goal, and are not rethrown.
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_START_MATERIALU_GLOWNEGO hit", e, TAG);

        }
    }

    //------------------------------SIGNALS

    private void midRollStartBlock(Context context, PlaybackItem item) {
        // Sent once at the first ad of each mid-roll block, guarded by midRollStarted in
        // onPlaybackStart.
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {
                log("GOAL_ODTWARZANIE_MIDROLL_START");
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/MidRoll_StartBloku", item.reporting.gPrism.categoryPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_MIDROLL_START hit", e, TAG);

        }
    }

    /**
     * Sent once per reset at the first pre-roll ad, guarded by preRollStarted.
     */
    private void preRollStartBlock(Context context, PlaybackItem item) {
        try {
            log("GOAL_ODTWARZANIE_PREROLL_START");

            if (item != null && item.reporting != null && item.reporting.gPrism != null) {
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/PreRoll_StartBloku", item.reporting.gPrism.categoryPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_PREROLL_START hit", e, TAG);
        }
    }

    /**
     * Sent when material starts and the previous start type was pre-roll, marking the end of the
     * pre-roll block.
     */
    private void preRollEndBlock(Context context, PlaybackItem item) {
        try {
            log("GOAL_ODTWARZANIE_PREROLL_KONIEC");
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/PreRoll_KoniecBloku", item.reporting.gPrism.categoryPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_PREROLL_KONIEC hit", e, TAG);

        }
    }

    /**
     * Sent for every pre-roll ad start; current and total only appear in the debug log, not in the
     * goal.
     */
    private void playingPreRoll(Context context, PlaybackItem item, int current, int total) {
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {
                log("GOAL_ODTWARZANIE_PREROLL " + current + "/" + total);
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/PreRoll", item.reporting.gPrism.categoryPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_PREROLL hit", e, TAG);
        }
    }

    /**
     * Sent when material starts right after a mid-roll start type.
     */
    private void midRollEndBlock(Context context, PlaybackItem item) {
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {

                log("GOAL_ODTWARZANIE_MIDROLL_KONIEC");
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/MidRoll_KoniecBloku", item.reporting.gPrism.categoryPath);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_MIDROLL_KONIEC hit", e, TAG);
        }
    }

    /**
     * Sent for every mid-roll ad start; the ad number and block size only reach the debug log.
     */
    private void playingMidRoll(Context context, PlaybackItem item, int currentAd, int total) {
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {

                log("GOAL_ODTWARZANIE_MIDROLL " + currentAd + "/" + total);
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/MidRoll", item.reporting.gPrism.categoryPath);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_MIDROLL hit", e, TAG);
        }
    }

    /**
     * Unlike playingNewMaterial, this does not check disabled and does not change any state.
     */
    public void playingNextMaterial(Context context, PlaybackItem item) {
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {

                log("GOAL_ODTWARZANIE_NASTEPNY_MATERIAL");
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/Następny_Materiał", item.reporting.gPrism.categoryPath);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_NASTEPNY_MATERIAL hit", e, TAG);

        }
    }

    /**
     * Marks a new material. It stores its cpid, which isLiveMaterial and getScore use, and clears
     * endOfMaterialReported so the stop and stream-switch goals can be sent again.
     */
    public void playingNewMaterial(Context context, PlaybackItem item) {
        try {
            if (!disabled && item != null && item.reporting != null && item.reporting.gPrism != null) {

                // Needs item.mediaItem; if it is null, the resulting exception is caught below and
                // no goal is sent.
                this.mCurrentCpid = item.mediaItem.cpid;
                endOfMaterialReported = false;
                log("GOAL_ODTWARZANIE_NOWY_MATERIAL ");
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/Nowy_Materiał", item.reporting.gPrism.categoryPath);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_NOWY_MATERIAL hit", e, TAG);

        }
    }

    /**
     * Called from timer. It sends the goal the first time the score reaches 90 and then latches
     * mPlaying90. A live material always scores 0, so it never fires for live content.
     */
    private void playing90percent(Context context, PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {
                if (!mPlaying90) {
                    if (getScore(currentPosition, item.reporting.gPrism.duration) >= 90) {

                        log("GOAL_ODTWARZANIE_90_PROCENT");
                        GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/90_Procent", item.reporting.gPrism.categoryPath);
                        mPlaying90 = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_90_PROCENT hit", e, TAG);
        }
    }

    private void playingPaused(Context context, PlaybackItem item) {
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {

                log("GOAL_ODTWARZANIE_PAUZA");
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/Pauza", item.reporting.gPrism.categoryPath);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_PAUZA hit", e, TAG);
        }
    }

    private void playingRewinding(Context context, PlaybackItem item) {
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {

                log("GOAL_ODTWARZANIE_PRZEWIJANIE");
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/Przewijanie", item.reporting.gPrism.categoryPath);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_PRZEWIJANIE hit", e, TAG);

        }
    }

    private void playingBuffering(Context context, PlaybackItem item) {
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {
                // Throttles to one goal per 2000 ms of elapsed realtime. For example, after a goal
                // at 10 000 ms, a call at 11 500 ms is dropped and one at 12 500 ms is sent; the
                // timestamp only moves when a goal is sent.
                if (SystemClock.elapsedRealtime() - lastBufferingTimestamp > 2000) {
                    lastBufferingTimestamp = SystemClock.elapsedRealtime();
                    log("GOAL_ODTWARZANIE_BUFOROWANIE");
                    GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/Buforowanie", item.reporting.gPrism.categoryPath);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_BUFOROWANIE hit", e, TAG);

        }

    }

    private void playingChangeQuality(Context context, PlaybackItem item, int position) {
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {

                // The score is computed only for the debug log; the goal itself carries only the
                // event path and category path.
                log("GOAL_ODTWARZANIE_ZMIANA_JAKOSCI score: " + getScore(position, item.reporting.gPrism.duration));
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/Zmiana_Jakości", item.reporting.gPrism.categoryPath);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_ZMIANA_JAKOSCI hit", e, TAG);
        }
    }

    /**
     * Sends only the goal; the matching audience event is the separate changeVolumeAudience
     * method, which this does not call.
     */
    public void playingChangeVolume(Context context, PlaybackItem item, int position) {
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {

                log("GOAL_ODTWARZANIE_ZMIANA_GLOSNOSCI score: " + getScore(position, item.reporting.gPrism.duration));
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/Zmiana_Głośności", item.reporting.gPrism.categoryPath);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_ZMIANA_GLOSNOSCI hit", e, TAG);

        }
    }

    public void errorVOD(PlaybackItem item, int code, int duration) {

    }

    public void beginDrm(PlaybackItem item, int code, int duration) {

    }

    public void errorDRM(PlaybackItem item, int code, int duration) {

    }

    public void errorAdvert(PlaybackItem item, int code, int duration) {

    }

    public void cycle(PlaybackItem item, int position, int duration) {
    }

    /**
     * Periodic tick; the 90 percent check runs only as often as the caller invokes timer.
     */
    public void timer(Context context, PlaybackItem item, int currentState, int currentPosition) {
        cycle(item, currentState, currentPosition);
        playing90percent(context, item, currentState, currentPosition);
    }

    private void midrollStart(Context context, PlaybackItem item) {
    }

    private void midrollEnd(Context context, PlaybackItem item) {
    }

    /**
     * Maps a stream-switch reason code to an error event path. The goal is skipped once the end of
     * material has been reported.
     */
    public void hlsToRtsp(Context context, PlaybackItem item, int errorCode) {
        try {

            if (item != null && item.reporting != null && item.reporting.gPrism != null && !endOfMaterialReported) {
                String event = null;
                // A code not listed here leaves event null, so only the debug log records it.
                switch (errorCode) {
                    case PlaybackController.RTSP_SWITCH_PLAYER_UNKNOWN_ERROR:
                        event = "Odtwarzanie/Error/Zmiana_RTSP/Nieznany_Błąd_Playera";
                        break;
                    case PlaybackController.RTSP_SWITCH_USER_QUALITY_CHANGE:
                        event = "Odtwarzanie/Error/Zmiana_RTSP/Zmiana_Jakości";
                        break;
                    case PlaybackController.RTSP_SWITCH_EMPTY_CHUNK:
                        event = "Odtwarzanie/Error/Zmiana_RTSP/Pusty_Chunk";
                        break;
                    case PlaybackController.RTSP_SWITCH_HLS_WRONG_RESPONSE:
                        event = "Odtwarzanie/Error/Zmiana_RTSP/Niepoprawna_Odpowiedź_Serwera";
                        break;
                    case PlaybackController.RTSP_SWITCH_HLS_PARSE_ERROR:
                        event = "Odtwarzanie/Error/Zmiana_RTSP/Błąd_Parsowania";
                        break;
                    case PlaybackController.RTSP_SWITCH_HLS_TOO_MANY_REQUESTS:
                        event = "Odtwarzanie/Error/Zmiana_RTSP/Zbyt_Dużo_Requestów";
                        break;
                    case PlaybackController.RTSP_SWITCH_HLS_SERVER_ERROR:
                        event = "Odtwarzanie/Error/Zmiana_RTSP/Błąd_Połączenia_Z_Serwerem";
                        break;
                    case PlaybackController.RTSP_SWITCH_HLS_TIMEOUT_EXCEEDED:
                        event = "Odtwarzanie/Error/Zmiana_RTSP/Timeout";
                        break;
                }

                log("GOAL_ODTWARZANIE_HLS_TO_RTSP " + errorCode);
                if (event != null) {
                    GemiusReport.getInstance(context).audienceExtra(context, event, item.reporting.gPrism.categoryPath);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_HLS_TO_RTSP hit " + errorCode, e, TAG);

        }
    }

    private void firstPlaying(Context context, PlaybackItem item, int position) {
    }

    private void bufferingStart(Context context, PlaybackItem item, int position) {
    }

    private void bufferingEnd(Context context, PlaybackItem item, int position) {
    }

    private void seekStart(Context context, PlaybackItem item, int position) {
    }

    private void seekEnd(Context context, PlaybackItem item, int position) {
    }

    private void activityPaused(Context context, PlaybackItem item, int position) {
    }

    private void activityResumed(Context context, PlaybackItem item, int position) {
    }

    private void pausePlayer(Context context, PlaybackItem item, int position) {
    }

    private void playingContact(Context context, PlaybackItem item) {
        try {
            if (!disabled && !contactSent) {
                if (item != null && item.reporting != null && item.reporting.gPrism != null) {
                    contactSent = true;
                    log("GOAL_ODTWARZANIE_KONTAKT");
                    GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/Kontakt_Gemius_Stream", item.reporting.gPrism.categoryPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_KONTAKT hit", e, TAG);
        }
    }

    private void quitPlayer(Context context, PlaybackItem item, int duration) {
        try {
            log("stream - quit player");
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("EVENT_QUIT hit", e, TAG);

        }
    }

    private void playbackCompleted(Context context, PlaybackItem item) {
    }

    private void complete(PlaybackItem item, int currentState, int currentPosition) {
    }

    private void beginHit(PlaybackItem item) {
    }

    private void playbackStart(Context context, PlaybackItem item, int position) {
    }

    private void beginMidRollHit(PlaybackItem item, int current, int total) {
    }

    private void endMidRollHit(PlaybackItem item, int current, int total) {
    }

    private void beginPreRollHit(PlaybackItem item) {
    }

    /**
     * Sends the pause goal, then the audience pause; for live items pauseAudience turns that into
     * a STOP.
     */
    public void onPause(Context context, PlaybackItem item, int currentState, int currentPlaybackPosition) {
        pausePlayer(context, item, currentPlaybackPosition);
        playingPaused(context, item);
        pauseAudience(item, currentState, currentPlaybackPosition);
    }

    /**
     * No goal is sent here; when the pause comes from a timeout, the audience pause is skipped as
     * well.
     */
    public void onActivityPause(Context context, PlaybackItem item, int currentState, int currentPosition, boolean isPausedOnTimeout) {
        activityPaused(context, item, currentPosition);
        if (!isPausedOnTimeout) {
            pauseAudience(item, currentState, currentPosition);
        }
    }

    /**
     * Resumes audience reporting through the phase router, which also clears the audience lock.
     */
    public void onActivityResume(Context context, PlaybackItem item, int currentState, int currentPosition) {
        activityResumed(context, item, currentPosition);
        playingAudience(item, currentState, currentPosition);
    }

    /**
     * The goal is throttled by playingBuffering, and bufferAudience sends nothing for live items.
     */
    public void onBufferingStart(Context context, PlaybackItem item, int currentState, int currentPlaybackPosition) {
        try {
            log("bufferingStart " + currentState + " : " + currentPlaybackPosition);
            bufferingStart(context, item, currentPlaybackPosition);
            playingBuffering(context, item);
            bufferAudience(item, currentState, currentPlaybackPosition);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("bufferingStart hit", e, TAG);
        }
    }

    /**
     * Only debug logging happens for the end of buffering.
     */
    public void onBufferingEnd(Context context, PlaybackItem item, int currentState, int currentPlaybackPosition) {
        try {
            log("bufferingEnd " + currentState + " : " + currentPlaybackPosition);
            bufferingEnd(context, item, currentPlaybackPosition);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("bufferingEnd hit", e, TAG);

        }

    }

    /**
     * Sends the rewinding goal and then the SEEK audience event, which is skipped for live items.
     */
    public void onSeekStart(Context context, PlaybackItem item, int currentState, int currentPlaybackPosition) {
        try {
            seekStart(context, item, currentPlaybackPosition);
            playingRewinding(context, item);
            seekAudience(item, currentState, currentPlaybackPosition);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("onSeekStart hit", e, TAG);
        }

    }

    public void onSeekComplete(Context context, PlaybackItem item, int currentState, int currentPlaybackPosition) {
        try {
            log("seek complete " + currentState + " : " + currentPlaybackPosition);
            seekEnd(context, item, currentPlaybackPosition);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("seek complete hit", e, TAG);
        }
    }

    /**
     * The audience event uses mChangeQualityPosition rather than currentPlaybackPosition, so
     * setQualityChangePosition must be called first for a meaningful position; after reset it is
     * 0.
     */
    public void onChangeQuality(Context context, String oldLevel, PlaybackItem item, int currentState, int currentPlaybackPosition) {
        changeQuality(oldLevel, item, currentState, currentPlaybackPosition);
        pausePlayer(context, item, currentPlaybackPosition);
        playingChangeQuality(context, item, currentPlaybackPosition);
        changeQualityAudience(item, currentState, mChangeQualityPosition);
    }

    private void changeQuality(String oldLevel, PlaybackItem item, int currentState, int currentPlaybackPosition) {
    }

    public void onQuit(Context context, PlaybackItem item, int currentPlaybackPosition) {
        quitPlayer(context, item, currentPlaybackPosition);
    }

    /**
     * Sends only the start goal; no audience PLAY is sent.
     */
    public void playAgain(Context context, PlaybackItem item, int currentPlaybackPosition) {
        playing(context, item, currentPlaybackPosition);
    }

    /**
     * Completion of one item of the given type. Advert cases report the finished ad and then move
     * the counters to the next ad; LIVE and POSTROLL types fall through with no effect.
     */
    public void onPlaybackCompleted(Context context, int type, PlaybackItem item, int currentState, int currentPlaybackPosition) {
        switch (type) {
            // preroll
            case PlaybackController.PREROLL_PLAYBACK:

                // With no advert list, the counters do not move. With a list, they advance even
                // when mCurrentAd is past the end, and only the COMPLETE event is skipped then.
                // For example, with two pre-roll ads: after the first completes, mCurrentPreRoll
                // goes from 1 to 2 and mCurrentAd from 0 to 1.
                if (mCurrentAdverts != null) {
                    if (mCurrentAd < mCurrentAdverts.size()) {
                        advertCompleteAudience(item, mCurrentAdverts.get(mCurrentAd), mCurrentPreRoll, advertsInPreRoll, mLastPosition);
                    }
                    mCurrentPreRoll++;
                    mCurrentAd++;
                }
                break;
            // midroll
            case PlaybackController.MIDROLL_PLAYBACK:

                if (mCurrentAdverts != null) {
                    if (mCurrentAd < mCurrentAdverts.size()) {
                        // The block size comes from advertsInMidRolls for the current block index,
                        // and mCurrentMidRoll is reset to 1 at the start of each block.
                        advertCompleteAudience(item, mCurrentAdverts.get(mCurrentAd), mCurrentMidRoll, getTotalAdsInBlock(mCurrentMidRollBlock), mLastPosition);
                    }
                        mCurrentMidRoll++;
                        mCurrentAd++;
                }
                break;
            // material
            case PlaybackController.VOD_PLAYBACK:
                // endOfMaterial runs first so that later stop and stream-switch goals are
                // suppressed. completeAudience records COMPLETE, so a later stop sends no program
                // CLOSE.
                endOfMaterial(context, item);
                complete(item, currentState, currentPlaybackPosition);
                playbackCompleted(context, item);
                completeAudience(item, currentState, currentPlaybackPosition);
                break;

        }
    }

    /**
     * Sends the closing audience event at most once until resetValues clears stopped;
     * closeAudience chooses the program or ad close by the current phase.
     */
    public void stop(PlaybackItem item, int currentState, int currentPosition) {
        if (!stopped) {
            stopRedevents(item, currentState, currentPosition);
            closeAudience(item, currentState, currentPosition);
            stopped = true;
        }
    }

    /**
     * Start of an item of the given type. It updates the phase, sends block boundary goals based
     * on the previous start type, and records the type for the next call.
     */
    public void onPlaybackStart(Context context, int type, PlaybackItem item, int currentState, int currentPlaybackPosition) {
        switch (type) {
            // material
            case PlaybackController.VOD_PLAYBACK:
            case PlaybackController.LIVE_PLAYBACK:
                mCurrentState = STATE.MATERIAL;

                // The pre-roll block is considered ended only when material follows a pre-roll
                // start directly.
                if (lastPlaybackStartState == PlaybackController.PREROLL_PLAYBACK) {
                    preRollEndBlock(context, item);
                }

                // Closing a mid-roll block advances mCurrentMidRollBlock, so the next block's size
                // is looked up under the next key, and resumes the program with a PLAY at the
                // stored position.
                if (lastPlaybackStartState == PlaybackController.MIDROLL_PLAYBACK) {
                    midRollEndBlock(context, item);
                    endMidRollHit(item, currentState, mLastPosition);
                    mCurrentMidRollBlock++;
                    midrollEnd(context, item);
                    playingAudience(item, currentState, mLastPosition);
                }

                // With no pre-roll, this is the first point where the contact goal can be sent;
                // contactSent stops it repeating on later material starts.
                if (advertsInPreRoll == 0) {
                    firstPlaying(context, item, currentPlaybackPosition);
                    playingContact(context, item);
                }
                if (midRollStarted) {
                    midRollStarted = false;
                }

                // First material start since reset. The program PLAY is sent at position 0
                // regardless of the callback position.
                if (!mainMaterialStarted) {
                    beginHit(item);
                    startMainMaterial(context, item);
                    playbackStart(context, item, currentPlaybackPosition);
                    playingAudience(item, currentState, 0);
                    mainMaterialStarted = true;
                }
                break;

            // preroll
            case PlaybackController.PREROLL_PLAYBACK:
                mCurrentState = STATE.PREROLL;
                // The first pre-roll ad sends contact and block-start goals once; later pre-roll
                // ads skip this.
                if (!preRollStarted) {
                    firstPlaying(context, item, currentPlaybackPosition);
                    playingContact(context, item);
                    beginPreRollHit(item);
                    preRollStartBlock(context, item);
                    preRollStarted = true;
                }

                playingPreRoll(context, item, mCurrentPreRoll, advertsInPreRoll);

                // Registers the ad and then sends its PLAY, using the 1-based pre-roll number and
                // the pre-roll total; any exception from these calls is ignored here.
                if (mCurrentAdverts != null && mCurrentAd < mCurrentAdverts.size()) {
                    try {
                        newAdAudience(item, mCurrentAdverts.get(mCurrentAd));
                        advertPlayAudience(item, mCurrentAdverts.get(mCurrentAd), mCurrentPreRoll, advertsInPreRoll, mLastPosition);
                    } catch (Exception e) {
                        
                    }

                }

                break;

            // midroll
            case PlaybackController.MIDROLL_PLAYBACK:
                // Without an advert list, a mid-roll start sends nothing and leaves mCurrentState
                // unchanged. lastPlaybackStartState is still set to MIDROLL after the switch, so
                // the next material start still closes a block and advances the block index.
                if (mCurrentAdverts == null) {
                    break;
                }
                mCurrentState = STATE.MIDROLL;
                // First ad of a block: sends the block goal and a program BREAK at the stored
                // position, then restarts ad numbering at 1 for this block.
                if (!midRollStarted) {
                    beginMidRollHit(item, currentState, mLastPosition);

                    midRollStartBlock(context, item);
                    breakAudience(item, currentState, mLastPosition);

                    midRollStarted = true;
                    mCurrentMidRoll = 1;
                    midrollStart(context, item);
                }


                playingMidRoll(context, item, mCurrentMidRoll, getTotalAdsInBlock(mCurrentMidRollBlock));

                // mCurrentAd is checked here, so ads beyond the list length are not reported.
                if (mCurrentAd < mCurrentAdverts.size()) {
                    newAdAudience(item, mCurrentAdverts.get(mCurrentAd));
                    advertPlayAudience(item, mCurrentAdverts.get(mCurrentAd), mCurrentMidRoll, getTotalAdsInBlock(mCurrentMidRollBlock), mLastPosition);
                }

                break;

            // postroll
            case PlaybackController.POSTROLL_PLAYBACK:
                // Post-roll only changes the phase; no goal or audience event is sent.
                mCurrentState = STATE.POSTROLL;
                log("beginPostroll");
                break;
        }

        // Recorded for every type, including unknown ones, so the next start compares against this
        // call.
        lastPlaybackStartState = type;

    }

    public void playing(Context context, PlaybackItem item, int position) {
        playingStart(context, item, position);
    }

    /**
     * Suppressed after endOfMaterial has run, so a stop following natural completion is not
     * reported as a stop goal.
     */
    public void playingStop(Context context, PlaybackItem item) {
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null && !endOfMaterialReported) {

                log("GOAL_ODTWARZANIE_STOP");
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/Stop", item.reporting.gPrism.categoryPath);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_STOP hit", e, TAG);
        }
    }

    /**
     * The score is only logged; the goal is sent without it.
     */
    public void playingStart(Context context, PlaybackItem item, int position) {
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {

                log("GOAL_ODTWARZANIE_START score: " + getScore(position, item.reporting.gPrism.duration));
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/Start", item.reporting.gPrism.categoryPath);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_START hit", e, TAG);
        }
    }

    public void tryHit(PlaybackItem item) {
    }

    /**
     * Only writes a debug log line; no report is sent.
     */
    public void clearSarg(Context context) {
        try {
            log("stream - clear sarg");
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("clearsarg hit", e, TAG);

        }

    }

    /**
     * Only writes a debug log line; the catch label is the same one used for clearSarg.
     */
    public void closePlayer(Context context, PlaybackItem item) {
        try {
            log("stream - close player");
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("EVENT_CLEAR_SARG hit", e, TAG);
        }
    }

    //------------------------------UTILS

    private int getScore(int position, int duration) {
        // Percentage of the material played: the position in ms is cut to whole seconds by integer
        // division, then divided by the duration in seconds. For example, 90 500 ms with a
        // duration of 100 gives 90 / 100.0 = 0.9, rounded to 90. Live material returns 0. A
        // duration of 0 gives Infinity, which Math.round turns into Integer.MAX_VALUE.
        if (isLiveMaterial()) {
            return 0;
        } else {
            try {
                return (Math.round(((position / 1000) / (duration * 1.0f)) * 100.0f));
            } catch (Exception e) {
                e.printStackTrace();
                Utils.logToCrashlytics("getScore", e, TAG);
                return 0;
            }
        }
    }

    /**
     * Unboxing the map value throws when the map is null or the block key is missing; the catch
     * turns that into 0.
     */
    private int getTotalAdsInBlock(int block) {
        try {
            return advertsInMidRolls.get(block);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("getTotalAdsInBlock", e, TAG);
            return 0;
        }
    }

    /**
     * Only 0 maps to 0; 1 and every other value map to 1.
     */
    public int getContentType(int type) {
        if (type == 1) {
            return 1;
        } else if (type == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Uses the cpid stored by playingNewMaterial and the literal 0, while the audience methods
     * test item.mediaItem.cpid against MediaDef.CPID_LIVE.
     */
    private boolean isLiveMaterial() {
        return this.mCurrentCpid == 0;
    }

    /**
     * Stores the caller's map by reference. If the argument is null, the field is set to null and
     * the logging loop throws into the catch.
     */
    public void setAdvertsInMidRolls(HashMap<Integer, Integer> advertsInMidRolls) {
        try {
            this.advertsInMidRolls = advertsInMidRolls;
            for (Map.Entry<Integer, Integer> entry : advertsInMidRolls.entrySet()) {
                log("block: " + entry.getKey() + " ads: " + entry.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("setAdvertsInMidRolls", e, TAG);
        }

    }

    public void setAdvertsInPreRoll(int advertsInPreRoll) {
        this.advertsInPreRoll = advertsInPreRoll;
    }

    public void setCurrentAdvert(Advert advert) {
        mAdvert = advert;
    }

    public void setAdvertsInfo(Vector<Advert> advertsInfo) {
        mCurrentAdverts = advertsInfo;
    }

    /**
     * Returns {position in block, block size} for the current phase. For MATERIAL or POSTROLL both
     * are 0. A null mCurrentState makes the switch throw, and the advert audience methods catch
     * that.
     */
    private int[] getAdInfo() {
        int current = 0, total = 0;
        switch (mCurrentState) {
            case PREROLL:
                total = advertsInPreRoll;
                current = mCurrentPreRoll;
                break;
            case MIDROLL:
                total = getTotalAdsInBlock(mCurrentMidRollBlock);
                current = mCurrentMidRoll;
                break;
        }
        int[] adInfo = new int[]{current, total};
        return adInfo;
    }

    private String getCampaign() {
        try {
            // Returns null when no advert is set or it has no campaign.
            if (mAdvert != null && mAdvert.mCampaign != null) {
                return mAdvert.mCampaign;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("getCampaign", e, TAG);
            return null;
        }
    }

    /**
     * Sets endOfMaterialReported only after the goal is sent, so items without gPrism never
     * suppress later stop or stream-switch goals.
     */
    private void endOfMaterial(Context context, PlaybackItem item) {
        try {
            if (item != null && item.reporting != null && item.reporting.gPrism != null) {

                log("GOAL_ODTWARZANIE_KONIEC_MATERIALU");
                GemiusReport.getInstance(context).audienceExtra(context, "Odtwarzanie/Koniec_Materiału", item.reporting.gPrism.categoryPath);
                endOfMaterialReported = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.logToCrashlytics("GOAL_ODTWARZANIE_KONIEC_MATERIALU hit", e, TAG);
        }
    }

    //-------------------------------AUDIENCE

    private String audienceId(PlaybackItem item) {
        // Builds "cpid_mediaId", for example cpid 5 and media id "abc" give "5_abc". If any part
        // of the chain is null, the exception is only printed and null is returned.
        String id = null;
        try {
            id = String.format("%s_%s",item.mediaItem.cpid, item.reporting.gaStream.mediaId.id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Integer division truncates toward zero, for example 1999 ms gives 1 s and -1500 ms gives -1
     * s.
     */
    private int convertMillisToSeconds(int millis) {
        millis /= 1000;
        return millis;
    }

    /**
     * Returns null both for an unknown id and for an entry whose quality was never set.
     */
    private String getQuality(String id) {
        if (mMaterialInfoMap.containsKey(id)) {
            return mMaterialInfoMap.get(id).getQuality();
        } else {
            return null;
        }
    }

    private String getSellModel(String id) {
        if (mMaterialInfoMap.containsKey(id)) {
            return mMaterialInfoMap.get(id).getSellModel();
        } else {
            return null;
        }
    }

    /**
     * Merges into an existing entry, where a null argument leaves that field unchanged, or creates
     * a new entry that may hold nulls. For example, setQuality with "hd" then setSellModel with
     * "x" leaves one entry holding both values.
     */
    private void putMaterialInfo(String id, String quality, String sellModel) {
        try {
            log("materialInfo: " + id + ", quality: " + quality + ", sellModel: " + sellModel + ", inCache: " + mMaterialInfoMap.containsKey(id) + ", hash: " + (mMaterialInfoMap.get(id) == null ? "null" : mMaterialInfoMap.get(id).hashCode()));

            if (mMaterialInfoMap.containsKey(id)) {
                if (quality != null) {
                    mMaterialInfoMap.get(id).setQuality(quality);
                }
                if (sellModel != null) {
                    mMaterialInfoMap.get(id).setSellModel(sellModel);
                }

            } else {
                mMaterialInfoMap.put(id, new MaterialInfo(quality, sellModel));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keys the cache by item.mediaItem.id; item and mediaItem must be non-null, since this call is
     * not wrapped in a catch.
     */
    public void setQuality(PlaybackItem item, String quality) {
        putMaterialInfo(item.mediaItem.id, quality, null);
    }

    public void setSellModel(PlaybackItem item, String sellModel) {
        putMaterialInfo(item.mediaItem.id, null, sellModel);
    }

    /**
     * Keeps only the entry for id. When id is null or absent, the whole map is left unchanged
     * rather than cleared.
     */
    private void clearMapWithout(String id) {
        if (id != null && mMaterialInfoMap.containsKey(id)) {
            log("stored in map: " + id);
            MaterialInfo info = mMaterialInfoMap.get(id);
            mMaterialInfoMap.clear();
            mMaterialInfoMap.put(id, info);
        }
    }

    private boolean isLockedAudience() {
        return mAudienceLock;
    }

    /**
     * Builds the stream Player for the item unless reporting is disabled. A locked player is
     * reused by clearing the lock, and no new program is registered for it.
     */
    public void initAudienceStream(PlaybackItem item, int[] resolution) {
        if (!disabled) {
            lastEventType = null;

            if (isLockedAudience()) {
                unlockAudiencePlayer();
            } else {
                log("init Audience Stream " + Arrays.toString(resolution));

                // Construction is posted to the main looper and runs later, so audience calls made
                // before it runs see a null player and return early.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PlayerData psData = new PlayerData();
                            // The resolution array must have at least two entries; for example
                            // {1920, 1080} gives "1920x1080". A shorter array throws inside the
                            // runnable and no player is built.
                            psData.setResolution(String.format("%sx%s", resolution[0], resolution[1]));
                            psData.setVolume(ScreenUtils.getCurrentVolumeForAudience());

                            // Uses the first entry of the accounts list and the application
                            // context, not the caller's context.
                            mStreamPlayer = new Player(UserAgents.USER_AGENT_AUDIENCE, item.reporting.gaStream.service, item.reporting.gaStream.accounts.get(0), psData);
                            mStreamPlayer.setContext(PolsatApplication.getAppContext());

                            ProgramData data = new ProgramData();
                            data.setName(item.reporting.gaStream.title);
                            data.setDuration(item.reporting.gaStream.duration);
                            data.setProgramType(ProgramData.ProgramType.VIDEO);
                            data.setSeries(item.reporting.gaStream.series);
                            data.setTypology(item.reporting.gaStream.typology);
                            data.setPremiereDate(item.reporting.gaStream.premiereDate);
                            // Looks up quality under gaStream.mediaId.id, which must match the id
                            // used by setQuality for a value to be found.
                            data.setQuality(getQuality(item.reporting.gaStream.mediaId.id));
                            data.addCustomParameter(BRN, item.reporting.gaStream.partner);
                            data.addCustomParameter(KAF, item.reporting.gaStream.functionalCategory);
                            data.addCustomParameter(CAT, item.reporting.gaStream.categoryPath);
                            data.addCustomParameter(DISTRIBUTOR, item.reporting.gaStream.distributor);
                            data.addCustomParameter(MT, item.reporting.gaStream.mediaType);
                            data.addCustomParameter(CLIENT, getGastreamClient());
                            // Registers the program under the same cpid_mediaId key that every
                            // later programEvent and adEvent uses.
                            mStreamPlayer.newProgram(audienceId(item), data);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Custom parameter names attached to the program data in initAudienceStream.
     */
    public static final String BRN = "BRN";
    public static final String KAF = "KAF";
    public static final String CAT = "cat";
    public static final String DISTRIBUTOR = "d";
    public static final String MT = "mt";
    public static final String CLIENT = "c";

    /**
     * Routes by phase. Only MATERIAL sends a program PLAY; any other phase, including null, sends
     * an ad PLAY for the current advert.
     */
    public void playingAudience(PlaybackItem item, int currentState, int currentPosition) {
        if (isLockedAudience()) {
            unlockAudiencePlayer();
        }
        if (mCurrentState == STATE.MATERIAL) {
            playingPlayerAudience(item, currentState, currentPosition);
        } else {
            playingAdvertAudience(item, currentState, currentPosition);
        }
    }

    /**
     * Sends a program PLAY. Live items send it only when the previous recorded event was not PLAY,
     * and on-demand items send it on every call.
     */
    private void playingPlayerAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (mStreamPlayer == null) {
                log("audience stream is null");
                return;
            }

            if (isLockedAudience()) {
                unlockAudiencePlayer();
            }
            if (item.mediaItem.cpid == MediaDef.CPID_LIVE) {
                if (lastEventType != null && lastEventType == Player.EventType.PLAY) {
                    return;
                }
                // The live timestamp is taken just before the position is computed, so the live
                // PLAY position is the few ms between the two clock reads, which is 0 after
                // conversion to seconds.
                mLiveAudienceTimeStamp = System.currentTimeMillis();
                currentPosition = (int) (System.currentTimeMillis() - mLiveAudienceTimeStamp);
                lastEventType = Player.EventType.PLAY;
            }

            // Consumes the one-shot auto-play flag, so only the first PLAY after audienceAutoPlay
            // is marked as auto-play.
            boolean autoPlay = getAudienceAutoPlayAndSetToFalse();

            log("playing Audience Stream autoPlay: " + autoPlay + ", " + convertMillisToSeconds(currentPosition));

            EventProgramData data = new EventProgramData();
            data.setAutoPlay(autoPlay);
            // calculateMaterialPosition returns 1 for every input, so the part id is always 1.
            data.setPartID(calculateMaterialPosition(currentPosition));

            mStreamPlayer.programEvent(audienceId(item), convertMillisToSeconds(currentPosition), Player.EventType.PLAY, data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return part id reported to the audience stream, always the first part
     */
    private int calculateMaterialPosition(int currentPosition) {
        int partId = 1;

        return partId;
    }

    /**
     * Live items always get STOP, whatever the phase. On-demand items get a program or ad PAUSE
     * depending on mCurrentState.
     */
    public void pauseAudience(PlaybackItem item, int currentState, int currentPosition) {
        if (item.mediaItem.cpid == MediaDef.CPID_LIVE) {
            stopAudience(item, currentState, currentPosition);
        } else {
            if (mCurrentState == STATE.MATERIAL) {
                pausePlayerAudience(item,currentState, currentPosition);
            } else {
                pauseAdvertAudience(item, currentState, currentPosition);
            }
        }
    }

    public void pauseAdvertAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (mStreamPlayer == null) {
                return;
            }
            if (mCurrentAdverts != null) {

                // The index is not range-checked. When mCurrentAd has moved past the last advert,
                // get throws and the catch drops the event.
                Advert advert = mCurrentAdverts.get(mCurrentAd);
                EventAdData adData = new EventAdData();
                int[] adInfo = getAdInfo();
                adData.setAdPosition(adInfo[0]);
                adData.setBreakSize(adInfo[1]);

                log("pause Advert Audience Stream no: " + adInfo[0] + " / " + adInfo[1]);
                mStreamPlayer.adEvent(audienceId(item), advert.getMagicId(), convertMillisToSeconds(currentPosition), Player.EventType.PAUSE, adData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an ad PLAY with the position and block size from getAdInfo; an index past the list end
     * throws into the catch.
     */
    private void playingAdvertAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (mStreamPlayer == null) {
                return;
            }
            if (mCurrentAdverts != null) {

                Advert advert = mCurrentAdverts.get(mCurrentAd);
                EventAdData adData = new EventAdData();
                int adInfo[] = getAdInfo();
                log("playing Advert Audience Stream no: " + adInfo[0] + " / " + adInfo[1]);
                adData.setAdPosition(adInfo[0]);
                adData.setBreakSize(adInfo[1]);
                mStreamPlayer.adEvent(audienceId(item), advert.getMagicId(), convertMillisToSeconds(currentPosition), Player.EventType.PLAY, adData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pausePlayerAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (mStreamPlayer == null) {
                return;
            }

            log("pause Player Audience Stream " + convertMillisToSeconds(currentPosition));
            EventProgramData data = new EventProgramData();
            data.setAutoPlay(true);
            // The position is first converted to seconds, but the part id is still 1.
            data.setPartID(calculateMaterialPosition(convertMillisToSeconds(currentPosition)));
            mStreamPlayer.programEvent(audienceId(item), convertMillisToSeconds(currentPosition), Player.EventType.PAUSE, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped for live items; the position passed in from onChangeQuality is
     * mQualityChangePosition rather than the playback position.
     */
    public void changeQualityAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (item.mediaItem.cpid == MediaDef.CPID_LIVE) {
                return;
            }

            if (mStreamPlayer == null) {
                return;
            }

            log("changeQuality Audience Stream");
            EventProgramData data = new EventProgramData();
            data.setAutoPlay(true);
            data.setPartID(calculateMaterialPosition(currentPosition));
            if (mStreamPlayer != null) {
                mStreamPlayer.programEvent(audienceId(item), convertMillisToSeconds(currentPosition), Player.EventType.CHANGE_QUAL, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike its sibling events, this has no live-item check, so it is also sent for live content.
     */
    public void changeResolutionAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (mStreamPlayer == null) {
                return;
            }

            log("changeResolution Audience Stream");
            EventProgramData data = new EventProgramData();
            data.setAutoPlay(true);
            data.setPartID(calculateMaterialPosition(currentPosition));
            mStreamPlayer.programEvent(audienceId(item), convertMillisToSeconds(currentPosition), Player.EventType.CHANGE_RES, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changeVolumeAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (item.mediaItem.cpid == MediaDef.CPID_LIVE) {
                return;
            }

            if (mStreamPlayer == null) {
                return;
            }

            log("changeVolume Audience Stream");
            EventProgramData data = new EventProgramData();
            data.setAutoPlay(true);
            data.setPartID(calculateMaterialPosition(currentPosition));
            mStreamPlayer.programEvent(audienceId(item), convertMillisToSeconds(currentPosition), Player.EventType.CHANGE_VOL, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped for live items, so live buffering reaches only the goal report.
     */
    public void bufferAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (item.mediaItem.cpid == MediaDef.CPID_LIVE) {
                return;
            }

            if (mStreamPlayer == null) {
                return;
            }

            log("buffer Audience Stream " + convertMillisToSeconds(currentPosition));
            EventProgramData data = new EventProgramData();
            data.setAutoPlay(true);
            data.setPartID(calculateMaterialPosition(currentPosition));
            mStreamPlayer.programEvent(audienceId(item), convertMillisToSeconds(currentPosition), Player.EventType.BUFFER, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records COMPLETE before sending, which makes closePlayerAudience skip the CLOSE that stop
     * would otherwise send.
     */
    public void completeAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (item.mediaItem.cpid == MediaDef.CPID_LIVE) {
                return;
            }

            if (mStreamPlayer == null) {
                return;
            }

            lastEventType = Player.EventType.COMPLETE;

            log("complete Audience Stream");
            EventProgramData data = new EventProgramData();
            data.setAutoPlay(true);
            data.setPartID(calculateMaterialPosition(currentPosition));
            mStreamPlayer.programEvent(audienceId(item), convertMillisToSeconds(currentPosition), Player.EventType.COMPLETE, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped for live items; the position is the one given at seek start.
     */
    public void seekAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (item.mediaItem.cpid == MediaDef.CPID_LIVE) {
                return;
            }

            if (mStreamPlayer == null) {
                return;
            }

            log("seek Audience Stream " + convertMillisToSeconds(currentPosition));
            EventProgramData data = new EventProgramData();
            data.setAutoPlay(true);
            data.setPartID(calculateMaterialPosition(currentPosition));
            mStreamPlayer.programEvent(audienceId(item), convertMillisToSeconds(currentPosition), Player.EventType.SEEK, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a NEXT program event for on-demand items; this class does not call it itself.
     */
    public void nextAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (item.mediaItem.cpid == MediaDef.CPID_LIVE) {
                return;
            }

            if (mStreamPlayer == null) {
                return;
            }

            log("next Audience Stream, pos: " + convertMillisToSeconds(currentPosition) + ", playing: " + currentState);
            EventProgramData data = new EventProgramData();
            data.setAutoPlay(true);
            data.setPartID(calculateMaterialPosition(currentPosition));
            mStreamPlayer.programEvent(audienceId(item), convertMillisToSeconds(currentPosition), Player.EventType.NEXT, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once at the start of each mid-roll block with the stored position; skipped for live
     * items.
     */
    public void breakAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (item.mediaItem.cpid == MediaDef.CPID_LIVE) {
                return;
            }

            if (mStreamPlayer == null) {
                return;
            }

            log("break Audience Stream " + convertMillisToSeconds(currentPosition));
            EventProgramData data = new EventProgramData();
            data.setAutoPlay(true);
            data.setPartID(calculateMaterialPosition(currentPosition));
            mStreamPlayer.programEvent(audienceId(item), convertMillisToSeconds(currentPosition), Player.EventType.BREAK, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Live items send STOP only if the last recorded event was not STOP. The position becomes the
     * time since the live PLAY, for example 65 000 ms after it, which is reported as 65 s.
     */
    public void stopAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (mStreamPlayer == null) {
                return;
            }
            if (item.mediaItem.cpid == MediaDef.CPID_LIVE) {
                if (lastEventType != null && lastEventType == Player.EventType.STOP) {
                    return;
                }
                currentPosition = (int) (System.currentTimeMillis() - mLiveAudienceTimeStamp);
                lastEventType = Player.EventType.STOP;
            }

            log("stop Audience Stream " + convertMillisToSeconds(currentPosition));
            EventProgramData data = new EventProgramData();
            data.setAutoPlay(true);
            data.setPartID(calculateMaterialPosition(currentPosition));
            mStreamPlayer.programEvent(audienceId(item), convertMillisToSeconds(currentPosition), Player.EventType.STOP, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an ad PLAY with the caller's ad number and block size, used by onPlaybackStart for
     * each pre-roll and mid-roll ad.
     */
    public void advertPlayAudience(PlaybackItem item, Advert advert, int adNumber, int totalAds, int currentPosition) {
        try {
            if (mStreamPlayer == null) {
                return;
            }
            EventAdData adData = new EventAdData();
            adData.setAdPosition(adNumber);
            adData.setBreakSize(totalAds);
            log("advert Play Audience no: " + adNumber + " / " + totalAds + " pos: " + convertMillisToSeconds(currentPosition));
            mStreamPlayer.adEvent(audienceId(item), advert.getMagicId(), convertMillisToSeconds(currentPosition), Player.EventType.PLAY, adData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the advert with the player under its magic id before its events are sent, using
     * the advert's own duration value.
     */
    public void newAdAudience(PlaybackItem item, Advert advert) {
        try {
            if (mStreamPlayer == null) {
                return;
            }

            log("new Ad Audience");
            AdData data = new AdData();
            String id = advert.getMagicId();
            data.setDuration(advert.mDuration);
            mStreamPlayer.newAd(id, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an ad COMPLETE with the caller's numbering; onPlaybackCompleted calls it before
     * advancing the counters.
     */
    public void advertCompleteAudience(PlaybackItem item, Advert advert, int adNumber, int totalAds, int currentPosition) {
        try {
            if (mStreamPlayer == null) {
                return;
            }
            EventAdData adData = new EventAdData();
            adData.setAdPosition(adNumber);
            adData.setBreakSize(totalAds);
            log("complete Advert Audience no: " + adNumber + " / " + totalAds + " pos: " + convertMillisToSeconds(currentPosition));
            mStreamPlayer.adEvent(audienceId(item), advert.getMagicId(), convertMillisToSeconds(currentPosition), Player.EventType.COMPLETE, adData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears any audience lock, then closes the program in the MATERIAL phase or the current
     * advert in any other phase.
     */
    public void closeAudience(PlaybackItem item, int currentState, int currentPosition) {
        if (isLockedAudience()) {
            unlockAudiencePlayer();
        }
        if (mCurrentState == STATE.MATERIAL) {
            closePlayerAudience(item, currentState, currentPosition);
        } else {
            closeAdvertAudience(item, currentState, currentPosition);
        }
    }

    /**
     * Sends a program CLOSE unless COMPLETE was the last recorded event. For live items, the
     * position is the time since the live PLAY.
     */
    public void closePlayerAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (mStreamPlayer == null) {
                return;
            }

            if (lastEventType == Player.EventType.COMPLETE) {
                return;
            }

            if (item.mediaItem.cpid == MediaDef.CPID_LIVE) {
                currentPosition = (int) (System.currentTimeMillis() - mLiveAudienceTimeStamp);
            }

            lastEventType = Player.EventType.CLOSE;

            log("close Audience Stream " + convertMillisToSeconds(currentPosition));
            EventProgramData data = new EventProgramData();
            data.setAutoPlay(true);
            data.setPartID(calculateMaterialPosition(currentPosition));
            mStreamPlayer.programEvent(audienceId(item), convertMillisToSeconds(currentPosition), Player.EventType.CLOSE, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the current advert with its block position; an index past the list end throws into
     * the catch.
     */
    public void closeAdvertAudience(PlaybackItem item, int currentState, int currentPosition) {
        try {
            if (mStreamPlayer == null) {
                return;
            }
            if (mCurrentAdverts != null) {
                Advert advert = mCurrentAdverts.get(mCurrentAd);
                EventAdData adData = new EventAdData();
                int adInfo[] = getAdInfo();
                adData.setAdPosition(adInfo[0]);
                adData.setBreakSize(adInfo[1]);

                log("close Advert Audience Stream no: " + adInfo[0] + " / " + adInfo[1]);
                mStreamPlayer.adEvent(audienceId(item), advert.getMagicId(), convertMillisToSeconds(currentPosition), Player.EventType.CLOSE, adData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the next program PLAY as auto-play; the flag is cleared when that PLAY is sent.
     */
    public void audienceAutoPlay() {
        mAudienceAutoPlay = true;
    }

    /**
     * Keeps the current Player through the next resetValues and lets the next initAudienceStream
     * reuse it.
     */
    public void lockAudiencePlayer() {
        mAudienceLock = true;
    }

    public void setLicenseId(String id) {
        mLicenseId = id;
    }

    /**
     * Stores the position that onChangeQuality later sends with the quality-change event.
     */
    public void setQualityChangePosition(int qualityChangePosition) {
        mChangeQualityPosition = qualityChangePosition;
    }

    private void unlockAudiencePlayer() {
        mAudienceLock = false;
    }

    /**
     * Read-and-clear, so two calls in a row return the flag and then false.
     */
    public boolean getAudienceAutoPlayAndSetToFalse() {
        boolean returnValue = mAudienceAutoPlay;
        mAudienceAutoPlay = false;
        return returnValue;
    }

    /**
     * Static wrappers give code outside this class access to private lookups on the given
     * instance.
     */
    public static String queryQuality(ReportsManager manager, String mediaId) {
        String quality = manager.getQuality(mediaId);
        return quality;
    }

    public static String getAudienceId(ReportsManager manager, PlaybackItem item) {
        return manager.audienceId(item);
    }

    public static String getClientId(ReportsManager manager) {
        return manager.getGastreamClient();
    }

    /**
     * Builds a client string of the form media_app-Android/version/os version/vendor/hardware,
     * creating a new utility object from the application context on each call.
     */
    private String getGastreamClient() {
        GemiusPrismUtils utils = new GemiusPrismUtils(PolsatApplication.getAppContext());
        return "media_app-Android/" + utils.getVersion() + "/" + utils.getOperatingSystemVersion() + "/" + utils.getVendor() + "/" + utils.getHardware();
    }

    /**
     * Replaces the player directly, bypassing initAudienceStream, so no program is registered
     * here; returns the same player.
     */
    public static Player setStreamPlayer(ReportsManager _this, Player streamPlayer) {
        _this.mStreamPlayer = streamPlayer;
        return streamPlayer;
    }

    public static Player getStreamPlayer(ReportsManager _this) {
        return _this.mStreamPlayer;
    }
}
