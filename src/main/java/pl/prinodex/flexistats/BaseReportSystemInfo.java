/*
 * Plain mutable holder for the settings shared by report systems, filled through setters by
 * StatsBuilder's factories and read back through getters. Subclasses add their own fields, and the
 * interval and portal getters here return defaults for systems that lack them.
 */
package pl.prinodex.flexistats;

import java.util.List;

import pl.prinodex.flexistats.dto.MediaId;

public class BaseReportSystemInfo {
	
	private String service;
	/**
	 * Zero until setVideoLength is called; StatsBuilder passes the reporting section's duration
	 * here.
	 */
	private int videoLength;
	private String userAgent;
	private MediaId mediaId;
	private String title;
	private String distributor;
	private String mediaType;
	private String partner;
	private String uaAdditionalInfo;
	/**
	 * setAccounts stores the caller's list itself, so later changes to that list show through
	 * getAccounts.
	 */
	private List<String> accounts;
	
	
	public List<String> getAccounts() {
		return accounts;
	}
	public String getDistributor() {
		return distributor;
	}
	public MediaId getMediaId() {
		return mediaId;
	}
	public String getMediaType() {
		return mediaType;
	}
	public String getPartner() {
		return partner;
	}
	public String getService() {
		return service;
	}
	public String getTitle() {
		return title;
	}
	public String getUserAgent() {
		return userAgent;
	}
	public int getVideoLength() {
		return videoLength;
	}
	/**
	 * Overridden by systems that send at an interval (RedEventsSystemInfo); 0 here.
	 */
	public int getIntervalInSeconds() {
		return 0;
	}
	/**
	 * Overridden by systems that report a portal (RedEventsSystemInfo); null here.
	 */
	public String getPortal() {
		return null;
	}
	public void setAccounts(List<String> accounts) {
		this.accounts = accounts;
	}
	public void setDistributor(String distributor) {
		this.distributor = distributor;
	}
	public void setMediaId(MediaId mediaId) {
		this.mediaId = mediaId;
	}
	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}
	public void setPartner(String partner) {
		this.partner = partner;
	}
	public void setService(String service) {
		this.service = service;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}
	public void setVideoLength(int videoLength) {
		this.videoLength = videoLength;
	}
	
	

}
