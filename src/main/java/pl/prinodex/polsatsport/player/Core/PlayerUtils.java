/*
 * Static helpers for the player: string constants for access methods, DRM names and file formats;
 * choosing and persisting screen orientation; choosing a MediaSource for a requested quality; and
 * the video size for the chosen aspect ratio. Orientation is stored in SharedPreferences under
 * PLAYER_ORIENTATION as a code 0 to 3, which setCorrectPlayerOrientation maps to landscape,
 * reverse landscape, portrait and reverse portrait. Source selection reads the retry flag of the
 * PlayerInterfaceController singleton and may call its setQuality, and the format checks run that
 * same selection, so they share those effects.
 */
package pl.prinodex.polsatsport.player.Core;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.player.Media.MediaSource;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.player.Utilities.Settings;
import pl.prinodex.polsatsport.player.Utilities.SharedPreferencesUtils;

public class PlayerUtils {
    /**
     * Compared against MediaSource.accessMethod: rtsp by the best and worst pickers and
     * isRtspFormat, direct by rtspOrHls, and the HLS variants by isHLSFormat and
     * isTimeShiftingEnabled.
     */
    public final static String ACCESS_METHOD_RTSP = "rtsp";
    public final static String ACCESS_METHOD_DIRECT = "direct";
    public final static String ACCESS_METHOD_SS = "ss";
    public final static String ACCESS_METHOD_HLS_TIMESHIFT = "hls_timeshift";
    public final static String ACCESS_METHOD_HLS = "hls";
    public final static String ACCESS_METHOD_HLS_IRDETO = "hls_irdeto";

    /**
     * Of these DRM names only DRM_PLAYREADY is checked in this class, by isDRMIrdeto.
     */
    public final static String DRM_PLAYREADY = "playready";
    public final static String DRM_WMDRM = "wmdrm";
    public final static String DRM_NAGRA = "nagra";
    public final static String DRM_REDRM = "redrm";

    public final static String FILE_FORMAT_HLS = "m3u8";
    public final static String FILE_FORMAT_PRE_MP4 = "pre_mp4";
    public final static String FILE_FORMAT_MP4 = "mp4";
    public final static String FILE_FORMAT_RFLV = "rflv";
    public final static String FILE_FORMAT_FLV = "flv";
    public final static String FILE_FORMAT_WMV = "wmv";
    public final static String FILE_FORMAT_WEBM = "webm";
    public final static String FILE_FORMAT_AES_CBC_TS = "aes_cbc_ts";
    public final static String FILE_FORMAT_AES_CTR_TS = "aes_ctr_ts";
    public final static String FILE_FORMAT_RTP = "rtp";
    public final static String FILE_FORMAT_TS = "ts";

    /**
     * Preference key for the orientation code; -1 is the read default and means nothing is stored.
     */
    public static final String PLAYER_ORIENTATION = "PLAYER_ORIENTATION";

    /**
     * Metoda ustawia orientacje ekranu playera w zaleznosci od rozmiarow urzadzenia.
     *
     * @param playerActivity activity w ktorym ma zostac ustawiona orientacja
     * @return kierunek orientacji ekranu uzywany przy wywolywaniu ponizszej metody activity:
     * activity.setRequestedOrientation;
     */
    public static int checkAndSetScreenOrientation(Activity playerActivity) {
        // getRotation gives 0 to 3 for 0, 90, 180 and 270 degrees; the metrics below are for the
        // current rotation, so width and height swap as the device turns.
        final int deviceRotation = playerActivity.getWindowManager().getDefaultDisplay()
                .getRotation();

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        playerActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        final int screenWidth = displayMetrics.widthPixels;
        final int screenHeight = displayMetrics.heightPixels;

        // True when the device's natural orientation is portrait: tall at 0 or 180 degrees, or
        // wide at 90 or 270. Example: a phone at rotation 1 reporting 1920x1080 takes this branch,
        // saves code 0 and returns LANDSCAPE, while a tablet at rotation 0 reporting 1280x800
        // takes the else branch and also saves 0 and returns LANDSCAPE.
        if ((deviceRotation == 0 || deviceRotation == 2) && screenHeight > screenWidth || (deviceRotation == 1 || deviceRotation == 3) && screenWidth > screenHeight) {
            if (deviceRotation == 0) {
                saveOrientation(2);
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } else if (deviceRotation == 1) {
                saveOrientation(0);
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else if (deviceRotation == 2) {
                saveOrientation(3);
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            } else if (deviceRotation == 3) {
                saveOrientation(1);
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            } else
            {
                // Any other rotation value saves code 0 and returns LANDSCAPE.
                saveOrientation(0);
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
        } else {
            if (deviceRotation == 0) {
                saveOrientation(0);
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else if (deviceRotation == 1) {
                saveOrientation(3);
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } else if (deviceRotation == 2) {
                saveOrientation(1);
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            } else if (deviceRotation == 3)
            {
                saveOrientation(2);
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            } else
            {
                saveOrientation(0);
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
        }
    }

    /**
     * Returns null only for a null item; otherwise picks a source by quality label, then by the
     * quality preference, and finally falls back to the first source in the list.
     */
    public static MediaSource getSourceForQuality(PlaybackItem item, String quality) {
        if (item != null) {
            MediaSource tempSource = null;

            for (MediaSource source : item.mediaItem.playback.mediaSources) {
                // A 384p source also satisfies a 320p request; both count as the lowest tier here
                // and in the setQuality("320p") calls below.
                if (source.quality.equals(quality) || (source.quality.equals("384p") && quality.equals("320p"))) {
                    // The first match is kept; a later match replaces it only
                    // if it is HLS and the player is not in retry mode
                    if (!(tempSource != null && (!source.isAccessMethodHls() || PlayerInterfaceController
                            .getInstance().mIsPlayerInRetryMode))) {
                        tempSource = source;
                    }
                }
            }

            // A null tempSource, meaning no label matched, fails rtspOrHls, so the preference path
            // runs.
            if (rtspOrHls(tempSource)) {
                return tempSource;
            }

            // Defaults to quality_last, which is handled the same way as quality_best.
            final String settingsQuality = SharedPreferencesUtils.getString(
                    "settings_quality_default",
                    "quality_last");

            if (settingsQuality.equalsIgnoreCase("quality_best") || settingsQuality.equalsIgnoreCase("quality_last")) {
                // Example, outside retry mode with sources [320p hls, 720p hls, 1080p rtsp] and a
                // request for 480p: nothing matches, getBestAvailable walks from the end past the
                // rtsp entry to 720p hls, which passes rtspOrHls, so setQuality("720p") runs and
                // that source is returned.
                final MediaSource source = getBestAvailable(item.mediaItem.playback.mediaSources);

                if (source.quality.equals("1080p") && rtspOrHls(source)) {
                    PlayerInterfaceController.getInstance().setQuality("1080p");
                    return source;
                } else if (source.quality.equals("720p") && rtspOrHls(source)) {
                    PlayerInterfaceController.getInstance().setQuality("720p");
                    return source;
                } else if (source.quality.equals("576p") && rtspOrHls(source)) {
                    PlayerInterfaceController.getInstance().setQuality("576p");
                    return source;
                } else {
                    // A best source with any other label, or one failing rtspOrHls, leaves this
                    // chain without returning and reaches the first-source fallback.
                    if ((source.quality.equals("320p") || source.quality.equals("384p")) && rtspOrHls(source)) {
                        PlayerInterfaceController.getInstance().setQuality("320p");
                        return source;
                    }
                }

            } else if (settingsQuality
                    .equalsIgnoreCase("quality_worst")) {

                final MediaSource source = getWorstAvailable(item.mediaItem.playback.mediaSources);

                // In this chain setQuality runs before the rtspOrHls check, so the controller's
                // quality can change even when this source is not returned.
                if (source.quality.equals("320p") || source.quality.equals("384p")) {
                    PlayerInterfaceController.getInstance().setQuality("320p");
                    if (rtspOrHls(source)) {
                        return source;
                    }
                } else {
                    if (source.quality.equals("576p")) {
                        PlayerInterfaceController.getInstance().setQuality("576p");
                        if (rtspOrHls(source)) {
                            return source;
                        }
                    } else {
                        if (source.quality.equals("720p")) {
                            PlayerInterfaceController.getInstance().setQuality("720p");
                            if (rtspOrHls(source)) {
                                return source;
                            }
                        } else {
                            if (source.quality.equals("1080p")) {
                                PlayerInterfaceController.getInstance().setQuality("1080p");
                                if (rtspOrHls(source)) {
                                    return source;
                                }
                            }
                        }
                    }
                }
            }

            // Fallback: the first source, returned without any access-method check.
            return item.mediaItem.playback.mediaSources.get(0);
        }

        return null;
    }

    /**
     * In retry mode any non-null source passes; otherwise only an HLS source or a direct one does,
     * so an rtsp source outside retry mode gives false.
     */
    public static boolean rtspOrHls(MediaSource source) {
        if (source != null) {
            if (PlayerInterfaceController.getInstance().mIsPlayerInRetryMode
                    || !PlayerInterfaceController.getInstance().mIsPlayerInRetryMode
                    && (source.isAccessMethodHls() || source.accessMethod
                    .equals(ACCESS_METHOD_DIRECT))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prefers later list entries: in retry mode the last rtsp source, else the last non-rtsp
     * source, else the last entry. The list must not be empty.
     */
    private static MediaSource getBestAvailable(List<MediaSource> mediaSources) {
        if (PlayerInterfaceController.getInstance().mIsPlayerInRetryMode) {
            for (int i = mediaSources.size() - 1; i >= 0; --i) {
                if (mediaSources.get(i).accessMethod.equals(PlayerUtils.ACCESS_METHOD_RTSP)) {
                    return mediaSources.get(i);
                }
            }
        }

        for (int i = mediaSources.size() - 1; i >= 0; --i) {
            if (!mediaSources.get(i).accessMethod.equals(PlayerUtils.ACCESS_METHOD_RTSP)) {
                return mediaSources.get(i);
            }
        }

        return mediaSources.get(mediaSources.size() - 1);
    }

    /**
     * In retry mode the first rtsp source, otherwise the first entry; the list must not be empty.
     */
    private static MediaSource getWorstAvailable(List<MediaSource> mediaSources) {
        if (PlayerInterfaceController.getInstance().mIsPlayerInRetryMode) {
            for (int i = 0; i < mediaSources.size(); ++i) {
                if (mediaSources.get(i).accessMethod.equals(PlayerUtils.ACCESS_METHOD_RTSP)) {
                    return mediaSources.get(i);
                }
            }
        }

        return mediaSources.get(0);
    }

    /**
     * Metoda sprawdza czy dany strumień jest w formacie hls
     */
    public static boolean isHLSFormat(PlaybackItem item, String name) {
        // Each getSourceForQuality call here repeats the whole selection, including any setQuality
        // call; the result is true for hls, hls_timeshift and hls_irdeto.
        if (item != null) {
            if (getSourceForQuality(item, name).accessMethod == null) {
                return false;
            } else {
                if ((getSourceForQuality(item, name).accessMethod
                        .equals(ACCESS_METHOD_HLS_TIMESHIFT))
                        || (getSourceForQuality(item, name).accessMethod
                        .equals(ACCESS_METHOD_HLS))
                        || (getSourceForQuality(item, name).accessMethod
                        .equals(ACCESS_METHOD_HLS_IRDETO))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the selected source's drmTypes contains "playready"; a null item gives false.
     */
    public static boolean isDRMIrdeto(PlaybackItem item, String name) {
        if (item != null) {
            MediaSource source = getSourceForQuality(item, name);
            return source.drmTypes.contains(DRM_PLAYREADY);
        }
        return false;
    }

    /**
     * Only hls_timeshift and hls_irdeto count as time-shift capable; plain hls gives false.
     */
    public static boolean isTimeShiftingEnabled(PlaybackItem item, String name) {
        if (item != null && getSourceForQuality(item, name) != null) {
            if ((getSourceForQuality(item, name).accessMethod != null)) {
                if ((getSourceForQuality(item, name).accessMethod
                        .equals(ACCESS_METHOD_HLS_TIMESHIFT))
                        || (getSourceForQuality(item, name).accessMethod
                        .equals(ACCESS_METHOD_HLS_IRDETO))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * True only when the selected source's access method is exactly rtsp.
     */
    public static boolean isRtspFormat(PlaybackItem item, String name) {
        if (item != null) {
            if (getSourceForQuality(item, name).accessMethod == null) {
                return false;
            } else {
                if (getSourceForQuality(item, name).accessMethod.equals(ACCESS_METHOD_RTSP)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Metoda zapisuje aktualna orientacje ekranu do preferencji aplikacji.
     *
     * @param orientation to: portrait or landscape
     */
    public static void saveOrientation(int orientation) {
        // -1 is always written; any other code is written only when it differs from the stored
        // one, e.g. with 2 stored, saveOrientation(2) writes nothing.
        if (orientation == -1) {
            SharedPreferencesUtils.storeInt(PLAYER_ORIENTATION, orientation);
        } else if (SharedPreferencesUtils.getInt(PLAYER_ORIENTATION, -1) != orientation) {
            SharedPreferencesUtils.storeInt(PLAYER_ORIENTATION, orientation);
        }
    }

    public static void setCorrectPlayerOrientation(Activity context) {
        final Resources resourcesLayout = context.getResources();
        final boolean displayPortraitOnly = resourcesLayout.getBoolean(R.bool.portrait_only);
        final int storedOrientation = SharedPreferencesUtils.getInt(
                PLAYER_ORIENTATION, -1);

        // The stored code is requested first, but the request below always follows and replaces
        // it.
        if (storedOrientation != -1) {
            if (storedOrientation == 0) {
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (storedOrientation == 1) {
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            } else if (storedOrientation == 2) {
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (storedOrientation == 3) {
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
            }
        }

        // portrait_only false lets the sensor pick any orientation; true limits it to
        // sensor-driven landscape.
        if (!displayPortraitOnly) {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    public static int[] getRequestedScreenSize() {
        final String aspect = SharedPreferencesUtils.getString("player_aspect",
                "16:9");
        int[] screenSize = {0, 0};

        // Width includes the navigation bar height, which getNavigationBarHeight returns only in
        // landscape.
        screenSize[0] = ScreenUtils.getScreenWidth() + PlayerUtils.getNavigationBarHeight(ScreenUtils.isOrientationLandscape());

        screenSize[1] = ScreenUtils.getScreenHeight();

        // 4:3 applies unless the mini player is playing: the longer side is shrunk with integer
        // division, e.g. 1920x1080 becomes 1440x1080 and 1080x1920 becomes 1080x810.
        if ((aspect.equalsIgnoreCase("4:3") && (PlayerInterfaceController
                .getInstance().mreadylistener == null || !PlayerInterfaceController
                .getInstance().mreadylistener.isMiniPlayerPlaying()))) {
            if (screenSize[0] > screenSize[1]) {
                screenSize[0] = screenSize[1] * 4
                        / 3;
            } else {
                screenSize[1] = screenSize[0] * 3
                        / 4;
            }
        } else {
            // 16:9, or any aspect while the mini player is playing, sets height to width*9/16,
            // e.g. width 1920 gives 1080; any other aspect keeps the full screen size.
            if (aspect.equalsIgnoreCase("16:9") || (PlayerInterfaceController
                    .getInstance().mreadylistener != null && PlayerInterfaceController
                    .getInstance().mreadylistener.isMiniPlayerPlaying())) {
                if (ScreenUtils.isTablet() && ScreenUtils.isOrientationLandscape() && PlayerInterfaceController
                        .getInstance().mreadylistener != null && PlayerInterfaceController
                        .getInstance().mreadylistener.isMiniPlayerPlaying()) {
                    screenSize[1] = screenSize[0] * 9 / 16;
                } else {
                    screenSize[1] = screenSize[0] * 9 / 16;
                }
            }
        }

        return screenSize;
    }

    public static void setRequestedScreenSize(String newAspect) {
        // Only stores the aspect through Settings; no size is computed here.
        Settings.getInstance().setAspect(newAspect);
    }

    public static int getNavigationBarHeight(boolean isLandscape) {
        Resources resources = Player.getInstance().getContext().getResources();
        // Looks up the system navigation_bar_height dimension; getIdentifier gives 0 when it does
        // not exist.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        if (isLandscape) {
            boolean hasMenuKey = ViewConfiguration.get(Player.getInstance().getContext()).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

            // A height is returned in landscape when the dimension exists and the device either
            // lacks a permanent menu key or has one but no back key; otherwise 0.
            if ((id > 0 && !hasMenuKey) || (id > 0 && hasMenuKey && !hasBackKey)) {
                return resources.getDimensionPixelSize(id);
            }
        }

        return 0;
    }
}
