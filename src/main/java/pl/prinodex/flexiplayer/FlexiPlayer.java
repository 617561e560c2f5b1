/*
 * Wraps a PlayerController and stages its configuration. Setters store sources, listeners, video
 * info and report systems in fields, and init() hands them all to the controller in one pass.
 * setErrorListener, setStateListener, setQualityChangedListener and setVideoInfo only store their
 * value, so values set after init() do not reach the controller. Playback calls such as play,
 * pause and seek go straight through. A queue of next sources is loaded automatically when the
 * controller reports that the last element finished; with nothing queued, the GUI is told that
 * playback completed.
 */
package pl.prinodex.flexiplayer;

import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexigui.FlexiGui;
import pl.prinodex.flexiplayer.controller.PlayerController;
import pl.prinodex.flexiplayer.playback.listener.OnPlaybackPositionUpdatedListener;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.PlayerEvent;
import pl.prinodex.flexiplayercore.player.players.PlayerFactory;
import pl.prinodex.flexistats.BaseReportSystem;
import pl.prinodex.fmcmodule.FmcModuleManager;

public class FlexiPlayer {

    private VideoInfo mVideoInfo;
    private GenericPlayer.QualityChangedListener mQualityChangedListener;
    private List<Source> mSources;
    private PlayerController mPlayerController;
    private Set<BaseReportSystem> mReportSystems = new HashSet<>();
    private GenericPlayer.ErrorListener mErrorListener;
    private GenericPlayer.StateListener mStateListener;

    /**
     * Set by init(). addCustomModule passes it on so the controller knows whether setup has
     * already happened.
     */
    public boolean initialized;

    private boolean mIsAutoplay = true;

    /**
     * Sources queued to play after the current list ends. The field is cleared once consumed, so
     * each queued list loads only once.
     */
    private List<Source> mNextSources;

    /**
     * Reacts only to completion of the last element; all other events are ignored.
     */
    private GenericPlayer.EventListener mEventListener = new GenericPlayer.EventListener() {
        @Override
        public void onEvent(PlayerEvent playerEvent, int arg1, int arg2, Object data) {

            if (playerEvent.getEvent() == PlayerEvent.Event.PLAYBACK_COMPLETED_LAST_ELEMENT) {

                if (mNextSources != null) {
                    // Autoplay is reapplied from the stored flag before loading, so the queued
                    // list follows the most recent setAutoPlay value.
                    mPlayerController.setAutoPlay(mIsAutoplay);
                    mSources = mNextSources;
                    mNextSources = null;

                    // Quality defaults come from the quality listener when one is present. With
                    // none, video quality falls back to "320p", and audio quality and quality type
                    // are null. Audio quality is built only when the listener gives a non-null
                    // default audio.
                    mPlayerController.setMediaSources(mSources, new Quality(mQualityChangedListener != null ? mQualityChangedListener.getDefaultQuality() : "320p"),
                            mQualityChangedListener != null && mQualityChangedListener.getDefaultAudio() != null ? new Quality(mQualityChangedListener.getDefaultAudio()) : null,
                            mQualityChangedListener != null ? mQualityChangedListener.getSelectedQualityType() : null);

                } else {
                    // The GUI may be absent, so it is checked before use.
                    FlexiGui flexiGui = mPlayerController.getFlexiGui();

                    if (flexiGui != null) {
                        flexiGui.playingCompleted();
                    }
                }
            }

        }
    };

    public FlexiPlayer(Context context, FlexiGui flexiGui, String baseUrl, PlayerFactory factory) {
        mPlayerController = new PlayerController(context, baseUrl, factory);
        mPlayerController.setFlexiGui(flexiGui);
    }

    public void addCustomModule(CustomModule customModule) {
        if (customModule != null) {
            mPlayerController.addCustomModule(customModule, initialized);
        }
    }

    public void addReportSystem(BaseReportSystem reportSystem) {

        if (reportSystem != null) {
            mReportSystems.add(reportSystem);
        }
    }

    /**
     * These getters return 0 when no controller exists.
     */
    public int getCurrentMaterialProgress() {
        if (mPlayerController != null) {
            return mPlayerController.getCurrentMaterialProgress();
        } else {
            return 0;
        }
    }

    public int getCurrentProgress() {
        if (mPlayerController != null) {
            return mPlayerController.getCurrentProgress();
        } else {
            return 0;
        }
    }

    public long getDuration() {
        if (mPlayerController != null) {
            return mPlayerController.getDuration();
        } else {
            return 0;
        }
    }

    /**
     * Must run after the setters and addReportSystem. It builds a fresh ReportSystemFacade from
     * the collected systems and registers them, attaches the event listener before loading
     * sources, and then passes on the stored listeners, info and autoplay flag. Unlike the
     * completion path, a missing quality listener gives Quality(null) rather than "320p".
     */
    public void init() {
        initialized = true;

        ReportSystemFacade reportSystemFacade = new ReportSystemFacade();
        reportSystemFacade.registerReportSystems(mReportSystems);

        mPlayerController.setEventListener(mEventListener);

        mPlayerController.setMediaSources(mSources, mQualityChangedListener != null ? new Quality(mQualityChangedListener.getDefaultQuality()) : new Quality(null),
                mQualityChangedListener != null && mQualityChangedListener.getDefaultAudio() != null ? new Quality(mQualityChangedListener.getDefaultAudio()) : null,
                mQualityChangedListener != null ? mQualityChangedListener.getSelectedQualityType() : null);

        mPlayerController.setErrorListener(mErrorListener);

        mPlayerController.setStateListener(mStateListener);

        mPlayerController.setVideoInfo(mVideoInfo);
        mPlayerController.setReportSystems(reportSystemFacade);

        mPlayerController.setQualityChangeListener(mQualityChangedListener);

        mPlayerController.setAutoPlay(mIsAutoplay);
    }

    public boolean isPlaying() {
        return mPlayerController != null && mPlayerController.isPlaying();
    }

    public void pause() {
        mPlayerController.pause();
    }

    public void play() {
        mPlayerController.play();
    }

    public void postAddCustomModule(CustomModule customModule) {
        if (customModule != null) {
            mPlayerController.postAddCustomModule(customModule);
        }
    }

    /**
     * Clears the source lists in place. Because setSources and setNextSources store the caller's
     * lists by reference, those lists are emptied too.
     */
    public void release() {
        if (mPlayerController != null) {
            mPlayerController.release();
        }

        if (mSources != null) {
            mSources.clear();
        }

        if (mNextSources != null) {
            mNextSources.clear();
        }
    }

    public void resume() {
        mPlayerController.resume();
    }

    /**
     * Calls play(true) on the controller instead of resume().
     */
    public void resumeWithAutoPlay() {
        mPlayerController.play(true);
    }

    public void seek(long time) {
        mPlayerController.seek(time);
    }

    public void setActivityMinimized(boolean minimized) {
        mPlayerController.setActivityMinimized(minimized);
    }

    public void setActivityPaused(boolean paused) {
        mPlayerController.setActivityPaused(paused);
    }

    /**
     * Stored as well as forwarded, so it can be reapplied when queued sources load.
     */
    public void setAutoPlay(boolean value) {
        mIsAutoplay = value;
        mPlayerController.setAutoPlay(value);
    }

    public void setErrorListener(GenericPlayer.ErrorListener listener) {
        mErrorListener = listener;
    }

    public void setFmcModuleManager(FmcModuleManager fmcModuleManager) {
        mPlayerController.setFmcModuleManager(fmcModuleManager);
    }

    public void setMaterialId(String materialId) {
        if (mPlayerController != null) {
            mPlayerController.setMaterialId(materialId);
        }
    }

    /**
     * Only queues the list; it is swapped in on the next completion of the last element.
     */
    public void setNextSources(List<Source> sources) {
        mNextSources = sources;
    }

    public void setOnPlaybackPositionUpdatedListener(OnPlaybackPositionUpdatedListener listener) {
        mPlayerController.setOnPlaybackPositionUpdatedListener(listener);
    }

    public void setQualityChangedListener(GenericPlayer.QualityChangedListener listener) {
        mQualityChangedListener = listener;
    }

    public void setSources(List<Source> sources) {
        mSources = sources;
    }

    public void setStateListener(GenericPlayer.StateListener listener) {
        mStateListener = listener;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
    }
}
