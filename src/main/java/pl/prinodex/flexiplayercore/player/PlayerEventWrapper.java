package pl.prinodex.flexiplayercore.player;

/**
 * Carries one posted player event with its arguments to the event looper, which hands them on as
 * they are.
 */
public class PlayerEventWrapper {
    public final PlayerEvent event;
    public final int what;
    public final int extra;
    public final Object extras;

    public PlayerEventWrapper(PlayerEvent event, int what, int extra, Object extras) {
        this.event = event;
        this.what = what;
        this.extra = extra;
        this.extras = extras;
    }
}
