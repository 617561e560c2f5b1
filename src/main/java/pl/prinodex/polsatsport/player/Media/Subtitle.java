/*
 * Describes one subtitle track: its display name, source location, format and whether it is the
 * default track.
 */
package pl.prinodex.polsatsport.player.Media;

public class Subtitle
{
   public String name;
    public SubtitlesFormat format;
    public String src;
    public boolean isDefault;

    /**
     * Accepts only an exact lowercase "srt" or "stl"; any other value leaves format unchanged
     * (null if it was never set), and a null argument throws NullPointerException.
     */
    public void setFormat(String format)
    {
        if (format.equals("srt"))
            this.format = SubtitlesFormat.SRT;
        else if (format.equals("stl"))
            this.format = SubtitlesFormat.STL;
    }

    public enum SubtitlesFormat
    {
        SRT, STL
    }

}
