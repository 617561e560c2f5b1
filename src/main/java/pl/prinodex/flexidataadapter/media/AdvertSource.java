/*
 * One media file of an advert; isValidSource accepts only format 6, type -1 or 1, and a non-null
 * URL, so type 2 fails.
 */
package pl.prinodex.flexidataadapter.media;

public class AdvertSource {
    public String mUrl = null;
    public int mType = -1;
    public int mBitrate = -1;
    public int mFormat = -1;
    public int mQuality = -1;

    public void dispose() {
        mUrl = null;
    }

    public boolean isValidSource() {
        return (mFormat == 6 && (mType == -1 || mType == 1) && mUrl != null);
    }
}
