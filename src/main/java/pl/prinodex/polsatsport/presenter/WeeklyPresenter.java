/*
 * A presenter that only reads the helper's retain-dual-screen flag and sets its show mode.
 */
package pl.prinodex.polsatsport.presenter;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.WeeklyView;

public class WeeklyPresenter extends BasePresenter<WeeklyView> {

    private PolsatDualScreenHelper mPolsatDualScreenHelper;

    public WeeklyPresenter() {
        mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    //region Dual Screen
    public boolean isDualScreenRetained() {
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }

    /**
     * Passes the mode through to the helper unchanged.
     */
    public void setDualScreenShowMode(int mode) {
        mPolsatDualScreenHelper.setMode(mode);
    }
    //endregion
}
