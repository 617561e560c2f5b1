/*
 * Pairs the token timeout period with the config timeout period, read from the same JSON keys that
 * Configuration uses for its own timeout fields.
 */
package pl.prinodex.polsatsport.data.config;

import com.google.gson.annotations.SerializedName;

public class ConfigPeriod {

	@SerializedName("period_token_timeout")
	private long	authorizationTimeOut	= 0;
	@SerializedName("period_config_timeout")
	private long	configTimeOut			= 0;

	/**
	 * Sets both periods at once. The 0 initializers run before this body, so after construction
	 * the fields hold the given values.
	 */
	public ConfigPeriod(long authorizationTimeOut, long configTimeOut) {
		this.authorizationTimeOut = authorizationTimeOut;
		this.configTimeOut = configTimeOut;

	}

	public long getAuthorizationTimeOut() {
		return authorizationTimeOut;
	}

	public long getConfigTimeOut() {
		return configTimeOut;
	}

	public void setAuthorizationTimeOut(long authorizationTimeOut) {
		this.authorizationTimeOut = authorizationTimeOut;
	}

	public void setConfigTimeOut(long configTimeOut) {
		this.configTimeOut = configTimeOut;
	}

}
