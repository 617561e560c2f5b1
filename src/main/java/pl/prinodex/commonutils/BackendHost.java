package pl.prinodex.commonutils;

/**
 * The setting that points the app's fixed hosts at another server. When the system property
 * {@code backend.url} (for example {@code http://127.0.0.1:8080}) is set, {@link #url(String)}
 * turns {@code https://host:port/path?query} into {@code <backend.url>/host/path?query}; unset, it
 * gives every address back unchanged.
 */
public final class BackendHost {

    public static final String PROPERTY = "backend.url";

    private BackendHost() {
    }

    public static String url(String url) {
        String backend = System.getProperty(PROPERTY);
        if (backend == null || backend.isEmpty() || url == null || url.startsWith(backend)) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0 || !url.regionMatches(true, 0, "http", 0, 4)) {
            return url;
        }
        String rest = url.substring(scheme + 3);
        int port = rest.indexOf(':');
        int path = indexOfAny(rest, "/?#");
        if (port >= 0 && (path < 0 || port < path)) {
            rest = rest.substring(0, port) + (path < 0 ? "" : rest.substring(path));
        }
        return backend + "/" + rest;
    }

    private static int indexOfAny(String s, String chars) {
        for (int i = 0; i < s.length(); i++) {
            if (chars.indexOf(s.charAt(i)) >= 0) {
                return i;
            }
        }
        return -1;
    }
}
