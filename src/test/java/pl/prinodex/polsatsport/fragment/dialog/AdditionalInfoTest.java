package pl.prinodex.polsatsport.fragment.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.utils.Utility;

@RunWith(RobolectricTestRunner.class)
public class AdditionalInfoTest extends LaunchedTestCase {

    private AdditionalInfoDialogFragment open(MainActivity activity) {
        activity.findViewById(R.id.ll_additionalInfo).performClick();
        return until(() -> (AdditionalInfoDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("additional_info"),
                () -> "no dialog");
    }

    private void untilText(android.widget.TextView view, String text) {
        until(() -> view.getText().toString().contains(text) ? true : null, () -> "\"" + view.getText() + "\" is not " + text);
    }

    @Test
    public void theDialogShowsNameDayWeatherAndAirForTheLocationThenForAChosenCity() {
        MainActivity activity = launch(new Intent());
        // the sample database names a few days only
        PolsatApplication.getPlusfunDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO name_day VALUES (?, ?)", new Object[]{Utility.getCurrentDate("dd.MM"), "Hubert;Sylwia"});
        AdditionalInfoDialogFragment info = open(activity);
        // the device's location comes from the IP lookup: Warszawa
        until(() -> info.tvTemp.getText().length() > 0 ? true : null, () -> "no weather");
        until(() -> info.rvAir.getAdapter().getItemCount() > 0 ? true : null, () -> "no air quality");
        assertEquals("Hubert, Sylwia", info.tvNameDay.getText().toString());
        String warsaw = info.tvTemp.getText().toString();

        // choosing Kraków from the list of cities
        info.etLocation.performClick();
        assertEquals(View.VISIBLE, info.rvCity.getVisibility());
        info.etLocation.setText("krak");
        shadowOf(Looper.getMainLooper()).idle();
        String cities = listed(info.rvCity, "Kraków");
        assertTrue(cities, !cities.contains("Gdańsk"));
        clickRow(info.rvCity, "Kraków");
        awaitHit("/plus/city/2");
        assertTrue(PreferencesHelper.getInstance(activity).getString("PREF_CITY", "").contains("Kraków"));
        until(() -> !warsaw.contentEquals(info.tvTemp.getText()) ? true : null, () -> "still the weather of Warszawa");

        // without the server, the dialog opens on the weather kept from the last time
        String krakow = info.tvTemp.getText().toString();
        info.dismiss();
        serverDown();
        AdditionalInfoDialogFragment again = open(activity);
        untilText(again.tvTemp, krakow);
    }
}
