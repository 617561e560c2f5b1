package pl.prinodex.polsatsport.network.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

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
        preferences.edit().putString(key(cookie), uri + "|" + cookie.getName() + "=" + cookie.getValue()
                + (cookie.getMaxAge() >= 0 ? "; Max-Age=" + cookie.getMaxAge() : "")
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

    private static String key(HttpCookie cookie) {
        return cookie.getDomain() + ";" + cookie.getPath() + ";" + cookie.getName();
    }
}
