/*
 * Video source for content without DRM: each constructor hands a single track or a track list,
 * with optional start and end times, straight to VideoSource, and getDrmCallback always returns
 * null.
 */
package pl.prinodex.flexidata.sources;

import java.util.List;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Track;

/**
 * Klasa reprezentująca źródło które nie jest chronione (drm)
 */
public class VideoSourcePlain extends VideoSource {

    public VideoSourcePlain(Track track) {
        super(track);
    }

    public VideoSourcePlain(Track track, long startTime, long endTime) {
        super(track, startTime, endTime);
    }

    public VideoSourcePlain(List<Track> tracks) {
        super(tracks);
    }

    public VideoSourcePlain(List<Track> tracks, long startTime, long endTime) {
        super(tracks, startTime, endTime);
    }

    /**
     * Returning null here means a plain source never supplies a DRM callback.
     */
    @Override
    public GenericDrmCallback getDrmCallback() {
        return null;
    }

}
