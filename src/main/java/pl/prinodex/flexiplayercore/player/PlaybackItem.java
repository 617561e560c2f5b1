/*
 * Holds one playable entry: its context, user agent, Source, chosen video and audio Quality, and
 * quality type. It creates the entry's player on demand. createPlayer stores the caller's listener
 * and hands an internal CreationListener to GenericPlayer.Factory. On success, that wrapper stores
 * the new player before forwarding it, so getPlayer returns null until creation succeeds or
 * setPlayer is called. Start and end positions are read from and written to the Source itself.
 */
package pl.prinodex.flexiplayercore.player;

import android.content.Context;

import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.Track;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexiplayercore.player.players.PlayerFactory;

public class PlaybackItem {

    private Context mContext;
    private String mUserAgent;
    private Source mSource;

    /**
     * Stays -1 until setContinuationIndex is called; this class only stores and returns the value.
     */
    private int mIsContinuationIndex = -1;
    private Quality mQuality;
    private Quality mAudio;
    private Quality.TYPE mQualityType;

    private GenericPlayer mPlayer;
    private GenericPlayer.Factory.CreationListener mExternalCreationListener;

    /**
     * Given to the factory in place of the external listener, so the new player is kept even when
     * no external listener is set.
     */
    private GenericPlayer.Factory.CreationListener mCreationListener = new GenericPlayer.Factory.CreationListener() {
        @Override
        public void onCreationFailed(GenericPlayer.Factory.CreationException creationException) {
            if (mExternalCreationListener != null){
                mExternalCreationListener.onCreationFailed(creationException);
            }
        }

        @Override
        public void onCreationSuccess(GenericPlayer newPlayer) {
            mPlayer = newPlayer;
            if (mExternalCreationListener != null){
                mExternalCreationListener.onCreationSuccess(newPlayer);
            }
        }
    };

    public PlaybackItem(Context context, String userAgent, Source source, Quality startingQuality, Quality startingAudio, Quality.TYPE qualityType){
        mContext = context;
        mUserAgent = userAgent;
        mSource = source;
        mQuality = startingQuality;
        mAudio = startingAudio;
        mQualityType = qualityType;
    }

    public int getContinuationIndex(){
        return mIsContinuationIndex;
    }

    public long getEndPosition(){
        return mSource.getEndPosition();
    }

    public GenericPlayer getPlayer(){
        return mPlayer;
    }

    public Quality getQuality(){
        return mQuality;
    }

    public Source getSource(){
        return mSource;
    }

    public long getStartPosition(){
        return mSource.getStartPosition();
    }

    public String getQualityUrl(){
        // Looks up the Source track by the current quality string and returns null when no track
        // matches. mQuality must be non-null.
        Track track = mSource.getTrackForQuality(mQuality.getQualityString());
        return (track != null ? track.getUrl() : null);
    }

    public void setContinuationIndex(int continuationIndex){
        mIsContinuationIndex = continuationIndex;
    }

    public void setPlayer(GenericPlayer player){
        mPlayer = player;
    }

    public void setQuality(Quality quality){
        mQuality = quality;
    }

    public void setStartPosition(long startPosition){
        mSource.setStartPosition(startPosition);
    }

    public void createPlayer(PlayerFactory playerFactory, GenericPlayer.Factory.CreationListener creationListener, GenericPlayer.StateListener stateListener, GenericPlayer.ErrorListener errorListener, GenericPlayer.EventListener eventListener){
        // Each call overwrites the stored external listener, so any result delivered afterwards
        // goes to the newest listener.
        mExternalCreationListener = creationListener;
        GenericPlayer.Factory factory = new GenericPlayer.Factory();
        factory.createPlayer(playerFactory, mContext, mSource, mQuality, mQualityType, mAudio, mUserAgent, mCreationListener, stateListener, errorListener, eventListener);
    }
}
