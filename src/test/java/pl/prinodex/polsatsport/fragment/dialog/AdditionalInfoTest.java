package pl.prinodex.polsatsport.fragment.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * The sample's weather now, by day or by night: Warszawa 5°C or -1°C, Kraków 8°C or -4°C; the
 * forecast for the days after shows their day temperatures (Kraków 11°C, 9°C).
 */
@RunWith(RobolectricTestRunner.class)
public class AdditionalInfoTest extends LaunchedTestCase {

    private AdditionalInfoDialogFragment open(MainActivity activity) {
        activity.findViewById(R.id.ll_additionalInfo).performClick();
        return until(() -> (AdditionalInfoDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("additional_info"),
                () -> "no dialog");
    }

    /** Waits until the view shows each of the texts, one a line; what it shows. */
    private String untilShown(View view, String... lines) {
        return until(() -> {
            String shown = "\n" + texts(view);
            for (String line : lines) {
                if (!shown.contains("\n" + line + "\n")) {
                    return null;
                }
            }
            return shown;
        }, () -> String.join(", ", lines) + " not in:\n" + texts(view));
    }

    private static boolean showsEither(String shown, String day, String night) {
        return shown.contains("\n" + day + "\n") || shown.contains("\n" + night + "\n");
    }

    @Test
    public void theToolbarShowsTheLocatedCitysWeather() {
        MainActivity activity = launch(new Intent());
        // the device's location comes from the IP lookup: Warszawa
        String strip = untilShown(activity.findViewById(R.id.ll_additionalInfo), "Warszawa");
        assertTrue(strip, showsEither(strip, "5°C", "-1°C"));
        until(() -> ((ImageView) activity.findViewById(R.id.iv_weather)).getDrawable(), () -> "no weather icon");
    }

    @Test
    public void theDialogShowsNameDayWeatherAndAirForTheLocationThenForAChosenCity() {
        MainActivity activity = launch(new Intent());
        // the sample database names a few days only
        PolsatApplication.getPlusfunDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO name_day VALUES (?, ?)", new Object[]{Utility.getCurrentDate("dd.MM"), "Hubert;Sylwia"});
        AdditionalInfoDialogFragment info = open(activity);
        View dialog = info.getDialog().getWindow().getDecorView();
        String shown = untilShown(dialog, "Warszawa", "Hubert, Sylwia", "Zachmurzenie", "Dobry", "PM 10");
        assertTrue(shown, showsEither(shown, "5°C", "-1°C"));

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
        shown = untilShown(dialog, "Kraków", "11°C", "9°C");
        assertTrue(shown, showsEither(shown, "8°C", "-4°C"));

        // without the server, the dialog opens on the weather kept from the last time
        String krakow = info.tvTemp.getText().toString();
        info.dismiss();
        serverDown();
        AdditionalInfoDialogFragment again = open(activity);
        untilShown(again.getDialog().getWindow().getDecorView(), "Kraków", krakow);
    }
}
