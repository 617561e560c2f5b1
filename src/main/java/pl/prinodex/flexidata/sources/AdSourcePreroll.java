/*
 * Marks an ad source as pre-roll. Each constructor passes straight to AdSource, and getType
 * reports TYPE_PRE_ROLL_AD (1), which sets it apart from mid- and post-roll sources.
 */
package pl.prinodex.flexidata.sources;

import java.util.List;

import pl.prinodex.flexidata.quality.Track;

public class AdSourcePreroll extends AdSource
{
    public AdSourcePreroll(Track track, long adLength)
    {
        super(track, adLength);
    }

    public AdSourcePreroll(List<Track> tracks, long adLength)
    {
        super(tracks, adLength);
    }

    public AdSourcePreroll(Track track, long adLength, VideoAd ad)
    {
        super(track, adLength, ad);
    }

    @Override
    public int getType()
    {
        return TYPE_PRE_ROLL_AD;
    }
}
