package pl.quadetec.subtitles.Utils.stl.model;

/**
 * One subtitle of an STL file: its text (lines joined with "&lt;br&gt;") and when it is shown.
 */
public class SubtitleCue {
    private final TimeCode startTime;
    private final TimeCode endTime;
    private final String text;

    public SubtitleCue(TimeCode startTime, TimeCode endTime, String text) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
    }

    public TimeCode getStartTime() {
        return startTime;
    }

    public TimeCode getEndTime() {
        return endTime;
    }

    public String getText() {
        return text;
    }
}
