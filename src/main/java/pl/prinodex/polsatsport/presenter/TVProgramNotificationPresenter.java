package pl.prinodex.polsatsport.presenter;

import java.util.ArrayList;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.mvpview.TVProgramNotificationMVPView;

/**
 * Feeds the TV programme notification view with two fixed sections of empty BaseData items.
 */
public class TVProgramNotificationPresenter extends BasePresenter<TVProgramNotificationMVPView> {
	
	public void retrieveData() {
		// Checks that a view is attached before it is used below.
		checkViewAttached();
		
		final ArrayList<BaseData> dataToday = new ArrayList<BaseData>();
		dataToday.add(new BaseData());
		dataToday.add(new BaseData());
		dataToday.add(new BaseData());
		
		final ArrayList<BaseData> dataTomorrow = new ArrayList<BaseData>();
		dataTomorrow.add(new BaseData());
		dataTomorrow.add(new BaseData());
		dataTomorrow.add(new BaseData());
		dataTomorrow.add(new BaseData());
		
		// Adds the first labelled section with three items, then the second with four, in that
		// order.
		getMvpView().addSectionData("Dzisiaj, 25.02.2016", dataToday);
		getMvpView().addSectionData("Jutro, 26.02.2016", dataTomorrow);
	}

}
