/*
 * Pairs a quality with a playback address taken from an explicit URL or from DRM data. getUrl
 * prefers the explicit URL, and hasData also accepts DRM data that has only an id.
 */
package pl.prinodex.flexidata.quality;

import pl.prinodex.flexidata.sources.DrmData;
import pl.prinodex.flexidata.sources.PseudoDrmData;

public final class Track 
{ 
	private String  mUrl;
	private Quality mQuality;
	private DrmData mDrmData;

	public Track()
	{
	}

	public Track(PseudoDrmData pseudoDrmData, Quality quality)
	{
		mDrmData = pseudoDrmData;
		mQuality = quality;
		// The pseudo-DRM URL is copied into mUrl, so a later setFinalUrl replaces it while
		// mDrmData keeps its own.
		mUrl = pseudoDrmData.getUrl();
	}
	
	public Track(String urlPattern, Quality quality)
	{
		mUrl = urlPattern;
		mQuality = quality;
	}
	
	public DrmData getDrmData()
	{
		return mDrmData;
	}
	
	public Quality getQuality()
	{
		return mQuality;
	}
	
	public String getUrl()
	{
		if(mUrl != null)
			return mUrl;
		
		if(mDrmData != null && mDrmData.getUrl() != null)
			return mDrmData.getUrl();
		
		return null;
	}
	
	public boolean hasData()
	{
		if(mUrl != null)
			return true;
		
		if(mDrmData != null)
		{
			if(mDrmData.getUrl() != null)
				return true;
			
			if(mDrmData.getId() != null)
				return true;
		}
		
		return false;
	}

	public void setFinalUrl(String url) {
		mUrl = url;
	}
}
