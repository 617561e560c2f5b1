/*
 * Sizeless image ad: width and height are 0, so isValid checks only the image source and a nonzero
 * duration.
 */
package pl.prinodex.flexidata.sources;

public class SwirlyAd extends Ad 
{
	 public SwirlyAd(String imageSource, int offset, int duration,
             String onEmittedUrl, String onClickedUrl, String url)
{
	super(imageSource, offset, duration, onEmittedUrl, onClickedUrl, url, 0, 0);
}

@Override
public boolean isValid() 
{	
	return imageSource != null && !imageSource.isEmpty() && duration != 0;	
}
}
