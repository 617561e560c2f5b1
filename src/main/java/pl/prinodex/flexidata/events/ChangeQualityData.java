/*
 * Announces a quality change, with a separate stats quality that falls back to the main quality
 * when it is null or omitted.
 */
package pl.prinodex.flexidata.events;

import pl.prinodex.flexidata.quality.Quality;

public class ChangeQualityData
{
    public Quality quality;
    public Quality qualityForStats;

    public ChangeQualityData(Quality quality, Quality qualityForStats)
    {
        this.quality = quality;
        this.qualityForStats = qualityForStats != null ? qualityForStats : quality;
    }

    public ChangeQualityData(Quality quality)
    {
        this.quality = quality;
        this.qualityForStats = quality;
    }
}
