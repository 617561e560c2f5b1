/*
 * Static ad helpers. sendAdvertHit fires a tracking GET on its own thread through OkHttp, and
 * proceedToWwW opens a valid URL with an ACTION_VIEW intent. The hits use a static cookie jar
 * backed by Android's CookieManager and an optional User-Agent header.
 */
package pl.prinodex.flexidata.sources;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AdUtil {
    private static final String TAG = "AdUtil";

    /**
     * Null until setUserAgent is called; while it is null, hits go out without a User-Agent
     * header.
     */
    private static String userAgent = null;
    /**
     * Built when the class loads; sendAdvertHit rebuilds it if it has been set to null.
     */
    private static CookieJar mCookieStore = getCookieStore();


    public AdUtil() {
    }

    public static CookieJar getCookieJar() {
        return mCookieStore;
    }

    public static CookieJar setCookieJar(CookieJar cookieJar) {
        mCookieStore = cookieJar;
        return cookieJar;
    }

    public static CookieJar createCookieJar() {
        return getCookieStore();
    }

    public static String getUserAgent() {
        return userAgent;
    }

    /**
     * The jar keeps no state of its own, since every cookie lives in CookieManager, so each jar
     * created here sees the same cookies.
     */
    private static CookieJar getCookieStore() {
        return new CookieJar() {

            @Override
            public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                List<Cookie> list = new ArrayList<>();

                try {
                    CookieManager instance = CookieManager.getInstance();

                    if (instance.getCookie(httpUrl.toString()) != null) {
                        // CookieManager returns one string such as "a=1; b=2", which is split on
                        // commas and semicolons into pairs, each parsed against the request URL.
                        String[] strings = instance.getCookie(httpUrl.toString()).split("[,;]");
                        for (int i = 0; i < strings.length; i++) {
                            list.add(Cookie.parse(httpUrl, strings[i].trim()));
                        }
                    }
                } catch (Exception ex) {
                    // Failures are printed and the cookies gathered so far are returned, so the
                    // request still proceeds.
                    ex.printStackTrace();
                }

                return list;
            }

            @Override
            public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                try {
                    CookieManager cookieManager = CookieManager.getInstance();
                    for (Cookie cookie : list) {
                        cookieManager.setCookie(httpUrl.toString(), cookie.toString());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        };
    }

    public static void proceedToWwW(String url, Context context) {
        // Null, empty or malformed URLs do nothing, and a failed activity launch is printed rather
        // than thrown.
        if (url != null && !url.isEmpty() && URLUtil.isValidUrl(url))
            try {
                Uri data = Uri.parse(url);
                context.startActivity(new Intent(Intent.ACTION_VIEW, data));
            } catch (Throwable e) {
                e.printStackTrace();
            }
    }

    public static void sendAdvertHit(String url) {

        // Invalid or null URLs, such as the one from VideoAd.watched when no point matches, return
        // before any thread starts.
        if (!URLUtil.isValidUrl(url)) {
            String message = "not valid url: " + url;
            return;
        }

        String logMessage = " " + url;

        // A new thread per hit keeps the caller from blocking, and failures are only printed.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    if (getCookieJar() == null)
                        setCookieJar(createCookieJar());

                    OkHttpClient adHttpClient = new OkHttpClient.Builder().cookieJar(AdUtil.getCookieJar()).build();
                    Request.Builder requestBuilder = new Request.Builder().url(url);

                    if (getUserAgent() != null)
                        requestBuilder.addHeader("User-Agent", getUserAgent());

                    Request request = requestBuilder.build();
                    // The response is closed unread, which releases its connection.
                    adHttpClient.newCall(request).execute().close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }).start();
    }

    public static void setUserAgent(String userAgent) {
        AdUtil.userAgent = userAgent;
    }


}
