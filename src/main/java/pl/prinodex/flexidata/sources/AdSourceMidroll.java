/*
 * Marks an ad source as mid-roll. Each constructor passes straight to AdSource, and getType
 * reports TYPE_MID_ROLL_AD (2), which sets it apart from pre- and post-roll sources.
 */
package pl.prinodex.flexidata.sources;

import java.util.List;

import pl.prinodex.flexidata.quality.Track;

public class AdSourceMidroll extends AdSource
{
    public AdSourceMidroll(Track track, long adLength)
    {
        super(track, adLength);
    }

    public AdSourceMidroll(List<Track> tracks, long adLength)
    {
        super(tracks, adLength);
    }

    public AdSourceMidroll(Track track, long adLength, VideoAd ad)
    {
        super(track, adLength, ad);
    }

    @Override
    public int getType()
    {
        return TYPE_MID_ROLL_AD;
    }
}
