/*
 * Reads the Widevine security level once and caches it in a static field for later calls.
 */
package pl.prinodex.dashplayer.Utils;

import android.media.MediaDrm;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

public class Utils {

    private static String securityLevel;

    public static String getWidevineSecurityLevel(){
        if(securityLevel != null) {
            return securityLevel;
        }
        // Below SDK 18 it returns null without caching.
        if (Util.SDK_INT < 18) {
            return securityLevel;
        }
        // On failure securityLevel stays null, so the next call tries again.
        try {
            MediaDrm mediaDrm = new MediaDrm(C.WIDEVINE_UUID);
            securityLevel = mediaDrm.getPropertyString("securityLevel");
            mediaDrm.release();
        } catch (Exception e) {
        }
        return securityLevel;
    }
}
