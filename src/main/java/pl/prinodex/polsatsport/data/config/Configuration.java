/*
 * Holds the app configuration received from the API: services, reporting settings, standings, two
 * timeout periods and a list of TV channel icons. After the data is filled, generateTvIconMap must
 * run to index the icons by channel id, because getTvIconUrl only reads that index.
 */
package pl.prinodex.polsatsport.data.config;

import com.google.gson.annotations.SerializedName;

import java.util.Hashtable;
import java.util.List;

import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.softnet.standings.ItemStandings;

/**
 * Class represents app config received from API
 */
public class Configuration extends BaseData {

	private Services					services;

	/**
	 * Defaults to 24 * 60 * 60 = 86400 until set; the token period below uses the same default.
	 */
	@SerializedName("period_config_timeout")
	private long						periodConfigTimeOut	= 24 * 60 * 60;

	@SerializedName("period_token_timeout")
	private long						periodAuthTimeOut	= 24 * 60 * 60;

	private Reporting					reporting;

	public TvChannelIcon[]				tv_icons;

	private List<ItemStandings>			standings;

	private Hashtable<Integer, String>	mapTvIcon;

	/**
	 * Rebuilds the index from scratch on every call. A repeated channel_id keeps the last
	 * icon_url, a null tv_icons gives an empty map, and a null icon_url makes Hashtable.put throw.
	 */
	public void generateTvIconMap() {
		mapTvIcon = new Hashtable<Integer, String>();
		if (tv_icons != null) {
			for (TvChannelIcon tvChannelIcon : tv_icons) {
				mapTvIcon.put(tvChannelIcon.channel_id, tvChannelIcon.icon_url);
			}
		}
	}

	public long getPeriodAuthTimeOut() {
		return periodAuthTimeOut;
	}

	public long getPeriodConfigTimeOut() {
		return periodConfigTimeOut;
	}

	public Reporting getReporting() {
		return reporting;
	}

	public Services getServices() {
		return services;
	}

	public List<ItemStandings> getStandings() {
		return standings;
	}

	/**
	 * Returns null for a channel id with no icon, and throws if generateTvIconMap has not yet run,
	 * because mapTvIcon is still null then.
	 */
	public String getTvIconUrl(int id) {
		return mapTvIcon.get(id);
	}

	public void setPeriodAuthTimeOut(long authTimeOut) {
		periodAuthTimeOut = authTimeOut;
	}

	public void setPeriodConfigTimeOut(long configTimeOut) {
		periodConfigTimeOut = configTimeOut;
	}

	public void setReporting(Reporting reporting) {
		this.reporting = reporting;
	}

	public void setServices(Services services) {
		this.services = services;
	}

	public void setStandings(List<ItemStandings> standingsList) {
		standings = standingsList;
	}
}
