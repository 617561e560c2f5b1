/*
 * Drives AdditionalInformationPresenter and MainPresenter against the local backend, with views
 * made by view(...) whose calls the tests wait for by method name through await. Each test starts
 * a presenter request, then checks what the view was handed, which backend paths were hit, or what
 * the app's Room database holds. The failure cases stop the backend or restart it on a temporary
 * folder holding one stub file, then check that showWeather was never called.
 */
package pl.prinodex.polsatsport.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;
import pl.prinodex.polsatsport.BackendTestCase;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.air.SensorIndexResponse;
import pl.prinodex.polsatsport.data.local.City;
import pl.prinodex.polsatsport.data.local.Sensor;
import pl.prinodex.polsatsport.data.weather.WeatherResponse;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.mvpview.AdditionalInfoMVPView;
import pl.prinodex.polsatsport.mvpview.HomeMVPView;
import pl.prinodex.polsatsport.utils.ESplash;
import pl.prinodex.polsatsport.utils.Utility;

/** Weather, air quality and name days: the server through Retrofit, the weather database through Room. */
@RunWith(RobolectricTestRunner.class)
public class AdditionalInformationPresenterTest extends BackendTestCase {

    /**
     * The Robolectric application, passed to the presenters as their Context and to
     * PreferencesHelper.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fresh folder for each test, used as the backend's root when one answer has to be replaced.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theWeatherIsForTheCityTheIpLookupFinds() {
        AdditionalInformationPresenter presenter = new AdditionalInformationPresenter(view(AdditionalInfoMVPView.class));
        // With the WEATHER kind the presenter first asks the geoip path for the location, which
        // awaitHit confirms once the weather has arrived.
        presenter.getInformationByLocation(context, ESplash.WEATHER);
        WeatherResponse weather = (WeatherResponse) await("showWeather")[1];
        assertEquals("Warszawa", weather.getCity().getName());
        assertEquals(3, weather.getForecasts().size());
        assertEquals("16:05", weather.getForecasts().get(0).getSunSet());
        awaitHit("/plus/geoip");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void airQualityComesFromTheNearestStationWhichRoomKeeps() {
        AdditionalInformationPresenter presenter = new AdditionalInformationPresenter(view(AdditionalInfoMVPView.class));
        // The AIR kind finds the station through a geocode request; the answered station has id
        // 114.
        presenter.getInformationByLocation(context, ESplash.AIR);
        SensorIndexResponse index = (SensorIndexResponse) await("showSensorIndex")[1];
        assertEquals(114, index.getStationResponse().getId());
        awaitHit("/maps/api/geocode/json");
        // The query is subscribed on the io scheduler, so it does not run on the test's main
        // thread, which Room rejects by default.
        assertEquals(2, PolsatApplication.getPlusfunDatabase().stationResponseDao().getStations()
                .subscribeOn(Schedulers.io()).blockingGet().size());

        // Runs after the stations are stored; with null as its second argument the view still
        // receives a list of two sensors.
        presenter.getListSensor(context, null);
        List<Sensor> sensors = (ArrayList<Sensor>) await("showAirQuality")[1];
        assertEquals(2, sensors.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void nameDaysCitiesAndWeatherIconsComeFromTheWeatherDatabase() {
        // Today's row, keyed by day and month as dd.MM, is written directly, because the sample
        // database names only a few days.
        PolsatApplication.getPlusfunDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO name_day VALUES (?, ?)", new Object[]{Utility.getCurrentDate("dd.MM"), "Hubert, Sylwia"});
        AdditionalInformationPresenter presenter = new AdditionalInformationPresenter(view(AdditionalInfoMVPView.class));
        presenter.getNameDay();
        assertEquals("Hubert, Sylwia", await("showNameDay")[1]);
        presenter.loadCities();
        // Element 1 of the loaded list is Kraków, so this depends on the sample list's order.
        assertEquals("Kraków", ((List<City>) await("onCitiesLoaded")[1]).get(1).getName());

        MainPresenter main = new MainPresenter();
        main.attachView(view(HomeMVPView.class));
        // attachView comes first so the presenter has a view; the call with Warszawa, 1 and "b"
        // reports 2 as element 3 of the recorded call.
        main.setHomeWeatherIcon("Warszawa", 1, "b");
        assertEquals(2, (int) await("showWeatherIcon")[3]);
    }

    @Test
    public void serverDownIsNoConnection() {
        // With the backend down, the presenter reports onNoConnection and showWeather is never
        // called.
        serverDown();
        AdditionalInformationPresenter presenter = new AdditionalInformationPresenter(view(AdditionalInfoMVPView.class));
        presenter.getInformationByLocation(context, ESplash.WEATHER);
        await("onNoConnection");
        assertTrue(called("showWeather") == null);
    }

    @Test
    public void anIpLookupWithoutALocationLoadsNothing() throws Exception {
        File geoIp = new File(tmp.getRoot(), "api.weather.example/plus/geoip.json");
        geoIp.getParentFile().mkdirs();
        // The file sits under the host and the request path with .json added; its answer has
        // extras but no location.
        Files.write(geoIp.toPath(), "{\"extras\": {\"id\": 1, \"status\": 1}}".getBytes(StandardCharsets.UTF_8));
        backend.stop();
        backend = LocalBackend.start(tmp.getRoot());
        AdditionalInformationPresenter presenter = new AdditionalInformationPresenter(view(AdditionalInfoMVPView.class));
        presenter.getInformationByLocation(context, ESplash.WEATHER);
        PreferencesHelper prefs = PreferencesHelper.getInstance(context);
        // A saved PREF_LAST_LOC_TIME shows that the lookup answer was taken; runMainLooper then
        // lets any queued follow-up work run before the check.
        until(() -> prefs.getLong("PREF_LAST_LOC_TIME", 0) > 0 ? true : null, () -> "the IP lookup was not taken");
        runMainLooper();
        assertTrue(called("showWeather") == null);
    }
}
