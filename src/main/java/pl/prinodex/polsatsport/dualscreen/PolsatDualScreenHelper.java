package pl.prinodex.polsatsport.dualscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.lgdualscreen.LgDualScreenUtils;
import pl.prinodex.polsatsport.eventbus.Finish2ndScreenEvent;

/**
 * Process-wide holder of what the second screen shows: the mode, two data bundles, and the current
 * and previous data ids. Only the fullscreen flag is accessed under a lock.
 */
public class PolsatDualScreenHelper {

    private static final String TAG = "PolsatDualScreenHelper";

    public static final int MODE_FIRST_NEWS = 0;
    public static final int MODE_CURRENT_DATA = 1;
    public static final int MODE_WEEKLY = 2;

    /**
     * -1 means no mode has been set yet. getFirstNewsData then falls through to the first news
     * bundle.
     */
    private int mMode = -1;
    private Bundle mFirstNewsData;
    private Bundle mCurrentData;
    private boolean mPlayFullscreen = true;
    private String mCurrentDataId = "";
    private String mPreviousDataId = "";
    private boolean mRetainDualScreen = false;


    private static PolsatDualScreenHelper sInstance;
    private static final Object sLock = new Object();

    /**
     * Created lazily on the first call. The method is class-synchronized, so only one instance is
     * ever built.
     */
    public synchronized static PolsatDualScreenHelper getInstance() {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new PolsatDualScreenHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * True is there is external second screen connected. False otherwise.
     * Method from LgDualScreen
     */
    public static boolean isDualScreenModeEnabled() {
        // Below API 26 every check returns false, so callers never reach the launch or finish
        // methods that require API 26.
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        LgDualScreenUtils dualScreenUtils = LgDualScreenUtils.INSTANCE;
        return dualScreenUtils.isDualScreenModeEnabled();
    }

    public static boolean isDualScreenRetained(Activity activity) {
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        // Retained only while a second screen is enabled and the retain flag is set. The flag
        // itself can only be true on API 26 or higher.
        boolean isRetain = LgDualScreenUtils.INSTANCE.isSecondScreenEnabled(activity) && getInstance().isRetainDualScreen();
        return isRetain;
    }

    public static boolean isRunningDualScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        LgDualScreenUtils lgDualScreenUtils = LgDualScreenUtils.INSTANCE;
        return lgDualScreenUtils.isSecondScreenEnabled(activity) && lgDualScreenUtils.isDualScreenModeEnabled();
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void launch2ndScreenDefault(Activity activity) {
        Intent intent = new Intent(activity, SecondScreenActivity.class);
        LgDualScreenUtils.INSTANCE.launchIntentOnSecondScreen(activity, intent);
    }

    /**
     * @param extras should contain the data type parameter
     *               {@link SecondScreenActivity#PARAMS_DATA_TYPE}
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void launch2ndScreenDefault(Activity activity, Bundle extras) {
        Intent intent = new Intent(activity, SecondScreenActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        LgDualScreenUtils.INSTANCE.launchIntentOnSecondScreen(activity, intent);
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void finishSecondScreen() {
        // Finishing goes through the event bus. Only a registered SecondScreenActivity reacts; if
        // none is registered, the event has no effect.
        EventBus.getDefault().post(new Finish2ndScreenEvent());
    }

    /**
     * Sets news data for second screen.
     * This method set also mode for type of data
     *
     * @param mode MODE_FIRST_NEWS, MODE_CURRENT_DATA or MODE_WEEKLY
     */
    public void setFirstNewsData(Bundle bundle, int mode) {
        setFirstNewsData(bundle, mode, true);
    }

    /**
     * With changeMode false, the bundle is stored but the mode is kept. Weekly and current data
     * share the mCurrentData slot. For an unknown mode nothing is stored, although mMode still
     * changes when changeMode is true.
     */
    public void setFirstNewsData(Bundle bundle, int mode, boolean changeMode) {
        if (changeMode) {
            this.mMode = mode;
        }
        switch (mode) {
            case MODE_CURRENT_DATA:
            case MODE_WEEKLY:
                mCurrentData = bundle;
                break;
            case MODE_FIRST_NEWS:
                mFirstNewsData = bundle;
                break;
        }
    }

    /**
     * @param dataId string representation of current (active) second screen data id
     */
    public void setCurrentDataId(String dataId) {
        // The previous id always takes the old current id, even when the same id is set again. For
        // example, setting "a" and then "b" leaves previous "a"; setting "b" again leaves previous
        // "b".
        setPreviousDataId(this.mCurrentDataId);
        // Null becomes "" so neither id getter ever returns null.
        this.mCurrentDataId = dataId == null ? "" : dataId;
    }

    public String getCurrentDataId() {
        return mCurrentDataId;
    }

    /**
     * Resets current data values to
     * empty String, null as data and
     * MODE_FIRST_NEWS as default mode.
     */
    public void resetCurrentData() {
        setCurrentDataId("");
        setCurrentData(null);
        // The first news bundle is kept, so after a reset getFirstNewsData returns it.
        mMode = MODE_FIRST_NEWS;
    }

    /**
     * Returns data for mode param,
     * MODE_CURRENT_DATA and MODE_WEEKLY return current data,
     * any other mode returns first news data.
     */
    public Bundle getFirstNewsData() {
        switch (mMode) {
            case MODE_CURRENT_DATA:
            case MODE_WEEKLY:
                return mCurrentData;
            default:
                return mFirstNewsData;
        }
    }

    /**
     * Writes into the stored bundle in place, so every holder of that bundle sees the new index. A
     * bundle without a type key reads as 0, which is PARAMS_TYPE_NEWS.
     */
    public void setDataPosition(int position) {
        if (mCurrentData == null) {
            return;
        }
        switch (mCurrentData.getInt(SecondScreenActivity.PARAMS_DATA_TYPE)) {
            case SecondScreenActivity.PARAMS_TYPE_NEWS:
                mCurrentData.putInt("PARAM_INDEX_NEWS", position);
                break;
            case SecondScreenActivity.PARAMS_TYPE_VIDEO:
                mCurrentData.putInt("PARAM_CURRENT_INDEX", position);
                break;
            case SecondScreenActivity.PARAMS_TYPE_WEEKLY:
                //there is no position in weekly detail
                break;
        }
    }

    public void setCurrentData(Bundle data) {
        mCurrentData = data;
    }

    public Bundle getCurrentData() {
        return mCurrentData;
    }

    /**
     * Set mode between
     * MODE_FIRST_NEWS and MODE_CURRENT_DATA
     */
    public void setMode(int mode) {
        this.mMode = mode;
    }

    /**
     * Returns mode
     *
     * @return int value of mode
     */
    public int getMode() {
        return mMode;
    }

    /**
     * Returns string id of previous active data id
     */
    public String getPreviousDataId() {
        return mPreviousDataId;
    }

    /**
     * Sets string id of previous  data id
     */
    public void setPreviousDataId(String previousDataId) {
        this.mPreviousDataId = previousDataId == null ? "" : previousDataId;
    }

    /**
     * True if should play video fullscreen
     *
     * @return returns value of mode of fullscreen playback
     */
    public synchronized boolean isPlayFullscreen() {
        return mPlayFullscreen;
    }

    /**
     * Sets value of playback fullscreen mode
     */
    public synchronized void setPlayFullscreen(boolean playFullscreen) {
        this.mPlayFullscreen = playFullscreen;
    }

    /**
     * True if when moving from First Screen to Second Screen is retaining and
     * we don't finish SecondScreenActivity
     *
     * @return value of retaining mode
     */
    public boolean isRetainDualScreen() {
        return mRetainDualScreen;
    }

    /**
     * Sets value of retaining screen mode
     */
    public void setRetainDualScreen(boolean retainDualScreen) {
        // Forced to false below API 26, so retention is never reported where the second screen
        // cannot run.
        if (Build.VERSION.SDK_INT >= 26) {
            this.mRetainDualScreen = retainDualScreen;
        } else {
            this.mRetainDualScreen = false;
        }
    }

}
