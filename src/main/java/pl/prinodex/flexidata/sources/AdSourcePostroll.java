/*
 * Marks an ad source as post-roll. Each constructor passes straight to AdSource, and getType
 * reports TYPE_POST_ROLL_AD (3), which sets it apart from pre- and mid-roll sources.
 */
package pl.prinodex.flexidata.sources;

import java.util.List;

import pl.prinodex.flexidata.quality.Track;

public class AdSourcePostroll extends AdSource
{
    public AdSourcePostroll(Track track, long adLength)
    {
        super(track, adLength);
    }

    public AdSourcePostroll(List<Track> tracks, long adLength)
    {
        super(tracks, adLength);
    }

    public AdSourcePostroll(Track track, long adLength, VideoAd ad)
    {
        super(track, adLength, ad);
    }

    @Override
    public int getType()
    {
        return TYPE_POST_ROLL_AD;
    }
}
