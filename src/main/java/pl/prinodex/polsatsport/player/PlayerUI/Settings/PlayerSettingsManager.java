/*
 * Keeps one shared controller for the player settings panel. It adds and removes
 * PlayerSettingsFragment in a given container, holds the option lists and current choices handed
 * to it, and builds the item lists the fragment shows. The fragment reads those lists through
 * getInstance and reports picks back through notifyOnItemClickedListener, which forwards them to
 * the registered OnSettingsClickedListener. Options must be set through the setters before the
 * matching list is built, and a registered visibility listener hears each show and hide.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Settings;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;

public class PlayerSettingsManager {

    /**
     * Created lazily by getInstance; the state below is shared by every caller.
     */
    private static PlayerSettingsManager mInstance;
    private OnSettingsClickedListener mOnItemClickedListener = null;
    private SettingsVisibilityListener mVisibilityListener = null;
    /**
     * The fragment last shown; a non-null value means the panel is up, and hide clears it.
     */
    private Fragment mCurrentFragment;
    private String mCurrentScreenSize;
    private String mCurrentAudio;
    private List<String> mAudioItems;
    private String mCurrentQuality;
    private List<String> mQualities;
    private List<String> mScreenSizes;

    /**
     * Settings types read by the fragment: MAIN opens the full list and QUALITY opens the quality
     * list alone.
     */
    public static final int SETTING_TYPE_MAIN = 1;
    public static final int SETTING_TYPE_QUALITY = 2;
    public static final String SETTINGS_TYPE_KEY = "SETTINGS_TYPE_KEY";

    /**
     * Only TOP changes the fragment, and only on tablets.
     */
    public static final int INDICATOR_TYPE_BOTTOM = 1;
    public static final int INDICATOR_TYPE_TOP = 2;
    public static final String INDICATOR_TYPE_KEY = "INDICATOR_TYPE_KEY";


    public static void tempShow(FragmentActivity activity) {
    }

    private PlayerSettingsManager() {
    }

    public static PlayerSettingsManager getInstance() {
        // Double-checked locking: the lock is taken only while the instance is still missing.
        if (mInstance == null) {
            synchronized (PlayerSettingsManager.class) {
                if (mInstance == null) {
                    mInstance = new PlayerSettingsManager();
                }
            }
        }

        return mInstance;
    }

    /**
     * Shows the quality list with the default bottom indicator.
     */
    public void showQuality(FragmentActivity activity, int mainView) {
        showQuality(activity, mainView, INDICATOR_TYPE_BOTTOM);
    }

    public void showSettings(FragmentActivity activity, int mainView) {

        Bundle bundle = new Bundle();
        bundle.putInt(SETTINGS_TYPE_KEY, SETTING_TYPE_MAIN);

        setFragment(activity, mainView, bundle);
    }

    /**
     * Replaces whatever is in the container with a new fragment, records it for hide, and then
     * tells the visibility listener which type opened. commitAllowingStateLoss lets the
     * transaction run even after the activity has saved its state.
     */
    private void setFragment(FragmentActivity activity, int mainView, Bundle bundle) {
        Fragment fragment = new PlayerSettingsFragment();
        fragment.setArguments(bundle);

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        ft.replace(mainView, fragment);
        ft.commitAllowingStateLoss();

        mCurrentFragment = fragment;

        if (mVisibilityListener != null) {
            if (bundle.getInt(SETTINGS_TYPE_KEY) == SETTING_TYPE_MAIN) {
                mVisibilityListener.onSettingsShown();
            }

            if (bundle.getInt(SETTINGS_TYPE_KEY) == SETTING_TYPE_QUALITY) {
                mVisibilityListener.onQualityShown();
            }
        }
    }

    /**
     * The indicator type is only put in the quality bundle; for full settings the fragment falls
     * back to bottom.
     */
    public void showQuality(FragmentActivity activity, int mainView, int indicatorType) {

        Bundle bundle = new Bundle();
        bundle.putInt(SETTINGS_TYPE_KEY, SETTING_TYPE_QUALITY);
        bundle.putInt(INDICATOR_TYPE_KEY, indicatorType);

        setFragment(activity, mainView, bundle);
    }

    /**
     * Does nothing when no panel is recorded or the activity is null, so repeated calls only act
     * once.
     */
    public void hide(FragmentActivity activity) {
        if (mCurrentFragment != null && activity != null) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
            ft.remove(mCurrentFragment);
            ft.commitAllowingStateLoss();
            mCurrentFragment = null;
            if (mVisibilityListener!=null)
                mVisibilityListener.onSettingsHide();
        }
    }

    /**
     * Titles come from the resource array, and entry i takes its state from itemValues[i]: entry 0
     * shows the current screen size and entry 1 the current audio.
     */
    public List<PlayerSettingsItem> getMainSettingsItmes(Context context) {
        Resources resources = context.getResources();

        String[] items = resources.getStringArray(R.array.player_settings_main_items);

        String[] itemValues = {mCurrentScreenSize, mCurrentAudio};

        ArrayList<PlayerSettingsItem> list = new ArrayList<>(items.length);
        for (int i = 0; i < items.length; i++) {
            list.add(new PlayerSettingsItem(items[i], itemValues[i], false, PlayerSettingsItem.TYPE.MAIN, ""));
        }

        return list;
    }

    public List<PlayerSettingsItem> getQualitySettingsItmes(Context context) {
        Resources resources = context.getResources();

        String mainTitle = resources.getString(R.string.player_settings_quality);

        // With no qualities set, the result is an empty list.
        int mQualitiesSize = mQualities != null ? mQualities.size() : 0;

        ArrayList<PlayerSettingsItem> list = new ArrayList<>(mQualitiesSize);

        if (mQualities != null) {
            for (int i = 0; i < mQualities.size(); i++) {
                // A case-insensitive match against the current quality marks the selected row;
                // duplicate entries equal to it would all be marked.
                boolean isSelected = mQualities.get(i).equalsIgnoreCase(mCurrentQuality);
                // The parent title is the quality heading, which the fragment's updateSubcategory
                // matches to rebuild this list after a pick.
                list.add(new PlayerSettingsItem(mQualities.get(i), "", isSelected, PlayerSettingsItem.TYPE.SUBCATEGORY, mainTitle));
            }
        }

        return list;
    }

    /**
     * setScreenSizes must be called first. Rows point back to the first main entry, so a pick
     * reopens this list.
     */
    public List<PlayerSettingsItem> getSubScreenSettingsItmes(Context context) {
        Resources resources = context.getResources();

        String[] mainTitles = resources.getStringArray(R.array.player_settings_main_items);

        ArrayList<PlayerSettingsItem> list = new ArrayList<>(mScreenSizes.size());
        for (int i = 0; i < mScreenSizes.size(); i++) {
            boolean isSelected = mScreenSizes.get(i).equalsIgnoreCase(mCurrentScreenSize);
            list.add(new PlayerSettingsItem(mScreenSizes.get(i), "", isSelected, PlayerSettingsItem.TYPE.SUBCATEGORY, mainTitles[0]));
        }

        return list;
    }

    /**
     * Stores the list as given along with the current choice; later builds mark the row equal to
     * currentQuality, ignoring case.
     */
    public void setQualities(List<String> qualities, String currentQuality) {
        mQualities = qualities;
        mCurrentQuality = currentQuality;
    }

    public void setScreenSizes(List<String> screenSizes, String currentScreenSize) {
        mScreenSizes = screenSizes;
        mCurrentScreenSize = currentScreenSize;
    }

    /**
     * True from a show until the next hide.
     */
    public boolean isCurrentFragmentVisible() {
        return mCurrentFragment != null;
    }

    public void setOnSettingsClickedListener(OnSettingsClickedListener onItemClickedListener) {
        mOnItemClickedListener = onItemClickedListener;
    }

    /**
     * Picks are dropped when no listener is registered.
     */
    public void notifyOnItemClickedListener(PlayerSettingsItem item) {
        if (mOnItemClickedListener != null) {
            mOnItemClickedListener.onSubcategoryItemClicked(item);
        }
    }

    public void setVisibilityListener(SettingsVisibilityListener visibilityListener) {
        this.mVisibilityListener = visibilityListener;
    }

    public void setAudioVoiceOvers(List<String> audioItems, String currentAudio) {
        mAudioItems = audioItems;
        mCurrentAudio = currentAudio;
    }

    /**
     * setAudioVoiceOvers must be called first; rows point back to the second main entry.
     */
    public List<PlayerSettingsItem> getSubAudioSettingsItmes(Context context) {
        Resources resources = context.getResources();

        String[] mainTitles = resources.getStringArray(R.array.player_settings_main_items);

        ArrayList<PlayerSettingsItem> list = new ArrayList<>(mAudioItems.size());
        for (int i = 0; i < mAudioItems.size(); i++) {
            boolean isSelected = mAudioItems.get(i).equalsIgnoreCase(mCurrentAudio);
                list.add(new PlayerSettingsItem(mAudioItems.get(i), "", isSelected, PlayerSettingsItem.TYPE.SUBCATEGORY, mainTitles[1]));
        }

        return list;
    }
}
