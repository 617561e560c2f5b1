/*
 * Exposes a MediaDef as a live stream through null-tolerant getters. Each getter delegates to the
 * wrapped MediaDef, and when that is null it returns a fixed fallback instead of throwing. The
 * fallback is null for objects and most lists, -1 for most numbers, -10 for the on-air value, an
 * empty list for trailers and false for flags.
 */
package pl.prinodex.polsatsport.player.Media;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class LiveStream{

    private MediaDef mMediaDef;

    public LiveStream(MediaDef mediaDef) {
        mMediaDef = mediaDef;
    }

    public int getAgeRestriction() {
        return (mMediaDef != null) ? mMediaDef.getAgeRestriction() : -1;
    }

    public List<String> getCast() {
        return (mMediaDef != null) ? mMediaDef.getCast() : null;
    }

    public Vector<Integer> getCategories() {
        return (mMediaDef != null) ? mMediaDef.getCategories() : null;
    }

    public Category getCategory() {
        return (mMediaDef != null) ? mMediaDef.getCategory() : null;
    }

    public String getCategoryName() {
        return (mMediaDef != null) ? mMediaDef.getCategoryName() : null;
    }

    public String getDescription() {
        return (mMediaDef != null) ? mMediaDef.getDescription() : null;
    }

    public List<String> getDirectors() {
        return (mMediaDef != null) ? mMediaDef.getDirectors() : null;
    }

    public String getDistributor() {
        return (mMediaDef != null) ? mMediaDef.getDistributor() : null;
    }

    public int getDuration() {
        return (mMediaDef != null) ? mMediaDef.getDuration() : -1;
    }

    public String getEndLicenseDate() {
        return (mMediaDef != null) ? mMediaDef.getEndLicenseDate() : null;
    }

    public String getGA() {
        return (mMediaDef != null) ? mMediaDef.getGA() : null;
    }

    /**
     * Reads the grantExpression field directly rather than through a getter.
     */
    public String getGrantExpression() {
            return (mMediaDef != null) ? mMediaDef.grantExpression : null;
    }

    public Category getKeyCategory() {
        return (mMediaDef != null) ? mMediaDef.getKeyCategory() : null;
    }

    public String getKeyCategoryName() {
        return (mMediaDef != null) ? mMediaDef.getKeyCategoryName() : null;
    }

    public String getLongDescription() {
        return (mMediaDef != null) ? mMediaDef.getLongDescription() : null;
    }

    public int getMediaCpid() {
        return (mMediaDef != null) ? mMediaDef.getMediaCpid() : -1;
    }

    /**
     * Returns the wrapped object itself, which may be null.
     */
    public MediaDef getMediaDef() { return mMediaDef; }

    public String getMediaId() {
        return (mMediaDef != null) ? mMediaDef.getMediaId() : null;
    }

    public String getMediaType() {
        return (mMediaDef != null) ? mMediaDef.getMediaType() : null;
    }

    /**
     * Falls back to -10, unlike the -1 used by the other int getters, so a check against -1 will
     * not detect a missing MediaDef here.
     */
    public int getOnAir() {
        return (mMediaDef != null) ? mMediaDef.getOnAir() : -10;
    }

    public String getOriginalTitle() {
        return (mMediaDef != null) ? mMediaDef.getOriginalTitle() : null;
    }

    public List<String> getPlatforms() {
        return (mMediaDef != null) ? mMediaDef.getPlatforms() : null;
    }

    public String getPublicationDate() {
        return (mMediaDef != null) ? mMediaDef.getPublicationDate() : null;
    }

    public String getSound() {
        return (mMediaDef != null) ? mMediaDef.getSound() : null;
    }

    public String getTitle() {
        return (mMediaDef != null) ? mMediaDef.getTitle() : null;
    }

    /**
     * The only list getter whose fallback is an empty list rather than null, so a missing MediaDef
     * still gives something iterable.
     */
    public List<MediaDef.Trailer> getTrailers() {
        return (mMediaDef != null) ? mMediaDef.getTrailers() : Collections.<MediaDef.Trailer>emptyList();
    }

    public boolean isDownloadable() {
        return (mMediaDef != null) && mMediaDef.isDownloadable();
    }

    /**
     * Live means a cpid of exactly 0; a missing MediaDef gives false, where getMediaCpid would
     * give -1.
     */
    public boolean isLive() {
        return (mMediaDef != null) && mMediaDef.getMediaCpid() == 0;
    }

    /**
     * True when the wrapped MediaDef has trailers; a null MediaDef gives false.
     */
    public boolean isTrailer() {
        return (mMediaDef != null) && mMediaDef.hasTrailers();
    }
}
