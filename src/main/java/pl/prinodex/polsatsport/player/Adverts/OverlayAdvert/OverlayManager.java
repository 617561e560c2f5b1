/*
 * Decides from the player's clock when each overlay advert appears and disappears, one at a time
 * in list order. The player passes the advert list and current time to manageOverlaysOnPlayerTime,
 * which returns SHOW, HIDE or NOTHING. It keeps the current index, whether an overlay is showing,
 * and the time of the last change. Offsets count from the previous change and durations from when
 * an overlay appeared. resetManager clears this state and marks the stored adverts unused so the
 * sequence starts again.
 */
package pl.prinodex.polsatsport.player.Adverts.OverlayAdvert;

import java.util.Vector;

import pl.prinodex.polsatsport.player.Adverts.Advert;

public class OverlayManager {
    private static boolean showDebug = false;
    private static String mTag = "OverlayManager";

    public static final float RATIO = 0.7f;

    private boolean mStartShowOverlays = false;
    /**
     * Player time of the last show or hide. It is -1 until the first check sets it to 0.
     */
    private long mOverlayTempTime = -1;
    private Vector<Advert> mOverlayAdverts;
    /**
     * Index of the overlay shown or last shown. -1 means none yet, so the first candidate is index
     * 0.
     */
    private int mCurrentOverlayNumber = -1;
    private boolean mIsShowingOverlay = false;

    public OverlayManager() {
    }

    /**
     * Marks the current overlay used and counts the next overlay's offset from the given time.
     */
    public void closeOverlay(long time) {
        if (mOverlayAdverts != null && mOverlayAdverts.size() != 0 && mOverlayAdverts.size() > mCurrentOverlayNumber)
            mOverlayAdverts.get(mCurrentOverlayNumber).setUtilized(true);

        mIsShowingOverlay = false;
        mOverlayTempTime = time;
    }

    public  int getCurrentOverlayNumber() {
        return mCurrentOverlayNumber;
    }

    public boolean isOverlayClickable() {
        // Needs a prior SHOW, because the list and index are set only inside
        // manageOverlaysOnPlayerTime.
        return mOverlayAdverts.get(mCurrentOverlayNumber).isAdvertClickable();
    }


    public  boolean isShowingOverlay() {
        return mIsShowingOverlay;
    }

    /**
     * Show (hide, closeOverlay) overlays based on player current time
     *
     * @param currentPlayerTime
     * @return OverlayActionState
     */
    public  OverlayActionState manageOverlaysOnPlayerTime(Vector<Advert> adverts, long currentPlayerTime) {

        // On the first check after construction or reset, offsets count from time zero.
        if (!mStartShowOverlays) {
            mOverlayTempTime = 0;
            mStartShowOverlays = true;
        }
        if (!adverts.isEmpty() && !(adverts.size() < mCurrentOverlayNumber + 1)){
            // Checks the next overlay, or the current one when it is last; once that is used,
            // every later call returns NOTHING. Example: with 3 adverts and current index 2, it
            // checks index 2.
            Advert nextNotUsedOverlay = adverts.get(mCurrentOverlayNumber + 1 < adverts.size() ? mCurrentOverlayNumber + 1 : mCurrentOverlayNumber);
            if (nextNotUsedOverlay.isUtilized()){
                return OverlayActionState.NOTHING;
            }
            mOverlayAdverts = adverts;
            for (int i = 0; i < adverts.size(); i++) {

                // Hides the current overlay after it has shown for its duration. Example: shown at
                // 10 with duration 5, it hides at time 15 or later.
                if (mCurrentOverlayNumber == i && mIsShowingOverlay && currentPlayerTime - mOverlayTempTime >= adverts.get(i).mDuration) {

                    mIsShowingOverlay = false;
                    mOverlayTempTime = currentPlayerTime;

                    adverts.get(i).setUtilized(true); //check last showing clip

                    return OverlayActionState.HIDE;

                } else if (!mIsShowingOverlay && !adverts.get(i).isUtilized()) {

                    // Only the overlay right after the current one can appear, once its offset has
                    // passed since the last change. Example: hidden at 15 with offset 20, it shows
                    // at 35.
                    if (currentPlayerTime - mOverlayTempTime >= adverts.get(i).mOffset && mCurrentOverlayNumber != i && i == mCurrentOverlayNumber + 1) {

                        mIsShowingOverlay = true;
                        mCurrentOverlayNumber = i;
                        mOverlayTempTime = currentPlayerTime;

                        // Reports the impression immediately, using the list and index just set.
                        onEmitted();

                        return OverlayActionState.SHOW;
                    }
                }
            }
        }

        return OverlayActionState.NOTHING;
    }

    public void onClicked() {
        mOverlayAdverts.get(mCurrentOverlayNumber).goToWWW();
    }

    public  void onEmitted() {
        mOverlayAdverts.get(mCurrentOverlayNumber).performOnEmitted();
    }


    /**
     * Returns HIDE so the caller removes any overlay still on screen.
     */
    public OverlayActionState resetManager() {
        mStartShowOverlays = false;
        mOverlayTempTime = -1;
        mCurrentOverlayNumber = -1;
        mIsShowingOverlay = false;

        if (mOverlayAdverts != null) {
            for (Advert advert : mOverlayAdverts) {
                advert.setUtilized(false);
            }
        }
        return OverlayActionState.HIDE;
    }

}
