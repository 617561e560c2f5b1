package pl.quadetec.subtitles.Utils.stl.model;

/**
 * A time code of a subtitle file, turned into milliseconds.
 */
public class TimeCode {
    private final long time;

    public TimeCode(int hours, int minutes, int seconds, int frames, int frameRate) {
        this.time = ((hours * 60L + minutes) * 60 + seconds) * 1000 + frames * 1000L / frameRate;
    }

    public long getTime() {
        return time;
    }
}
