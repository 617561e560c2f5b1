/*
 * Sends Gemius Audience events built from a goal path and a category. getInstance creates one
 * shared object, and its constructor sets global SDK config. Each audienceExtra call then builds a
 * new AudienceEvent, picks its type from the category prefix, adds the joined goal path and sends
 * it.
 */
package pl.prinodex.polsatsport.player.ReportingSystems;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.fstyle.library.R;
import com.gemius.sdk.Config;
import com.gemius.sdk.audience.AudienceConfig;
import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;

import pl.prinodex.polsatsport.player.ReportingSystems.Gemius.GemiusPrism.GemiusPrismUtils;

public class GemiusReport {

    /**
     * Created on the first getInstance call. The Context passed on later calls is ignored.
     */
    private static GemiusReport instance;

    private static final String TAG = "GemiusReport";

    /**
     * Sets SDK-wide config, so it runs once per instance. If the package lookup fails, the app
     * info is skipped and setup continues.
     */
    private GemiusReport(Context context) {
        Config.setLoggingEnabled(false);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Config.setAppInfo(context.getString(R.string.app_name), info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AudienceConfig.getSingleton().setHitCollectorHost("https://gapl.hit.gemius.pl");
        AudienceConfig.getSingleton().setScriptIdentifier("YOUR_GEMIUS_SCRIPT_ID");
    }

    // Drops repeats of the first path segment that appears twice in a row
    private String deleteMultiplePart(String category) {

        if(category == null) return null;

        String[] array = category.split("/");
        int index = -1;
        StringBuilder stringBuilder = new StringBuilder();
        for(int i = 0; i < array.length; i++) {
            if(i >= 1 && index == -1) {
                if(array[i].equals(array[i - 1])) {
                    index = i - 1;
                }
            }
        }

        if(index == -1) return category;

        // For "A/B/B/C/B", index is 1, so every later "B" is dropped and the result is "A/B/C".
        // Input with no adjacent pair is returned unchanged. A rebuilt path loses any trailing
        // slash because split drops trailing empty parts.
        for(int i = 0; i < array.length; i++) {
            if(i == 0) {
                stringBuilder.append(array[i]);
            } else {
                if(i != index) {
                    if(array[i].equals(array[index])) continue;
                }
                stringBuilder.append("/").append(array[i]);
            }
        }

        return stringBuilder.toString();
    }


    public static GemiusReport getInstance(Context context) {
        if(instance == null) {
            instance = new GemiusReport(context);
        }
        return instance;
    }


    /**
     * category must be non-null because startsWith is called on it. A category starting with
     * "Interfejs" gets PARTIAL_PAGEVIEW, one starting with "Internal" gets ACTION, and any other
     * keeps the SDK default type.
     */
    public void audienceExtra(Context context, String goal, String category) {

        if(goal.equals(GemiusPrismParams.GOAL_INTERFEJS_PRZEGLADANIE)) {
            category = deleteMultiplePart(category);
        }

        AudienceEvent audienceEvent = new AudienceEvent(context);
        if(category.startsWith(GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs)) {
            audienceEvent.setEventType(BaseEvent.EventType.PARTIAL_PAGEVIEW);
        }

        if(category.startsWith(GemiusPrismParams.GEMIUS_EVENT_INTERNAL)) {
            audienceEvent.setEventType(BaseEvent.EventType.ACTION);
        }
        // For example, goal "Odtwarzanie/Start" with category "Sport" gives
        // "Odtwarzanie/Start/Sport". A category that already starts with "/" is appended as is,
        // and an empty one adds nothing.
        audienceEvent.addExtraParameter(GemiusPrismParams.GEMIUS_DEFAULT_EVENT_KEY, goal+ (TextUtils.isEmpty(category) ? "" : (category.startsWith("/") ? category : "/"+category)));
        audienceEvent.addExtraParameter("c", GemiusPrismUtils.getAudienceUA());
        audienceEvent.sendEvent();
    }



    /**
     * Falls back to the three-argument form when m is empty. Otherwise it sends the normalized
     * title under key "m" in place of the "c" parameter.
     */
    public void audienceExtra(Context context, String goal, String category, String m) {
        if(TextUtils.isEmpty(m)) {
            audienceExtra(context, goal, category);
            return;
        }

        if(goal.equals(GemiusPrismParams.GOAL_INTERFEJS_PRZEGLADANIE)) {
            category = deleteMultiplePart(category);
        }

        AudienceEvent audienceEvent = new AudienceEvent(context);
        if(category.startsWith(GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs)) {
            audienceEvent.setEventType(BaseEvent.EventType.PARTIAL_PAGEVIEW);
        }
        if(category.startsWith(GemiusPrismParams.GEMIUS_EVENT_INTERNAL)) {
            audienceEvent.setEventType(BaseEvent.EventType.ACTION);
        }

        audienceEvent.addExtraParameter(GemiusPrismParams.GEMIUS_DEFAULT_EVENT_KEY, goal+ (TextUtils.isEmpty(category) ? "" : (category.startsWith("/") ? category : "/"+category)));
        audienceEvent.addExtraParameter(GemiusPrismParams.GEMIUS_EVENT_FEED_TITLE, GemiusPrismUtils.normalizeTitleForGemius(m));
        audienceEvent.sendEvent();
    }
}
