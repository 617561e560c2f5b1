/*
 * Pairs a channel id with its icon URL as public fields that Configuration indexes by id.
 */
package pl.prinodex.polsatsport.data.config;

public class TvChannelIcon {
	public int channel_id;
	public String icon_url;
}
