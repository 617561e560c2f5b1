/*
 * Tests two pseudo-DRM licence callbacks and the licence answer parser. The callbacks run against
 * a LocalBackend started on src/test/resources/drm, which records every incoming request as a hit.
 * GmPseudoDrmCallback sends a GET whose query carries the playback item's id and the client
 * values. Gm20PseudoDrmCallback posts a JSON-RPC getPseudoLicense call with the source id and a
 * session token. In both cases getRequiredDrmData returns null with an error set, and the test
 * then inspects what reached the backend. A fresh backend is started before each test and stopped
 * after it.
 */
package pl.prinodex.pseudodrmcallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import backend.LocalBackend;
import pl.prinodex.flexidata.sources.PseudoDrmData;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PseudoDrmCallbackTest {

    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend per test keeps one test's hits out of another's; tearDown stops it.
        backend = LocalBackend.start(new File("src/test/resources/drm"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Media id "media-1" is checked in the HTTP request below; selectedCopy is "720p", yet that
     * request is expected to carry no quality parameter.
     */
    static PlaybackItem playbackItem() {
        PlaybackItem item = new PlaybackItem();
        item.mediaItem = new PlaybackItem.MediaItem();
        item.mediaItem.id = "media-1";
        item.mediaItem.cpid = 3;
        item.selectedCopy = "720p";
        return item;
    }

    /**
     * Every licence request goes to this URL, whose host and path appear together as the recorded
     * hit path.
     */
    private static PseudoDrmRequest pseudoRequest(String id) {
        PseudoDrmData data = new PseudoDrmData();
        data.setId(id);
        data.setUrl("https://getmedia.backend.example/drm/plicense/");
        return new PseudoDrmRequest(data);
    }

    @Test
    public void httpPseudoLicenceRequestIsRefused() {
        // The client id, device type, client type and user agent given here reappear in the
        // request checked below; the two empty strings are not checked.
        GmPseudoDrmCallback callback = new GmPseudoDrmCallback(RuntimeEnvironment.getApplication(), playbackItem(),
                "client-1", "", "", "mobile", "tira", "agent/1");

        // A null result with a non-null error: the callback yields no DRM data from this exchange.
        assertNull(callback.getRequiredDrmData(pseudoRequest("source-1")));
        assertNotNull(callback.getError());

        // The recorded path starts with the URL's host name, followed by its path.
        LocalBackend.Hit hit = backend.hits("/getmedia.backend.example/drm/plicense/").get(0);
        assertEquals("GET", hit.method);
        assertEquals("agent/1", hit.headers.get("User-agent"));
        // The raw query string is prefixed with "?" so that Uri can read its parameters.
        Uri query = Uri.parse("?" + hit.query);
        assertEquals("tira", query.getQueryParameter("dtype"));
        assertEquals("media-1", query.getQueryParameter("id"));
        assertEquals("client-1", query.getQueryParameter("client_id"));
        assertEquals("mobile", query.getQueryParameter("cltype"));
        // download is sent as "0"; quality is absent even though the item names a selected copy.
        assertEquals("0", query.getQueryParameter("download"));
        assertNull(query.getQueryParameter("quality"));
    }

    @Test
    public void rpcPseudoLicenceRequestIsRefused() {
        // "s1" and 3600 reappear as the first two fields of the session token checked below.
        Gm20PseudoDrmCallback callback = new Gm20PseudoDrmCallback(RuntimeEnvironment.getApplication(),
                "https://b2c.api.example/rpc/drm/", "s1", "c2VjcmV0", "uuid-1", 3600, playbackItem(), "app/1", "login-1", false);

        assertNull(callback.getRequiredDrmData(pseudoRequest("source-1")));
        assertNotNull(callback.getError());

        // Parses the body of the first POST to /rpc/drm as a JSON-RPC object.
        JsonObject rpc = JsonParser.parseString(backend.hits("/rpc/drm").get(0).bodyText()).getAsJsonObject();
        assertEquals("getPseudoLicense", rpc.get("method").getAsString());
        JsonObject params = rpc.getAsJsonObject("params");
        assertEquals("source-1", params.get("sourceId").getAsString());
        // The token's fields are joined with "|": session, 3600, "drm", the method name, then a
        // remainder the test does not fix.
        assertTrue(params.getAsJsonObject("authData").get("sessionToken").getAsString().startsWith("s1|3600|drm|getPseudoLicense|"));
    }

    @Test
    public void parserReadsErrorAnswerAndRejectsBadJson() throws Exception {
        // An error answer: status "err", code 7, plus error text and a description.
        String answer = "{\"resp\":{\"status\":\"err\",\"errcode\":7,\"err_text\":\"NO_ACCESS\",\"errdesc\":\"no rights\"}}";
        // parse does not return a PseudoDrmLicense directly, so the result is cast.
        PseudoDrmLicense license = (PseudoDrmLicense) new PseudoDrmParser().parse(answer);

        assertEquals("NO_ACCESS", license.getErrorText());
        assertEquals(7, license.getErrorCode());
        assertNull(license.getUrl());
        // An error answer yields no URL and counts as not valid.
        assertFalse(license.isValid());

        try {
            // Truncated JSON must throw Jackson's JsonParseException; reaching the next line fails
            // the test.
            new PseudoDrmParser().parse("{\"resp\":{\"status\":");
            throw new AssertionError("bad JSON was parsed");
        } catch (com.fasterxml.jackson.core.JsonParseException expected) {
        }
    }
}
