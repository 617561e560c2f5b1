/*
 * Holds one progress-tracking hit from a hit element: a position, a URL to request and a sent
 * flag.
 */
package pl.prinodex.polsatsport.player.Adverts;

import android.util.Log;

public class AdvertProgressHit
{

	private static final boolean mShowDebug = false;
	private static final String mTag = "AdvertProgressHit";

	public int mHitPosition = -1;
	public String mHitUrl = null;
	public boolean mIsSent = false;

	public boolean isValid()
	{
		if (mShowDebug)
			Log.d(mTag, "isValid(): mHitPostion: " + mHitPosition + ", mHitUrl: " + mHitUrl);

		// -1 means no position was parsed.
		if (mHitPosition == -1 || mHitUrl == null || mHitUrl.length() <= 0)
			return false;

		return true;
	}

}
