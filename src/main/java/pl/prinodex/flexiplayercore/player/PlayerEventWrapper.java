package pl.prinodex.flexiplayercore.player;

/**
 * Carries one posted player event with its arguments to the event looper, which hands them on as
 * they are: a = the event, b = what, c = extra, d = extras.
 */
public class PlayerEventWrapper {
    public final PlayerEvent a;
    public final int b;
    public final int c;
    public final Object d;

    public PlayerEventWrapper(PlayerEvent a, int b, int c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
