/*
 * Tests AllDrmRequestFactory and AllDrmLicenseParserFactory together with LicenseManager against a
 * LocalBackend serving files from src/test/resources/drm. A fresh backend starts before each test
 * and stops after it, and its recorded hits show what the manager sent, if anything. One test
 * checks which request, params and parser classes the factories return for each set of arguments.
 * Another drives a refused RPC licence call and reads back the JSON-RPC body it sent. A third
 * checks that missing ids fail before any request is made.
 */
package pl.prinodex.licensefetcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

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
import java.util.UUID;

import backend.LocalBackend;
import pl.prinodex.dashplayer.WidevineDrmRequest;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.sources.PseudoDrmData;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.gmapi.errors.Errors;
import pl.prinodex.gmapi.errors.GmException;
import pl.prinodex.gmapi.httprequests.HttpGmRequestParams;
import pl.prinodex.gmapi.requests.RpcGmRequestParams;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.licensemanager.LicenseManager;
import pl.prinodex.pseudodrmcallback.PseudoDrmParser;
import pl.prinodex.wvdrmcallback.WidevineLicenseParser;
import pl.prinodex.wvdrmcallback.WidevineLicenseParser20;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AllDrmFactoriesTest {

    /**
     * The Widevine system UUID, passed to createDrmRequest for every Widevine request in these
     * tests.
     */
    private static final UUID WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    /**
     * The RPC endpoint used as the licence URL; the refused-request test reads the hits under
     * /rpc/drm, which is this URL's path.
     */
    private static final String RPC = "https://b2c.api.example/rpc/drm/";
    private final AllDrmRequestFactory requests = new AllDrmRequestFactory();
    private final AllDrmLicenseParserFactory parsers = new AllDrmLicenseParserFactory();
    /**
     * Started anew in setUp, so each test's hit list starts empty; the zero-hit check at the end
     * of the last test relies on that.
     */
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start(new File("src/test/resources/drm"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private RequestParams widevineRpcParams(String keyId) {
        // Twelve arguments with a key id and a source id. The tests expect RpcGmRequestParams
        // back, and the RPC body carries keyId, sourceId and offline false from the 0. A null key
        // id is the missing-parameter case.
        return requests.createRequestParams("media-1", 3, "s1", "c2VjcmV0", 3600, "uuid-1", RPC, keyId, "source-1", 0, "720p", "user");
    }

    /**
     * Pseudo DRM source data with a fixed licence URL; a null id is the missing-parameter case in
     * the last test.
     */
    private static PseudoDrmData pseudoData(String id) {
        PseudoDrmData data = new PseudoDrmData();
        data.setId(id);
        data.setUrl("https://getmedia.backend.example/drm/plicense/");
        return data;
    }

    @Test
    public void rpcWidevineLicenceRequestIsRefused() {
        DrmRequest drmRequest = requests.createDrmRequest(WIDEVINE, "key request".getBytes(), RPC);
        RequestParams params = widevineRpcParams("kid-1");
        try {
            // Every getLicense call in this class passes true last. Here the backend refuses,
            // which must surface as a GmException with the Widevine error code and the server's
            // -32000 code; any other exception fails the test.
            LicenseManager.getInstance(RuntimeEnvironment.getApplication())
                    .getLicense(drmRequest, params, "agent/1", parsers.createLicenseParser(drmRequest, params), true);
            fail();
        } catch (GmException e) {
            assertEquals(Errors.CODES.GET_WIDEVINE_LICENSE_GM_EXCEPTION, e.getErrorCode());
            assertEquals(-32000, e.getGmCode());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The first hit on /rpc/drm is parsed as JSON-RPC: the method name first, then the params
        // object.
        JsonObject rpc = JsonParser.parseString(backend.hits("/rpc/drm").get(0).bodyText()).getAsJsonObject();
        assertEquals("getWidevineLicense", rpc.get("method").getAsString());
        JsonObject sent = rpc.getAsJsonObject("params");
        assertEquals("kid-1", sent.get("keyId").getAsString());
        assertEquals("source-1", sent.get("sourceId").getAsString());
        assertFalse(sent.get("offline").getAsBoolean());
        // Only the token's prefix is compared: the s1 and 3600 given to createRequestParams, then
        // drm and the method name; whatever follows is not checked.
        assertTrue(sent.getAsJsonObject("authData").get("sessionToken").getAsString().startsWith("s1|3600|drm|getWidevineLicense|"));
    }

    @Test
    public void requestAndParserFollowTheArguments() {
        DrmRequest pseudo = requests.createDrmRequest(pseudoData("source-1"));
        DrmRequest widevine = requests.createDrmRequest(WIDEVINE, new byte[]{1}, "https://license.example/");
        // The ten-argument overload that takes a session gives RPC params, while the
        // eleven-argument form starting with tira gives HTTP params, as asserted below.
        RequestParams rpcPseudo = requests.createRequestParams("media-1", 3, "s1", "key", 3600, "uuid-1", RPC, "720p", "user", 0);
        RequestParams httpPseudo = requests.createRequestParams("tira", "media-1", 3, "client-1", 2, null, "mobile", 0, "user", "", "720p");
        // This has twelve arguments like widevineRpcParams, but different parameter types, so Java
        // picks the overload that returns HTTP params.
        RequestParams httpWidevine = requests.createRequestParams("media-1", 3, "client-1", 2, "mobile", 0, "user", "", 0, "kid-1", new byte[]{1}, "720p");

        assertTrue(pseudo instanceof PseudoDrmRequest);
        assertEquals("https://license.example/", widevine.getLicenseUrl());
        assertTrue(rpcPseudo instanceof RpcGmRequestParams);
        assertTrue(httpPseudo instanceof HttpGmRequestParams);
        assertTrue(widevineRpcParams("kid-1") instanceof RpcGmRequestParams);
        assertTrue(httpWidevine instanceof HttpGmRequestParams);
        // The parser depends on both arguments: the same Widevine request gives
        // WidevineLicenseParser with HTTP params and WidevineLicenseParser20 with RPC params.
        assertTrue(parsers.createLicenseParser(pseudo, rpcPseudo) instanceof PseudoDrmParser);
        assertTrue(parsers.createLicenseParser(widevine, httpWidevine) instanceof WidevineLicenseParser);
        assertTrue(parsers.createLicenseParser(widevine, widevineRpcParams("kid-1")) instanceof WidevineLicenseParser20);
        // With null as its second argument, createDrmRequest returns null; a null request likewise
        // gives no parser, and neither call throws.
        assertNull(requests.createDrmRequest(WIDEVINE, null));
        assertNull(parsers.createLicenseParser(null, rpcPseudo));
    }

    @Test
    public void missingParametersStopBeforeAnyRequest() throws Exception {
        LicenseManager manager = LicenseManager.getInstance(RuntimeEnvironment.getApplication());
        DrmRequest pseudo = requests.createDrmRequest(pseudoData(null));
        RequestParams pseudoParams = requests.createRequestParams("media-1", 3, "s1", "key", 3600, "uuid-1", RPC, "720p", "user", 0);
        DrmRequest widevine = requests.createDrmRequest(WIDEVINE, new byte[]{1}, RPC);
        try {
            manager.getLicense(pseudo, pseudoParams, "agent/1", new PseudoDrmParser(), true);
            fail();
        } catch (GmException e) {
            assertEquals(Errors.CODES.GET_PSEUDO_LICENSE_MISSING_PARAMETER, e.getErrorCode());
        }
        try {
            manager.getLicense(widevine, widevineRpcParams(null), "agent/1", new WidevineLicenseParser20(), true);
            fail();
        } catch (GmException e) {
            assertEquals(Errors.CODES.GET_WIDEVINE_LICENSE_MISSING_PARAMETER, e.getErrorCode());
        }
        // Counting all hits, not just one path, shows that neither failed call reached the
        // backend.
        assertEquals(0, backend.hits().size());
    }
}
