/*
 * Prepares a media item for playback: it fetches the item's preplay data, picks a granted media
 * source, obtains a license when the source needs one, and loads video, loader and overlay adverts
 * with their images. Every step reports progress through setState, which routes the new state to
 * one internal listener. That listener notifies registered listeners, records the state, then
 * reacts, often by calling setState again. Four flags (license, adverts, loader, overlay) are set
 * as steps finish, and ready() emits READY once all hold, after which the controller returns to
 * IDLE. Network callbacks, AsyncTasks and worker threads all feed back into the same setState
 * path.
 */
package pl.prinodex.polsatsport.player.Core;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;

import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.Adverts.Advert;
import pl.prinodex.polsatsport.player.Adverts.AdvertAsyncTask;
import pl.prinodex.polsatsport.player.Adverts.AdvertListener;
import pl.prinodex.polsatsport.player.Media.MediaSource;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Parsers.PlaybackItemParser;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.PseudoDrm.PseudoDrm;
import pl.prinodex.polsatsport.player.PseudoDrm.PseudoDrmLicense;
import pl.prinodex.polsatsport.player.PseudoDrm.PseudoDrmListener;
import pl.prinodex.polsatsport.player.ReportingSystems.ReportsManager;
import pl.prinodex.polsatsport.player.Utilities.IOUtils;
import pl.prinodex.polsatsport.player.Utilities.Network.NetworkStatus;
import pl.prinodex.polsatsport.player.Utilities.Profiler;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.player.Utilities.Settings;
import pl.prinodex.polsatsport.player.Utilities.SharedPreferencesUtils;

public class PrePlayController {

    private final String mTag = "PrePlayController";
    private final boolean mShowDebug = false;
    /**
     * Central reaction to every state. External listeners are called before mCurrentState is
     * updated, so a listener calling getState() still sees the previous state. Reactions that call
     * setState nest, so once this returns mCurrentState holds the last state set during the
     * nesting, not necessarily this one.
     */
    private PrePlayControllerStateListener stateListener = new PrePlayControllerStateListener() {
        @Override
        public void onPlayerStateChanged(final PrePlayState state, final Object data) {

            callbackState(state, data);
            mCurrentState = state;

            switch (mCurrentState) {


                // ready() runs before any overlay image arrives; each image is attached later,
                // directly on its own download thread.
                case OVERLAY_DOWNLOADED:
                    mGotOverlay = true;
                    ready();
                    if (mOverlayAdverts != null && mOverlayAdverts.size() > 0) {
                        downloadAdverts();
                    }

                    break;

                case LOADER_DOWNLOADED:
                    // Clearing the utilized mark lets the loader advert be shown again; this state
                    // is also re-emitted when the loader is already cached.
                    if (mLoaderAdvert != null) {
                        mLoaderAdvert.setUtilized(false);
                    }
                    mGotLoader = true;
                    ready();

                    break;

                case LOADER_XML_DOWNLOADED:

                    // Reached only when the loader list had an entry; LOADER_DOWNLOADED follows
                    // whether or not the image downloads, so a failed image never blocks READY.
                    if (mLoaderAdvert != null) {
                        // The image is fetched on a worker thread and LOADER_DOWNLOADED is posted
                        // back to the main thread.
                        loadImage(mLoaderAdvert.mSrc, new loadImageInterface() {
                            @Override
                            public void onDownloaded(final byte[] image) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (image != null) {
                                            mLoaderAdvert.setAdvertImage(image);
                                        }
                                        setState(PrePlayState.LOADER_DOWNLOADED);
                                    }
                                });
                            }
                        });
                    }

                    break;

                case IDLE:
                    // The array is ordered license, adverts, loader. CANCELLED passes {false,
                    // true, true} and READY passes {true, true, true}, so cached adverts and
                    // loader survive both, while the overlay flag is left as it was. An IDLE
                    // without an array changes no flag.
                    if (data instanceof Boolean[]) {
                        mGotLicense = ((Boolean[]) data)[0];
                        mGotAdverts = ((Boolean[]) data)[1];
                        mGotLoader = ((Boolean[]) data)[2];
                        PlayerInterfaceController.getInstance().hideLoadingWheel();
                    }

                    break;

                case PREPLAY_DOWNLOADED: {
                    // args[0] is the item and an optional args[1] the requested quality; the calls
                    // in this class pass a one-element array, so quality stays null there.
                    Object[] args = (Object[]) data;
                    PlaybackItem item = (PlaybackItem) args[0];
                    String quality = null;
                    if (args.length > 1) {
                        quality = (String) args[1];
                    }
                    if (item == null || item.mediaItem == null) {
                        setState(PrePlayState.ERROR);
                        break;
                    }
                    String defaultQuality = "320p";
                    // step the requested quality down until a granted source is reached
                    if (quality != null && PlayerUtils.getSourceForQuality(item, quality) != null) {
                        // Example: a 1080p request whose 1080p and 720p sources are not granted
                        // but whose 576p source is steps 1080p to 720p to 576p and stops, pushing
                        // each step to the interface controller. The loop also stops at 320p, at a
                        // quality with no source, or at any other label.
                        while (PlayerUtils.getSourceForQuality(item, quality) != null && !PlayerUtils.getSourceForQuality(item, quality).granted && !quality.equals("320p")) {
                            if (quality.equals("576p")) {
                                PlayerInterfaceController.getInstance().setQuality("320p");
                                quality = "320p";
                            } else if (quality.equals("720p")) {
                                PlayerInterfaceController.getInstance().setQuality("576p");
                                quality = "576p";
                            } else if (quality.equals("1080p")) {
                                PlayerInterfaceController.getInstance().setQuality("720p");
                                quality = "720p";
                            } else {
                                break;
                            }
                        }
                    }
                    MediaSource source = PlayerUtils.getSourceForQuality(item, quality);
                    // In retry mode with no matching source, the interface quality becomes 320p
                    // when the 320p source is RTSP, else the requested quality; ERROR still
                    // follows below.
                    if (PlayerInterfaceController.getInstance().mIsPlayerInRetryMode && source == null) {
                        PlayerInterfaceController.getInstance().setQuality(
                                PlayerUtils.isRtspFormat(item, "320p") ? defaultQuality : quality);
                    }
                    if (source != null) {
                        getLicenseAndAdverts(source);
                    } else {
                        setState(PrePlayState.ERROR);
                    }
                    break;
                }

                // INITIALIZING is the only state that clears the cancel mark, so every get* step
                // and checkLicense is skipped until it is set.
                case INITIALIZING:
                    mCanceled = false;
                    break;

                // Marking cancelled makes pending get* steps skip their work and lets ready() pass
                // without a license.
                case CANCELLING:
                    mCanceled = true;
                    break;

                case CANCELLED:
                    // Returning to IDLE is what lets cancel's optional restart pass the IDLE check
                    // in init().
                    setState(PrePlayState.IDLE, new Boolean[]{false, true, true});
                    break;

                // All four error states fall through to cancel(), which ends in CANCELLED and then
                // IDLE.
                case ERROR_NETWORK_3G_DISABLED:

                case ERROR_DRM_NOT_SUPPORTED:

                case ERROR_NETWORK:

                case ERROR:

                    cancel();
                    break;

                case ADVERT_DOWNLOADING:
                    break;

                case ADVERT_DOWNLOADED:
                    mGotAdverts = true;
                    ready();
                    break;

                case PSEUDODRM_BEGIN:
                    break;

                case PSEUDODRM_NONE:
                    // No license server is involved; the source url and 1 travel as data only to
                    // the listeners.
                    mGotLicense = true;
                    ready();
                    break;

                case PSEUDODRM_OK:
                    mGotLicense = true;
                    ready();
                    break;

                case PSEUDODRM_FAILED:
                    // The flag is cleared before cancelling; the IDLE reached through CANCELLED
                    // also sets it false.
                    mGotLicense = false;
                    cancel();
                    if (data instanceof Object[]) {
                        Object[] args = (Object[]) data;
                        Object error = args[0];
                    }
                    break;

                case READY:
                    // READY resets to IDLE at once, so registered listeners see READY immediately
                    // followed by IDLE.
                    setState(PrePlayState.IDLE, new Boolean[]{true, true, true});
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * Empty body: clicks on a view using this listener do nothing.
     */
    public View.OnClickListener placeholderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };
    /**
     * Receives the preplay response requested in getPrePlay; both completion paths unsubscribe it
     * from DataManager at the end.
     */
    public DataLoaderListener playbackItemLoaderListener = new DataLoaderListener() {

        @Override
        public void onStartLoading(DataLoader loader) {

        }

        @Override
        public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
            // If parsing throws, mPlaybackItem keeps its earlier value, which on the play() path
            // is null, so ERROR follows.
            try {
                mPlaybackItem = PlaybackItemParser.parse(response.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (mPlaybackItem != null) {
                ReportsManager.getInstance().resetValues();
                ReportsManager.getInstance().playingNewMaterial(PolsatApplication.getAppContext(), mPlaybackItem);
                ReportsManager.getInstance().tryHit(mPlaybackItem);

                int[] sizeArray;

                // The size array is the mini player's requested size when a mini player is
                // starting, otherwise the full screen given as height then width.
                if (PlayerInterfaceController.getInstance().isStartingMiniPlayer())
                    sizeArray = PlayerUtils.getRequestedScreenSize();
                else
                    sizeArray = new int[] {ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth()};


                ReportsManager.getInstance().initAudienceStream(mPlaybackItem, sizeArray);
                // Only the item is passed, so source selection runs with a null quality.
                setState(PrePlayState.PREPLAY_DOWNLOADED, new Object[]{mPlaybackItem});

            } else {
                setState(PrePlayState.ERROR);
            }
            DataManager.getInstance().unsubscribe(this);
        }

        @Override
        public void onLoadingFailed(DataLoader loader, RequestResponse response) {
            mPlaybackItem = null;
            setState(PrePlayState.ERROR);

            // With a queued next item, that item is started in the mini player after 200 ms; the
            // queue is checked again inside the delayed task since it may have changed meanwhile.
            // Without one, restart buttons are shown. ERROR has already cancelled the preparation
            // by this point.
            if (PlayerInterfaceController.getInstance().getPlayerQueueManager() != null && PlayerInterfaceController.getInstance().getPlayerQueueManager().isNext())
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (PlayerInterfaceController.getInstance().getPlayerQueueManager() != null && PlayerInterfaceController.getInstance().getPlayerQueueManager().isNext()) {
                            String nextBarCode = PlayerInterfaceController.getInstance().getPlayerQueueManager().getNext();
                            PlaybackController.getInstance().setCurrentMaterialType(-1);
                            Player.getInstance().startPlayerInMini(MainActivity.getInstance(), nextBarCode, Player.getInstance().getFrame());
                        }
                    }
                }, 200);
            else
                Player.mMiniPlayerController.showButtonsForRestart();

            DataManager.getInstance().unsubscribe(this);
        }

    };
    /**
     * Starts true, so nothing is fetched until INITIALIZING clears it.
     */
    private boolean mCanceled = true;
    /**
     * Null until the constructor sets IDLE; null is not CANCELLING, so that first setState passes
     * through.
     */
    private PrePlayState mCurrentState = null;
    /**
     * Notified through callbackState, which iterates a copy.
     */
    private Vector<PrePlayControllerStateListener> mListeners = new Vector<PrePlayControllerStateListener>();
    /**
     * Readiness flags tested by ready(); set by the *_DOWNLOADED and PSEUDODRM_* reactions and
     * reset by init and by IDLE with an array.
     */
    private boolean mGotAdverts;
    private boolean mGotLoader;
    private boolean mGotOverlay;
    private boolean mGotLicense;
    private PseudoDrm mPseudoDrm;
    /**
     * Tasks for overlay, video adverts and loader; each get* call replaces its task with a new
     * one.
     */
    private AdvertAsyncTask mOverlayAsyncTask;
    private AdvertAsyncTask mAdvertAsyncTask;
    private AdvertAsyncTask mLoaderAsyncTask;


    private PlaybackItem mPlaybackItem;
    private Advert mLoaderAdvert;
    private Vector<Advert> mAdverts;
    private Vector<Advert> mOverlayAdverts;

    private Thread mPrePlayThread;

    /**
     * License callbacks from the PseudoDrm started in checkLicense; success records the sell model
     * and license id for reporting before PSEUDODRM_OK.
     */
    private PseudoDrmListener pseudoDrmListener = new PseudoDrmListener() {
        @Override
        public void onProperLicense(PseudoDrmLicense license) {

            ReportsManager.getInstance().setSellModel(getPlaybackItem(), license.reporting.redevents.sellModel);


            ReportsManager.getInstance().setLicenseId(license.id);
            setState(PrePlayState.PSEUDODRM_OK, license);


        }

        @Override
        public void onError(String id, String code) {
            // The DRM error is reported with -1 for both numbers; the id and code go to listeners
            // as a two-element array.
            ReportsManager.getInstance().errorDRM(getPlaybackItem(), -1, -1);
            setState(PrePlayState.PSEUDODRM_FAILED, new Object[]{id, code});
        }

        @Override
        public void onConnectionError() {
            setState(PrePlayState.ERROR_NETWORK);
        }
    };
    /**
     * The list is stored as returned, even when the result flag is false or the list is null;
     * ADVERT_DOWNLOADED follows in every case.
     */
    private AdvertListener l_listenerAdvert = new AdvertListener() {
        @Override
        public void onResult(boolean result, Vector<Advert> object) {
            mAdverts = object;
            setState(PrePlayState.ADVERT_DOWNLOADED);
        }
    };

    /**
     * Only the first advert becomes the loader; an empty or null list completes the loader step
     * without one.
     */
    private AdvertListener l_listenerLoader = new AdvertListener() {
        @Override
        public void onResult(boolean result, Vector<Advert> object) {
            if (object != null && object.size() > 0) {
                mLoaderAdvert = object.firstElement();
                setState(PrePlayState.LOADER_XML_DOWNLOADED);
            } else {
                setState(PrePlayState.LOADER_DOWNLOADED);
            }
        }
    };

    /**
     * Overlays get computed offsets before being stored; a null list becomes an empty one.
     */
    private AdvertListener l_listenerOverlay = new AdvertListener() {
        @Override
        public void onResult(boolean result, Vector<Advert> object) {
            mOverlayAdverts = calculateOverlayOffsets(object);
            setState(PrePlayState.OVERLAY_DOWNLOADED);
        }

    };

    /**
     * init(true) leaves adverts and overlay unfetched; the IDLE without data that follows keeps
     * those flags.
     */
    public PrePlayController() {

        init(true);
        setState(PrePlayState.IDLE);

    }

    /**
     * Starts one image thread per overlay advert; each image is set on its advert from that thread
     * as it finishes, and a failed download leaves the advert without an image.
     */
    private void downloadAdverts() {

        for (final Advert ad : mOverlayAdverts) {

            loadImage(ad.mSrc, new loadImageInterface() {
                @Override
                public void onDownloaded(byte[] image) {
                    if (image != null) {
                        ad.setAdvertImage(image);
                    }
                }
            });
        }
    }

    public void removeListener(PrePlayControllerStateListener listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    public void addListener(PrePlayControllerStateListener listener) {
        if (mListeners != null) {
            mListeners.add(listener);
        }
    }
    /**
     * With the item cleared, the next play() fetches preplay data instead of reusing the cached
     * item.
     */
    public void clearPlaybackItem() {
        this.mPlaybackItem = null;
    }

    public boolean containsListener(PrePlayControllerStateListener listener) {
        if (mListeners == null) {
            return false;
        }
        return mListeners.contains(listener);
    }

    /**
     * Reads the current playing time and position, left at 0 if the playback controller throws,
     * and reports them with the current quality as the start of a DRM session.
     */
    private void beginDrm(PlaybackItem item, String id) {
        int currentPlayingTime = 0;
        int currentPlayingTimeInSeconds = 0;
        try {
            currentPlayingTime = PlaybackController.getInstance().getPlayingTime();
            currentPlayingTimeInSeconds = PlaybackController.getInstance().getCurrentPosition();
        } catch (Exception e) {

        }


        ReportsManager.getInstance().setQuality(item, PlayerInterfaceController.getInstance().getQuality());
        ReportsManager.getInstance().beginDrm(item, currentPlayingTime, currentPlayingTimeInSeconds);

    }

    /**
     * Offsets are absolute, not percentages. The first advert's offset is its own pre-window; each
     * later one adds its post-window to the previous advert's pre-window, not to the previous
     * offset. Example: pre-windows 10, 30 and post-windows 5, 4 on the second and third give
     * offsets 10, 15, 34. Adverts are changed in place and marked unused.
     */
    private Vector<Advert> calculateOverlayOffsets(Vector<Advert> ads) {

        Vector<Advert> returnable = new Vector<Advert>();


        if (ads != null) {
            for (int i = 0; i < ads.size(); i++) {

                Advert advert = ads.get(i);
                advert.mOffset =
                        i == 0 ? ads.get(i).mPretimewindow : ads.get(i - 1).mPretimewindow + ads.get(i).mPosttimewindow;
                advert.mOffsetInPercentages = false;
                advert.setUtilized(false);
                returnable.add(advert);
            }
        }

        return returnable;

    }

    private void callbackState(PrePlayState state, Object data) {

        // A copy is iterated so a listener may add or remove listeners during its callback without
        // disturbing the loop.
        Vector<PrePlayControllerStateListener> clone = (Vector<PrePlayControllerStateListener>) mListeners.clone();

        for (int i = 0; i < clone.size(); i++) {
            PrePlayControllerStateListener listener = clone.get(i);
            if (listener != null) {
                listener.onPlayerStateChanged(state, data);
            }
        }

        clone.clear();
    }

    /**
     * From IDLE this does nothing. Otherwise it passes through CANCELLING, stops the running
     * advert task and any PseudoDrm, and ends in CANCELLED, whose reaction returns to IDLE. With
     * both arguments given it then calls play again.
     */
    private void cancel(String playingExtId, String playingQuality) {

        if (getState() == PrePlayState.IDLE) {
            return;
        }
        setState(PrePlayState.CANCELLING);

        if (mAdvertAsyncTask != null && mAdvertAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mAdvertAsyncTask.cancel(true);
        }

        mPrePlayThread = null;

        if (mPseudoDrm != null) {
            mPseudoDrm.stopPlaying();
        }

        setState(PrePlayState.CANCELLED);

        if (playingExtId != null && playingQuality != null) {

            play(playingExtId, playingQuality);
        }

    }

    /**
     * Runs only while not cancelled. A new PseudoDrm is made for each check and asked for a
     * license for the chosen source's url; the result arrives through pseudoDrmListener.
     */
    private void checkLicense(PlaybackItem item, String id) {

        if (!mCanceled) {
            setState(PrePlayState.PSEUDODRM_BEGIN);

            Profiler.getInstance("TEST").startProfiling("PSEUDO");
            MediaSource source = PlayerUtils.getSourceForQuality(item, id);
            mPseudoDrm = new PseudoDrm();
            mPseudoDrm.getLicenseFor(source.url, null, 1, pseudoDrmListener);

            beginDrm(item, id);
        }
    }

    /**
     * Returns false after moving to an error state, whose reaction cancels. The 3G preference
     * defaults to true, so mobile streaming passes unless it was switched off.
     */
    private boolean checkNetwork() {

        boolean set = SharedPreferencesUtils.getBoolean("settings_stream_via_3g", true);


        if (NetworkStatus.getNetworkStatus() == NetworkStatus.NOT_REACHABLE) {
            setState(PrePlayState.ERROR_NETWORK);

            return false;
        } else {

            if (!set) {


                if (NetworkStatus.getNetworkStatus() == NetworkStatus.MOBILE) {

                    setState(PrePlayState.ERROR_NETWORK_3G_DISABLED);

                    return false;

                }

            }

        }
        return true;
    }

    /**
     * When the VIDEO placement is off, the step completes at once with ADVERT_DOWNLOADED. When
     * cancelled, no state is set at all, so this step never completes.
     */
    private void getAdverts(PlaybackItem item) {

        if (!mCanceled) {

            PlaybackItem.Ads.ADTYPE limit = PlaybackItem.Ads.ADTYPE.VIDEO;

            if (PlaybackItem.Ads.isPlacement(limit)) {
                setState(PrePlayState.ADVERT_DOWNLOADING);
                mAdvertAsyncTask = new AdvertAsyncTask();
                mAdvertAsyncTask.execute(new Object[]{item, l_listenerAdvert, limit});
            } else {
                setState(PrePlayState.ADVERT_DOWNLOADED);
            }

        }


    }

    /**
     * A pseudo license is needed only when the source names a pseudo authorization url and its
     * access method is not direct. Each advert step runs only if its flag is unset; otherwise its
     * DOWNLOADED state is emitted again, so ready() is re-checked each time.
     */
    private void getLicenseAndAdverts(MediaSource source) {

        if (source.authorizationServices != null && source.authorizationServices.pseudo != null && source.authorizationServices.pseudo.url != null && !"direct".equals(source.accessMethod)) {
            checkLicense(mPlaybackItem, source.quality);
        } else {
            setState(PrePlayState.PSEUDODRM_NONE, new Object[]{source.url, 1});
        }


        if (!mGotAdverts) {
            getAdverts(mPlaybackItem);
        } else {
            setState(PrePlayState.ADVERT_DOWNLOADED);
        }

        if (!mGotLoader) {
            getLoader(mPlaybackItem);
        } else {
            setState(PrePlayState.LOADER_DOWNLOADED);
        }
        if (!mGotOverlay) {
            getOverlay(mPlaybackItem);
        } else {
            setState(PrePlayState.OVERLAY_DOWNLOADED);
        }
    }

    /**
     * Same pattern as getAdverts for the SWIRLY placement, with the result going to
     * l_listenerLoader.
     */
    private void getLoader(PlaybackItem item) {

        if (!mCanceled) {

            PlaybackItem.Ads.ADTYPE limit = PlaybackItem.Ads.ADTYPE.SWIRLY;

            if (PlaybackItem.Ads.isPlacement(limit)) {
                setState(PrePlayState.LOADER_DOWNLOADING);
                mLoaderAsyncTask = new AdvertAsyncTask();
                mLoaderAsyncTask.execute(new Object[]{item, l_listenerLoader, limit});
            } else {
                setState(PrePlayState.LOADER_DOWNLOADED);
            }
        }

    }

    /**
     * Same pattern for the OVERLAY placement, reported to l_listenerOverlay.
     */
    private void getOverlay(PlaybackItem item) {

        if (!mCanceled) {

            PlaybackItem.Ads.ADTYPE limit = PlaybackItem.Ads.ADTYPE.OVERLAY;

            if (PlaybackItem.Ads.isPlacement(limit)) {
                setState(PrePlayState.OVERLAY_DOWNLOADING);
                mOverlayAsyncTask = new AdvertAsyncTask();
                mOverlayAsyncTask.execute(new Object[]{item, l_listenerOverlay, limit});
            } else {
                setState(PrePlayState.OVERLAY_DOWNLOADED);
            }

        }

    }

    /**
     * PREPLAY_DOWNLOADING is set before the cancel check. Only the id goes to DataManager; an
     * exception thrown by the request is passed as data with ERROR.
     */
    private void getPrePlay(String playingExtId, String playingQuality) {
        setState(PrePlayState.PREPLAY_DOWNLOADING);

        if (mCanceled) {
            return;
        }

        try {
            DataManager.getInstance().getPreplayData(playingExtId, playbackItemLoaderListener);
        } catch (Exception e) {
            setState(PrePlayState.ERROR, e);
        }

    }

    /**
     * Two mobile checks apply: the GSM flag from Settings here, and the 3G preference inside
     * checkNetwork.
     */
    public void play(String playingExtId, String playingQuality) {
        // on a mobile network with GSM streaming disabled nothing is started
        if (NetworkStatus.getNetworkStatus() == NetworkStatus.MOBILE && !Settings.getInstance().isGsmEnabled()) {
            if (NetworkStatus.getNetworkStateChangeListener() instanceof PlayerActivity) {
                PlayerActivity playerActivity = (PlayerActivity) NetworkStatus.getNetworkStateChangeListener();
            }
            return;
        }

        // A cached item skips init() and the network check and, from IDLE, goes straight to
        // source selection.
        if (mPlaybackItem != null) {
            if (getState() == PrePlayState.IDLE) {
                setState(PrePlayState.INITIALIZING);
                setState(PrePlayState.PREPLAY_DOWNLOADED, new Object[]{mPlaybackItem});
            }
            return;
        }

        // init rejects a null id, a null or empty quality, or any state but IDLE, so a call during
        // an ongoing preparation does nothing.
        if (init(playingExtId, playingQuality) && checkNetwork()) {
            getPrePlay(playingExtId, playingQuality);
        }
    }

    public PlaybackItem getPlaybackItem() {
        return mPlaybackItem;
    }

    public void setPlaybackItem(PlaybackItem item) {
        this.mPlaybackItem = item;
    }

    public Advert getLoaderAdvert() {
        return mLoaderAdvert;
    }

    public PrePlayState getState() {
        return mCurrentState;
    }

    public void setState(PrePlayState state) {
        setState(state, null);
    }

    /**
     * While CANCELLING is current, every state except CANCELLED is dropped, so callbacks arriving
     * mid-cancel cannot restart work.
     */
    public void setState(final PrePlayState state, final Object data) {

        if (stateListener != null) {
            if (mCurrentState != PrePlayState.CANCELLING || (mCurrentState == PrePlayState.CANCELLING && state == PrePlayState.CANCELLED)) {
                stateListener.onPlayerStateChanged(state, data);
            }
        }
    }

    /**
     * Resets the license flag. With setStream true, adverts and overlay must be fetched again;
     * with false they count as done. The loader flag is untouched.
     */
    public void init(boolean setStream) {


        mGotLicense = false;
        mGotAdverts = !setStream;
        mGotOverlay = !setStream;
    }

    /**
     * Re-runs the readiness test, emitting READY if all its conditions hold.
     */
    public void setPreplayOnReady() {

        ready();
    }
    private boolean init(String playingExtId, String playingQuality) {

        if (playingExtId == null || playingQuality == null || playingQuality.equals("")) {
            return false;
        }
        if (getState() != PrePlayState.IDLE) {
            return false;
        }

        setState(PrePlayState.INITIALIZING);
        return true;

    }

    public void cancel() {
        cancel(null, null);
    }

    /**
     * Each call starts its own thread, so several images download in parallel and callbacks can
     * arrive in any order.
     */
    private void loadImage(final String src, final loadImageInterface callback) {

        // The callback runs on this worker thread; on failure it is called with a null image.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    URL url = new URL(src);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    InputStream input = connection.getInputStream();
                    byte[] image = IOUtils.convertInputStreamToByteArray(input);
                    callback.onDownloaded(image);

                } catch (Exception ex) {
                    // a failed image download is reported as a null image
                    callback.onDownloaded(null);
                }

            }
        });
        t.start();
    }
    /**
     * The cancel mark stands in for the license, so a cancelled preparation can still become READY
     * once adverts, loader and overlay are in. READY carries the item, video adverts, loader
     * advert and overlays in that order.
     */
    private void ready() {

        if (mGotAdverts && (mGotLicense || mCanceled) && mGotLoader && mGotOverlay) {


            setState(PrePlayState.READY, new Object[]{mPlaybackItem, mAdverts, mLoaderAdvert, mOverlayAdverts});

        }
    }

    /**
     * Receives the downloaded bytes, or null when the download failed.
     */
    public interface loadImageInterface {
        void onDownloaded(byte[] image);
    }
}
