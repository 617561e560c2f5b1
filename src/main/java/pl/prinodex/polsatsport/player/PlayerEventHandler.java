/*
 * Provides a lazily created singleton with playback callbacks for start, completion, error (code,
 * position and extra), pause and play. Their bodies are empty, so calling them has no effect.
 */
package pl.prinodex.polsatsport.player;

public class PlayerEventHandler {
    private static PlayerEventHandler mInstance;
    private static final String TAG = "PlayerEventHandler";
    private static final boolean SHOW_DEBUG = false;

    public static PlayerEventHandler getInstance() {
        if (mInstance == null) {
            mInstance = new PlayerEventHandler();
        }
        return mInstance;
    }

    public void onPlaybackStart(){

    }

    public void onPlaybackCompleted(){

    }

    public void onError(int code, int currentPosition, Object extra){

    }

    public void onPause() {

    }

    public void onPlay() {

    }
}
