/*
 * Wraps a resolution label and orders labels by the number before their final character. When
 * either part is not numeric, it falls back to a plain string comparison.
 */
package pl.prinodex.flexidata.quality;

public class Quality implements Comparable
{
	private String mQuality;
			
	public Quality(String quality)
	{	
		// Null and "384p", in any letter case, both become "320p", so the stored label is never
		// null.
		if(quality == null || quality.equalsIgnoreCase("384p"))
			quality = "320p";
		
		mQuality = quality;
	}
	
	/*
	 Check if string represents a number.
	*/
	private boolean isNumeric(String str)
	{
		return str.matches("-?\\d+(\\.\\d+)?");
	}
	
    /**
	 *  Compare with another Quality object.
	 *  Return:
	 *  	1 if this.value > comarableQuality.value
	 *  	0 if this.value == comarableQuality.value
	 *  	-1 if this.value < comarableQuality.value
	 */
	@Override
	public int compareTo(Object comparableQuality)
	{
		if(comparableQuality instanceof Quality)
		{
			String compareQuality = ((Quality)comparableQuality).getQualityString();

			if(compareQuality == null || mQuality == null)					
				return 0;
			
			// Drops the last character, so "720p" becomes "720"; an empty label throws
			// StringIndexOutOfBoundsException here.
			compareQuality = compareQuality.substring(0,  compareQuality.length() - 1);			
			String thisQuality = mQuality.substring(0, mQuality.length() - 1);
			
			// For example, "480p" against "1080p" compares 480 with 1080 and returns -1, while
			// "1080i" against "1080p" returns 0.
			if(isNumeric(compareQuality) && isNumeric(thisQuality))
			{
				int compareToValue = Integer.parseInt(compareQuality);
				int thisQualityValue = Integer.parseInt(thisQuality);
									
				if(thisQualityValue < compareToValue)
					return -1;
				else if(thisQualityValue > compareToValue)
					return 1;
				
				return 0;
			}
			else
				return ((Quality)comparableQuality).getQualityString().compareTo(mQuality);
		}
		return 0;
	}
	
	/**
	 * Compare with another Quality string.
	 */
	@Override
	public boolean equals(Object object)
	{
		Quality quality = null;
		
		if(object != null)
		{
			if(object instanceof Quality)
				quality = (Quality)object;			
			else if(object instanceof String)
				quality = new Quality((String)object);
		}
				
		return (quality != null && quality.getQualityString().equals(this.mQuality));
	}
	
	public String getQualityString()
	{
		return mQuality;
	}

	public enum TYPE {
        BEST,
        WORST,
        LAST
    }
}
