/*
 * Extends Quality with a track group, index, id and bitrate. Ordering and equality come unchanged
 * from Quality, so two objects with the same label are equal whatever their track fields hold.
 */
package pl.prinodex.flexidata.quality;

public class WidevineQuality extends Quality
{
    /**
     * Marks group and index when no track position applies; the three-argument constructor also
     * leaves the id null and the bitrate 0.
     */
    public static final int NOT_APPLICABLE = -1;

    private int mTrackGroup = NOT_APPLICABLE;
    private int mTrackIndex = NOT_APPLICABLE;
    private String mTrackId = null;
    private int mTrackBitrate = 0;

    public WidevineQuality(String quality, int trackGroup, int trackIndex)
    {
        super(quality);
        mTrackGroup = trackGroup;
        mTrackIndex = trackIndex;
    }

    public WidevineQuality(String quality, int trackGroup, int trackIndex, String trackId, int trackBitrate)
    {
        this(quality, trackGroup, trackIndex);
        mTrackId = trackId;
        mTrackBitrate = trackBitrate;
    }

    @Override
    public int compareTo(Object comparableQuality)
    {
        return super.compareTo(comparableQuality);
    }

    public int getTrackBitrate()
    {
        return mTrackBitrate;
    }

    public int getTrackGroup()
    {
        return mTrackGroup;
    }

    public String getTrackId()
    {
        return mTrackId;
    }

    public int getTrackIndex()
    {
        return mTrackIndex;
    }
}
