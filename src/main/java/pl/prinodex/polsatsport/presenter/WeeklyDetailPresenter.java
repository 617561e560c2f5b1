/*
 * A presenter whose only work is passing dual-screen state to the shared helper: retain status,
 * show mode, and the first data bundle.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Bundle;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.WeeklyDetailView;

public class WeeklyDetailPresenter extends BasePresenter<WeeklyDetailView> {

    private PolsatDualScreenHelper mPolsatDualScreenHelper;

    public WeeklyDetailPresenter() {
        mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    //region Dual Screen
    public boolean isDualScreenRetained() {
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }

    public void setDualScreenShowMode(int mode) {
        mPolsatDualScreenHelper.setMode(mode);
    }

    public void setFirstDataForDualScreen(Bundle bundle) {
        // Writes "bundle_type" = 3 into the caller's own bundle before handing it to the helper
        // with 1.
        bundle.putInt("bundle_type", 3);
        mPolsatDualScreenHelper.setFirstNewsData(bundle, 1);
    }
    //endregion
}
