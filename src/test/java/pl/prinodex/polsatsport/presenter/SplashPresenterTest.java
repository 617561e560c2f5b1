/*
 * Runs SplashPresenter's loading against the local backend and checks what it leaves in DataPool,
 * in the preferences and in the requests sent. The tests cover configuration, authorisation and
 * categories, the signed config request, the reuse of a stored configuration, the defaults used
 * when the server is down, and the try-again path. start returns only after the view's
 * finishLoading call, so every check that follows sees loading finished.
 */
package pl.prinodex.polsatsport.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.LocalBackend;
import pl.prinodex.polsatsport.BackendTestCase;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.mvpview.SplashMvpView;

@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest extends BackendTestCase {

    private SplashPresenter start() {
        SplashPresenter presenter = new SplashPresenter();
        presenter.attachView(view(SplashMvpView.class));
        presenter.startLoading();
        await("finishLoading");
        return presenter;
    }

    @Test
    public void configurationAuthorisationAndCategoriesComeFromTheServer() {
        start();
        DataPool pool = DataPool.getInstance();
        assertEquals("Ekstraklasa", pool.getConfiguration().getStandings().get(0).getName());
        assertEquals("sample-private-token", pool.getAuth().getPrivateAuthToken());
        assertEquals("Siatkówka", pool.getCategoryById(2).getName());
        PreferencesHelper prefs = PreferencesHelper.getInstance(PolsatApplication.getAppContext());
        // The configuration is also stored as text under PREF_CONFIG_APP, which lets a later start
        // reuse it.
        assertTrue(prefs.getString("PREF_CONFIG_APP", "").contains("Ekstraklasa"));
        // the configuration request is signed; the first start also sends the notification setting
        LocalBackend.Hit config = backend.hits("/api/v2/config/").get(0);
        assertTrue(config.headers.get("Authorization").startsWith("POLSAT_NEWS_V1 "));
        assertTrue(config.bodyText().contains("\"device_os\":\"android\""));
        assertEquals("{\"push_notification\":\"1\"}", awaitHit("/api/settings/update").bodyText());
    }

    @Test
    public void aStoredConfigurationIsUsedWithinItsReloadPeriod() {
        start();
        // The requests are counted after one start; a second start sends no new config request
        // because the stored configuration is still within its period.
        int requests = backend.hits("/api/v2/config/").size();
        start();
        assertEquals(requests, backend.hits("/api/v2/config/").size());
        assertEquals(2, DataPool.getInstance().getConfiguration().getStandings().size());
    }

    @Test
    public void serverDownGivesTheDefaultConfigurationAndCategories() {
        serverDown();
        start();
        DataPool pool = DataPool.getInstance();
        // With no server, the default configuration supplies the period checked here, and nothing
        // is stored under PREF_CONFIG_APP.
        assertEquals(86400, pool.getConfiguration().getPeriodConfigTimeOut());
        assertTrue(pool.getAllCategories().size() > 0);
        assertEquals("", PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getString("PREF_CONFIG_APP", ""));
    }

    @Test
    public void requestsCarryTheCredentialsTheAuthorisationGave() {
        start();
        // the static realm's "statics sample-pass" of the sample authorisation, as Basic credentials
        String credentials = java.util.Base64.getEncoder().encodeToString("statics:sample-pass".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Requests to the category path carry HTTP Basic credentials: user and password joined by
        // a colon and Base64-encoded.
        assertEquals("Basic " + credentials, awaitHit("/json.mediahub.example/cat/").headers.get("Authorization"));
    }

    @Test
    public void aCategoryListThatCannotBeTakenAsksToTryAgain() {
        // A stored category list whose one entry holds only an id is put in the preferences first;
        // loadCategory(true) cannot use it, and the view is asked to offer a retry.
        PreferencesHelper.getInstance(PolsatApplication.getAppContext()).putString("PREF_CATEGORY", "{\"categories\":[{\"id\":7}]}");
        SplashPresenter presenter = new SplashPresenter();
        presenter.attachView(view(SplashMvpView.class));
        presenter.loadCategory(true);
        await("showTryAgainDialog");
    }
}
