/*
 * Plain video source: getType reports TYPE_VIDEO, and the positions come from the stored fields.
 * Qualities are read off the tracks in order, and track lookup matches a quality string exactly.
 */
package pl.prinodex.flexidata.sources;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.Track;

public abstract class VideoSource extends Source
{
    public VideoSource(Track track)
    {
        super(track);
    }

    public VideoSource(Track track, long startPosition, long endPosition)
    {
        super(track, startPosition, endPosition);
    }

    public VideoSource(List<Track> tracks)
    {
        super(tracks);
    }

    public VideoSource(List<Track> tracks, long startPosition, long endPosition)
    {
        super(tracks, startPosition, endPosition);
    }

    @Override
    public int getType()
    {
        return TYPE_VIDEO;
    }

    @Override
    public List<Quality> getAvailableQualities()
    {
        // Adds one entry per track and keeps duplicates, so tracks 720p, 480p and 720p give three
        // entries.
        List<Quality> qualityStrings = new ArrayList<Quality>();

        for (Track t : tracks)
            qualityStrings.add(t.getQuality());

        return qualityStrings;
    }

    @Override
    public long getEndPosition()
    {
        return endPosition;
    }

    @Override
    public long getStartPosition()
    {
        return startPosition;
    }

    @Override
    public Track getTrackForQuality(String quality)
    {
        if (tracks != null && tracks.size() > 0)
        {
            // Matches the label exactly and with case, so an unknown label such as "4k" falls back
            // to the first track. Null is returned only for a null or empty list.
            for (Track t : tracks)
                if (t.getQuality().getQualityString().equals(quality))
                    return t;
            return tracks.get(0);
        }
        return null;
    }
}
