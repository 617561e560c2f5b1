/*
 * Provides static pass-throughs that return UserAgents' strings for the app, Gemius Prism and
 * AdOcean.
 */
package pl.prinodex.polsatsport.player;

import pl.prinodex.polsatsport.player.Utilities.UserAgents;

public class StatisticsUserAgents {

    static public String getUserAgent() {
        return UserAgents.getAppUserAgent();
    }

    static public String getGemiusPrismUserAgent() {
        return UserAgents.getUAForGemius();
    }


    static public String getAdOceanUserAgent() {
        return UserAgents.getUAForAdOcean();
    }
}
