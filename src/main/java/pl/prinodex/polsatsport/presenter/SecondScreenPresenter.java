/*
 * Connects the second screen to the shared dual-screen helper and to the EventBus. It reads the
 * first news bundle to show, sets the retain flag, and posts pop-back and clear events for other
 * subscribers.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.mvpview.SecondScreenMVPView;

/**
 * Presenter for second-screen related data delivery.
 */
public class SecondScreenPresenter extends BasePresenter<SecondScreenMVPView> {

    private PolsatDualScreenHelper mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();

    public Bundle getCurrentDataToShow() {
        // Returns the bundle that the helper holds for the first news item.
        return mPolsatDualScreenHelper.getFirstNewsData();
    }

    public void setRetainDualScreen(boolean isRetain) {
        mPolsatDualScreenHelper.setRetainDualScreen(isRetain);
    }

    public void notifyForPopbackFirstScreen() {
        EventBus.getDefault().post(new EventData(EventData.EVENT_DUAL_SCREEN_POP_BACK));
    }

    public void notifyClearDualScreenData() {
        // The helper's data is reset before the event is posted, so subscribers that react to it
        // already find the data cleared.
        mPolsatDualScreenHelper.resetCurrentData();
        EventBus.getDefault().post(new EventData(EventData.EVENT_CLEAR_DUALSCREEN_DATA));
    }
}
