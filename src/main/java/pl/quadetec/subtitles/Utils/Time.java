package pl.quadetec.subtitles.Utils;

/**
 * A point in the subtitled material, in milliseconds from its start.
 */
public class Time {
    public int mseconds;

    public Time(int mseconds) {
        this.mseconds = mseconds;
    }
}
