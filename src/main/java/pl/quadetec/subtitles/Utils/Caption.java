package pl.quadetec.subtitles.Utils;

/**
 * One subtitle: shown from start to end (both inclusive). Lines of content are each followed by
 * "&lt;br&gt;".
 */
public class Caption {
    public Time start;
    public Time end;
    public String content = "";
}
