/*
 * Abstract playable item holding a list of tracks, start and end positions, an optional DRM
 * callback and percentage report points. Subclasses supply the type, the qualities, the positions
 * and the track lookup. The instanceof checks classify a source as ad, pseudo or swirly.
 */
package pl.prinodex.flexidata.sources;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.Track;

public abstract class Source
{
	public static final int TYPE_VIDEO = 0;
	public static final int TYPE_PRE_ROLL_AD = 1;
	public static final int TYPE_MID_ROLL_AD = 2;
	public static final int TYPE_POST_ROLL_AD = 3;
	public static final int TYPE_SWIRLY_AD = 4;
	
	public List<Track> tracks;

	public long endPosition;
	public long startPosition;						
	
	public GenericDrmCallback drmCallback;		// Callback for license
	public List<Integer> percentageReportTimeList;
	
	public Source(Track track)
	{		
		// Both positions default to 0 when omitted.
		this(track, 0L, 0L);
	}
	
	public Source(Track track, long startPosition, long endPosition)
	{		
		// A single track is wrapped in a new list, so every constructor ends up storing a list.
		List<Track> trackList = new ArrayList<Track>();		
		trackList.add(track);
		create(trackList, startPosition, endPosition);
	}	
	
	public Source(List<Track> tracks)
	{		
		// The given list is stored by reference, so later changes to it show through tracks.
		create(tracks, 0L, 0L);	
	}
	
	public Source(List<Track> tracks, long startPosition, long endPosition)
	{		
		create(tracks, startPosition, endPosition);	
	}

	private void create(List<Track> tracks, long startPosition, long endPosition)
	{
		this.tracks = tracks;
		this.startPosition = startPosition;
		this.endPosition = endPosition;
	}
	
	public abstract List<Quality> getAvailableQualities();
	
	/**
	 * True for all three AdSource kinds, but false for AdSwirlySource, which extends Source
	 * directly.
	 */
	public boolean isAd()
	{
		return this instanceof AdSource;
	}
	
	public boolean isProtected()
    {
    		// Protection depends only on the public drmCallback field, not on getDrmCallback,
    		// which subclasses override.
    		if(drmCallback != null)
    			return true;
    		else
    			return false;
    }
	
	public boolean isPseudo()
	{
		return this instanceof VideoSourcePseudo;
	}

	public boolean isSwirly()
	{
		return this instanceof AdSwirlySource;
	}
	
    public abstract long getEndPosition();
    public abstract GenericDrmCallback getDrmCallback();
           
    public List<Integer> getPercentageReportTimeList() 
    {
		return percentageReportTimeList;
	}
    
    public abstract long getStartPosition();
    public abstract Track getTrackForQuality(String quality);
    public abstract int getType();

	public void setEndPosition(long endPosition)
	{
		this.endPosition = endPosition;
	}

	public void setPercentageReportTimeList(List<Integer> percentageReportTimeList)
	{
		this.percentageReportTimeList = percentageReportTimeList;
	}

	public void setStartPosition(long startPosition)
	{
		this.startPosition = startPosition;
	}

}
