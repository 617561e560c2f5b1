/*
 * Tests LicenseManager's offline behaviour against an empty LocalBackend. With no active network,
 * an expired stored licence must be deleted and none returned, and a licence stored through
 * parseAndStoreLicense must be read back. setUp clears the static sLicenseManager by reflection,
 * so each test's getInstance builds a manager on that test's Application. Both tests end by
 * checking that no request reached the backend.
 */
package pl.prinodex.licensemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.UUID;

import backend.LocalBackend;
import pl.prinodex.dashplayer.WidevineDrmRequest;
import pl.prinodex.flexidata.sources.PseudoDrmData;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.gmapi.httprequests.HttpRequestUtils;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.gmapi.utils.RpcUtils;
import pl.prinodex.pseudodrmcallback.PseudoDrmParser;
import pl.prinodex.wvdrmcallback.WidevineLicenseParser20;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseManagerTest {

    private LocalBackend backend;
    private Context context;

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start(new File("src/test/resources/drm"));
        context = RuntimeEnvironment.getApplication();
        // The singleton keeps the first test's context; this test needs its own database.
        Field instance = LicenseManager.class.getDeclaredField("sLicenseManager");
        instance.setAccessible(true);
        // The field is static, so it is set with a null target; the next getInstance call then
        // creates a new manager.
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void offlineExpiredRowIsDeletedAndNoLicenceIsGiven() throws Exception {
        LicenseManager manager = LicenseManager.getInstance(context);
        // Seconds since the epoch; both times stored below lie 7200 and 3600 seconds in the past,
        // so the row is behind both.
        long now = System.currentTimeMillis() / 1000;
        LicenseDatabaseManager database = new LicenseDatabaseManager(context);
        database.openDatabase();
        // The test expects the request below to delete this row; the row shares media-1, 3, 720p
        // and user with that request.
        database.storeLicense(new BaseLicense.MediaIdentifier("media-1", 3, 0, 1, "720p", "user", 1, null),
                now - 7200, now - 3600, new byte[0]);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, so the manager has to answer from
        // the database alone.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        PseudoDrmData data = new PseudoDrmData();
        data.setId("source-1");
        data.setUrl("https://getmedia.backend.example/drm/plicense/");
        RequestParams params = HttpRequestUtils.createPseudoLicenseParams("tira", "media-1", 3, "client-1",
                HttpRequestUtils.OUTPUT_FORMAT_JSON, null, "mobile", HttpRequestUtils.LICENSE_FOR_DOWNLOAD, "user", "", "720p");

        // Expects null here and an empty license table on the next line: the expired row is
        // removed, not returned.
        assertNull(manager.getLicense(new PseudoDrmRequest(data), params, "agent/1", new PseudoDrmParser()));
        // Counts the rows in the license table through a new helper on the same context, outside
        // the manager.
        assertEquals(0, DatabaseUtils.queryNumEntries(new LicenseDatabaseHelper(context).getReadableDatabase(), "license"));
        assertEquals(0, backend.hits().size());
    }

    @Test
    public void storedWidevineLicenceWithLicenseLastIsReadBackOffline() throws Exception {
        LicenseManager manager = LicenseManager.getInstance(context);
        WidevineDrmRequest request = new WidevineDrmRequest(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"),
                "key request".getBytes(), "https://b2c.api.example/rpc/drm/");
        RequestParams params = RpcUtils.createWidevineLicenseParams("media-1", 3, "s1", "c2VjcmV0", 3600, "uuid-1",
                "https://b2c.api.example/rpc/drm/", "kid-1", "source-1", 1, "720p", "user");
        // A JSON answer with an id, a nested status and license, and a validTo far in the future,
        // so the row is still valid when it is read back.
        String answer = "{\"id\":\"lic-1\",\"object\":{\"status\":\"ok\",\"license\":\"QUJD\"},\"validTo\":\"2099-01-01T00:00:00Z\"}";
        // Stores the licence without any network call; getLicense below must then find this row
        // after the network is gone.
        manager.parseAndStoreLicense(answer, request, params, new WidevineLicenseParser20());
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        BaseLicense stored = manager.getLicense(request, params, "agent/1", new WidevineLicenseParser20());
        assertNotNull(stored);
        // The id from the stored answer comes back, and zero hits confirm that nothing was
        // fetched.
        assertEquals("lic-1", stored.getId());
        assertEquals(0, backend.hits().size());
    }
}
