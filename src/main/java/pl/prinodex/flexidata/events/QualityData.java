/*
 * Bundles the available video qualities and the selected one, optional audio qualities with their
 * selection, and a separate selected quality used for stats.
 */
package pl.prinodex.flexidata.events;

import java.util.List;

import pl.prinodex.flexidata.quality.Quality;

public class QualityData
{
    public List<Quality>    qualities;
    public List<Quality>    audioQualities;
    public Quality          selectedQuality;
    public Quality          selectedAudioQuality;
    public Quality          selectedQualityForStats;

    /**
     * The video-only form leaves the audio list and the selected audio null. Unlike
     * ChangeQualityData, a null stats quality stays null here.
     */
    public QualityData(List<Quality> qualities, Quality selectedQuality, Quality selectedQualityForStats)
    {
        this(qualities, selectedQuality, selectedQualityForStats, null, null);
    }

    public QualityData(List<Quality> qualities, Quality selectedQuality, Quality selectedQualityForStats, List<Quality> audioQualities, Quality selectedAudioQuality)
    {
        this.qualities = qualities;
        this.selectedQuality = selectedQuality;
        this.audioQualities = audioQualities;
        this.selectedAudioQuality = selectedAudioQuality;
        this.selectedQualityForStats = selectedQualityForStats;
    }
}
