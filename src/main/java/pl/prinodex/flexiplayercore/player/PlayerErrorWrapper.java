package pl.prinodex.flexiplayercore.player;

/**
 * Carries one posted player error with its arguments to the event looper, which hands them on as
 * they are: a = the error, b = what, c = extra, d = extras.
 */
public class PlayerErrorWrapper {
    public final PlayerError a;
    public final int b;
    public final int c;
    public final Object d;

    public PlayerErrorWrapper(PlayerError a, int b, int c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
