/*
 * Wraps a parsed auth response: the Auth block plus the ts and refresh_period numbers, mapped from
 * those JSON keys by Gson annotations.
 */
package pl.prinodex.polsatsport.data.config;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {

	@SerializedName("auth")
	private Auth auth;

	/**
	 * Both numeric fields start at 0 and keep that value until something sets them.
	 */
	@SerializedName("ts")
	private long timeStamp = 0; 
	
	@SerializedName("refresh_period")
	private long refreshPeriod = 0;
	
	public Auth getAuth() {
		return auth;
	}

	public long getRefreshPeriod() {
		return refreshPeriod;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setAuth(Auth auth) {
		this.auth = auth;
	}
	
	public void setRefreshPeriod(long refreshPeriod) {
		this.refreshPeriod = refreshPeriod;
	}
	
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}


	
}
