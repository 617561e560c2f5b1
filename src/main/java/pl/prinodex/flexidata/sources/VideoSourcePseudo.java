/*
 * Protected video source whose callback counts as the pseudo DRM callback: constructors pass it up
 * to VideoSourceProtected, and getPseudoDrmCallback reads the same inherited field that
 * getDrmCallback returns here, so both getters yield one object.
 */
package pl.prinodex.flexidata.sources;

import java.util.List;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Track;

/**
 * Klasa reprezentująca źródło które jest chronione
 */
public class VideoSourcePseudo extends VideoSourceProtected {


    public VideoSourcePseudo(Track track, GenericDrmCallback pseudoDrmCallback) {
        super(track, pseudoDrmCallback);
    }

    /**
     * Reads the field directly instead of calling getDrmCallback, so it still returns the pseudo
     * callback when a subclass overrides getDrmCallback.
     */
    public GenericDrmCallback getPseudoDrmCallback() {
        return drmCallback;
    }

    public VideoSourcePseudo(Track track, long startTime, long endTime, GenericDrmCallback pseudoDrmCallback) {
        super(track, startTime, endTime, pseudoDrmCallback);
    }

    public VideoSourcePseudo(List<Track> tracks, GenericDrmCallback pseudoDrmCallback) {
        super(tracks, pseudoDrmCallback);
    }

    public VideoSourcePseudo(List<Track> tracks, long startTime, long endTime, GenericDrmCallback pseudoDrmCallback) {
        super(tracks, startTime, endTime, pseudoDrmCallback);
    }
}
