package pl.prinodex.flexidataadapter.media;

/**
 * <b>Subtitle</b> class contains all information related to the selected & verified subtitles file
 *
 */
public class Subtitle
{

    public enum SubtitlesFormat {SRT, STL, UNKNOWN}

    public boolean isDefault;
	public String name;
	public String src;
	public String redirectedSrc;
	public SubtitlesFormat format;
	public boolean lastShown;

    /**
     * get subtitles format string
     * @return a String with format type
     */
    public String getFormatString()
    {
        // format must be set before this call, because a switch on a null enum throws
        // NullPointerException. UNKNOWN yields null.
        String result = null;
        switch (format)
        {
            case SRT:
                result = "srt";
                break;

            case STL:
                result = "stl";
                break;

            case UNKNOWN:
                break;

            default:
                break;
        }
        return result;
    }

    /**
     * set the subtitles format type
     * @param format String with format to parse
     */
    public void setFormat(String format)
    {
        // Matching is case-sensitive, so "SRT" becomes UNKNOWN. A null argument throws
        // NullPointerException.
        if(format.equals("srt"))
        {
            this.format = SubtitlesFormat.SRT;
        }
        else if(format.equals("stl"))
        {
            this.format = SubtitlesFormat.STL;
        }
        else
        {
            this.format = SubtitlesFormat.UNKNOWN;
        }
    }
}
