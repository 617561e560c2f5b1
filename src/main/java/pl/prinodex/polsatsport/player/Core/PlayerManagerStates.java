/*
 * Player manager states as int bit flags: each non-zero constant is a distinct power of two from
 * 1<<1 to 1<<14, so states can be combined with | and tested with &, e.g. PREPARED | PAUSED = 16 +
 * 128 = 144.
 */
package pl.prinodex.polsatsport.player.Core;

public class PlayerManagerStates {
    public static final int NONE = 0;
    public static final int DISPOSING = 1 << 1;
    public static final int IDLE = 1 << 2;
    public static final int PREPARING = 1 << 3;
    public static final int PREPARED = 1 << 4;
    public static final int ERROR = 1 << 5;
    public static final int STARTED = 1 << 6;
    public static final int PAUSED = 1 << 7;
    public static final int STOPPED = 1 << 8;
    public static final int PLAYBACK_COMPLETED = 1 << 9;
    public static final int START = 1 << 10;
    public static final int SEEK = 1 << 11;
    public static final int SEEKING = 1 << 12;
    public static final int INITING = 1 << 13;
    public static final int RESET = 1 << 14;
}
