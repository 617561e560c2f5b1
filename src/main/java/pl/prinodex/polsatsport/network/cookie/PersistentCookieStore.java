/*
 * Keeps cookies across app starts by wrapping an in-memory store from CookieManager and mirroring
 * each add and removal into a private preferences file. The constructor reloads saved entries,
 * skipping expired or unreadable ones; reads use the memory store only. All public methods are
 * synchronized on the instance.
 */
package pl.prinodex.polsatsport.network.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Cookie store that keeps the app's cookies across starts: an in-memory store, written to shared
 * preferences ("uri|Set-Cookie value" per cookie) on every change.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS = "cookie_store";

    private final CookieStore store = new CookieManager().getCookieStore();
    private final SharedPreferences preferences;

    public PersistentCookieStore(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Each saved value is "uri|cookie text"; the part after the first bar is parsed as a
        // Set-Cookie header and the part before becomes the URI. An entry without a bar gives -1,
        // so substring(0, -1) throws and the catch drops it.
        for (Object value : preferences.getAll().values()) {
            String entry = String.valueOf(value);
            int bar = entry.indexOf('|');
            try {
                for (HttpCookie cookie : HttpCookie.parse(entry.substring(bar + 1))) {
                    if (!cookie.hasExpired()) {
                        store.add(URI.create(entry.substring(0, bar)), cookie);
                    }
                }
            } catch (RuntimeException ignored) {
                // a damaged entry is dropped
            }
        }
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        store.add(uri, cookie);
        // Max-age becomes an absolute Expires date at save time: max-age 3600 saved at 12:00 GMT
        // reads back as expiring at 13:00 GMT, and max-age 0 is expired on reload.
        preferences.edit().putString(key(cookie), uri + "|" + cookie.getName() + "=" + cookie.getValue()
                + (cookie.getMaxAge() >= 0 ? "; Expires=" + expires(cookie.getMaxAge()) : "")
                + (cookie.getPath() != null ? "; Path=" + cookie.getPath() : "")
                + (cookie.getDomain() != null ? "; Domain=" + cookie.getDomain() : "")).apply();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        return store.get(uri);
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public synchronized List<URI> getURIs() {
        return store.getURIs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        preferences.edit().remove(key(cookie)).apply();
        return store.remove(uri, cookie);
    }

    @Override
    public synchronized boolean removeAll() {
        preferences.edit().clear().apply();
        return store.removeAll();
    }

    private static String expires(long maxAge) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(System.currentTimeMillis() + maxAge * 1000L));
    }

    private static String key(HttpCookie cookie) {
        // Domain, path and name form the key, so a cookie matching all three overwrites the
        // earlier entry; a null domain or path appears as "null".
        return cookie.getDomain() + ";" + cookie.getPath() + ";" + cookie.getName();
    }
}
