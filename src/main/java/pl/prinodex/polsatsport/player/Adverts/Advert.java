/*
 * Holds one advert's data as filled in by parsing: its timing, tracking URLs, click-through URL,
 * media sources, progress hits and optional image bytes. Tracking requests for emission and click
 * go out through sendAdvertHit on a new background thread each time, so callers never wait on the
 * network. The private mPerformedOnEmitted flag limits emission tracking to one request per
 * instance. dispose releases the references, and after it the source and hit lists are null, so
 * isValid and further use of the lists must come before it.
 */
package pl.prinodex.polsatsport.player.Adverts;

import pl.prinodex.commonutils.BackendHost;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.util.UUID;
import java.util.Vector;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.player.Utilities.HttpUtils;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;

public class Advert {

    private static final String mTag = "Advert";
    private static final boolean mShowDebug = false;

    /**
     * Offset, duration, block and the time windows start at -1 until assigned; the test builders
     * use offset 0 for a preroll.
     */
    public int mOffset = -1;
    public int mDuration = -1;
    public String mDescr = null;
    public String mOnEmitted = null;
    public String mOnClicked = null;
    public String mUrl = null;
    public String mSrc = null;

    public int mBlock = -1;
    public int mPrejingle = 2 ;
    public int mPostjingle = 2 ;
    public int mVipexcl = 1 ;
    public int mPretimewindow = -1;
    public int mPosttimewindow = -1;
    public int mWidth;
    public int mHeight;
    /**
     * Candidate media files; isValid checks them one by one with isValidSource.
     */
    public Vector<AdvertSource> mSources = new Vector<AdvertSource>();
    /**
     * Progress hits that AdvertHitManager.onAdvertStart schedules as fractions of mDuration.
     */
    public Vector<AdvertProgressHit> mProgressHits = new Vector<AdvertProgressHit>();
    public boolean mOffsetInPercentages;
    public String mCampaign = null;

    /**
     * Raw image bytes stored by setAdvertImage and decoded on demand by getBitmap.
     */
    private byte[] mAdvertByteArray;
    private boolean isUtilized = false;

    public boolean mOnEmmitedHitSend = false;
    /**
     * Set by performOnEmitted before the hit is sent, so repeated calls send at most one emission
     * hit.
     */
    private boolean mPerformedOnEmitted;

    private String magicId;

    public Advert()
    {
        magicId = makeMagicId();
    }

    /**
     * Takes the first three characters of a random UUID's text form, which are hex digits.
     */
    private String makeMagicId()
    {
        String ret;
        UUID idOne = UUID.randomUUID();
        String uuidString=""+idOne;
        ret=uuidString.substring(0, 3);
        return ret;
    }

    /**
     * Fire-and-forget: each call starts its own thread, closes the response without reading it,
     * and swallows every error, including a null or malformed URL.
     */
    private void sendAdvertHit(final String url)
    {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String userAgent = UserAgents.getUAForAdOcean();

                    Request.Builder builder = new Request.Builder()
                            .url(url)
                            .addHeader("User-Agent", userAgent);

                    Request request = builder.build();

                    OkHttpClient client = HttpUtils.getInstance().getHttpClient();
                    client.newCall(request).execute().close();

                } catch (Throwable e) {}
            }
        }).start();
    }

    /**
     * Clears the strings, disposes each source, then empties and nulls both lists; each step has
     * its own catch so a failure in one does not stop the next.
     */
    public void dispose()
    {
        try{
            mDescr = null;
            mOnClicked = null;
            mOnEmitted = null;
            mUrl = null;
            mSrc = null;

            try{
                int sourceSize = mSources.size();

                for(int i=0; i<sourceSize; i++)
                {
                    mSources.get(i).dispose();
                }
            } catch(Exception e) {}

            try {
                mSources.removeAllElements();
                mSources = null;
            } catch(Exception e) {}

            try {
                mProgressHits.removeAllElements();
                mProgressHits = null;
            } catch(Exception e) {}

        } catch (Exception e) {}
    }

    /**
     * Two adverts are equal when offset, duration and emission URL match; the emission URL
     * comparison is null-aware, and other fields are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj != null && obj.getClass() == this.getClass())
        {
            Advert advObj = (Advert)obj;
            if((advObj.mOffset == mOffset) && (advObj.mDuration == mDuration) && (advObj.mOnEmitted == null ? mOnEmitted == null : advObj.mOnEmitted.equals(mOnEmitted)))
            {
                return true;
            }

        }
        return false;
    }

    /**
     * Precondition: setAdvertImage must have stored a non-null array, since its length is read
     * here.
     */
    public Bitmap getBitmap()
    {
        return BitmapFactory.decodeByteArray(mAdvertByteArray, 0, mAdvertByteArray.length);
    }

    public byte[] getImageByteArray()
    {
        return mAdvertByteArray;
    }

    public String getMagicId()
    {
        return magicId;
    }

    /**
     * Sends the click hit only when mOnClicked is non-empty, then opens mUrl in a viewer chosen by
     * the system through the main activity; a failure to parse or start is swallowed.
     */
    public void goToWWW()
    {
        if(mOnClicked!=null && mOnClicked.length()>0)
        {
            sendAdvertHit(mOnClicked);
        }
        if (mUrl != null)
        {
            if (mUrl.length() > 0)
            {
                try{
                    Uri adUri = Uri.parse(mUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, adUri);

                    MainActivity.getInstance().startActivity(intent);
                } catch (Throwable e) {}
            }
        }
    }

    /**
     * Uses the same non-null, non-empty mUrl check as goToWWW, so true means a click opens a page.
     */
    public boolean isAdvertClickable()
    {
        boolean ret = false;

        if(mUrl != null)
        {
            if(mUrl.length()>0)
            {
                ret = true;
            }
        }

        return ret;
    }

    public boolean isUtilized()
    {
        return isUtilized;
    }

    public boolean isValid()
    {
        boolean ret = false;

        boolean hasValidSources = false;

        for (int i=0; i<mSources.size(); i++)
        {
            if(mSources.get(i).isValidSource())
            {
                hasValidSources = true;
                break;
            }
        }

        // an advert with its own source counts as valid regardless of the source list
        if(mSrc != null || hasValidSources)
            ret = true;

        return ret;
    }


    /**
     * Builds a 30-second preroll with one hard-coded source for testing playback without an ad
     * server.
     */
    public void makeTestAdvert()
    {
        mDuration = 30;
        mOffset = 0; // preroll
        mBlock = 0;
        AdvertSource source = new AdvertSource();
        source.mUrl = BackendHost.url("http://redirector.example/movies/562039b4816f5b7fd53c9f01ce0a4147.mp4");
        source.mBitrate = 318;
        source.mFormat = 6;
        source.mQuality = 1;
        source.mType = 1;
        mSources.add(source);
    }

    public void makeTestMidrollAdvert()
    {
        mDuration = 30;
        // Offset 120 is taken as an absolute value because mOffsetInPercentages is false here.
        mOffset = 120;
        mOffsetInPercentages = false;
        mBlock = 2;
        AdvertSource source = new AdvertSource();
        source.mUrl = BackendHost.url("http://redirector.example/movies/562039b4816f5b7fd53c9f01ce0a4147.mp4");
        source.mBitrate = 318;
        source.mFormat = 6;
        source.mQuality = 1;
        source.mType = 1;
        mSources.add(source);
    }

    /**
     * The flag is set before sending, so even a call made while the hit thread is still starting
     * does not queue a second emission hit.
     */
    public void performOnEmitted()
    {
        if(!mPerformedOnEmitted)
        {
            mPerformedOnEmitted = true;

            sendAdvertHit(mOnEmitted);
        }
    }

    public void setAdvertImage(byte[] byteArray)
    {
        mAdvertByteArray = byteArray;
    }

    public void setUtilized(boolean utilized)
    {
        isUtilized = utilized;
    }

}
