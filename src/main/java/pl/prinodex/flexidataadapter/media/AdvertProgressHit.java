/*
 * One progress hit URL tied to a position; isValid requires a position other than -1 and a
 * non-empty URL.
 */
package pl.prinodex.flexidataadapter.media;

public class AdvertProgressHit {
    private static final String mTag = "AdvertProgressHit";

    public int mHitPosition = -1;
    public String mHitUrl = null;
    public boolean mIsSent = false;

    public boolean isValid() {
        return (mHitPosition != -1 && mHitUrl != null && mHitUrl.length() > 0);
    }

}
