/*
 * Plays a chain of playback items (adverts, swirly overlays and content parts), each backed by a
 * player, and moves a shared index forward as each item finishes. setItems builds the items, links
 * later content items that reuse an earlier quality URL to that earlier item, and starts player
 * creation; the creation listener counts successes and, once every item is accounted for, hands
 * shared players to linked items and emits PLAYERS_CREATED. Playback is then driven by init and
 * play and by the internal state listener, whose END branch advances to the next item. updateTime
 * is polled to add content time, report watched percentages and cut a content part at its end
 * position. Every player callback passes through the internal listeners, which add source,
 * statistics and ad block data before forwarding to the outer listeners. mCurrentPlaybackIndex and
 * mPlaybackItems are read by nearly every method, so removing items changes which item is current.
 */
package pl.prinodex.flexiplayercore.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.prinodex.commonutils.Log;
import pl.prinodex.flexidata.events.AdData;
import pl.prinodex.flexidata.events.QualityData;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.AdSource;
import pl.prinodex.flexidata.sources.AdSwirlySource;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidata.sources.VideoAd;
import pl.prinodex.flexiplayercore.player.players.PlayerFactory;

/**
 * Manager responsible for playing chain of videos (consisting of adverts, content, etc.)
 * It creates specific players according to video sources, manages their control events.
 */
public final class PlayerManager {

    private final static String TAG = "PlayerManager";

    private static int SURFACE_ERROR = -19;
    private static int ERROR_OUT_OF_RANGE = -1008;

    /**
     * State of creating players for the playback items
     */
    public enum CreationState {
        /**
         * CREATING is set by createPlayers and by changeQuality, CREATED once the success count
         * equals the item count, and ERROR when there are no items or any creation fails.
         */
        IDLE, CREATING, CREATED, ERROR;
    }

    //members/////////////////////////////////////////////////////////////////////////////////////

    private Context mContext;
    private String mUserAgent;
    /**
     * When true, a PREPARED player that was set to play on prepare is not started automatically.
     */
    private boolean isActivityPaused;

    /**
     * Index of the current item. Once it reaches the list size there is no current player, and
     * getCurrentPlayer returns null.
     */
    private int mCurrentPlaybackIndex = 0;
    private List<PlaybackItem> mPlaybackItems;

    private CreationState mCreationState = CreationState.IDLE;
    /**
     * Raised only while CREATING, including the direct calls made for linked and swirly items, and
     * reset to 0 by setItems and changeQuality.
     */
    private int mCreatedPlayersCount = 0;

    /**
     * True from a player-replacing changeQuality until the current item is replayed. While it is
     * set, updateTime does no work.
     */
    private boolean                 mIsChangingQuality          =   false;
    /**
     * Set just before a swirly item is skipped, so the INIT event of the next item carries false
     * as its data. init clears it again.
     */
    private boolean                 mIsLockingForSwirly         =   false;
    /**
     * Set by a full release while the current player has not reached END, so that its later END is
     * swallowed once instead of advancing the index.
     */
    private boolean                 mIsClearing                 =   false;
    /**
     * Milliseconds of content playback, accumulated in 500 ms steps by updatePlaybackTime and
     * reset by setItems.
     */
    private long                    mPlaybackTime               =   0;
    private boolean                 wasChangingQuality;

    private PlayerFactory           mPlayerFactory;

    //listeners///////////////////////////////////////////////////////////////////////////////////


    private GenericPlayer.EventListener           mEventListener;
    private GenericPlayer.ErrorListener           mErrorListener;
    private GenericPlayer.StateListener           mPlayerStateListener;
    /**
     * Last surface passed to setDisplay. It is reapplied whenever a different player becomes
     * current.
     */
    private SurfaceView             mCurrentSurface;

    /**
     * The item list starts empty and stays so until setItems is called. No player exists before
     * that.
     */
    public PlayerManager(final PlayerFactory playerFactory, Context context, String userAgent) {
        Log.d(TAG, "constructor");
        mPlayerFactory = playerFactory;
        mContext = context;
        mUserAgent = userAgent;
        mPlaybackItems = new ArrayList<PlaybackItem>();
    }

    // private methods////////////////////////////////////////////////////////////////////////////

    private String getQualityString() {
        GenericPlayer currentPlayer = getCurrentPlayer();
        if (currentPlayer != null) {
            return currentPlayer.getQuality().getQualityString();
        } else {
            return "";
        }
    }

    /**
     * Ends the current item early when its player passes a nonzero end position, and returns true
     * in that case. Example: end 60000 and position 61500 give a surplus of 1500, which is over
     * 1000, so the next content item (skipping ads) will start at 61500. With a surplus of 1000 or
     * less, that item keeps its stored start. Advancing to the next item happens in the END branch
     * of the state listener, not here.
     */
    private boolean checkTimeToSwitch() {
        if(mPlaybackItems != null && mCurrentPlaybackIndex < mPlaybackItems.size()){
            PlaybackItem playbackItem = mPlaybackItems.get(mCurrentPlaybackIndex);
            long currentPosition = playbackItem.getPlayer().getCurrentPosition();
            if(playbackItem.getEndPosition() != 0 && currentPosition >= playbackItem.getEndPosition()){
                // Only a content part triggers the merge. Later content parts whose end was
                // already passed are dropped, so the ad breaks around them form one contiguous
                // block.
                if(playbackItem.getSource() != null && !playbackItem.getSource().isAd()){
                    mergeAdBlocks();
                }
                long surplus = currentPosition - playbackItem.getEndPosition();
                if(surplus > 1000){
                    for(int i = mCurrentPlaybackIndex + 1; i < mPlaybackItems.size(); ++i){
                        PlaybackItem nextItem = mPlaybackItems.get(i);
                        if(nextItem.getSource() != null && !nextItem.getSource().isAd()) {
                            nextItem.setStartPosition(currentPosition);
                            break;
                        }
                    }
                }
                // The release is done last, after the start position for the next content item has
                // been stored.
                releaseInternal(false);
                return true;
            }
        }
        return false;
    }

    /**
     * Each reported percentage is removed from the source's list, so it fires only once. In normal
     * mode the loop stops at the first value not yet reached, which relies on the list being
     * ascending. Example: duration 30000, position 15000 (50%) and list [25, 50, 75] report 25 and
     * 50 and stop at 75. With justCheckNotReported, used on COMPLETED, only a pending 100 entry
     * fires, whatever the position.
     */
    private void checkTimeToReport(boolean justCheckNotReported){
        GenericPlayer currentPlayer = getCurrentPlayer();
        Source source = findSourceForPlayer(currentPlayer);
        if(currentPlayer != null && source != null) {
            List<Integer> percentsList = source.getPercentageReportTimeList();
            if (percentsList != null){
                long duration = 0;
                long position = 0;
                if(!justCheckNotReported) {
                    duration = currentPlayer.getDuration();
                    position = currentPlayer.getCurrentPosition();
                }
                Iterator<Integer> it = percentsList.iterator();
                while(it.hasNext()){
                    int percentage = it.next();
                    // Integer math truncates, so position 14999 of duration 30000 counts as 49%. A
                    // zero duration reports nothing in normal mode.
                    if((!justCheckNotReported && duration > 0 && 100 * position / duration >= percentage)
                    || (justCheckNotReported && percentage == 100)){
                        VideoAd ad = null;
                        if (source instanceof AdSource){
                            ad = ((AdSource)source).getAd();
                        }
                        PlayerEvent event = new PlayerEvent(PlayerEvent.Event.WATCHED_PERCENT, currentPlayer);
                        mInternalEventListener.onEvent(event, percentage, 0, ad);
                        it.remove();
                    } else {
                        if (!justCheckNotReported) {
                            break; // stop at the first percentage not reached yet
                        }
                    }
                }
            }
        }
    }

    /**
     * With an empty list the state becomes ERROR, no callback follows, and PLAYERS_CREATED is
     * never sent.
     */
    private void createPlayers() {
        Log.d(TAG, "createPlayers");

        if(mPlaybackItems.size() == 0)  {
            mCreationState = CreationState.ERROR;
            Log.d(TAG, "createPlayers - playbackItems.size: 0 - return");
            // No sources - cannot create players
            return;
        }

        mCreationState = CreationState.CREATING;
        for(PlaybackItem item : mPlaybackItems) {
            // Only items with their own stream get a player here; creation reports back through
            // the internal creation listener.
            if(item.getContinuationIndex() == -1
                    && (item.getSource() == null || !item.getSource().isSwirly())) {
                item.createPlayer(mPlayerFactory, mInternalPlayerCreationListener, mInternalPlayerStateListener , mInternalErrorListener, mInternalEventListener);
                Log.d(TAG, "createPlayers - playbackItem.createPlayer");
            } else {
                // Linked and swirly items get no player of their own but still count as one
                // success each, so the count can reach the list size.
                mInternalPlayerCreationListener.onCreationSuccess(null);
                Log.d(TAG, "createPlayers - mInternalPlayerCreationListener.onCreationSuccess");
            }
        }
    }

    /**
     * Links the item to the first earlier content item (not an ad, not swirly) with the same
     * non-empty quality URL. The index stays -1 when none matches. Example: [content u, ad,
     * content u] gives the third item index 0, so after the ad it reuses the first item's player.
     */
    private void checkIsContinuation(PlaybackItem item, int index) {
        for(int i = 0; i < index; i++) {
            // check if an earlier content item has the same quality url
            if(mPlaybackItems.get(i).getSource() != null
                    && !mPlaybackItems.get(i).getSource().isAd()
                    && !mPlaybackItems.get(i).getSource().isSwirly()
                    && !TextUtils.isEmpty(item.getQualityUrl())
                    && mPlaybackItems.get(i).getQualityUrl().equals(item.getQualityUrl())){
                item.setContinuationIndex(i);
                break;
            }
        }
    }

    /**
     * The index must point at an existing item.
     */
    private void playCurrentItem() {

        Log.d(TAG, "playCurrentItem");
        PlaybackItem currentItem = mPlaybackItems.get(mCurrentPlaybackIndex);

        Log.d(TAG, "currentItem url: " + ((currentItem != null && currentItem.getQualityUrl() != null) ? currentItem.getQualityUrl() : "null url"));

        // A swirly item only emits SHOW_SWIRLY with its payload. The index then moves past it, and
        // the next item is initialised without play-on-prepare.
        if(currentItem != null && currentItem.getSource() != null && currentItem.getSource().isSwirly()){
            Log.d(TAG, "playCurrentItem - swirly");
            mInternalEventListener.onEvent(new PlayerEvent(PlayerEvent.Event.SHOW_SWIRLY, null), 0, 0, ((AdSwirlySource)currentItem.getSource()).getSwirly());
            mCurrentPlaybackIndex ++;
            mIsLockingForSwirly = true;
            init(false, false);
        } else {
            init(true, false);
        }
        // Attaches the remembered surface to whichever player is now current, which after a swirly
        // is the next item's player.
        setDisplay(mCurrentSurface);
    }

    private void replayInternal() {
        Log.d(TAG, "replayInternal");
        GenericPlayer currentPlayer = getCurrentPlayer();
        if (currentPlayer != null) {
            currentPlayer.replay();
        }
    }

    /**
     * Remaining time in whole hours, rounded up. The long divisions first truncate to whole
     * seconds and minutes. Example: duration 7500000 and position 0 give 7500 s, then 125 min,
     * then 2.083 h, so 3.
     */
    private int getRewindOffset(long duration, int currentPosition) {
        return (int) Math.ceil((duration - currentPosition) / 1000 / 60 / 60d);
    }

    /**
     * Sums ad lengths from the given ad forward until the first content item. Earlier ads of the
     * same block are not included. Example: for [content, A1 15000, A2 30000, content] this gives
     * 45000 for A1 and 30000 for A2.
     */
    private long getAdBlockDuration(AdSource ad) {
        long result = 0;
        if(ad.isAd()) {
            boolean adsFound = false;
            for (int i = 0; i < mPlaybackItems.size(); ++i) {
                if (mPlaybackItems.get(i).getSource().equals(ad)) {
                    adsFound = true;
                }
                if (adsFound) {
                    if (!mPlaybackItems.get(i).getSource().isAd()) {
                        break;
                    } else {
                        result += ((AdSource) mPlaybackItems.get(i).getSource()).getAdLength();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Counts the ads in the run that contains the given source. The counter resets at each content
     * item before the source is found and stops at the first content item after it. Example: [A,
     * C, A1, A2, A3, C] gives 3 for A2. Returns 0 if the source is not an ad or is not found.
     */
    private int getAdBlockSize(Source ad) {
        int result = 0;
        boolean adsFound = false;
        if(ad.isAd()) {
            for (int i = 0; i < mPlaybackItems.size(); ++i) {
                if (mPlaybackItems.get(i).getSource().equals(ad)) {
                    adsFound = true;
                }
                if(mPlaybackItems.get(i).getSource().isAd()){
                    result++;
                } else {
                    if(adsFound){
                        break;
                    } else {
                        result = 0;
                    }
                }
            }
        }
        if(adsFound){
            return result;
        } else {
            return 0;
        }
    }

    /**
     * Gives the 1-based position of the source within its ad run, or 0 if it is not found.
     * Example: [A, C, A1, A2, A3, C] gives 2 for A2. The event listener compares this with 1 to
     * detect a block start and with the block size to detect a block end.
     */
    private int getAdNumberInBlock(Source source) {
        int result = 0;
        if(source.isAd()){
            for (int i = 0; i < mPlaybackItems.size(); ++i) {
                if(mPlaybackItems.get(i).getSource().equals(source)){
                    result++;
                    return result;
                } else if(mPlaybackItems.get(i).getSource().isAd()){
                    result++;
                } else {
                    result = 0;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the first item whose player matches. Linked items share a player, so they resolve to
     * the earliest item using it. A null player always gives null.
     */
    private Source findSourceForPlayer(GenericPlayer player){
        for(PlaybackItem item : mPlaybackItems){
            if(player != null && player.equals(item.getPlayer())){
                return item.getSource();
            }
        }
        return null;
    }

    /**
     * Returns null without a current player. The rewind offset is based on the player's full
     * duration, not the ad block duration.
     */
    private PlayerData.StatisticsData getStatisticsData() {
        GenericPlayer currentPlayer = getCurrentPlayer();
        PlayerData.StatisticsData result = null;
        if (currentPlayer != null) {
            int currentPosition = (int) currentPlayer.getCurrentPosition();
            int rewindOffset = getRewindOffset(currentPlayer.getDuration(), currentPosition);
            String qualityString = getQualityString();
            result = new PlayerData.StatisticsData(currentPosition, (int) mPlaybackTime, rewindOffset, qualityString);
        }
        return result;
    }

    /**
     * The iterator first skips the current item and everything before it, so only later items are
     * removed and the current index stays valid.
     */
    private void mergeAdBlocks() {
        GenericPlayer currentPlayer = mPlaybackItems.get(mCurrentPlaybackIndex).getPlayer();
        long currentPosition = currentPlayer.getCurrentPosition();
        Iterator<PlaybackItem> it = mPlaybackItems.iterator();
        for(int i = 0; i <= mCurrentPlaybackIndex; ++i){
            if(it.hasNext()){
                it.next();
            }
        }
        // drop following content parts which end was already passed
        while(it.hasNext()){
            PlaybackItem item = it.next();
            if (!item.getSource().isAd() && item.getEndPosition() != 0 && item.getEndPosition() <= currentPosition){
                it.remove();
            }
        }
    }

    /**
     * The index is advanced before playCurrentItem reads it.
     */
    private void playNextItem() {
        mCurrentPlaybackIndex++;
        playCurrentItem();
    }

    /**
     * The display is detached before the release. When not saving, only the current player is
     * released and the list is kept for the next item. A full release also releases every other
     * player still in IDLE and then empties the list.
     */
    private void releaseInternal(boolean savePlaybackItems) {
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            currentPlayer.setDisplay(null);
            Source source = findSourceForPlayer(currentPlayer);
            // mIsClearing is set only if the player has not already ended, so an END already
            // delivered is not swallowed a second time.
            if(savePlaybackItems && getPlayerState() != GenericPlayer.State.END){
                mIsClearing = true;
            }
            // The release flag is true for ad items and for a full release, and false when a
            // content part is cut.
            currentPlayer.release(source.isAd() || savePlaybackItems);
        }
        if(savePlaybackItems){
            for(PlaybackItem playbackItem : mPlaybackItems){
                GenericPlayer player = playbackItem.getPlayer();
                if(player != null){
                    if(player != currentPlayer && player.getPlayerState() == GenericPlayer.State.IDLE) {
                        player.release(true);

                    }
                }
            }
            mPlaybackItems.clear();

        }
    }

    /**
     * Adds a fixed 500 ms per call, and only while the current source is content, so the total
     * follows real time only if updateTime runs every half second.
     */
    private void updatePlaybackTime() {
        GenericPlayer currentPlayer = getCurrentPlayer();
        Source source = findSourceForPlayer(currentPlayer);
        // set playback time
        if (source != null && !source.isAd()) {
            mPlaybackTime += 500;
        }
    }

    // listeners//////////////////////////////////////////////////////////////////////////////////

    private GenericPlayer.ErrorListener mInternalErrorListener = new GenericPlayer.ErrorListener() {
        // ANDROID_INTERNAL_ERROR on an ad returns early and is never forwarded. On content it
        // restarts the current player and is still forwarded. All other error types are forwarded
        // without any other action.
        @Override

        public void onError(PlayerError error, int arg1, int arg2, Object data) {

            Log.e(TAG, String.format("mInternalErrorListener - error: %s  arg1: %s arg2: %s  data: %s", error, arg1, arg2, data));

            Log.e("FLEXIERROR", String.format("PlayerManager - error: %s  arg1: %s arg2: %s  data: %s", error, arg1 , arg2, data));

            PlayerError.Error errorType = error.getError();
            if (errorType == PlayerError.Error.ANDROID_INTERNAL_ERROR) {
                Log.e(TAG, "mInternalErrorListener - errorType: ANDROID_INTERNAL_ERROR");
                boolean isAd = false;
                if(mPlaybackItems != null && mCurrentPlaybackIndex < mPlaybackItems.size()){
                    PlaybackItem playbackItem = mPlaybackItems.get(mCurrentPlaybackIndex);
                    if(playbackItem != null && playbackItem.getSource() != null) {
                        isAd = playbackItem.getSource().isAd();
                    }
                }
                if(isAd) {
                    Log.e(TAG, "advert error - silent error");
                    return;
                } else {
                    Log.e(TAG, "probably hls error - restarting");
                    restart();
                }
            } else if (errorType == PlayerError.Error.DASH_RENDERER_ERROR
                    || errorType == PlayerError.Error.DASH_SOURCE_ERROR
                    || errorType == PlayerError.Error.DASH_UNEXPECTED_ERROR) {
                // no further actions yet
            } else if (errorType == PlayerError.Error.IRDETO_CONNECTIVITY_ERROR
                    || errorType == PlayerError.Error.IRDETO_DRM_ERROR
                    || errorType == PlayerError.Error.IRDETO_INTERNAL_ERROR
                    || errorType == PlayerError.Error.IRDETO_LICENSE_UPDATE_ERROR) {
                // no further actions yet
            }

            if (mErrorListener != null) {
                // The source comes from the player that raised the error, which may not be the
                // current one. The URL and the ad flag come from the current item.
                error.setSource(findSourceForPlayer(error.getPlayer()));
                error.setStatisticsData(getStatisticsData());
                boolean isAd = false;
                if(mPlaybackItems != null && mCurrentPlaybackIndex < mPlaybackItems.size()){
                    PlaybackItem playbackItem = mPlaybackItems.get(mCurrentPlaybackIndex);
                    if (playbackItem != null && playbackItem.getSource() != null) {
                        isAd = playbackItem.getSource().isAd();
                    }
                    error.setVideoUrl(playbackItem.getQualityUrl());
                    error.setIsAd(isAd);
                }
                mErrorListener.onError(error, arg1, arg2, data);
            }
        }
    };

    private GenericPlayer.Factory.CreationListener mInternalPlayerCreationListener = new GenericPlayer.Factory.CreationListener() {

        @Override
        public synchronized void onCreationSuccess(GenericPlayer player) {
            Log.d(TAG, "onCreationSuccess");
            // Successes are counted only while CREATING, so callbacks arriving in any other state
            // do not move the count. Each item's creation thread calls this, so the count is kept
            // under the lock: two at once lost one and the players were never all created.
            if(mCreationState == CreationState.CREATING) {
                mCreatedPlayersCount++;
            }
            // Linked items get their player only now, because the player of the item they point to
            // exists only after its own creation has succeeded.
            if(mPlaybackItems != null && mCreatedPlayersCount == mPlaybackItems.size()) {

                mCreationState = CreationState.CREATED;

                for(int i = 0; i < mPlaybackItems.size(); i++) {
                    PlaybackItem item = mPlaybackItems.get(i);

                    if(item.getContinuationIndex() != -1) {
                        PlaybackItem continuationItem = mPlaybackItems.get(item.getContinuationIndex());
                        item.setPlayer(continuationItem.getPlayer());
                    }
                }

                // If a quality change is still pending when creation completes, the current item
                // is replayed here and the flag is cleared. The END branch plays it instead only
                // when creation finished before that END arrived.
                if(mIsChangingQuality) {
                    mIsChangingQuality = false;
                    playCurrentItem();
                }

                if(mEventListener != null)
                {
                    mEventListener.onEvent(new PlayerEvent(PlayerEvent.Event.PLAYERS_CREATED, null), 0, 0, null);
                }
            }
        }

        @Override
        public void onCreationFailed(GenericPlayer.Factory.CreationException error) {

            error.printStackTrace();

            mCreationState = CreationState.ERROR;

            PlayerError.Error errorType = PlayerError.Error.PLAYER_CREATION_FAILED;
            // Maps the factory's failure type to a player error. A type not listed keeps the
            // generic PLAYER_CREATION_FAILED.
            switch (error.getErrorType()) {
                case URL_NULL: {
                    errorType = PlayerError.Error.PLAYER_CREATION_FAILED_URL_NULL;
                    break;
                }
                case UA_NULL: {
                    errorType = PlayerError.Error.PLAYER_CREATION_FAILED_UA_NULL;
                    break;

                }
                case EXTENSION_UNSUPPORTED:{
                    errorType = PlayerError.Error.PLAYER_CREATION_FAILED_EXTENSION_UNSUPPORTED;
                    break;
                }
                case URL_UNREACHABLE:{
                    errorType = PlayerError.Error.PLAYER_CREATION_FAILED_URL_UNREACHABLE;
                    break;

                }
                case MEDIA_UNSUPPORTED:{
                    errorType = PlayerError.Error.PLAYER_CREATION_FAILED_MEDIA_UNSUPPORTED;
                    break;
                }
                case CREATION_TIMEOUT:{
                    errorType = PlayerError.Error.PLAYER_CREATION_FAILED_CREATION_TIMEOUT;
                    break;
                }
                case NO_LISTENER:{
                    errorType = PlayerError.Error.PLAYER_CREATION_FAILED_NO_LISTENER;
                    break;
                }
                case PSEUDO_ERROR:{
                    errorType = PlayerError.Error.PSEUDO_DRM_ERROR;
                    break;
                }
            }

            PlayerError result = new PlayerError(errorType, null, null);

            // findSourceForPlayer(null) always returns null, so this error carries no source. Its
            // statistics use position 0 and rewind offset 0.
            result.setSource(findSourceForPlayer(null));
            String qualityStr = getQualityString();
            PlayerData.StatisticsData statisticsData = new PlayerData.StatisticsData(0, (int)mPlaybackTime, 0, qualityStr);
            result.setStatisticsData(statisticsData);
            boolean isAd = false;
            if(mPlaybackItems != null && mCurrentPlaybackIndex < mPlaybackItems.size()){
                PlaybackItem playbackItem = mPlaybackItems.get(mCurrentPlaybackIndex);
                if (playbackItem != null && playbackItem.getSource() != null) {
                    isAd = playbackItem.getSource().isAd();
                }
                result.setVideoUrl(playbackItem.getQualityUrl());
                result.setIsAd(isAd);
            }

            if (mErrorListener != null) {
                mErrorListener.onError(result, 0, 0, null);
            }
        }
    };

    private GenericPlayer.StateListener mInternalPlayerStateListener = new GenericPlayer.StateListener() {
        @Override
        public void onStateChanged(GenericPlayer.State state, Source source) {

            // The outer listener gets every state, paired with the current item's source rather
            // than the source passed in.
            if (mPlayerStateListener != null) {
                mPlayerStateListener.onStateChanged(state, findSourceForPlayer(getCurrentPlayer()));
            }

            switch (state) {
                case PREPARED: {

                    GenericPlayer player = getCurrentPlayer();

                    if (player != null) {
                        if (player.isPlayOnPrepared()) {
                            // A start position stored by RESTART, by a quality change or by a cut
                            // content part is applied once here and then cleared, so a later
                            // prepare starts from 0.
                            long startPosition = mPlaybackItems.get(mCurrentPlaybackIndex).getStartPosition();

                            if(startPosition != 0) {
                                seek(startPosition, true, true);
                                mPlaybackItems.get(mCurrentPlaybackIndex).setStartPosition(0);
                            }
                            if (!isActivityPaused) {
                                Log.d(TAG, "play after prepared - isActivityPaused = " + isActivityPaused);
                                play();
                                break;
                            }
                        }
                    }

                    break;
                }
                case COMPLETED:

                    // COMPLETED releases the player. Moving to the next item happens in the END
                    // branch.
                    if(mPlaybackItems != null && mCurrentPlaybackIndex < mPlaybackItems.size()){
                        PlaybackItem playbackItem = mPlaybackItems.get(mCurrentPlaybackIndex);
                        if (playbackItem != null) {
                            Source playbackSource = playbackItem.getSource();
                            if(playbackSource != null && !playbackSource.isSwirly()){
                                // Only content with no end position enters here. Its start is
                                // reset, and when it is the last item playback finishes without
                                // releasing the player. Ads and cut content parts fall through to
                                // the final report and the release.
                                if (!(playbackSource.isAd() || playbackSource.getEndPosition() != 0)){
                                    playbackSource.setStartPosition(0);
                                    if (mCurrentPlaybackIndex + 1 >= mPlaybackItems.size()) {
                                        // handle last element
                                        mInternalEventListener.onEvent(new PlayerEvent(PlayerEvent.Event.PLAYBACK_COMPLETED_LAST_ELEMENT, getCurrentPlayer()), 0, 0, null);
                                        return;
                                    }
                                }
                                // Fires only a pending 100% mark, which normal polling may not
                                // have reached by the time playback completed.
                                checkTimeToReport(true);
                            }
                        }
                    }
                    releaseInternal(false);

                    break;
                case END:

                    // During a quality change the old player's END only acts once the new players
                    // are CREATED. Otherwise the creation listener starts playback when it
                    // finishes.
                    if (mIsChangingQuality) {
                        wasChangingQuality = false;
                        if (mCreationState == CreationState.CREATED) {
                            mIsChangingQuality = false;
                            playCurrentItem();
                        }
                        return;
                    }

                    // Once a quality change has completed, the END of the released old player
                    // stops here.
                    if (wasChangingQuality) {
                        wasChangingQuality = false;
                        return;
                    }

                    // An END that follows a full release is swallowed once instead of advancing
                    // the index.
                    if(mIsClearing){
                        mIsClearing = false;
                    } else if(mCurrentPlaybackIndex < mPlaybackItems.size() - 1){
                        playNextItem();
                    } else {
                        mInternalEventListener.onEvent(new PlayerEvent(PlayerEvent.Event.PLAYBACK_COMPLETED_LAST_ELEMENT, getCurrentPlayer()), 0, 0, null);
                    }
                    break;
                default:
                    ;
            }

        }
    };

    /**
     * Events are dropped entirely while no outer listener is set. Types not handled below are
     * forwarded unchanged at the end.
     */
    private GenericPlayer.EventListener mInternalEventListener = new GenericPlayer.EventListener() {
        @Override
        public void onEvent(PlayerEvent playerEvent, int arg1, int arg2, Object data) {
            if (mEventListener != null) {
                playerEvent.setSource(findSourceForPlayer(playerEvent.getPlayer()));
                playerEvent.setStatisticsData(getStatisticsData());
                if(playerEvent.getEvent() == PlayerEvent.Event.FIRST_PLAY) {
                    if (playerEvent.getSource() != null) {
                        int posRoleIndex = playerEvent.getSource().getType();
                        // For an ad, FIRST_PLAY is replaced by BEGIN_*_ROLL carrying AdData(size,
                        // number). The first ad of a block also sends BEGIN_*_BLOCK before it.
                        // Example: the second ad of a block of 3 sends only BEGIN_MID_ROLL with
                        // AdData(3, 2).
                        if (posRoleIndex == Source.TYPE_PRE_ROLL_AD || posRoleIndex == Source.TYPE_MID_ROLL_AD || posRoleIndex == Source.TYPE_POST_ROLL_AD) {
                            int size = getAdBlockSize(playerEvent.getSource());
                            int number = getAdNumberInBlock(playerEvent.getSource());
                            AdData adData = new AdData(size, number);
                            PlayerEvent rollEvent = new PlayerEvent((posRoleIndex == Source.TYPE_PRE_ROLL_AD) ? PlayerEvent.Event.BEGIN_PRE_ROLL :
                                    ((posRoleIndex == Source.TYPE_MID_ROLL_AD) ? PlayerEvent.Event.BEGIN_MID_ROLL : PlayerEvent.Event.BEGIN_POST_ROLL), playerEvent.getPlayer());
                            if (number == 1) {
                                PlayerEvent blockEvent = new PlayerEvent((posRoleIndex == Source.TYPE_PRE_ROLL_AD) ? PlayerEvent.Event.BEGIN_PRE_ROLL_BLOCK :
                                        ((posRoleIndex == Source.TYPE_MID_ROLL_AD) ? PlayerEvent.Event.BEGIN_MID_ROLL_BLOCK : PlayerEvent.Event.BEGIN_POST_ROLL_BLOCK), playerEvent.getPlayer());
                                blockEvent.setSource(playerEvent.getSource());
                                blockEvent.setStatisticsData(playerEvent.getStatisticsData());
                                mEventListener.onEvent(blockEvent, arg1, arg2, adData);
                            }
                            rollEvent.setSource(playerEvent.getSource());
                            rollEvent.setStatisticsData(playerEvent.getStatisticsData());
                            playerEvent = rollEvent;
                            data = adData;
                        }
                    }
                } else if(playerEvent.getEvent() ==  PlayerEvent.Event.PLAYBACK_COMPLETED){
                    if(playerEvent.getSource() != null){
                        int posRoleIndex = playerEvent.getSource().getType();
                        // Content completion is forwarded as is. An ad completion becomes
                        // END_*_ROLL, preceded by END_*_BLOCK when it is the last ad of its block
                        // (number equals size).
                        if(posRoleIndex == Source.TYPE_VIDEO){
                            mEventListener.onEvent(playerEvent, arg1, arg2, data);
                            return;
                        } else if(posRoleIndex == Source.TYPE_PRE_ROLL_AD || posRoleIndex == Source.TYPE_MID_ROLL_AD || posRoleIndex == Source.TYPE_POST_ROLL_AD) {
                            int size = getAdBlockSize(playerEvent.getSource());
                            int number = getAdNumberInBlock(playerEvent.getSource());
                            AdData adData = new AdData(size, number);
                            PlayerEvent rollEvent = new PlayerEvent((posRoleIndex == Source.TYPE_PRE_ROLL_AD) ? PlayerEvent.Event.END_PRE_ROLL :
                                    ((posRoleIndex == Source.TYPE_MID_ROLL_AD) ? PlayerEvent.Event.END_MID_ROLL : PlayerEvent.Event.END_POST_ROLL), playerEvent.getPlayer());
                            if (number == size) {
                                PlayerEvent blockEvent = new PlayerEvent((posRoleIndex == Source.TYPE_PRE_ROLL_AD) ? PlayerEvent.Event.END_PRE_ROLL_BLOCK :
                                        ((posRoleIndex == Source.TYPE_MID_ROLL_AD) ? PlayerEvent.Event.END_MID_ROLL_BLOCK : PlayerEvent.Event.END_POST_ROLL_BLOCK), playerEvent.getPlayer());
                                blockEvent.setSource(playerEvent.getSource());
                                blockEvent.setStatisticsData(playerEvent.getStatisticsData());
                                mEventListener.onEvent(blockEvent, arg1, arg2, adData);
                            }
                            rollEvent.setSource(playerEvent.getSource());
                            rollEvent.setStatisticsData(playerEvent.getStatisticsData());
                            playerEvent = rollEvent;
                            data = adData;
                        }
                    }
                } else if(playerEvent.getEvent() ==  PlayerEvent.Event.QUALITIES_AVAILABLE){
                    if(playerEvent.getSource() != null) {
                        boolean isAd = playerEvent.getSource().isAd();
                        // Quality lists are never forwarded for ads. Without data, the list comes
                        // from the source, and the current item's quality is used as both the
                        // current and the default value.
                        if(isAd) return;
                        List<Quality> availableQualitiesList = null;
                        if(data == null) {
                            availableQualitiesList = playerEvent.getSource().getAvailableQualities();
                            PlaybackItem item = mPlaybackItems.get(mCurrentPlaybackIndex);
                            if (item != null) {
                                data = new QualityData(availableQualitiesList, item.getQuality(), item.getQuality());
                            }
                        }
                    }
                } else if(playerEvent.getEvent() ==  PlayerEvent.Event.FIRST_FRAME_PLAYED){
                    if(playerEvent.getSource() != null) {
                        PlayerEvent forwardEvent = new PlayerEvent(PlayerEvent.Event.FIRST_FRAME_PLAYED, playerEvent.getPlayer());
                        forwardEvent.setSource(playerEvent.getSource());
                        forwardEvent.setStatisticsData(playerEvent.getStatisticsData());
                        // arg1 is replaced by the current index. The plain event goes out for the
                        // first non-swirly item with this source, and then a second event follows:
                        // ON_EMITTED for an ad, or FIRST_FRAME_PROPER_MATERIAL for content. If no
                        // item matches, only the plain event goes out, once.
                        arg1 = mCurrentPlaybackIndex;
                        for(int i = 0; i < mPlaybackItems.size(); ++i){
                            PlaybackItem item = mPlaybackItems.get(i);
                            if(item.getSource() != null && !item.getSource().isSwirly() &&
                                    item.getSource().equals(playerEvent.getSource())){
                                mEventListener.onEvent(forwardEvent, arg1, arg2, data);
                                // emit a new, additional event - differentiating adverts from a proper video
                                if(item.getSource().isAd()){
                                    forwardEvent = new PlayerEvent(PlayerEvent.Event.ON_EMITTED, playerEvent.getPlayer());
                                } else {
                                    forwardEvent = new PlayerEvent(PlayerEvent.Event.FIRST_FRAME_PROPER_MATERIAL, playerEvent.getPlayer());
                                }
                                forwardEvent.setSource(playerEvent.getSource());
                                forwardEvent.setStatisticsData(playerEvent.getStatisticsData());
                                break;
                            }
                        }
                        playerEvent = forwardEvent;
                    }

                } else if(playerEvent.getEvent() == PlayerEvent.Event.RESTART){
                    if(mPlaybackItems != null && mPlaybackItems.size() > mCurrentPlaybackIndex){
                        PlaybackItem currentPlaybackItem = mPlaybackItems.get(mCurrentPlaybackIndex);
                        // The position in arg1 becomes the start position that the next PREPARED
                        // seeks to.
                        currentPlaybackItem.setStartPosition(arg1);
                    }
                } else if(playerEvent.getEvent() == PlayerEvent.Event.BEGIN_DRM) {
                    PlayerData.StatisticsData statisticsData = getStatisticsData();
                    if(mPlaybackItems != null && mCurrentPlaybackIndex < mPlaybackItems.size()) {
                        String quality = mPlaybackItems.get(mCurrentPlaybackIndex).getQuality().getQualityString();
                    // The statistics quality is replaced by the current item's quality string when
                    // they differ, ignoring case.
                    if(!statisticsData.getQuality().equalsIgnoreCase(quality)){
                            statisticsData.setQuality(quality);
                        }
                    }
                    playerEvent.setStatisticsData(statisticsData);
                }
                mEventListener.onEvent(playerEvent, arg1, arg2, data);
            }
        }
    };

    // setters////////////////////////////////////////////////////////////////////////////////////
    public void setDisplay(SurfaceView surfaceView) {
        // The surface is remembered even without a player, so playCurrentItem and init can attach
        // it later.
        mCurrentSurface = surfaceView;
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            currentPlayer.setDisplay(surfaceView);
        }
    }


    public void setErrorListener(GenericPlayer.ErrorListener listener) {
        mErrorListener = listener;
    }

    public void setEventListener(GenericPlayer.EventListener listener) {
        mEventListener = listener;
    }

    /**
     * Resets all creation and playback state, builds one item per source, links continuations,
     * then starts creation. With null sources the list is emptied and the state stays IDLE.
     */
    public void setItems(List<Source> sources, Quality startQuality, Quality defaultQuality, Quality.TYPE qualityType) {
        Log.d(TAG, "setItems");
        mCreationState = CreationState.IDLE;
        mPlaybackItems.clear();
        mCreatedPlayersCount = 0;
        mCurrentPlaybackIndex = 0;
        mPlaybackTime = 0;

        if(sources != null){
            for(Source s: sources) {
                PlaybackItem playbackItem = new PlaybackItem(mContext, mUserAgent, s, startQuality, defaultQuality, qualityType);
                mPlaybackItems.add(playbackItem);
            }

            for(int i = 0; i < mPlaybackItems.size(); i++) {
                // Links are made before creation, so createPlayers knows which items need no
                // player of their own.
                checkIsContinuation(mPlaybackItems.get(i), i);
            }

            createPlayers();
        } else {
            Log.e(TAG, "sources: null - cannot set playback items.");
        }
    }

    public void setPlayerStateListener(GenericPlayer.StateListener playerStateListener) {
        mPlayerStateListener = playerStateListener;
    }

    public void setActivityPaused(boolean activityPaused) {
        isActivityPaused = activityPaused;
    }

    // API implementation/////////////////////////////////////////////////////////////////////////


    //init player
    public void init(boolean playerOnPrepare) {
        Log.d(TAG, "init - playOnPrepared: " + playerOnPrepare);
        // The public variant also reattaches the remembered surface.
        init(playerOnPrepare, true);
    }

    //play current
    public void play() {
        Log.d(TAG, "play");
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            currentPlayer.play();
        }
    }

    //pause current
    public void pause() {
        Log.d(TAG, "pause");
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            currentPlayer.pause();
        }
    }

    //stop current
    public void stop() {
        Log.d(TAG, "stop");
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            currentPlayer.stop();
        }
    }

    //notify listeners with a STOP event for the current player
    public void end() {
        Log.d(TAG, "end");
        // The event data is false.
        mInternalEventListener.onEvent(new PlayerEvent(PlayerEvent.Event.STOP, getCurrentPlayer()), 0, 0, false);
    }

    //time in mills
    public void seek(long time, boolean in, boolean mock) {
        Log.d(TAG, "seek");
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            currentPlayer.seek(time, in, mock);
        }
    }

    //release all players and storage
    public void release() {
        Log.d(TAG, "release");
        // Releases the current player, plus other players still in IDLE, and empties the list. An
        // END still to come from the current player is swallowed.
        releaseInternal(true);
    }

    public void replay() {
        Log.d(TAG, "replay");
        if(this.mPlaybackItems != null && this.mPlaybackItems.size() != 0){
            //restore last played or play last item at maximum
            mCurrentPlaybackIndex = mCurrentPlaybackIndex >= mPlaybackItems.size() - 1 ? mPlaybackItems.size() - 1 : mCurrentPlaybackIndex;
            PlaybackItem currentPlaybackItem = mPlaybackItems.get(mCurrentPlaybackIndex);

            boolean needAlternatePlayer = false;
            boolean foundPlayableItem = false;
            while (mCurrentPlaybackIndex >= 0) {
                if (currentPlaybackItem != null) {
                    Source source = currentPlaybackItem.getSource();
                    if (source != null){
                        // Walks backwards and removes ads and swirly items until it reaches
                        // content. Example: [C, A1, A2] at index 2 removes A2 and then A1, lands
                        // on C at index 0, and plays it through playCurrentItem. If the removed
                        // item was at index 0, the loop stops and nothing is played.
                        if (source.isAd() || source.isSwirly()) {
                            //dismiss ads and swirlies
                            mPlaybackItems.remove(mCurrentPlaybackIndex);
                            if (mCurrentPlaybackIndex == 0) {
                                break;
                            }
                            currentPlaybackItem = mPlaybackItems.get(--mCurrentPlaybackIndex);
                            needAlternatePlayer = true;
                            continue;
                        } else {
                            //play first content going backwards in playback list
                            foundPlayableItem = true;

                            break;
                        }
                    }
                }
            }
            if (foundPlayableItem) {
                // After removals the current player differs, so the item is restarted through
                // playCurrentItem. Otherwise the same player is replayed from position 0.
                if (needAlternatePlayer) {
                    //change current player
                    playCurrentItem();
                } else {
                    //reset surface, replay and seek to start
                    setDisplay(mCurrentSurface);
                    replayInternal();
                    seek(0, true, false);
                }
            }
        }
    }

    public void restart() {
        Log.d(TAG, "restart");
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            currentPlayer.restart();
        }
    }

    /**
     * With a player, it is initialised and an INIT event goes out with the index as arg1. Without
     * one, a swirly item is handed to playCurrentItem, which skips past it.
     */
    private void init(boolean playOnPrepared, boolean setSurfaceIfAvaialge) {
        Log.d(TAG, "init - playOnPrepared: " + playOnPrepared + " restoreSurfaceIfPossible: " + setSurfaceIfAvaialge);
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            currentPlayer.init(playOnPrepared);
            PlayerEvent playerEvent = new PlayerEvent(PlayerEvent.Event.INIT, currentPlayer);
            // The data is false only for the item reached by skipping a swirly. The lock is
            // cleared right after.
            mInternalEventListener.onEvent(playerEvent, mCurrentPlaybackIndex, 0, !mIsLockingForSwirly);
            mIsLockingForSwirly = false;
        } else {
            if (mPlaybackItems != null &&
                    mPlaybackItems.size() > mCurrentPlaybackIndex) {
                PlaybackItem playbackItem = mPlaybackItems.get(mCurrentPlaybackIndex);
                if (playbackItem != null) {
                    if (playbackItem.getSource() != null) {
                        if(playbackItem.getSource().isSwirly()) {
                            playCurrentItem();
                        }
                    }
                }
            }
        }

        if (setSurfaceIfAvaialge && mCurrentSurface != null) {
            setDisplay(mCurrentSurface);
        }
    }

    public void changeLang(Quality language) {
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            currentPlayer.setLang(language);
        }
    }

    public void changeQuality(Quality quality) {
        Log.d(TAG, "changeQuality: " + (quality != null ? quality.getQualityString() : "null"));
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            // If the player accepts the quality in place, nothing else happens. Otherwise the
            // current position becomes the start position for the new player, the old player is
            // released, and players are recreated for every item, with only the current item's
            // quality changed.
            if(!currentPlayer.setQuality(quality)) {
                mInternalEventListener.onEvent(new PlayerEvent(PlayerEvent.Event.BUFFERING, currentPlayer), 0, 0, false);
                mIsChangingQuality = true;
                // Set before the release, so an END that comes back before createPlayers waits
                // for the new players instead of playing the released one.
                mCreationState = CreationState.CREATING;
                GenericPlayer playerAfterRelease = getCurrentPlayer();
                if(playerAfterRelease != null){
                    mPlaybackItems.get(mCurrentPlaybackIndex).setStartPosition(playerAfterRelease.getCurrentPosition());
                    // Cleared by the END of the released player, whenever it comes.
                    wasChangingQuality = true;
                    releaseInternal(false);
                }
                mPlaybackItems.get(mCurrentPlaybackIndex).setQuality(quality);
                mCreatedPlayersCount = 0;
                createPlayers();
            }
        }
    }

    /**
     * Linked items return the player they share with an earlier item.
     */
    private GenericPlayer getCurrentPlayer(){
        if(mPlaybackItems != null  && mPlaybackItems.size() > mCurrentPlaybackIndex){
            PlaybackItem item = mPlaybackItems.get(mCurrentPlaybackIndex);
            return item.getPlayer();
        }
        return null;
    }

    public GenericPlayer.State getPlayerState(){
        if (getCurrentPlayer() != null) {
            return getCurrentPlayer().getPlayerState();
        } else {
            // Without a current player this reports IDLE.
            return GenericPlayer.State.IDLE;
        }
    }

    public long getCurrentLiveTimestamp(){
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            return currentPlayer.getCurrentLiveTimestamp();
        }
        return 0;
    }

    public long getDuration() {
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            Source source = findSourceForPlayer(currentPlayer);
            // For an ad this returns the remaining duration of its block, from the current ad
            // onward, rather than the single ad's length.
            if (source != null && source.isAd()) {
                return getAdBlockDuration((AdSource) source);
            } else {
                return currentPlayer.getDuration();
            }
        }
        return 0;
    }

    public long getCurrentPosition() {
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            return currentPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getPlaybackTime() {
        return (int)mPlaybackTime;
    }

    public boolean isLive() {
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            return currentPlayer.isLive();
        }
        return false;
    }

    public long getBufferedPosition() {
        GenericPlayer currentPlayer = getCurrentPlayer();
        if(currentPlayer != null) {
            return currentPlayer.getBufferedPosition();
        }
        return 0;
    }

    public int getAdDurationSec(Source source) {
        if (source instanceof AdSource && source.isAd()) {
            AdSource ad = (AdSource) source;
            // The division truncates to whole seconds, so 14500 ms gives 14.
            return (int) ad.getAdLength() / 1000;
        }
        return 0;
    }

    public int getAdBlockDurationSec(Source source) {
        if (source instanceof AdSource && source.isAd()) {
            AdSource ad = (AdSource) source;
            // Only the current ad and the ads after it in the block are counted.
            return (int) (getAdBlockDuration(ad) / 1000);
        }
        return 0;
    }

    public boolean isPostRollBlock() {
        Iterator<PlaybackItem> iter = mPlaybackItems.iterator();
        while (iter.hasNext()) {
            PlaybackItem playbackItem = iter.next();
            // True if any ad in the list is a post-roll, wherever it sits relative to the current
            // index.
            if (playbackItem.getSource().isAd() && playbackItem.getSource().getType() == Source.TYPE_POST_ROLL_AD) {
                return true;
            }
        }

        return false;
    }

    /**
     * At the start, a leading ad adds 0. After that come the nonzero end positions of content
     * parts from the current item onward, which are where ad breaks begin. Example: [ad, content
     * ending 60000, ad, content] at index 0 gives [0, 60000].
     */
    public List<Long> getAdPositionsInMillis() {
        List<Long> result = new ArrayList<>();
        if (mPlaybackItems != null) {
            if (mCurrentPlaybackIndex == 0) { // is it the beginning of the video?
                if (mPlaybackItems.get(0).getSource().isAd()) {
                    // first ad but ads can be also in between
                    result.add(0l);
                }
            }

            // iterate over the rest of playback items and collect end positions of content parts
            int index = mCurrentPlaybackIndex;
            while (index < mPlaybackItems.size()) {
                PlaybackItem playbackItem = mPlaybackItems.get(index);
                if (!playbackItem.getSource().isAd()) {
                    if (playbackItem.getEndPosition() != 0) {
                        result.add(playbackItem.getEndPosition());
                    }
                }
                index++;
            }
        }
        return result;
    }

    /**
     * Polled while playing. It adds time first, then reports percentages while the player is still
     * current, and switches last, because the switch releases that player. It returns true when it
     * switched, and returns true without doing anything while a quality change is pending.
     */
    public boolean updateTime() {
        if(mIsChangingQuality) return true;
        updatePlaybackTime();
        checkTimeToReport(false);
        boolean changed = checkTimeToSwitch();
        return changed;
    }

}
