/*
 * Video source guarded by DRM: each constructor forwards the track or track list, with optional
 * start and end times, to VideoSource, then stores the given callback in the inherited drmCallback
 * field, which getDrmCallback returns unchanged.
 */
package pl.prinodex.flexidata.sources;

import java.util.List;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Track;

public class VideoSourceProtected extends VideoSource {

    public VideoSourceProtected(Track track, GenericDrmCallback drmCallback) {
        super(track);
        // Assigned only after the base constructor has run; a null callback is stored as given.
        this.drmCallback = drmCallback;
    }

    @Override
    public GenericDrmCallback getDrmCallback() {
        return drmCallback;
    }


    public VideoSourceProtected(Track track, long startTime, long endTime, GenericDrmCallback drmCallback) {
        super(track, startTime, endTime);
        this.drmCallback = drmCallback;
    }

    public VideoSourceProtected(List<Track> tracks, GenericDrmCallback drmCallback) {
        super(tracks);
        this.drmCallback = drmCallback;
    }

    public VideoSourceProtected(List<Track> tracks, long startTime, long endTime, GenericDrmCallback drmCallback) {
        super(tracks, startTime, endTime);
        this.drmCallback = drmCallback;
    }
}
