/*
 * Holds the basic-auth entries from the config response and picks credentials out of them by realm
 * name. Both lookups return the first entry whose realm matches and fall back to empty strings
 * when none does.
 */
package pl.prinodex.polsatsport.data.config;

import com.google.gson.annotations.SerializedName;

public class Auth {
	private final static String TAG = "Auth";

	@SerializedName("http_basic_auth")
	private HttpBasicAuth[] http_basic_auth;
	private boolean mFromLocal;

	public HttpBasicAuth[] getHttp_basic_auth() {
		return http_basic_auth;
	}

	/**
	 * Returns the second space-separated token of the matching entry, so "Basic xyz" yields "xyz".
	 * The authorization value must contain a space, and an empty string comes back when no realm
	 * matches.
	 */
	public String getPrivateAuthToken() {
		for (HttpBasicAuth auth : http_basic_auth) {
			if ("PolsatNews_Services".equals(auth.getRealm())) {
				return auth.getAuthorization().split(" ")[1];
			}
		}
		return "";
	}

	/**
	 * Returns every space-separated token of the matching entry, or two empty strings when no
	 * realm matches.
	 */
	public String[] getStaticAuthInfo() {
		for (HttpBasicAuth auth : http_basic_auth) {
			if ("PolsatNews_Statics".equals(auth.getRealm())) {
				return auth.getAuthorization().split(" ");
			}
		}
		return new String[] {"", ""};
	}

	public boolean isFromLocal() {
		return mFromLocal;
	}

	public void setFromLocal(boolean isFromLocal) {
		mFromLocal = isFromLocal;
	}

	public void setHttp_basic_auth(HttpBasicAuth[] http_basic_auth) {
		this.http_basic_auth = http_basic_auth;
	}

}
