/*
 * Holds the app-wide look settings and an image downloader that adds credentials. Initialize fills
 * the two image option sets and the typeface, which stay null until it runs, so it must be called
 * before any screen reads them. The favourite flag is a boolean in PreferencesHelper that
 * setChangeFavourite writes and checkChangeFavorite reads. AuthDownloader reads DataPool's auth
 * for every connection it opens, so images requested before the authorisation is known go out
 * without credentials.
 */
package pl.prinodex.polsatsport.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Base64;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.wooplr.spotlight.SpotlightConfig;

import java.io.IOException;
import java.net.HttpURLConnection;

import pl.prinodex.polsatsport.data.config.Auth;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.PreferencesHelper;

/**
 * Shared look of the app: image loading options, the medium typeface, the guide (spotlight)
 * settings; and whether the favourites have been registered with the server.
 */
public class Common {

    public static DisplayImageOptions normalDisplayImageOptions;
    public static DisplayImageOptions avatarDisplayImageOptions;
    public static Typeface sTypefaceRobotoMedium;

    public static void Initialize() {
        // Caches in memory and on disk, and clears the target view before loading so a recycled
        // view never shows its previous image.
        normalDisplayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .build();
        // Uses the same caching but draws through a circular displayer for round avatars.
        avatarDisplayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new CircleBitmapDisplayer())
                .build();
        sTypefaceRobotoMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    /**
     * Builds a new config on each call; the guide closes on any touch or on back.
     */
    public static SpotlightConfig getSpotlightConfiguration() {
        SpotlightConfig config = new SpotlightConfig();
        config.setDismissOnTouch(true);
        config.setDismissOnBackpress(true);
        return config;
    }

    /**
     * Whether the favourites stored on the device have reached the server.
     */
    public static boolean checkChangeFavorite(Context context) {
        // Reads false until setChangeFavourite(true) has stored the flag.
        return PreferencesHelper.getInstance(context).getBoolean("PREF_FAVOURITE_REGISTERED", false);
    }

    public static void setChangeFavourite(Context context, boolean registered) {
        PreferencesHelper.getInstance(context).putBoolean("PREF_FAVOURITE_REGISTERED", registered);
    }

    /**
     * Image downloader that signs requests with the statics' basic credentials once the
     * authorisation is known.
     */
    public static class AuthDownloader extends BaseImageDownloader {

        public AuthDownloader(Context context) {
            super(context);
        }

        @Override
        protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
            HttpURLConnection connection = super.createConnection(url, extra);
            Auth auth = DataPool.getInstance().getAuth();
            if (auth != null) {
                String[] credentials = auth.getStaticAuthInfo();
                // The first two entries are joined with a colon and Base64-encoded with NO_WRAP,
                // so no line break ends up inside the header value.
                String basic = credentials[0] + ":" + credentials[1];
                connection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(basic.getBytes(), Base64.NO_WRAP));
            }
            return connection;
        }
    }
}
