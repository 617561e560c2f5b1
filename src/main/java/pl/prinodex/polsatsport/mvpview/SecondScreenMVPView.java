/*
 * Two navigation calls for the second screen: open the about screen, or open weekly detail with a
 * Bundle of arguments.
 */
package pl.prinodex.polsatsport.mvpview;

import android.os.Bundle;

import pl.prinodex.polsatsport.base.mvp.MVPView;

public interface SecondScreenMVPView extends MVPView {

    void openAboutScreen();

    void openWeeklyDetailScreen(Bundle args);
}
