/*
 * Base for ad sources built on VideoSourcePlain, adding an ad length and an optional VideoAd. Only
 * the third constructor sets the ad and copies its hit points into the percentage report list.
 */
package pl.prinodex.flexidata.sources;

import java.util.List;
import java.util.UUID;

import pl.prinodex.flexidata.quality.Track;

public abstract class  AdSource extends VideoSourcePlain
{
    private VideoAd mAd;
    private long mAdLength;

    public AdSource(Track track, long adLength)
    {
        super(track);

        mAdLength = adLength;
    }

    public AdSource(List<Track> tracks, long adLength)
    {
        super(tracks);

        mAdLength = adLength;
    }

    public AdSource(Track track, long adLength, VideoAd ad)
    {
        super(track);

        mAdLength = adLength;
        mAd = ad;

        if(ad.getHitPoints() != null)
            setPercentageReportTimeList(ad.getHitPoints());
    }

    public VideoAd getAd()
    {
        return mAd;
    }

    public long getAdLength()
    {
        return mAdLength;
    }

    public String getId()
    {
        // Returns a fresh random three-character UUID prefix on each call, so the id is not stable
        // across calls.
        return UUID.randomUUID().toString().substring(0, 3);
    }
}
