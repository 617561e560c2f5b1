/*
 * Describes one media source from a srcreq element; isValidSource() accepts only format 6, type -1
 * or 1, and a non-null URL.
 */
package pl.prinodex.polsatsport.player.Adverts;

public class AdvertSource
{
	public String mUrl = null;
	public int mType = -1;
	public int mBitrate = -1;
	public int mFormat = -1;
	public int mQuality = -1;
	
	public void dispose()
	{
		mUrl = null;
	}
	
	public boolean isValidSource()
	{
		if (mFormat != 6)
			return false;
		
		if (mType != -1 && mType != 1)
			return false;
		
		if (mUrl == null)
			return false;
		
		return true;
	}
	
}
