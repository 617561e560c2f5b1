/*
 * Takes one video from media metadata to a playing player. A start request fetches preplay data in
 * one of several ways: inline, by media id and cp id over an RPC call, by article live id, or by
 * URL through DataManager. That data is parsed into a PlaybackItem, FlexiUtils registers DRM
 * callbacks and downloads adverts, and a FlexiPlayer is then built over a GUI fragment with
 * subtitle, FMC and reporting modules. Progress is kept in currentVideoState, and startPlaying
 * resumes from whichever stage has been reached, so it can be called again at any time. The
 * playWhenReady flag, cleared by pauseVideo, lets asynchronous stages finish and keep their
 * results without starting playback.
 */
package pl.prinodex.polsatsport.polsatplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.thetransactioncompany.jsonrpc2.client.ConnectionConfigurator;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidataadapter.media.Advert;
import pl.prinodex.flexidataadapter.media.FlexiUtils;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.Subtitle;
import pl.prinodex.flexidataadapter.media.Timeline;
import pl.prinodex.flexidataadapter.media.adverts.AdvertDownloader;
import pl.prinodex.flexidataadapter.media.parsers.PlaybackItemParser;
import pl.prinodex.flexidataadapter.media.uiobjects.GuiDef;
import pl.prinodex.flexigui.FlexiGui;
import pl.prinodex.flexigui.utils.ASPECT;
import pl.prinodex.flexigui.utils.GuiConfig;
import pl.prinodex.flexigui.utils.GuiConfigBuilder;
import pl.prinodex.flexiplayer.FlexiPlayer;
import pl.prinodex.flexiplayer.player.AllPlayersFactory;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.flexireportbuilder.StatsBuilder;
import pl.prinodex.fmcmodule.FmcExternalListener;
import pl.prinodex.fmcmodule.FmcModule;
import pl.prinodex.gemiusaudience.GemiusAudience;
import pl.prinodex.gmapi.GmApiConfig;
import pl.prinodex.gmapi.errors.GmException;
import pl.prinodex.gmapi.requests.PrePlayDataRequest;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.RemoveFrgUIEvent;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.Utilities.Constants;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;
import pl.prinodex.polsatsport.utils.GemiusStatsBuilder;
import pl.prinodex.pseudodrmcallback.GmPseudoDrmCallback;
import pl.prinodex.wvdrmcallback.GmWidevineDrmCallback;
import pl.quadetec.subtitles.SubtitleModule;

public class FlexiObject {
    private static final String TAG = FlexiObject.class.getSimpleName();
    /**
     * Endpoint for the preplay-data RPC request, also passed to the redevents report built from a
     * media id.
     */
    private static final String SERVICE_URL = "https://b2c.api.example/rpc/navigation/";
    /**
     * Sent as the User-Agent header on the RPC request and passed to the DRM callbacks, the player
     * and the redevents reports.
     */
    private static final String USER_AGENT = "mipla_a/125";

    /**
     * Stages in the order they are reached. startPlaying acts only on NONE, PREPLAY_DATA_LOADED,
     * AD_PLAYER_PREPAIRED and READY. In the loading and preparing stages it does nothing because
     * the pending work continues by itself. After PREPLAY_DATA_LOAD_FAILED it also does nothing,
     * so a retry needs reset() or a start with a different media.
     */
    public enum VideoState {
        NONE, PREPLAY_DATA_LOADING, PREPLAY_DATA_LOADED, PREPLAY_DATA_LOAD_FAILED, AD_PLAYER_PREPAIRING, AD_PLAYER_PREPAIRED, READY
    }

    /**
     * Only stored and returned by this class; the default is FIT_XY.
     */
    public enum VideoScaleType {
        FIT_WIDTH, FIT_HEIGHT, FIT_XY;
    }

    /**
     * Host callbacks for each step of the start sequence. onVideoFailed receives
     * VIDEO_ERROR_PLAYING with the player's error, or VIDEO_ERROR_PREPLAYDATA_LOAD with a null
     * error.
     */
    public interface VideoProcessListener {

        void onVideoFailed(int error, PlayerError exception);

        void onPlayerInited();

        void onPreplayDataLoaded(boolean success);

        void onPreplayDataStartLoad();

        void onVideoStartBuffering();

        void onVideoEndBufferingAndStartPlaying();

        void onVideoReplay();

        void onAdvertLoaded();

        /**
         * Called from initPlayer each time a player is about to be built, before the fragment is
         * configured, so the host can attach the fragment first.
         */
        void onAddUIFragment(FlexiObject flexiObject);
    }

    /**
     * Implemented by the public videoStateListener field, so outside code can report buffering
     * changes back into this object.
     */
    public interface VideoStateListener {
        void onVideoBufferingFinish();
        void onVideoBufferingStart();
    }

    private IFlexiGuiUiManager iFlexiGuiUiManager;
    private PlayerScreenType playerScreenType;
    /**
     * The chained assignment starts both fields as MINI_PLAYER; miniplayerScreenType then keeps
     * the last type that was not full screen.
     */
    private PlayerScreenType miniplayerScreenType = playerScreenType = PlayerScreenType.MINI_PLAYER;
    private VideoProcessListener videoProcessListener;
    public PlaybackItem playbackItem;
    private FlexiUtils flexiUtils;
    private Media media;
    private FlexiPlayer flexiPlayer;
    /**
     * Current stage; written by the start methods, the loader callbacks, the advert callback and
     * initPlayer.
     */
    private VideoState currentVideoState = VideoState.NONE;
    /**
     * True after a pause, whether requested or forced when buffering ends with playWhenReady off;
     * cleared by each startPlaying call.
     */
    private boolean isPaused = false;
    /**
     * Set once initPlayer has the GUI fragment ready, and cleared by reset().
     */
    private boolean isFragmentReady = false;
    private IplaFragmentGui iplaFragmentGui;
    private int playerContainerId = 0;
    private boolean isBufferingFinished = false;
    private boolean videoInteractive = true;
    private VideoScaleType videoScaleType = VideoScaleType.FIT_XY;
    private boolean isPlayFullShow = false;
    /**
     * Adverts kept by the advert callback when playWhenReady is false, so a later startPlaying in
     * AD_PLAYER_PREPAIRED can build the player from them.
     */
    private List<Advert> overlays;
    private IFlexiGuiUiManager iFlexiGuiUiManagerFull;
    private List<Advert> videos;
    /**
     * One-shot request, set by the FMC "next" callback, to start the next material at the head
     * timeline's stop instead of the watched point.
     */
    public boolean skipHeadEnabled;
    private FmcExternalListener fmcExternalListener;
    private String fmId;
    public FmcModule fmcModule;
    /**
     * Whichever GUI manager is active: the mini one or, while it is set, the full-screen one.
     */
    private IFlexiGuiUiManager curentFlexiGuiManager;

    /**
     * Builds the listener given to every FmcModule. Both callbacks post a RemoveFrgUIEvent
     * carrying the current fragment and fmId, so the fragment can be removed, and bind a fresh
     * fragment to this object. They then release the player through changeMaterial. Only onNext
     * asks for the head to be skipped on the next start.
     */
    private void init() {

        fmcExternalListener = new FmcExternalListener() {
            @Override
            public void onNext(GuiDef guiDef) {
                EventBus.getDefault().post(new RemoveFrgUIEvent(iplaFragmentGui, getFmId() ));
                iplaFragmentGui = IplaFragmentGui.startWith(null, null);
                iplaFragmentGui.setFlexiObject(FlexiObject.this);
                changeMaterial(null, 2, true);

            }

            @Override
            public void onReco(GuiDef guiDef) {
                EventBus.getDefault().post(new RemoveFrgUIEvent(iplaFragmentGui, getFmId() ));
                iplaFragmentGui = IplaFragmentGui.startWith(null, null);
                iplaFragmentGui.setFlexiObject(FlexiObject.this);
                changeMaterial(null, 2, false);
            }
        };
    }

    /**
     * Releases the current player and records the skip-head choice, which getStartPosition reads
     * the next time a start position is computed.
     */
    private void changeMaterial(String id, int cpid, boolean skipHead) {
        flexiPlayer.release();
        skipHead(skipHead);
    }

    private void skipHead(boolean skipHead) {
        this.skipHeadEnabled = skipHead;
    }

    /**
     * Set to true when a media id comes with cp id 0; only setLivePlaying sets it back.
     */
    private boolean isLivePlaying;

    public FlexiObject() {
        init();
    }

    public FlexiUtils getFlexiUtils() {
        return flexiUtils;
    }

    public void setFlexiUtils(FlexiUtils flexiUtils) {
        this.flexiUtils = flexiUtils;
    }

    public void setVideoProcessListener(VideoProcessListener videoProcessListener) {
        this.videoProcessListener = videoProcessListener;
    }

    public PlayerScreenType getPlayerScreenType() {
        return playerScreenType;
    }

    /**
     * Remembers every type except FULL_SCREEN_PLAYER as the mini type. For example, MINI_PLAYER
     * followed by FULL_SCREEN_PLAYER leaves miniplayerScreenType at MINI_PLAYER for
     * setPlayerScreenTypeMini to restore.
     */
    public void setPlayerScreenType(PlayerScreenType playerScreenType) {
        this.playerScreenType = playerScreenType;
        if (playerScreenType != PlayerScreenType.FULL_SCREEN_PLAYER) {
            miniplayerScreenType = playerScreenType;
        }
    }

    public void setPlayerScreenTypeMini() {
        this.playerScreenType = miniplayerScreenType;
    }

    private Advert swirly;

    /**
     * Registers a Widevine and a pseudo-DRM callback, both built from the playback item, on the
     * current FlexiUtils, so each DRM type has its license handler before adverts and sources are
     * prepared.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void addCallbacks(PlaybackItem playbackItem) {
        GmWidevineDrmCallback gmWidevineDrmCallback = new GmWidevineDrmCallback(PolsatApplication.getAppContext(), "",
                playbackItem, "<WIDEVINE_CLIENT_ID>", "mobile", "", "", USER_AGENT, false);
        GmPseudoDrmCallback gmPseudoDrmCallback = new GmPseudoDrmCallback(PolsatApplication.getAppContext(), playbackItem,
                "A|<ANDROID_ID>|000000000000000|<IMEI>|<SERIAL>", "", "", "mobile", "tira", USER_AGENT);
        flexiUtils.addCallback(gmWidevineDrmCallback, FlexiUtils.DRM.WIDEVINE);
        flexiUtils.addCallback(gmPseudoDrmCallback, FlexiUtils.DRM.PSEUDO);
    }

    /**
     * Asks FlexiUtils to download adverts for the item. The advert config receives the watched
     * point computed as percent times duration divided by 100, using integer division. For
     * example, 40 percent of a duration of 1800 gives 720, whereas getStartPosition scales the
     * same point by 10 and gives 720000.
     */
    private void prepareAdAndPlayer() {
        AdvertDownloader.Config adConfig = new AdvertDownloader.Config("" +
                "null (Sony C6603; 5.1.1 Android)", new int[]{1920, 1080}, getSeenPercent(playbackItem) * playbackItem.mediaItem.playback.duration / 100);

        flexiUtils.prepareAdsAndPlayer(adConfig, new AdvertDownloader.AdvertListener() {
            @Override
            public void onFinished(List<Advert> videos, List<Advert> overlays, Advert swirly) {
                // The downloader's result is posted to the main looper because the next steps
                // build the GUI fragment and the player.
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {

                                currentVideoState = VideoState.AD_PLAYER_PREPAIRED;

                                if (videoProcessListener != null) {
                                    videoProcessListener.onAdvertLoaded();
                                }

                                // With playback still wanted, the player is built at once;
                                // otherwise the adverts are kept for startPlaying's
                                // AD_PLAYER_PREPAIRED branch.
                                if (playWhenReady) {
                                    initPlayer(videos, overlays, swirly, getStartPosition(playbackItem));
                                    // initPlayer sets PREPLAY_DATA_LOAD_FAILED when no sources
                                    // could be built; in that case READY and onPlayerInited are
                                    // skipped.
                                    if (currentVideoState == VideoState.PREPLAY_DATA_LOAD_FAILED) {
                                        return;
                                    }
                                    currentVideoState = VideoState.READY;
                                    if (videoProcessListener != null) {
                                        videoProcessListener.onPlayerInited();
                                    }
                                } else {

                                    FlexiObject.this.videos = videos;
                                    FlexiObject.this.overlays = overlays;
                                    FlexiObject.this.swirly = swirly;
                                }
                            }
                        });
            }
        });
    }

    /**
     * Moves to AD_PLAYER_PREPAIRING and creates a new FlexiUtils for the item in place of any
     * earlier one, then registers the DRM callbacks and starts the advert download.
     */
    @SuppressLint("NewApi")
    private void preparePlayer(PlaybackItem playbackItem1) {

        currentVideoState = VideoState.AD_PLAYER_PREPAIRING;

        flexiUtils = new FlexiUtils(playbackItem1);

        addCallbacks(playbackItem1);
        prepareAdAndPlayer();
    }


    /**
     * Builds the player for the current FlexiUtils. Sources are prepared at seekPosition with the
     * adverts, the fragment is created or reused and configured, and any earlier player is
     * replaced. The new player is then given its sources, video info, subtitles, quality listener,
     * reports and a posted FMC module, and starts with autoplay.
     */
    private void initPlayer(List<Advert> videos, List<Advert> overlays, Advert swirly, int seekPosition) {
        List<Source> sources = null;

        try {
            // Any exception here leaves sources null, which the next step reports as a
            // preplay-data failure.
            sources = flexiUtils.prepareSources(seekPosition, videos, swirly);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // prepareSources failed, so nothing is built and the failure is reported.
        if (sources == null) {
            currentVideoState = VideoState.PREPLAY_DATA_LOAD_FAILED;
            if (videoProcessListener != null) {
                videoProcessListener.onVideoFailed(VIDEO_ERROR_PREPLAYDATA_LOAD, null);
            }
            return;
        }

        // A fragment swapped in by the FMC callbacks or setIplaFragmentGui is reused; one is only
        // created when none exists.
        if (iplaFragmentGui == null) {
            iplaFragmentGui = new IplaFragmentGui();
            iplaFragmentGui.setFlexiObject(this);
        }

        if (videoProcessListener != null) {
            videoProcessListener.onAddUIFragment(this);
        }
        isFragmentReady = true;
        iplaFragmentGui.setExternalEventListener(mExternalListener);


        if (flexiUtils == null) {
            return;
        }
        if (sources.isEmpty()) {
            return;
        }
        // The GUI layout follows the first source: when it is an advert, the config is built with
        // ads enabled.
        iplaFragmentGui.startsConfig(getGuiConfig(sources.get(0).isAd()));

        flexiUtils.setRemoveAdsListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        flexiUtils.setGotoAdListener(new Ad.GoToAd() {
            @Override
            public void goToAd(String url) {

            }
        });

        // An earlier player is released before it is replaced, so two players never hold resources
        // at once.
        if (flexiPlayer != null) {
            flexiPlayer.release();
        }
        flexiPlayer = new FlexiPlayer(PolsatApplication.getAppContext(), iplaFragmentGui, USER_AGENT, new AllPlayersFactory());
        flexiPlayer.setStateListener(new GenericPlayer.StateListener() {
            @Override
            public void onStateChanged(GenericPlayer.State state, Source source) {
            }
        });
        // Playback errors go to the host as VIDEO_ERROR_PLAYING together with the player's own
        // error object.
        flexiPlayer.setErrorListener(new GenericPlayer.ErrorListener() {
            @Override
            public void onError(PlayerError playerError, int what, int extra, Object obj) {
                if (videoProcessListener != null) {
                    videoProcessListener.onVideoFailed(VIDEO_ERROR_PLAYING, playerError);
                }

            }
        });
        flexiPlayer.setStateListener(new GenericPlayer.StateListener() {
            @Override
            public void onStateChanged(GenericPlayer.State state, Source source) {
            }
        });
        flexiPlayer.setSources(sources);
        VideoInfo videoInfo = flexiUtils.createVideoInfo();
        flexiPlayer.setVideoInfo(videoInfo);

        List<Subtitle> subtitles = flexiUtils.prepareSubtitles();

        CustomModule subtitlesModule = createSubtitleModule(subtitles, iplaFragmentGui, PolsatApplication.getAppContext());

        flexiPlayer.setQualityChangedListener(qualityChangedListener);

        flexiPlayer.addCustomModule(subtitlesModule);
        // Handler() uses the calling thread's looper, so the FMC module is added after initPlayer
        // returns and flexiPlayer.init() has run. The null check covers a release that happens in
        // between.
        new Handler()
                .post(new Runnable() {
                    @Override
                    public void run() {
                        if (flexiPlayer != null) {
                            flexiPlayer.postAddCustomModule(createFmcModule(PolsatApplication.getAppContext(), iplaFragmentGui, playbackItem));
                        }
                    }
                });

        // Report systems are added before init(). They read media, flexiUtils and playbackItem, so
        // all three must be set at this point.
        setReportSystems();
        flexiPlayer.init();

        // Playback starts on its own once prepared, and the host is told that buffering has
        // started.
        flexiPlayer.setAutoPlay(true);

        if (videoProcessListener != null) {
            videoProcessListener.onVideoStartBuffering();
        }
    }


    /**
     * True only in READY with a fragment present, and then only when the fragment reports that VOD
     * is playing.
     */
    public boolean isVideoShowing() {
        if (currentVideoState == VideoState.READY){
            if (iplaFragmentGui != null) {
                return iplaFragmentGui.isVodPlaying();
            }
        }
        return false;
    }

    private ASPECT getAspect() {
        return ASPECT.A16X9;
    }

    private GuiConfig getGuiConfig(boolean withAds) {
        ASPECT aspect = getAspect();
        return new GuiConfigBuilder().setWithAds(withAds).setAspect(aspect).createGuiConfig();
    }

    public boolean isFragmentGuiInited() {
        return iplaFragmentGui != null;
    }

    public FlexiGui getFlexiGui() {
        return iplaFragmentGui;
    }

    public FlexiPlayer getFlexiPlayer() {
        return flexiPlayer;
    }

    /**
     * Returns the stop of the HEAD timeline, or 0 when the item has no timelines or no HEAD entry.
     */
    public int getHeadStop(PlaybackItem playbackItem) {
        if (playbackItem.mediaItem.playback.timelines != null) {
            if (playbackItem.mediaItem.playback.timelines.get(Timeline.HEAD) != null) {
                return playbackItem.mediaItem.playback.timelines.get(Timeline.HEAD).stop;
            }
        }
        return 0;
    }

    /**
     * Returns 0 for a null item or an item without watched-content data, so a start position falls
     * back to the beginning.
     */
    public int getSeenPercent(PlaybackItem playbackItem) {
        return playbackItem == null || playbackItem.watchedContentData == null ? 0 : playbackItem.watchedContentData.seenPercent;
    }

    /**
     * Releases the player and then FlexiUtils. FlexiUtils is nulled only when its release does not
     * throw.
     */
    public void releaseFlexi() {
        if (flexiPlayer != null) {
            flexiPlayer.release();
            flexiPlayer = null;
        }

        if (flexiUtils != null) {
            try {
                flexiUtils.release();
                flexiUtils = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards straight to the host; a VideoProcessListener must be set before this is called.
     */
    public void replayFromEnded() {
        videoProcessListener.onVideoReplay();
    }

    /**
     * Returns the stage to NONE so the next startPlaying fetches preplay data again. The player
     * and fragment are not released here.
     */
    public void reset() {
        isBufferingFinished = false;
        currentVideoState = VideoState.NONE;
        isFragmentReady = false;
    }

    /**
     * Returns the HEAD stop when a skip was requested. Otherwise it returns percent times duration
     * times 10: for example, 40 percent of 1800 gives 720000.
     */
    public int getStartPosition(PlaybackItem playbackItem) {
        if (skipHeadEnabled) {
            // Skipping the head is one-shot: the flag clears on first use, so later starts use
            // the watched point.
            skipHeadEnabled = false;
            return getHeadStop(playbackItem);
        } else {
            // The watched percentage of the duration (in seconds), as a position in milliseconds.
            return getSeenPercent(playbackItem) * playbackItem.mediaItem.playback.duration * 10;
        }
    }

    /**
     * Error code used when the running player reports an error.
     */
    public static final int VIDEO_ERROR_PLAYING = -100;

    /**
     * Error code used when preplay data cannot be fetched or parsed, or when no sources can be
     * built.
     */
    public static final int VIDEO_ERROR_PREPLAYDATA_LOAD = -200;

    /**
     * When buffering ends after a pause has been requested (playWhenReady is false), the player is
     * paused so it does not run on unasked.
     */
    public VideoStateListener videoStateListener = new VideoStateListener() {
        @Override
        public void onVideoBufferingFinish() {
            isBufferingFinished = true;
            if (!playWhenReady) {
                if (flexiPlayer != null) {
                    flexiPlayer.pause();
                }
                isPaused = true;
            }
        }

        @Override
        public void onVideoBufferingStart() {
        }
    };


    /**
     * Returns media.getId(), the id that startPlaying compares to detect a media change, or null
     * before any media has been set.
     */
    public String getMediaId() {
        String mediaId = null;

        if (media != null) {
            mediaId = media.getId();
        }

        return mediaId;
    }

    public void setFlexiPlayer(FlexiPlayer flexiPlayer) {
        this.flexiPlayer = flexiPlayer;
    }

    public boolean isPaused() {
        return isPaused;
    }

    /**
     * Forwarded only when a player exists; with no player the call has no effect.
     */
    public void setActivityPaused(boolean activityPaused) {
        if (flexiPlayer != null) {
            flexiPlayer.setActivityPaused(activityPaused);
        }
    }

    public IplaFragmentGui getIplaFragmentGui() {
        return iplaFragmentGui;
    }

    public IFlexiGuiUiManager getCurentFlexiGuiManager() {
        return curentFlexiGuiManager;
    }

    public void setCurentFlexiGuiManager(IFlexiGuiUiManager curentFlexiGuiManager) {
        this.curentFlexiGuiManager = curentFlexiGuiManager;
    }


    /**
     * Binds the given fragment back to this object so its callbacks reach it; null just clears the
     * field.
     */
    public void setIplaFragmentGui(IplaFragmentGui iplaFragmentGui) {
        this.iplaFragmentGui = iplaFragmentGui;
        if (this.iplaFragmentGui != null) {
            this.iplaFragmentGui.setFlexiObject(this);
        }
    }

    public int getPlayerContainerId() {
        return playerContainerId;
    }

    public void setPlayerContainerId(int id) {
        this.playerContainerId = id;
    }

    public boolean isBufferingFinished() {
        return isBufferingFinished;
    }

    /**
     * Setting the mini manager also makes it the current manager, even while a full-screen manager
     * is set.
     */
    public void setiFlexiGuiUiManager(IFlexiGuiUiManager iFlexiGuiUiManager) {
        this.iFlexiGuiUiManager = iFlexiGuiUiManager;
        this.curentFlexiGuiManager = iFlexiGuiUiManager;
    }

    public IFlexiGuiUiManager getiFlexiGuiUiManager() {
        return iFlexiGuiUiManager;
    }

    public IFlexiGuiUiManager getiFlexiGuiUiManagerFull() {
        return iFlexiGuiUiManagerFull;
    }

    public void setiFlexiGuiUiManagerFull(IFlexiGuiUiManager iFlexiGuiUiManagerFull) {
        this.iFlexiGuiUiManagerFull = iFlexiGuiUiManagerFull;
        // null (the full player closing) makes the mini manager current again
        this.curentFlexiGuiManager = iFlexiGuiUiManagerFull != null ? iFlexiGuiUiManagerFull : iFlexiGuiUiManager;
    }

    public VideoScaleType getVideoScaleType() {
        return videoScaleType;
    }

    public void setVideoScaleType(VideoScaleType videoScaleType) {
        this.videoScaleType = videoScaleType;
    }

    public boolean isVideoInteractive() {
        return videoInteractive;
    }

    public void setVideoInteractive(boolean videoInteractive) {

        this.videoInteractive = videoInteractive;
    }

    public boolean isFragmentReady() {
        return isFragmentReady;
    }

    public boolean isPlayFullShow() {
        return isPlayFullShow;
    }

    public void setPlayFullShow(boolean playFullShow) {
        isPlayFullShow = playFullShow;
    }

    public String getFmId() {
        return fmId;
    }

    public void setFmId(String fmId) {
        this.fmId = fmId;
    }

    /**
     * Builds the FMC module from the item's HEAD and TAIL timelines and attaches the GUI and the
     * FMC listener built in init(). It returns null when the item has no timelines, and the
     * returned module is also kept in fmcModule.
     */
    public CustomModule createFmcModule(Context context, FlexiGui fragmentGui, PlaybackItem playbackItem1) {
        HashMap<String, Timeline> timelines = playbackItem1.mediaItem.playback.timelines;
        if (timelines == null) {
            return null;
        }
        fmcModule = new FmcModule(context,
                timelines.get(Timeline.HEAD),
                playbackItem1.mediaItem.playback.timelines.get(Timeline.TAIL), null);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 5000);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 7000);

        // fragmentGui must implement CustomModule.CustomEventListener; otherwise this cast throws.
        fmcModule.setListener((CustomModule.CustomEventListener) fragmentGui);

        fmcModule.setFmcListener(fmcExternalListener);
        return fmcModule;

    }

    /**
     * Returns null when there are no subtitles; otherwise it builds a module with a fixed size
     * label whose events go to the given listener.
     */
    public CustomModule createSubtitleModule(List<Subtitle> subtitles, CustomModule.CustomEventListener customEventListener, Context context) {
        if (subtitles == null) {
            return null;
        }
        String subtitleSize = "off";

        // Boolean.parseBoolean("off") is false, so the module's flag is always passed as false.
        SubtitleModule subtitleModule = new SubtitleModule("\u015arednie", subtitles,
                context, Boolean.parseBoolean(subtitleSize));
        subtitleModule.setListener(customEventListener);
        return subtitleModule;

    }

    /**
     * Pauses only in READY, so a pause before the player exists does not clear playWhenReady.
     */
    public void pausePlayingVideo() {
        if (currentVideoState == VideoState.READY) {
            pauseVideo();
        }
    }

    /**
     * Clears playWhenReady even when no player exists yet, so pending loaders and advert callbacks
     * keep their results instead of starting playback.
     */
    public void pauseVideo() {
        playWhenReady = false;

        if (flexiPlayer != null) {
            try {
                flexiPlayer.pause();
                isPaused = true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Starts or resumes playback of media from the current stage. The media must not be null, and
     * playWhenReady is set so that pending asynchronous stages carry on to playback when they
     * complete.
     */
    public void startPlaying(Media media) {
        // A different media, compared by id ignoring case, restarts the sequence from NONE; a
        // playing player is only paused here.
        if (this.media != null && !media.getId().equalsIgnoreCase(this.media.getId())) {
            currentVideoState = VideoState.NONE;
            if (flexiPlayer != null) {
                if (flexiPlayer.isPlaying())
                    flexiPlayer.pause();
            }
        }
        this.media = media;
        playWhenReady = true;
        isPaused = false;

        // Each stage continues from where the previous call stopped. For example, a second call in
        // PREPLAY_DATA_LOADED prepares adverts, and a call in READY only resumes playback.
        switch (currentVideoState) {
            case NONE:
                currentVideoState = VideoState.PREPLAY_DATA_LOADING;
                loaderId = "ID_GET_PREPLAYDATA" + media.getUrl();

                // Inline preplay data is used first, then media id with cp id over RPC, then the
                // URL through DataManager. With none of them, the stage stays
                // PREPLAY_DATA_LOADING.
                if (!TextUtils.isEmpty(media.getPreplayData())) {
                    startPlayWithPreplaydata(media.getPreplayData());
                } else {
                    if (!TextUtils.isEmpty(media.getMediaId())) {
                        if (media.getCpId() == 0) {
                            isLivePlaying = true;
                        }
                        getPreplayDataByCpid(media.getCpId(), media.getMediaId());
                    } else if (!TextUtils.isEmpty(media.getUrl())) {
                        // The returned uuid, together with loaderId, lets preplayLoaderListener
                        // recognise the response to this request.
                        loaderUuid = DataManager.getInstance().getPreplayData(media.getUrl(), preplayLoaderListener);
                    }
                }
                if (videoProcessListener != null) {
                    videoProcessListener.onPreplayDataStartLoad();
                }

                break;
            case PREPLAY_DATA_LOADED:

                // Preplay data was parsed while playback was not wanted, so adverts and the player
                // are prepared now.
                preparePlayer(playbackItem);

                break;
            case AD_PLAYER_PREPAIRED:
                initPlayer(videos, overlays, swirly, getStartPosition(playbackItem));
                if (currentVideoState == VideoState.PREPLAY_DATA_LOAD_FAILED) {
                    break;
                }
                currentVideoState = VideoState.READY;
                if (videoProcessListener != null) {
                    videoProcessListener.onPlayerInited();
                }
                break;
            case READY:
                // READY implies that initPlayer built a player, which is required here.
                flexiPlayer.play();
                if (videoProcessListener != null) {
                    videoProcessListener.onVideoStartBuffering();
                }

                break;
            default:
        }
    }

    /**
     * Identify the latest URL-based preplay request; both are overwritten on every new request.
     */
    public String loaderId = "";
    public long loaderUuid = 0;
    /**
     * Handles URL-based preplay responses. The host is told the data loaded before parsing, and
     * the app's own parser supplies the reporting accounts copied into the library item. The
     * player is prepared only while playback is wanted, and the listener unsubscribes after the
     * matching response.
     */
    public DataLoaderListener preplayLoaderListener = new DataLoaderListener() {
        @Override
        public void onStartLoading(DataLoader dataLoader) {
        }

        @Override
        public void onLoadingCompleted(DataLoader dataLoader, RequestResponse requestResponse) {
            // only the response of the current preplay request is handled
            if (loaderId.equals(dataLoader.getId()) && loaderUuid == dataLoader.getUuid()) {
                if (videoProcessListener != null) {
                    videoProcessListener.onPreplayDataLoaded(true);
                }
                currentVideoState = VideoState.PREPLAY_DATA_LOADED;
                try {
                    playbackItem = PlaybackItemParser.parse(requestResponse.getData());

                    pl.prinodex.polsatsport.player.Media.PlaybackItem item = pl.prinodex.polsatsport.player.Parsers.PlaybackItemParser.parse(requestResponse.getData());

                    playbackItem.reporting.gaStream.accounts = item.reporting.gaStream.accounts;
                    if (playWhenReady) {
                        preparePlayer(playbackItem);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    currentVideoState = VideoState.PREPLAY_DATA_LOAD_FAILED;
                    if (videoProcessListener != null) {
                        videoProcessListener.onVideoFailed(VIDEO_ERROR_PREPLAYDATA_LOAD, null);
                    }
                }
                DataManager.getInstance().unsubscribe(this);
            }
        }

        @Override
        public void onLoadingFailed(DataLoader dataLoader, RequestResponse requestResponse) {
            currentVideoState = VideoState.PREPLAY_DATA_LOAD_FAILED;
            DataManager.getInstance().unsubscribe(this);
            if (videoProcessListener != null) {
                videoProcessListener.onPreplayDataLoaded(false);
            }
        }
    };


    /**
     * Fetches preplay data by media id and cp id on a background thread, then continues in
     * onPostExecute on the main thread with the same parsing path as inline data. A null response
     * is reported as VIDEO_ERROR_PREPLAYDATA_LOAD.
     */
    public void getPreplayDataByCpid(final int cpid, final String mediaId) {
        AsyncTask<String, String, String> task = new AsyncTask<String, String, String>() {


            @Override
            protected String doInBackground(String... rank) {
                String response = null;

                // The configurator is set on the shared GmApiConfig instance, so its 10-second
                // timeouts, User-Agent and device-id header apply to the API requests made through
                // that config.
                GmApiConfig.getInstance().setConnectionConfigurator(
                        new ConnectionConfigurator() {
                            @Override
                            public void configure(HttpURLConnection con) {

                                con.setConnectTimeout(10 * 1000); // 10 seconds
                                con.setReadTimeout(10 * 1000); // 10 seconds
                                con.setRequestProperty("User-Agent", USER_AGENT);
                                con.addRequestProperty("X-id", PolsatApplication.DEVICE_ID);
                            }
                        }
                );
                PrePlayDataRequest request = new PrePlayDataRequest();
                request.setContext(PolsatApplication.getAppContext());
                request.setServiceUrl(SERVICE_URL);
                try {
                    response = request.getPrePlayData(mediaId, cpid);
                } catch (GmException exception) {
                    // response stays null and is reported as a failure
                }

                return response;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // a response for a media that is no longer current is dropped
                if (media == null || !mediaId.equals(media.getMediaId())) {
                    return;
                }

                if (s != null) {
                    startPlayWithPreplaydata(s);
                } else {
                    if (videoProcessListener != null) {
                        videoProcessListener.onVideoFailed(VIDEO_ERROR_PREPLAYDATA_LOAD, null);
                    }
                }
            }
        };
        task.execute();
    }

    /**
     * Fetches preplay data for the article's live id through DataManager and handles only results
     * whose loader id is "ID_PRE_PLAY_DATA".
     */
    public void getPreplayDataByIpla(Article article) {
        DataManager.getInstance().getPrePlayData(Constants.APP_ID, String.valueOf(article.getIplalive()), new DataLoaderListener() {
            @Override
            public void onStartLoading(DataLoader dataLoader) {

            }

            @Override
            public void onLoadingCompleted(DataLoader dataLoader, RequestResponse requestResponse) {
                if (dataLoader.getId().equals("ID_PRE_PLAY_DATA") && requestResponse.getData() != null) {
                    startPlayWithPreplaydata(requestResponse.getData());
                }
            }

            @Override
            public void onLoadingFailed(DataLoader dataLoader, RequestResponse requestResponse) {
                if (dataLoader.getId().equals("ID_PRE_PLAY_DATA")) {
                    if (videoProcessListener != null) {
                        videoProcessListener.onVideoFailed(VIDEO_ERROR_PREPLAYDATA_LOAD, null);
                    }
                }
            }
        });
    }

    /**
     * Whether the start sequence should run through to playback; set by the start methods and
     * cleared by pauseVideo.
     */
    public boolean playWhenReady = false;

    /**
     * Resumes only a player that has reached READY; in any other stage it does nothing.
     */
    public void continuePlay() {
        if (currentVideoState == VideoState.READY) {
            startPlaying(media);
        }
    }

    /**
     * Same stage machine as startPlaying(Media), but in NONE a non-zero article live id takes
     * priority over the media's sources. A null media is ignored, the article must be non-null in
     * NONE, and there is no media-change check.
     */
    public void startPlaying(Media media, Article article) {
        if (media == null) return;
        this.media = media;
        playWhenReady = true;
        isPaused = false;

        switch (currentVideoState) {
            case NONE:
                currentVideoState = VideoState.PREPLAY_DATA_LOADING;
                loaderId = "ID_GET_PREPLAYDATA" + media.getUrl();

                if (article.getIplalive() != 0) {
                    getPreplayDataByIpla(article);
                } else {
                    if (!TextUtils.isEmpty(media.getMediaId())) {
                        if (media.getCpId() == 0) {
                            isLivePlaying = true;
                        }
                        getPreplayDataByCpid(media.getCpId(), media.getMediaId());
                    } else if (!TextUtils.isEmpty(media.getUrl())) {
                        loaderUuid = DataManager.getInstance().getPreplayData(media.getUrl(), preplayLoaderListener);
                    }
                }
                if (videoProcessListener != null) {
                    videoProcessListener.onPreplayDataStartLoad();
                }
                break;
            case PREPLAY_DATA_LOADED:
                preparePlayer(playbackItem);
                break;
            case AD_PLAYER_PREPAIRED:
                initPlayer(videos, overlays, swirly, getStartPosition(playbackItem));
                if (currentVideoState == VideoState.PREPLAY_DATA_LOAD_FAILED) {
                    break;
                }
                currentVideoState = VideoState.READY;
                if (videoProcessListener != null) {
                    videoProcessListener.onPlayerInited();
                }
                break;
            case READY:
                flexiPlayer.play();
                if (videoProcessListener != null) {
                    videoProcessListener.onVideoStartBuffering();
                }
                break;
        }
    }

    /**
     * Reads a whole asset file as UTF-8, using a buffer sized from available() and filled by a
     * single read. It returns null on any exception.
     */
    public static String loadJSONFromAsset(Context context, String jsonFileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(jsonFileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (Exception ex) {
            json = null;
        }
        return json;
    }

    /**
     * Parses preplay text into playbackItem, moves to PREPLAY_DATA_LOADED and prepares the player
     * while playback is wanted. If the JSON pruning fails, for example because mediaItem is
     * missing, the text is parsed unchanged; a parse error is reported as
     * VIDEO_ERROR_PREPLAYDATA_LOAD.
     */
    private void startPlayWithPreplaydata(String preplayData) {
        // strip posters, subtitles and timeline from the preplay data before parsing
        try {
            JSONObject jsonObject = new JSONObject(preplayData);
            JSONObject mediaItem = jsonObject.getJSONObject("mediaItem");
            JSONObject displayInfo = mediaItem.getJSONObject("displayInfo");
            JSONObject playback = mediaItem.getJSONObject("playback");
            displayInfo.remove("posters");
            displayInfo.remove("subtitles");
            playback.remove("timeline");
            mediaItem.remove("displayInfo");
            mediaItem.put("displayInfo", displayInfo);
            jsonObject.remove("mediaItem");
            jsonObject.put("mediaItem", mediaItem);
            preplayData = jsonObject.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The host hears about success before parsing, so a parse error then follows with
        // onVideoFailed.
        if (videoProcessListener != null) {
            videoProcessListener.onPreplayDataLoaded(true);
        }
        currentVideoState = VideoState.PREPLAY_DATA_LOADED;
        try {
            playbackItem = PlaybackItemParser.parse(preplayData);
            if (playWhenReady) {
                preparePlayer(playbackItem);
            }
        } catch (IOException e) {
            e.printStackTrace();
            currentVideoState = VideoState.PREPLAY_DATA_LOAD_FAILED;
            if (videoProcessListener != null) {
                videoProcessListener.onVideoFailed(VIDEO_ERROR_PREPLAYDATA_LOAD, null);
            }
        }
    }

    /**
     * Returns a fresh object that shares only the screen type and the host listener. The copy
     * starts in NONE with no media, player or fragment.
     */
    @Override
    public FlexiObject clone() {
        FlexiObject copy = new FlexiObject();
        copy.setPlayerScreenType(playerScreenType);
        copy.setVideoProcessListener(videoProcessListener);
        return copy;
    }

    public boolean isLivePlaying() {
        return isLivePlaying;
    }

    public void setLivePlaying(boolean isLivePlaying) {
        this.isLivePlaying = isLivePlaying;
    }

    /**
     * Builds a new map of fixed client-description values on each call.
     */
    private Map<String, Object> generateUaData() {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("application", "native");
        m.put("build", 1);
        m.put("deviceType", "mobile");
        m.put("os", "android");
        m.put("player", "flexi");
        m.put("portal", "ipla");
        m.put("widevine ", false);
        m.put("noDrm ", true);

        return m;
    }

    /**
     * Adds four reports to the player. When the media has no media id, the redevents report is
     * built from the FlexiUtils item; otherwise it is built from the media id and cp id. Three
     * audience and stream statistics reports are then added from the playback item.
     */
    public void setReportSystems() {

        String shortUa = UserAgents.getShortUserAgentForGemius();
        String longUa = UserAgents.getUAForGemius();
        if (TextUtils.isEmpty(media.getMediaId())) {
            flexiPlayer.addReportSystem(StatsBuilder.createRedevents(flexiUtils.getPlaybackItem(), USER_AGENT, "", false));
        } else {
            flexiPlayer.addReportSystem(StatsBuilder.createRedevents(media.getId(), media.getCpId(),
                    USER_AGENT, "", 3600, SERVICE_URL, 3600, false));
        }
        flexiPlayer.addReportSystem((GemiusAudience) GemiusStatsBuilder.createGemiusAudience(playbackItem, PolsatApplication.getAppContext(),
                shortUa, "polsatnews", "Android"));
        flexiPlayer.addReportSystem(StatsBuilder.createGemiusPrism(flexiUtils.getPlaybackItem(), PolsatApplication.getAppContext(),
                longUa, "polsatnews", "Android"));
        flexiPlayer.addReportSystem(StatsBuilder.createGemiusStream(flexiUtils.getPlaybackItem(), PolsatApplication.getAppContext(),
                longUa, "mobile", "ipla_player"));
    }

    /**
     * Given to the GUI fragment in initPlayer; setting changes are ignored.
     */
    private CustomModule.ExternalEventListener mExternalListener = new CustomModule.ExternalEventListener() {
        @Override
        public void settingChanged(String value1, String value2) {

        }
    };
    /**
     * Quality callbacks for the player: the default quality is "320p", no default audio or
     * selected quality type is given, and change notices are ignored.
     */
    private GenericPlayer.QualityChangedListener qualityChangedListener = new GenericPlayer.QualityChangedListener() {
        @Override
        public void onQualityChanged(String s) {
        }

        @Override
        public String getDefaultQuality() {
            return "320p";
        }

        @Override
        public void onAudioChanged(String s) {

        }

        @Override
        public String getDefaultAudio() {
            return null;
        }

        @Override
        public Quality.TYPE getSelectedQualityType() {
            return null;
        }
    };


}
