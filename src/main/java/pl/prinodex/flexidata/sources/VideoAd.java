/*
 * Video ad driven by a map from watched percentage to tracking URL. The map keys become hit
 * points, which AdSource installs as report times, and watched sends the URL for a reached
 * percentage.
 */
package pl.prinodex.flexidata.sources;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoAd extends Ad 
{
	private View.OnClickListener mRemoveAdClick;
	private GoToAd mGoToAd;

	private List<Integer> mHitPoints = new ArrayList<Integer>();
	private Map<Integer, String> mPoints;

	public VideoAd(String url, String onEmittedUrl, String onClickedUrl, Map<Integer, String> points, 
					View.OnClickListener removeAdClick, GoToAd goToAd) 
	{
		// Image, offset, duration and size are -1 or null, so Ad.isValid returns false for every
		// VideoAd.
		super(null, -1, -1, onEmittedUrl, onClickedUrl, url, -1, -1);

		mPoints = points;
		mHitPoints.addAll(mPoints.keySet());
		mRemoveAdClick = removeAdClick;
		mGoToAd = goToAd;
	}

	public GoToAd getGoToAd() 
	{
		return mGoToAd;
	}

	public List<Integer> getHitPoints() 
	{
		return mHitPoints;
	}

	public View.OnClickListener getRemoveAdClick() 
	{
		return mRemoveAdClick;
	}

	public void onEmitted() 
	{
		AdUtil.sendAdvertHit(onEmittedUrl);
	}

	public void watched(int percent) 
	{
		String url = null;

		// A percentage without an entry sends a null URL, which sendAdvertHit drops.
		if(mPoints != null && mPoints.containsKey(percent))
			url = mPoints.get(percent);

		AdUtil.sendAdvertHit(url);
	}
}
