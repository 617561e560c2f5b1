/*
 * Bridges OkHttp's cookie handling to Android's process-wide WebView CookieManager, so HTTP
 * clients using this jar read and write the same cookie store as WebViews. loadForRequest turns
 * the manager's cookie string for a URL into Cookie objects, and saveFromResponse writes each
 * received cookie back under the response URL.
 */
package pl.prinodex.gemiusstream;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class GemiusCookieJar implements CookieJar {
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        ArrayList<Cookie> cookies = new ArrayList<>();

        try {
            CookieManager cookieManager = CookieManager.getInstance();
            if(cookieManager.getCookie(url.toString()) != null) {
                // Splitting on both ';' and ',' breaks the stored string into name=value pieces,
                // and trim drops the space after each separator; pieces that Cookie.parse rejects
                // with null are skipped.
                String[] myCookies = cookieManager.getCookie(url.toString()).split("[,;]");
                int i = 0;

                while(true) {
                    if(i >= myCookies.length) {
                        break;
                    }

                    Cookie cookie = Cookie.parse(url, myCookies[i].trim());
                    if(cookie != null) {
                        cookies.add(cookie);
                    }
                    ++i;
                }
            }
        } catch (Exception e) {
            // Any exception ends parsing early, and the cookies collected so far are still
            // returned.
            e.printStackTrace();
        }

        return cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();

            for(Cookie c : cookies) {
                // Each cookie is stored as its Set-Cookie style text under the full request URL.
                cookieManager.setCookie(url.toString(), c.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
