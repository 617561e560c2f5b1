package pl.prinodex.flexidataadapter.media;

/**
 * <b>WatchedContentData</b> class holds data about the last watched position of a content.
 *
 */

public class WatchedContentData {
    public MediaId mediaId;
    public String lastWatchTime;
    /**
     * Counters start at -1. seenPercent is the exception and starts at 1.
     */
    public int lastDuration = -1;
    public double lastPercent = -1;
    public int seenDuration = -1;
    public int seenPercent = 1;

    @Override
    public String toString() {
        // mediaId is not part of this text.
        return "last watch time: " + lastWatchTime + ", last duration: " + lastDuration + ", last percent: " + lastPercent + 
                ", seen duration: " + seenDuration + ", seen percent: " + seenPercent;
    }
}
