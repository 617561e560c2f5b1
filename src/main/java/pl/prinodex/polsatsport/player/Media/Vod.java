/*
 * Wraps a MediaDef that may be null and passes most reads through to it. When there is no MediaDef
 * it returns a fixed fallback: -1 for numbers, null for objects and strings, false for flags and
 * an empty list for trailers. The wrapped item is fixed at construction, and only the two public
 * flags, both false at first, can change afterwards. Fallbacks cover only a missing MediaDef, not
 * a null field inside one.
 */
package pl.prinodex.polsatsport.player.Media;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class Vod {

    /**
     * A public flag that starts false; this class never changes it after construction.
     */
    public boolean mIsSavedOnDisk;
    private MediaDef mMediaDef;

    /**
     * mediaDef may be null, and every delegating getter checks for that.
     */
    public Vod(MediaDef mediaDef) {
        mIsSavedOnDisk = false;
        mBlockAdsAndHits = false;
        mMediaDef = mediaDef;

    }

    /**
     * Returns -1 without a MediaDef, while a MediaDef whose age group was never set gives 0.
     */
    public int getAgeRestriction() {
        if (mMediaDef != null)
            return mMediaDef.getAgeRestriction();
        else
            return -1;
    }

    public List<String> getCast() {
        if (mMediaDef != null)
            return mMediaDef.getCast();
        else
            return null;
    }

    public Vector<Integer> getCategories() {

        if (mMediaDef != null)
            return mMediaDef.getCategories();
        else
            return null;
    }

    public Category getCategory() {

        if (mMediaDef != null)
            return mMediaDef.getCategory();
        else
            return null;
    }

    public String getCategoryName() {

        if (mMediaDef != null)
            return mMediaDef.getCategoryName();
        else
            return null;
    }

    public String getDescription() {
        if (mMediaDef != null)
            return mMediaDef.getDescription();
        else
            return null;
    }

    public List<String> getDirectors() {
        if (mMediaDef != null)
            return mMediaDef.getDirectors();
        else
            return null;
    }

    public String getDistributor() {
        if (mMediaDef != null)
            return mMediaDef.getDistributor();
        else
            return null;
    }

    /**
     * The value is in seconds, as in MediaDef.getDuration, and is -1 without a MediaDef.
     */
    public int getDuration() {
        if (mMediaDef != null)
            return mMediaDef.getDuration();
        else
            return -1;
    }

    public String getEndLicenseDate() {
        if (mMediaDef != null)
            return mMediaDef.getEndLicenseDate();
        else
            return null;
    }

    public String getGA() {
        if (mMediaDef != null)
            return mMediaDef.getGA();
        else
            return null;
    }

    /**
     * Reads the field directly instead of calling MediaDef.getGrantExpression; both give the same
     * value.
     */
    @Deprecated
    public String getGrantExpression() {
        if (mMediaDef != null)
            return mMediaDef.grantExpression;
        else
            return null;
    }

    public Category getKeyCategory() {

        if (mMediaDef != null)
            return mMediaDef.getKeyCategory();
        else
            return null;
    }

    public String getKeyCategoryName() {

        if (mMediaDef != null)
            return mMediaDef.getKeyCategoryName();
        else
            return null;
    }

    public String getLongDescription() {
        if (mMediaDef != null)
            return mMediaDef.getLongDescription();
        else
            return null;
    }

    /**
     * The fallback -1 matches none of the CPID_ constants (0, 1, 5, 7), so no cpid-based kind
     * check passes for it.
     */
    public int getMediaCpid() {
        if (mMediaDef != null) {
            return mMediaDef.getMediaCpid();
        } else {
            return -1;
        }
    }

    public MediaDef getMediaDef() {
        return mMediaDef;
    }

    public String getMediaId() {
        if (mMediaDef != null)
            return mMediaDef.getMediaId();
        else
            return null;

    }

    public String getMediaType() {
        if (mMediaDef != null)
            return mMediaDef.getMediaType();
        else
            return null;
    }

    public String getOriginalTitle() {
        if (mMediaDef != null)
            return mMediaDef.getOriginalTitle();
        else
            return null;

    }

    public List<String> getPlatforms() {
        if (mMediaDef != null)
            return mMediaDef.getPlatforms();
        else
            return null;
    }

    public String getPublicationDate() {
        if (mMediaDef != null)
            return mMediaDef.getPublicationDate();
        else
            return null;
    }

    public String getSound() {
        if (mMediaDef != null)
            return mMediaDef.getSound();
        else
            return null;
    }

    public String getTitle() {
        if (mMediaDef != null)
            return mMediaDef.getTitle();
        else
            return null;
    }

    /**
     * Returns an empty list only when there is no MediaDef; a MediaDef whose trailers field is
     * null passes that null through.
     */
    public List<MediaDef.Trailer> getTrailers() {
        if (mMediaDef != null)
            return mMediaDef.getTrailers();
        else
            return Collections.emptyList();
    }

    public boolean isDownloadable() {
        if (mMediaDef != null)
            return mMediaDef.isDownloadable();
        else
            return false;
    }

    /**
     * Compares case-sensitively with MEDIA_TYPE_MOVIE, unlike MediaDef.isMovie. Once a MediaDef is
     * present its mediaType must be non-null, because equals is called on it.
     */
    public boolean isMovie() {
        if (mMediaDef != null) {
            String movie = getMediaType();
            String mediaDefMovie = MediaDef.MEDIA_TYPE_MOVIE;
            return movie.equals(mediaDefMovie);
        } else
            return false;

    }

    /**
     * Uses hasTrailers, so a null trailers list gives false here, whereas MediaDef.isTrailer would
     * throw.
     */
    public boolean isTrailer() {
        if (mMediaDef != null)
            return mMediaDef.hasTrailers();
        else
            return false;
    }

    /**
     * Applies the same test as MediaDef.isVod: cpid equals CPID_VOD (1).
     */
    public boolean isVod() {
        if (mMediaDef != null) {
            if (mMediaDef.getMediaCpid() == MediaDef.CPID_VOD)
                return true;
            else
                return false;
        } else
            return false;
    }

    /**
     * A public flag, false from construction, and never changed by this class.
     */
    public boolean mBlockAdsAndHits;
}
