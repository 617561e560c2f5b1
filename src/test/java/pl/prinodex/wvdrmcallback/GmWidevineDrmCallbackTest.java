/*
 * Tests the licence path of the Widevine DRM callback and the two licence parsers against the
 * local backend started on src/test/resources/drm. One test sends a key request through
 * GmWidevineDrmCallback and checks the request the backend recorded. The others feed JSON answers
 * straight to WidevineLicenseParser and WidevineLicenseParser20.
 */
package pl.prinodex.wvdrmcallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;
import android.util.Base64;

import com.fasterxml.jackson.core.JsonParseException;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.UUID;

import backend.LocalBackend;
import pl.prinodex.flexidataadapter.media.MediaSource;
import pl.prinodex.flexidataadapter.media.PlaybackItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GmWidevineDrmCallbackTest {

    /**
     * UUID handed to executeKeyRequest as the DRM scheme.
     */
    static final UUID WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test, so hits() holds only this test's requests; tearDown stops it.
        backend = LocalBackend.start(new File("src/test/resources/drm"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void httpWidevineLicenceRequestIsRefused() {
        PlaybackItem item = new PlaybackItem();
        item.mediaItem = new PlaybackItem.MediaItem();
        item.mediaItem.id = "media-1";
        item.mediaItem.cpid = 3;
        item.mediaItem.playback = new PlaybackItem.MediaItem.Playback();
        MediaSource source = new MediaSource();
        source.accessMethod = "dash";
        source.quality = "720p";
        source.keyId = "kid-1";
        item.mediaItem.playback.mediaSources = Collections.singletonList(source);
        item.selectedCopy = "720p";
        GmWidevineDrmCallback callback = new GmWidevineDrmCallback(RuntimeEnvironment.getApplication(), "", item,
                "client-1", "mobile", "", "", "agent/1", false);
        byte[] keyRequest = "key request".getBytes();

        // The backend answers any path containing "licen" with 403, so the request is recorded but
        // the call throws.
        assertThrows(Exception.class, () -> callback.executeKeyRequest(WIDEVINE, new ExoMediaDrm.KeyRequest(keyRequest, "")));
        // A refused request surfaces only as the thrown exception, not as a stored error.
        assertNull(callback.getError());

        // The JDK server normalises header names to one leading capital, hence "User-agent" rather
        // than "User-Agent".
        LocalBackend.Hit hit = backend.hits("/getmedia.backend.example/drm/wlicense/").get(0);
        assertEquals("agent/1", hit.headers.get("User-agent"));
        // Prefixing "?" lets Android's Uri parse the raw query into its parameters.
        Uri query = Uri.parse("?" + hit.query);
        assertEquals("kid-1", query.getQueryParameter("keyid"));
        assertEquals("0", query.getQueryParameter("check_only"));
        assertEquals("2", query.getQueryParameter("outformat"));
        // The raw key request bytes travel URL-safe Base64 encoded in the object parameter.
        assertEquals("key request", new String(Base64.decode(query.getQueryParameter("object"), Base64.URL_SAFE)));
    }

    @Test
    public void v1ParserReadsErrorAnswer() throws Exception {
        String answer = "{\"resp\":{\"status\":\"err\",\"ts\":\"1\",\"err_text\":\"NO_ACCESS\",\"errdesc\":\"no rights\"}}";
        WidevineLicenseParser parser = new WidevineLicenseParser();
        WidevineLicense license = (WidevineLicense) parser.parse(answer);

        assertEquals(WidevineLicenseParser.STATUS_ERROR, license.getStatus());
        assertEquals("NO_ACCESS", license.getErrorText());
        assertNull(license.getLicenseObject());
        assertFalse(license.isValid());
        // getLicenseResponseBytes gives back the answer text unchanged, even for an error answer.
        assertEquals(answer, new String(parser.getLicenseResponseBytes()));
    }

    @Test
    public void parsersRejectBadAnswers() {
        // Each malformed answer ends in an exception from parse rather than a license object:
        // truncated JSON, a non-numeric ts, or a v2 answer lacking fields.
        assertThrows(JsonParseException.class, () -> new WidevineLicenseParser().parse("{\"resp\":{"));
        assertThrows(NumberFormatException.class, () -> new WidevineLicenseParser().parse("{\"resp\":{\"ts\":\"now\"}}"));
        assertThrows(JsonParseException.class, () -> new WidevineLicenseParser20().parse("{\"id\":"));
        assertThrows(NullPointerException.class, () -> new WidevineLicenseParser20().parse("{\"validTo\":\"tomorrow\"}"));
    }
}
