/*
 * Defines the player contract used across the player layer: control, position and quality methods,
 * plus nested listeners, a State enum, an Implementation interface and a Factory.
 * Factory.createPlayer gives its work to DefaultPlayerImplementation.ImplFactory.createAsync and
 * returns nothing, so the created player or the failure reaches the caller only through
 * CreationListener. An Implementation is handed a DefaultPlayerImplementationInterface through
 * setPlayerImplementation. Its Impl-suffixed methods mirror the control calls of the outer
 * interface.
 */
package pl.prinodex.flexiplayercore.player;

import android.content.Context;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexiplayercore.player.players.PlayerFactory;

public interface GenericPlayer {

    public void init(boolean restart);
    public void play();
    public void pause();
    public void stop();
    public void replay();
    public void restart();
    public void release(boolean clearSubtitles);
    public void setDisplay(SurfaceView surfaceView);
    public long getCurrentPosition();
    public long getCurrentLiveTimestamp();
    public long getDuration();
    public void seek(long position, boolean refresh, boolean isFromUser);
    public State getPlayerState();
    public long getBufferedPosition();
    public boolean isPlaying();
    public boolean isLive();
    public boolean isHls();
    public boolean isPlayOnPrepared();
    public void pauseHls();
    public void stopHls();

    /**
     * Callers may use the result without a null check, so every implementation has to return a
     * non-null Quality.
     */
    @NonNull
    public Quality getQuality();
    public boolean setQuality(Quality newQuality);
    public boolean setLang(Quality newLang);

    public class Factory {

        /**
         * Checked exception that carries only an ErrorType code, with no message or cause. It is
         * the argument type of CreationListener.onCreationFailed.
         */
        public static class CreationException extends Exception {

            private ErrorType errorType;

            public CreationException(ErrorType errorType){
                this.errorType = errorType;
            }

            /**
             * This nested enum is distinct from the top-level ErrorType in this package. Inside
             * CreationException, the simple name ErrorType refers to this one.
             */
            public enum ErrorType{
                UNKOWN,
                NO_LISTENER,
                URL_NULL,
                UA_NULL,
                EXTENSION_UNSUPPORTED,
                URL_UNREACHABLE,
                MEDIA_UNSUPPORTED,
                CREATION_TIMEOUT,
                PSEUDO_ERROR
            }

            public ErrorType getErrorType(){
                return errorType;
            }
        }

        public interface CreationListener {
            public void onCreationFailed(CreationException creationException);
            public void onCreationSuccess(GenericPlayer newPlayer);
        }

        public Factory() {
        }

        /**
         * The outcome arrives through creationListener, not through a return value. The state,
         * error and event listeners are passed on to createAsync unchanged.
         */
        public void createPlayer(PlayerFactory playerFactory, Context context, Source source, Quality startingQuality, Quality.TYPE qualityType, Quality langQuality, String userAgent, CreationListener creationListener, GenericPlayer.StateListener stateListener, GenericPlayer.ErrorListener errorListener, GenericPlayer.EventListener eventListener) {
            //Creation
            DefaultPlayerImplementation.ImplFactory implFactory = new DefaultPlayerImplementation.ImplFactory();
            // A new ImplFactory is made for each call, so separate calls share no creation state.
            implFactory.createAsync(playerFactory, context, source, startingQuality, qualityType, langQuality, userAgent, creationListener, stateListener, errorListener, eventListener);
        }
    }

    public interface Implementation {

        public void setPlayerImplementation(DefaultPlayerImplementationInterface playerImplementation);
        public void initImpl();
        public void playImpl();
        public void pauseImpl();
        public void stopImpl();
        public void replayImpl();
        public void restartImpl();
        public void releaseImpl(boolean clearSubtitles);
        public void setDisplayImpl(SurfaceView surfaceView);
        public void seekImpl(long position);
    }

    public enum State {
        IDLE,
        INITIALIZED,
        PREPARING,
        PREPARED,
        STARTED,
        PAUSED,
        STOPPED,
        COMPLETED,
        END,
        ERROR,
        RESTART
    }

    public interface StateListener {
        public void onStateChanged(State state, Source source);
    }

    public interface EventListener {
        public void onEvent(final PlayerEvent playerEvent, int source, int frame, Object object);
    }

    public interface ErrorListener{
        public void onError(PlayerError playerError, int source, int frame, Object object);
    }

    public interface QualityChangedListener {
        public void onQualityChanged(String quality);
        public void onAudioChanged(String audio);
        public Quality.TYPE getSelectedQualityType();
        public String getDefaultAudio();
        public String getDefaultQuality();
    }
}
