/*
 * Builds one shared OkHttpClient on demand, with 15-second connect and read timeouts, and hands
 * the same client to every caller. If a CookieHandler was set before the client is first built,
 * its cookies are bridged into OkHttp through a JavaNetCookieJar. Call setCookieHandler before the
 * first getHttpClient call.
 */
package pl.prinodex.polsatsport.player.Utilities;

import java.net.CookieHandler;
import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

public class HttpUtils {
	/**
	 * 15 * 1000 = 15000 ms, passed to the builder with TimeUnit.MILLISECONDS.
	 */
	private static final long TIMEOUT = 15 * 1000; // milliseconds
	private static HttpUtils mInstance = null;
	private OkHttpClient mOkHttpClient = null;
	private CookieHandler mCookieHandler = null;

	public static HttpUtils getInstance() {
		if (mInstance == null) {
			mInstance = new HttpUtils();
		}
		return mInstance;
	}

	public void setCookieHandler(CookieHandler cookieHandler) {
		mCookieHandler = cookieHandler;
	}

	public OkHttpClient getHttpClient() {
		// The client is built only when none is cached. Once built, the same instance is returned,
		// so later timeout or cookie changes need a new build.
		if (mOkHttpClient == null || mOkHttpClient.cookieJar() == null) {
			OkHttpClient.Builder builder = new OkHttpClient.Builder()
					.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
					.readTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
			// With no handler set, the builder keeps OkHttp's default cookie jar, which stores no
			// cookies.
			if (mCookieHandler != null) {
				builder.cookieJar(new JavaNetCookieJar(mCookieHandler));
			}
			mOkHttpClient = builder.build();
		}
		return mOkHttpClient;
	}


}
