/*
 * Wraps a SwirlyAd as a Source holding one empty Track. Every abstract query returns zero or null,
 * so callers reach the ad itself through getSwirly.
 */
package pl.prinodex.flexidata.sources;

import java.util.List;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.Track;

public class AdSwirlySource extends Source
{
    private SwirlyAd mSwirly;

    public AdSwirlySource(SwirlyAd swirly)
    {
        super(new Track());
        mSwirly = swirly;
    }

    @Override
    public int getType()
    {
        // The value 0 matches TYPE_VIDEO, so isSwirly is what identifies this class.
        return 0;
    }

    @Override
    public long getEndPosition()
    {
        return 0;
    }

    @Override
    public long getStartPosition()
    {
        return 0;
    }

    @Override
    public List<Quality> getAvailableQualities()
    {
        return null;
    }

    @Override
    public GenericDrmCallback getDrmCallback()
    {
        return null;
    }

    @Override
    public Track getTrackForQuality(String quality)
    {
        return null;
    }

    /**
     * Returns the SwirlyAd typed as Ad.
     */
    public Ad getSwirly()
    {
        return mSwirly;
    }
}
