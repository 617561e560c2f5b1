/*
 * Video source holding two DRM callbacks: the pseudo callback goes up through VideoSourcePseudo
 * into the inherited field, read by getPseudoDrmCallback, while the main callback is kept here and
 * returned by the overridden getDrmCallback. Each constructor mirrors a parent one and adds the
 * main callback as the last argument.
 */
package pl.prinodex.flexidata.sources;

import java.util.List;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Track;

public class VideoSourcePseudoPlusProtected extends VideoSourcePseudo {

    /**
     * Main callback, set once in each constructor and returned by getDrmCallback in place of the
     * pseudo one.
     */
    private GenericDrmCallback mMainDrmCallback;

    public VideoSourcePseudoPlusProtected(Track track, GenericDrmCallback pseudoDrmCallback, GenericDrmCallback mainDrmCallback) {
        super(track, pseudoDrmCallback);
        mMainDrmCallback = mainDrmCallback;
    }

    @Override
    public GenericDrmCallback getDrmCallback() {return mMainDrmCallback;}

    public VideoSourcePseudoPlusProtected(Track track, long startTime, long endTime, GenericDrmCallback pseudoDrmCallback, GenericDrmCallback mainDrmCallback) {
        super(track, startTime, endTime, pseudoDrmCallback);
        mMainDrmCallback = mainDrmCallback;
    }

    public VideoSourcePseudoPlusProtected(List<Track> tracks, GenericDrmCallback pseudoDrmCallback, GenericDrmCallback mainDrmCallback) {
        super(tracks, pseudoDrmCallback);
        mMainDrmCallback = mainDrmCallback;
    }

    public VideoSourcePseudoPlusProtected(List<Track> tracks, long startTime, long endTime, GenericDrmCallback pseudoDrmCallback, GenericDrmCallback mainDrmCallback) {
        super(tracks, startTime, endTime, pseudoDrmCallback);
        mMainDrmCallback = mainDrmCallback;
    }
}
