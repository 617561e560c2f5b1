/*
 * Holds a placement id and position, looked up by ad type in PlaybackItem.Ads.
 */
package pl.prinodex.polsatsport.player.Media;

public class Placement {
	public String id;
	public String position;
}
