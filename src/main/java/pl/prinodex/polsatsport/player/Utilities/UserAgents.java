/*
 * Builds user-agent strings for outgoing requests. One is a fixed app string carrying
 * Config.APP_VERSION_CODE, one is a device-descriptive variant for getUAForAdOcean, and one is a
 * variant for getUAForGemius derived from the system WebView agent. getUAForGemius tries three
 * sources in order: the static API 17 call, a reflective WebSettings constructor, and then a real
 * WebView. It caches the first outcome in a static field, so the work happens once per process.
 */
package pl.prinodex.polsatsport.player.Utilities;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Constructor;

import pl.prinodex.polsatsport.player.Player;

public class UserAgents {
    private static String USER_AGENT = "polsatsport_android/" + Config.APP_VERSION_CODE;
    public static String USER_AGENT_AUDIENCE = "polsatsport_android/" + Config.APP_VERSION_CODE;
    public static String USER_AGENT_BASE_ADOCEAN = "polsatsport_android/" + Config.APP_VERSION_CODE;

    /**
     * Cache for getUAForGemius; once it is set, every later call returns it unchanged.
     */
    private static String mUserAgentForGemius = null;

    public static String getAppUserAgent() {
        return USER_AGENT;
    }

    /**
     * Returns the same prefix that getUAForGemius places before the device details, without those
     * details.
     */
    public static String getShortUserAgentForGemius() {
        String UserAgentAbbreviation = "polsatnews_MOBILE/1.9.73";
        return UserAgentAbbreviation;
    }

    public static String getUAForGemius() {

        if (mUserAgentForGemius != null){
            return mUserAgentForGemius;
        }

        Context context = Player.getInstance().getContext();

        if (Build.VERSION.SDK_INT >= 17) {
            try {
                mUserAgentForGemius = getDefaultUserAgentApi17(context);

                // If the agent has no "(", indexOf gives -1 and substring throws. The catch then
                // falls through to the reflective path.
                int openBracketIndex = mUserAgentForGemius.indexOf("(");
                String midString = mUserAgentForGemius.substring(openBracketIndex);
                int mySubstringSize = midString.length();

                if (mySubstringSize > 0) {
                    // The kept tail already starts with "(", so it ends up wrapped in a second
                    // pair of brackets. For example, an agent "X/1 (Linux; Android 9) Y" yields
                    // the prefix, a space, and "((Linux; Android 9) Y)".
                    mUserAgentForGemius = "polsatnews_MOBILE/1.9.73" + " " + "(" + mUserAgentForGemius.substring(mUserAgentForGemius.indexOf("(")) + ")";
                } else {
                    mUserAgentForGemius = "polsatnews_MOBILE/1.9.73" + " ";
                }
                return mUserAgentForGemius;
            } catch (Throwable e) {
            }
        }

        try {
            // Reaches a non-public WebSettings constructor by reflection. Any failure here,
            // including a missing constructor, jumps to the WebView fallback below.
            Constructor<WebSettings> cr = WebSettings.class.getDeclaredConstructor(Context.class, WebView.class);
            cr.setAccessible(true);
            try {
                WebSettings webSettings = cr.newInstance(context, null);
                mUserAgentForGemius = webSettings.getUserAgentString();

                int openBracketIndex = mUserAgentForGemius.indexOf("(");
                String midString = mUserAgentForGemius.substring(openBracketIndex);
                int mySubstringSize = midString.length();

                if (mySubstringSize > 0) {
                    mUserAgentForGemius = "polsatnews_MOBILE/1.9.73" + " " + "(" + mUserAgentForGemius.substring(mUserAgentForGemius.indexOf("(")) + ")";
                } else {
                    mUserAgentForGemius = "polsatnews_MOBILE/1.9.73" + " ";
                }
                return mUserAgentForGemius;
            } finally {
                // Restores the accessibility flag whether newInstance succeeds or throws.
                cr.setAccessible(false);
            }
        } catch (Throwable e) {
            try {
                // The last resort builds a real WebView only to read its settings. If even that
                // fails, the bare prefix followed by a space is cached.
                WebView webView = new WebView(context);
                mUserAgentForGemius = webView.getSettings().getUserAgentString();

                int openBracketIndex = mUserAgentForGemius.indexOf("(");
                String midString = mUserAgentForGemius.substring(openBracketIndex);
                int mySubstringSize = midString.length();

                if (mySubstringSize > 0) {
                    mUserAgentForGemius = "polsatnews_MOBILE/1.9.73" + " " + "(" + mUserAgentForGemius.substring(mUserAgentForGemius.indexOf("(")) + ")";
                } else {
                    mUserAgentForGemius = "polsatnews_MOBILE/1.9.73" + " ";
                }
            } catch (Throwable ex) {
                mUserAgentForGemius = "polsatnews_MOBILE/1.9.73" + " ";
            }
        }
        return mUserAgentForGemius;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static String getDefaultUserAgentApi17(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    public static String getUAForAdOcean() {

        // Rebuilds the string on every call from the device manufacturer, model and Android
        // release, for example base + " (MAKER MODEL; 9 Android)".
        String uaForAdOcean = USER_AGENT_BASE_ADOCEAN + " (" + Build.MANUFACTURER + " " + Build.MODEL + "; " + android.os.Build.VERSION.RELEASE + " Android)";
        return uaForAdOcean;
    }
}
