/*
 * Calls PrePlayDataRequest.getPrePlayData against a local backend that answers from
 * src/test/resources/drm, choosing the answer by the path under /rpc/. Each test builds a request
 * with request(), reads the recorded JSON body through params(), and checks the answer, the sent
 * parameters or the GmException thrown. Retry counts are set on the shared GmApiConfig instance,
 * so tearDown puts the count back to 1 for the next test.
 */
package pl.prinodex.gmapi.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;
import pl.prinodex.flexistats.events.GenericErrorEvent;
import pl.prinodex.gmapi.GmApiConfig;
import pl.prinodex.gmapi.errors.Errors;
import pl.prinodex.gmapi.errors.GmException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrePlayDataRequestTest {

    /**
     * Requests to this host reach the backend under /rpc/, as the paths of the recorded hits show.
     */
    private static final String RPC = "https://b2c.api.example/rpc/";
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start(new File("src/test/resources/drm"));
    }

    @After
    public void tearDown() {
        backend.stop();
        GmApiConfig.getInstance().setAllowedRetriesCount(1);
    }

    private PrePlayDataRequest request(String path) {
        PrePlayDataRequest request = new PrePlayDataRequest();
        request.setContext(RuntimeEnvironment.getApplication());
        // The path segment picks the backend's answer, such as navigation, busy, nodata or limit.
        request.setServiceUrl(RPC + path + "/");
        return request;
    }

    private JsonObject params(LocalBackend.Hit hit) {
        // Reads the "params" member of the JSON request body; getAsJsonObject throws if the body
        // is not a JSON object.
        return JsonParser.parseString(hit.bodyText()).getAsJsonObject().getAsJsonObject("params");
    }

    @Test
    public void prePlayDataWithSessionTokenAndMessageId() throws Exception {
        PrePlayDataRequest request = request("navigation");
        // With session data, the request carries a session token and a message id instead of a
        // device id.
        request.setSessionData("s1", "c2VjcmV0", 3600, "uuid-1");

        String answer = request.getPrePlayData("media-1", 7);

        assertTrue(answer, answer.contains("\"m1\""));
        JsonObject params = params(backend.hits("/rpc/navigation").get(0));
        assertEquals("media-1", params.get("mediaId").getAsString());
        assertEquals(7, params.get("cpid").getAsInt());
        assertEquals("uuid-1", params.getAsJsonObject("message").get("id").getAsString());
        String token = params.getAsJsonObject("authData").get("sessionToken").getAsString();
        // The token begins with the session id, 3600, the service path and the method name. For
        // the rest, the test asserts only that the total length exceeds 40.
        assertTrue(token, token.startsWith("s1|3600|navigation|prePlayData|") && token.length() > 40);
        assertTrue(!params.has("deviceId"));
    }

    @Test
    public void anonymousCallSendsDeviceIdAndIsCachedForMaxAge() throws Exception {
        String first = request("navigation").getPrePlayData("media-2", 1);
        // Two fresh request objects with the same arguments. Only one hit reaches the backend, so
        // the second answer must come from a cache.
        String second = request("navigation").getPrePlayData("media-2", 1);

        assertEquals(first, second);
        assertEquals(1, backend.hits("/rpc/navigation").size());
        JsonObject deviceId = params(backend.hits().get(0)).getAsJsonObject("deviceId");
        // Anonymous calls identify the device with type "other".
        assertEquals("other", deviceId.get("type").getAsString());
        assertNotNull(deviceId.get("value").getAsString());
    }

    @Test
    public void serverErrorIsRetriedThenThrown() {
        GmApiConfig.getInstance().setAllowedRetriesCount(2);
        try {
            request("busy").getPrePlayData("media-3", 1);
            fail();
        } catch (GmException e) {
            assertEquals(Errors.CODES.PRE_PLAY_DATA_GM_EXCEPTION, e.getErrorCode());
            assertEquals(500, e.getGmCode());
            assertEquals("Try later", e.getUserMessage());
        }
        // With the count at 2, exactly two requests are made before the exception, so the count
        // means total attempts.
        assertEquals(2, backend.hits("/rpc/busy").size());
    }

    @Test
    public void errorWithoutDataKeepsServerCode() {
        GmApiConfig.getInstance().setAllowedRetriesCount(1);
        try {
            request("nodata").getPrePlayData("media-5", 1);
            fail();
        } catch (GmException e) {
            assertEquals(Errors.CODES.PRE_PLAY_DATA_GM_EXCEPTION, e.getErrorCode());
            // Even with a single attempt, the server's 503 is kept as gmCode.
            assertEquals(503, e.getGmCode());
        }
    }

    public static class Reports {
        final List<GenericErrorEvent> events = new ArrayList<>();

        @Subscribe
        public void onError(GenericErrorEvent event) {
            events.add(event);
        }
    }

    @Test
    public void licenceLimitStopsRetriesAndIsReported() {
        GmApiConfig.getInstance().setAllowedRetriesCount(2);
        PrePlayDataRequest request = request("limit");
        Reports reports = new Reports();
        request.registerReportSystem(reports);
        try {
            request.getPrePlayData("media-4", 1);
            fail();
        } catch (GmException e) {
            assertEquals(GmException.GM_LICENSE_LIMIT_EXCEPTION_ERROR_CODE, e.getGmCode());
            assertEquals("Too many devices", e.getUserMessage());
            // The log string ends with the backend error code 13441 that the reported event
            // carries.
            assertEquals("02.101.13441", e.getLog());
        }
        // Two attempts are allowed, yet the licence-limit answer stops retries after the first.
        assertEquals(1, backend.hits("/rpc/limit").size());
        assertEquals(1, reports.events.size());
        // Exactly one error event is reported for the failed call.
        assertEquals(Integer.valueOf(13441), reports.events.get(0).getBackendError().errorCode);
    }

    @Test
    public void missingMediaIdThrowsWithoutRequest() {
        try {
            request("navigation").getPrePlayData(null, 1);
            fail();
        } catch (GmException e) {
            assertEquals(Errors.CODES.PRE_PLAY_DATA_MISSING_PARAMETER, e.getErrorCode());
        }
        // The missing parameter is rejected before any request is sent.
        assertEquals(0, backend.hits().size());
    }
}
