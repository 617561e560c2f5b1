/*
 * View contract that receives sections of BaseData lists, each under a String key, plus error and
 * empty states.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.ArrayList;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.BaseData;

public interface TVProgramNotificationMVPView extends MVPView {

    void addSectionData(String key, ArrayList<BaseData> listData);

    void showError();

    void showNavEmpty();
}
