/*
 * Switches the video player between its embedded and full-screen forms, computes the navigation
 * bar height, and shares a file through a send intent. Opening full screen marks the FlexiObject
 * as full, removes the embedded player fragment and shows a full-screen dialog tagged
 * "full_player". Closing clears the full flag, swaps the full fragment back for the embedded one
 * and resets the screen orientation.
 */
package pl.prinodex.polsatsport.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.polsatplayer.FullScreenPlayerOverLayFragmentDialog;

/**
 * Klasa pomocnicza do obsługi UI.
 */
public class UiUtil {

    private static final String TAG = "UiUtil";


    /**
     * Does nothing when context is null. A null flexiObject skips only the player state changes;
     * the system UI and orientation are still restored.
     */
    public static final void closeFullPlayer(final Context context, FlexiObject flexiObject) {

        if (context != null) {
            if (flexiObject != null) {
                flexiObject.setPlayFullShow(false);

                if (flexiObject.getiFlexiGuiUiManagerFull() != null) {
                    flexiObject.getiFlexiGuiUiManagerFull().onRemoveFlexiFragment();
                }

                if (flexiObject.getiFlexiGuiUiManager() != null) {
                    flexiObject.getiFlexiGuiUiManager().onAddFlexiFragment();
                }
                flexiObject.setPlayerScreenTypeMini();
            }

            if (context instanceof Activity) {
                Utility.showSystemUI(((Activity) context));
            }
            // On tablets or in dual-screen activities, the orientation is released to user or
            // sensor control one second later, through a Handler on the calling thread's looper.
            // On other devices it is locked to portrait at once.
            if (PolsatApplication.isTablet() || (context instanceof BaseActivity && ((BaseActivity) context).isOpenInDualScreen())) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (context instanceof BaseActivity && ((BaseActivity) context).isOpenInDualScreen()) {
                            ((BaseActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                        } else {
                            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                    }
                }, 1000L);

            } else {
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            }
        }
    }


    /**
     * Returns the system navigation bar height in pixels. It returns 0 when the device reports
     * both hardware back and home keys, when statusbarAvailable is false, or when the platform
     * dimension "navigation_bar_height" is not found.
     */
    public static int getNavigationBarHeight(final boolean statusbarAvailable) {
        if (isHardKeyDevice()) {
            return 0;
        }
        final Resources resources = PolsatApplication.getAppContext().getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (statusbarAvailable) {
            boolean hasMenuKey = ViewConfiguration.get(PolsatApplication.getAppContext()).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

            // Both conditions reduce to the dimension existing and the device lacking either a
            // permanent menu key or a back key. A menu key together with a back key gives 0.
            if ((id > 0 && !hasMenuKey) || (id > 0 && hasMenuKey && !hasBackKey)) {
                return resources.getDimensionPixelSize(id);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Treats the device as having hardware navigation keys only when the key map reports both back
     * and home.
     */
    public static boolean isHardKeyDevice() {
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
        return hasBackKey && hasHomeKey;
    }


    /**
     * The context must be an AppCompatActivity, because it is cast both to lock the orientation
     * and to reach the support fragment manager. Landscape is requested before the dialog is
     * shown.
     */
    public static final void openFullPlayer(final Context context, final FlexiObject flexiObject) {
        if (context != null) {
            flexiObject.setPlayFullShow(true);
            flexiObject.setPlayerScreenType(PlayerScreenType.FULL_SCREEN_PLAYER);
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            if (flexiObject.getiFlexiGuiUiManager() != null) {
                flexiObject.getiFlexiGuiUiManager().onRemoveFlexiFragment();
            }

            final FullScreenPlayerOverLayFragmentDialog fragmentDialog = new FullScreenPlayerOverLayFragmentDialog();
            fragmentDialog.setFlexiObject(flexiObject);
            fragmentDialog.show(((AppCompatActivity) (context)).getSupportFragmentManager(), "full_player");

        }
    }

    public static void shareFile(Activity activity, String path) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri contentUri;


        // From API 24 (Android N) a FileProvider content Uri is used, because passing file Uris to
        // other apps raises FileUriExposedException for apps targeting N or later. The authority
        // built from the package name must match a provider declared for the app. Older versions
        // share the plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".pl.prinodex.polsatnews.provider", new File(path));
        } else {
            contentUri = Uri.fromFile(new File(path));
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // Lets the receiving app read the content Uri. The type is fixed to PNG whatever file is
        // passed.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/png");
        activity.startActivity(shareIntent);
    }

    /**
     * Same as the two-argument openFullPlayer except for orientation. Reverse landscape is
     * requested only when reverseOrientation is true; otherwise the current orientation is left
     * unchanged.
     */
    public static final void openFullPlayer(final Context context, final FlexiObject flexiObject, boolean reverseOrientation) {
        if (context != null) {
            flexiObject.setPlayFullShow(true);
            flexiObject.setPlayerScreenType(PlayerScreenType.FULL_SCREEN_PLAYER);
            if (reverseOrientation) {
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }

            if (flexiObject.getiFlexiGuiUiManager() != null) {
                flexiObject.getiFlexiGuiUiManager().onRemoveFlexiFragment();
            }

            final FullScreenPlayerOverLayFragmentDialog fragmentDialog = new FullScreenPlayerOverLayFragmentDialog();
            fragmentDialog.setFlexiObject(flexiObject);
            fragmentDialog.show(((AppCompatActivity) (context)).getSupportFragmentManager(), "full_player");
        }
    }
}
