/*
 * Static entry points keyed by numeric ids; both lookups here return null, so callers must handle
 * a missing title or category name.
 */
package pl.prinodex.gemiusprismclient;

public class GemiusPrismParamUtils {
    public static void addGemiusPrismObservedHit(boolean enabled, int id, String value) {
    }
    public static String getMediaTitleForPrism(int mediaId) {
        return null;
    }
    public static String getCategoryNameForPrism(int categoryId){
        return null;
    }
}
