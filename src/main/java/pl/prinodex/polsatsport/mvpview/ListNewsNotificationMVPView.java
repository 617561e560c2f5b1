/*
 * View contract through which a presenter asks the view to set up its views, hands over a list of
 * NewsNotificationModel items and says whether data is shown.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.ArrayList;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.NewsNotificationModel;

public interface ListNewsNotificationMVPView extends MVPView {

    void initViews();

    void showListNewsNotification(ArrayList<NewsNotificationModel> listNewsNotifications);

    void checkShowData(boolean isShowData);
}
