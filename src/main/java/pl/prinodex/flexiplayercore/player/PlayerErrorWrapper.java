package pl.prinodex.flexiplayercore.player;

/**
 * Carries one posted player error with its arguments to the event looper, which hands them on as
 * they are.
 */
public class PlayerErrorWrapper {
    public final PlayerError error;
    public final int what;
    public final int extra;
    public final Object extras;

    public PlayerErrorWrapper(PlayerError error, int what, int extra, Object extras) {
        this.error = error;
        this.what = what;
        this.extra = extra;
        this.extras = extras;
    }
}
