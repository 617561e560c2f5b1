/*
 * Holds short parameter keys as string constants and builds one client descriptor string by
 * joining the given client and distributor with app and device details.
 */
package pl.prinodex.gemiusaudience.utils;

import android.os.Build;

import pl.prinodex.flexistats.ReportStaticData;

/**
 * GemiusAudence parameters and url addons
 */
public class GemiusAudienceParams {

    public static final String BRN = "BRN";
    public static final String CAT = "cat";
    public static final String CLIENT = "c";
    public static final String DISTRIBUTOR = "d";
    public static final String KAF = "KAF";
    public static final String MT = "mt";

    /**
     * Joins with '-' and then '/', e.g. client "web" and distributor "tv" give "web-tv/<app
     * version>/<Android release>/<manufacturer>/<hardware>"; a null argument appears as the text
     * "null".
     */
    public static String getClientData(String client, String distributor) {
        return client + "-" + distributor + "/" + ReportStaticData
            .getInstance().getAppVersionName() + "/" + Build.VERSION.RELEASE + "/"
            + Build.MANUFACTURER + "/" + Build.HARDWARE;
    }
}
