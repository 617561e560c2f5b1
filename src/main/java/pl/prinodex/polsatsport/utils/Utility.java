/*
 * Groups static helpers that the rest of the app calls directly; nothing is kept between calls
 * except the two font size tables. Helpers that take no Context, such as hasPermissions,
 * getResIdDrawable and getFileSizeByte, reach the system through
 * PolsatApplication.getAppContext(), so they work only once the application context is set. The
 * date helpers build a fresh SimpleDateFormat in the default locale on every call, and the
 * forecast helpers rely on them for parsing and for the current clock time.
 */
package pl.prinodex.polsatsport.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.weather.Forecast;
import pl.prinodex.polsatsport.database.PreferencesHelper;

/**
 * Static helpers shared by the app: time and date formatting, screen measures, network and
 * permission state, keyboard and view clean-up.
 */
public class Utility {

    /** Font sizes (sp) of text and titles for the three font settings (0 normal, 1 large, 2 largest). */
    private static final float[] FONT_SIZE_TEXT = {16f, 18f, 20f};
    /**
     * Indexed with the same clamped setting as FONT_SIZE_TEXT, so a title is always 4sp larger
     * than body text at each setting.
     */
    private static final float[] FONT_SIZE_TITLE = {20f, 22f, 24f};

    public static int convertDpToPixel(Context context, float dp) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5 and becomes 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * ts is in seconds. Today's times show as "HH:mm", older ones as "dd.MM.yyyy HH:mm".
     */
    public static String getDisplayTimeFromTimeStamp(Context context, long ts) {
        Calendar time = Calendar.getInstance();
        // The seconds become milliseconds here, so the caller must pass seconds, not milliseconds.
        time.setTimeInMillis(ts * 1000L);
        Calendar now = Calendar.getInstance();
        // Being the same day means the same year and day of year in the default time zone;
        // yesterday at the same hour fails the day check and gets the full date.
        boolean today = time.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && time.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "HH:mm" : "dd.MM.yyyy HH:mm", Locale.getDefault()).format(time.getTime());
    }

    /**
     * A duration in seconds as "m:ss", e.g. 125 gives "2:05".
     */
    public static String getDisplayCountTimeMinute(Context context, int duration) {
        // Locale.US keeps the digits ASCII; minutes are not wrapped into hours, so 3725 seconds
        // gives "62:05".
        return String.format(Locale.US, "%d:%02d", duration / 60, duration % 60);
    }

    public static boolean isStringNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * True when the developer option "Don't keep activities" is on.
     */
    public static boolean isBackgroundActivitiesKillingOptionEnabled() {
        return Settings.Global.getInt(PolsatApplication.getAppContext().getContentResolver(),
                Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) == 1;
    }

    /**
     * Videos play by themselves on Wi-Fi, and on mobile data only when the user allowed it.
     */
    public static boolean isAutoPlay(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, never autoplays.
        if (info == null || !info.isConnected()) {
            return false;
        }
        // Any non-mobile link plays; mobile data needs the stored opt-in, which defaults to false.
        return info.getType() != ConnectivityManager.TYPE_MOBILE
                || PreferencesHelper.getInstance(context).getBoolean("PREF_AUTO_PLAY_BY_3G_4G", false);
    }

    public static Location getLocation(double lat, double lng) {
        Location location = new Location("");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static Date convertDateFromString(String date, String pattern) {
        try {
            // Unparsable or null input falls back to the current time instead of throwing, so
            // callers always get a Date.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    public static String convertDateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * True once period milliseconds have passed since lastTime.
     */
    public static boolean isTimeExpired(long lastTime, long period) {
        // The test is inclusive: with lastTime 1000, period 500 and the clock at 1500, the period
        // already counts as expired.
        return getCurrentTime() - lastTime >= period;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The case-insensitive prefix check avoids repeating the maker: manufacturer "abc" with
        // model "ABC 5" gives "ABC 5", and with model "Z1" gives "abc Z1".
        if (model.toLowerCase(Locale.US).startsWith(manufacturer.toLowerCase(Locale.US))) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /**
     * The message a configuration or authorisation request body is signed with: its UTF-8 length
     * and the body.
     */
    public static String getSign(String body, int byteLength) {
        // The length comes from the caller and is not recomputed, so it must match the body's
        // UTF-8 bytes; body "{}" with length 2 gives "2", a newline, then "{}".
        return byteLength + "\n" + (body == null ? "" : body);
    }

    /**
     * Compares dotted versions number by number, e.g. "1.9.3" is below "1.9.21".
     */
    public static int compareVersions(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        // Missing parts count as 0, so "1.9" equals "1.9.0"; the first differing part decides, so
        // 3 is below 21 in "1.9.3" versus "1.9.21".
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int part1 = i < parts1.length ? parseVersionPart(parts1[i]) : 0;
            int part2 = i < parts2.length ? parseVersionPart(parts2[i]) : 0;
            if (part1 != part2) {
                return part1 < part2 ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseVersionPart(String part) {
        try {
            // Keeps only the leading digits: "21rc1" reads as 21, while a part with no leading
            // digit, such as "rc1", becomes empty and reads as 0.
            return Integer.parseInt(part.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean hasNetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean hasPermissions(String... permissions) {
        Context context = PolsatApplication.getAppContext();
        // Stops at the first permission that is not granted; an empty list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static int getScreenOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /**
     * Tablet ad slots need a screen at least 600dp wide in the given orientation.
     */
    public static boolean canTabletDisplayAd(Context context, int orientation) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        // Takes the side that would be horizontal in the requested orientation, whatever the
        // current one: a 1080x1920 screen at density 3 is 360dp wide in portrait and 640dp in
        // landscape, so only landscape qualifies.
        int width = orientation == Configuration.ORIENTATION_LANDSCAPE ? longSide : shortSide;
        return width / metrics.density >= 600;
    }

    public static float getFontSizeText(Context context, int font) {
        // The setting is clamped to the table, so -1 uses 16sp and 5 uses 20sp; scaledDensity
        // makes the result follow the user's system font scale.
        return spToPixel(context, FONT_SIZE_TEXT[Math.max(0, Math.min(font, FONT_SIZE_TEXT.length - 1))]);
    }

    public static float getFontSizeTitle(Context context, int font) {
        return spToPixel(context, FONT_SIZE_TITLE[Math.max(0, Math.min(font, FONT_SIZE_TITLE.length - 1))]);
    }

    private static float spToPixel(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * The initial scale (percent) that fits a page of contentWidth pixels to the screen width.
     */
    public static int getWebviewScale(Context context, float contentWidth) {
        // Divides the screen width by the content width, times 100, truncated: a 1080-pixel screen
        // and a 540-pixel page give 200.
        return (int) (context.getResources().getDisplayMetrics().widthPixels / contentWidth * 100);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still provides the window token that the input
            // method needs.
            view = activity.getWindow().getDecorView();
        }
        hideKeyboardFrom(activity, view);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSystemUI(Activity activity) {
        // Replaces all system UI flags with LAYOUT_STABLE alone, which clears the fullscreen and
        // hidden-navigation flags and so brings the bars back.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static Intent newEmailIntent(Context context, String address, String subject, String body, String cc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_CC, cc == null ? null : new String[]{cc});
        // The message/rfc822 type marks the content as an email message; the intent is returned
        // without being started.
        intent.setType("message/rfc822");
        return intent;
    }

    /**
     * Makes a ListView inside a scrolling parent as tall as all its rows.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Each row gets the list's current width but no height limit, so it reports its full
        // natural height; a list not yet laid out has width 0.
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Builds a fresh row view for each position, without recycling, so every row is
            // measured at its own height.
            View item = adapter.getView(i, null, listView);
            item.measure(width, View.MeasureSpec.UNSPECIFIED);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: three 100px rows with a 2px divider give 304, and an
        // empty adapter gives 0.
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Stops and frees every WebView under the given view.
     */
    public static void releaseAllWebviewData(View view) {
        // The children of a WebView are not visited; it is stopped and destroyed as a whole, and
        // after that it must not be used.
        if (view instanceof WebView) {
            ((WebView) view).stopLoading();
            ((WebView) view).destroy();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                releaseAllWebviewData(group.getChildAt(i));
            }
        }
    }

    /**
     * Drops the drawables of a view tree so their bitmaps can be collected.
     */
    public static void unbindDrawable(View view) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background != null) {
            // Only background drawables are detached; foreground or image drawables of child views
            // stay bound.
            background.setCallback(null);
        }
        // Recursion stops at AdapterViews, so their row views are not visited.
        if (view instanceof ViewGroup && !(view instanceof android.widget.AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawable(group.getChildAt(i));
            }
        }
    }

    public static int getResIdDrawable(String name) {
        Context context = PolsatApplication.getAppContext();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * The forecast for now: the last one whose date has begun, or the first.
     */
    public static Forecast getForeCast(List<Forecast> forecasts) {
        // The list must not be empty; its first entry is the fallback when no forecast has begun
        // yet.
        Forecast nearest = forecasts.get(0);
        Date now = new Date();
        for (Forecast forecast : forecasts) {
            // Picks the last qualifying entry in list order, not the one with the latest date; a
            // date that fails to parse becomes now and therefore qualifies.
            if (!convertDateFromString(forecast.getDate(), "yyyy-MM-dd HH:mm:ss").after(now)) {
                nearest = forecast;
            }
        }
        return nearest;
    }

    /**
     * True between the forecast's sunrise and sunset ("HH:mm"); 6:00 to 20:00 when they are
     * missing.
     */
    public static boolean isForecastDay(Forecast forecast) {
        String now = getCurrentDate("HH:mm");
        String sunrise = isStringNullOrEmpty(forecast.getSunRise()) ? "06:00" : forecast.getSunRise();
        String sunset = isStringNullOrEmpty(forecast.getSunSet()) ? "20:00" : forecast.getSunSet();
        // Plain string comparison works for zero-padded "HH:mm": at "19:59" with sunset "20:00" it
        // is day, and at "20:00" it is night.
        return now.compareTo(sunrise) >= 0 && now.compareTo(sunset) < 0;
    }

    /**
     * True when the file (path or content URI) is at most maxSize bytes.
     */
    public static boolean checkSizeOneFile(String url, long maxSize, Context context) {
        // A missing file has length 0 and so passes the check.
        return getFileSizeByte(url) <= maxSize;
    }

    public static long getFileSizeByte(String url) {
        Uri uri = Uri.parse(url);
        // Content URIs ask the provider for the size column; a cursor with no row or a null size
        // falls through to the file path below.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = PolsatApplication.getAppContext().getContentResolver()
                    .query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getLong(0);
                }
            }
        }
        // Strings without a scheme are used as plain paths, otherwise the URI path is used;
        // File.length gives 0 for a missing file.
        return new File(uri.getScheme() == null ? url : uri.getPath()).length();
    }
}
