/*
 * Checks, against a fresh local backend for each test, what FlexiUtils and the parser make of the
 * served VOD preplay and of an inline reporting object. The first test reads one parsed
 * PlaybackItem several ways: the sources picked to play, the quality picked by type, the subtitles
 * kept, the head timeline and the video title. The second test parses a reporting object whose
 * accounts are null. setUp and tearDown bracket every test, so no test sees another's backend.
 */
package pl.prinodex.flexidataadapter.media;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.LocalBackend;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidata.sources.VideoSourcePlain;
import pl.prinodex.flexidataadapter.media.parsers.PlaybackItemParser;
import pl.prinodex.flexiplayer.PlayerTestData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlexiUtilsTest {
    /**
     * Started before and stopped after each test, so each test reads the preplay from its own
     * server.
     */
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = PlayerTestData.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void preplayDataGivesSourcesQualitiesAndSubtitles() throws Exception {
        PlaybackItem item = PlayerTestData.preplay(backend);
        FlexiUtils utils = new FlexiUtils(item);

        // Two plain MP4 qualities outnumber the one DASH source, so only the plain ones play.
        List<Source> sources = utils.prepareSources(0, null, null);
        assertEquals(1, sources.size());
        assertTrue(sources.get(0) instanceof VideoSourcePlain);
        // The 720p lookup returns the 720 file; the 1080p lookup returns the 360 file rather than
        // null, so a quality the plain source lacks still gets a track.
        assertEquals(backend.url() + "/media.example/vod/movie_720.mp4", sources.get(0).getTrackForQuality("720p").getUrl());
        assertEquals(backend.url() + "/media.example/vod/movie_360.mp4", sources.get(0).getTrackForQuality("1080p").getUrl());

        // getQuality is static and reads the full media source list, not the prepared sources
        // above.
        List<MediaSource> all = item.mediaItem.playback.mediaSources;
        assertEquals("1080p", FlexiUtils.getQuality(Quality.TYPE.BEST, all, null));
        assertEquals("240p", FlexiUtils.getQuality(Quality.TYPE.WORST, all, null));
        // With LAST and the choice "auto", the result comes back capitalised as "Auto".
        assertEquals("Auto", FlexiUtils.getQuality(Quality.TYPE.LAST, all, "auto"));

        // The STL copy of "Polski" wins over its SRT; an unknown format is left out.
        Map<String, Subtitle.SubtitlesFormat> subtitles = new HashMap<>();
        // Keyed by name, so a later subtitle with the same name overwrites an earlier one and the
        // size check counts distinct names.
        for (Subtitle subtitle : utils.prepareSubtitles()) {
            subtitles.put(subtitle.name, subtitle.format);
        }
        assertEquals(2, subtitles.size());
        assertEquals(Subtitle.SubtitlesFormat.STL, subtitles.get("Polski"));
        assertEquals(Subtitle.SubtitlesFormat.SRT, subtitles.get("English"));

        // The head timeline's stop is read straight from the parsed playback data.
        assertEquals(10000, item.mediaItem.playback.timelines.get(Timeline.HEAD).stop);
        assertEquals("Match highlights", utils.createVideoInfo().getTitle());
    }

    @Test(timeout = 10000)
    public void reportingWithNullAccountsIsParsed() throws Exception {
        // JUnit fails the test if parsing takes over 10 s.
        PlaybackItem item = PlaybackItemParser.parse("{\"reporting\": {\"gastream\": {\"accounts\": null, \"title\": \"Mecz\"},"
                + " \"gstream\": {\"accounts\": null, \"title\": \"Mecz\"}}}");
        // The "gastream" and "gstream" keys land in the gaStream and gStream fields.
        assertEquals("Mecz", item.reporting.gaStream.title);
        assertEquals("Mecz", item.reporting.gStream.title);
    }
}
