/*
 * Holds one advert in public fields (timing, click and emit URLs, jingle flags, media sources and
 * progress hits) plus an optional image byte array. isValid decides playability from mSrc or from
 * any source passing AdvertSource.isValidSource, getBitmap decodes the stored image, and dispose
 * clears strings and collections once the advert is dropped. A per-instance magic id and a
 * utilized flag track the object itself.
 */
package pl.prinodex.flexidataadapter.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.UUID;
import java.util.Vector;

import pl.prinodex.commonutils.BackendHost;

public class Advert {
    private static final boolean mShowDebug = false;
    private static final String mTag = "Advert";

    /**
     * -1 marks offset, duration and block as not yet set.
     */
    public int mOffset = -1;
    public int mDuration = -1;
    public String mDescr = null;
    public String mOnEmitted = null;
    public String mOnClicked = null;
    public String mUrl = null;
    public String mSrc = null;
    public int mBlock = -1;
    public int mPrejingle = 2;
    public int mPostjingle = 2;
    public int mVipexcl = 1;
    public int mPretimewindow = -1;
    public int mPosttimewindow = -1;
    public PlaybackItem.Ads.ADTYPE mType;
    public boolean mOffsetInPercentages;
    public int mWidth;
    public int mHeight;
    public Vector<AdvertSource> mSources = new Vector<AdvertSource>();
    public Vector<AdvertProgressHit> mProgressHits = new Vector<AdvertProgressHit>();
    public String mCampaign = null;

    private byte[] mAdvertByteArray;

    private boolean isUtilized = false;

    /**
     * Three hex characters from a random UUID, drawn once when the advert is created.
     */
    private String magicId = makeMagicId();

    /**
     * Each source is disposed before the vectors are cleared, and every step swallows its own
     * exceptions so one failure does not stop the rest; afterwards mSources and mProgressHits are
     * null.
     */
    public void dispose() {
        mDescr = null;
        mOnClicked = null;
        mOnEmitted = null;
        mUrl = null;
        mSrc = null;

        int i = 0;
        try {
            while (i < mSources.size()) {
                mSources.get(i).dispose();
                i++;
            }
        }
        catch (Exception ex) {}
        try {
            mSources.clear();
            mSources = null;
        }
        catch (Exception ex) {}

        try {
            mProgressHits.clear();
            mProgressHits = null;
        }
        catch (Exception ex) {}
    }

    @Override
    public boolean equals(Object obj) {
        boolean ret = false;

        // Exact class match, so a subclass instance never equals an Advert; only offset, duration
        // and mOnEmitted are compared, and two null mOnEmitted values count as equal.
        if (obj != null && obj.getClass() == getClass()) {
            Advert other = (Advert)obj;
            ret = (mOffset == other.mOffset && mDuration == other.mDuration && (other.mOnEmitted == null ? mOnEmitted == null : other.mOnEmitted.equals(mOnEmitted)));
        }

        return ret;
    }

    public Bitmap getBitmap() {
        // Needs setAdvertImage called first with a non-null array; decodeByteArray returns null
        // when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(mAdvertByteArray, 0, mAdvertByteArray.length);
    }

    public byte[] getImageByteArray() {
        return mAdvertByteArray;
    }

    public String getMagicId() {
        return magicId;
    }

    public boolean isAdvertClickable() {
        return (mUrl != null && mUrl.length() > 0);
    }

    public boolean isUtilized() {
        return isUtilized;
    }

    public boolean isValid() {
        boolean ret = false;

        int i = 0;
        while (i < mSources.size()) {
            if (mSources.get(i).isValidSource()) {
                ret = true;
                break;
            }
            i++;
        }
        // Example: with mSrc set the result is true even if no source is valid; with mSrc null it
        // is true only if the loop found a valid source.
        if (mSrc == null) {
            if (ret == false) {
                return false;
            }
            return true;
        }

        return true;
    }

    public boolean isValidOverlaySize() {
        return (mWidth != 0 && mHeight != 0);
    }

    public boolean mOnEmittedHitSend = false;

    private boolean mPerformedOnEmitted;

    /**
     * Test advert at offset 0 in block 0 with one source whose format 6 and type 1 match what
     * isValidSource accepts.
     */
    public void makeTestAdvert() {
        mDuration = 30;
        mOffset = 0;
        mBlock = 0;

        AdvertSource source = new AdvertSource();
        source.mUrl = BackendHost.url("http://media.example/movies/562039b4816f5b7fd53c9f01ce0a4147.mp4");
        source.mBitrate = 318;
        source.mFormat = 6;
        source.mQuality = 1;
        source.mType = 1;

        mSources.add(source);
    }

    /**
     * Same source as makeTestAdvert, but placed at offset 120 in block 2 with mOffsetInPercentages
     * false.
     */
    public void makeTestMidrollAdvert() {
        mDuration = 30;
        mOffset = 120;
        mOffsetInPercentages = false;
        mBlock = 2;

        AdvertSource source = new AdvertSource();
        source.mUrl = BackendHost.url("http://media.example/movies/562039b4816f5b7fd53c9f01ce0a4147.mp4");
        source.mBitrate = 318;
        source.mFormat = 6;
        source.mQuality = 1;
        source.mType = 1;

        mSources.add(source);
    }

    public void setAdvertImage(byte[] imageByteArray) {
        this.mAdvertByteArray = imageByteArray;
    }

    public void setUtilized(boolean utilized) {
        isUtilized = utilized;
    }

    private String makeMagicId() {
        return UUID.randomUUID().toString().substring(0,3);
    }
}
