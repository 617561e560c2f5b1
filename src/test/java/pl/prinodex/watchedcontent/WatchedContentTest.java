/*
 * Tests WatchedContent's preload of watched-progress data through Host, a WatchedContentInterface
 * implementation. Host keeps records in a map and answers the lately-watched query from a fixed
 * JSON answer. A preload asks for items changed after the stored timestamp, merges them into the
 * store while keeping a stored record watched later, and moves the timestamp forward. A second
 * test pages through 301 changed items. A third posts a logout UserChangedEvent on the default
 * EventBus and checks that everything is cleared. setListener must be called before the preload,
 * and registerToEventBus before the event is posted.
 */
package pl.prinodex.watchedcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.prinodex.flexidataadapter.media.WatchedContentData;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchedContentTest {

    /**
     * The answer reports a total of 7 but holds only two results. m1 carries full progress plus an
     * extra field; m2 has an earlier watch time than the m2 record stored by hostWithStoredM2.
     */
    private static final String LATELY = "{\"total\":7,\"results\":["
            + "{\"mediaId\":{\"id\":\"m1\",\"cpid\":1},\"lastPercent\":42.5,\"lastDuration\":255,\"seenPercent\":40,"
            + "\"extra\":{\"a\":[1]},\"lastWatchTime\":\"2026-12-01T10:00:00Z\"},"
            + "{\"mediaId\":{\"id\":\"m2\",\"cpid\":1},\"lastPercent\":10,\"lastWatchTime\":\"2026-11-01T10:00:00Z\"}]}";

    /** The app's side: its database and its server, as the caller hands them in. */
    private static class Host implements WatchedContentInterface {
        /**
         * Records are keyed by media id, which is how save stores them.
         */
        final Map<String, WatchedContentData> database = new HashMap<>();
        /**
         * The starting timestamp, which the preload passes as modifiedAfter and then replaces.
         */
        String timestamp = "2026-10-01T00:00Z";
        /**
         * Holds the modifiedAfter value the last query received.
         */
        String askedFrom;
        /**
         * The total parsed from the answer: 7, though only two results are listed.
         */
        int totalCount;

        public void clearAll() { database.clear(); }
        /**
         * Setting the timestamp to null is what the logout test detects.
         */
        public void clearLastDataDownloadTimestamp() { timestamp = null; }
        /**
         * Returns a copy, so callers cannot change the database through the returned map.
         */
        public Map<String, WatchedContentData> getAll() { return new HashMap<>(database); }
        public String getPreloadDataTimeStamp() { return timestamp; }
        public WatchedContentData getWatchedContentData(String mediaId, int cpid) { return null; }
        public void postMediaChangeEvent() { }
        public void save(WatchedContentData data) { database.put(data.mediaId.id, data); }
        public void saveAll(Map<String, WatchedContentData> all) { database.putAll(all); }
        public void setPreloadDataTimeStamp(String timestamp) { this.timestamp = timestamp; }

        /**
         * Ignores every filter and paging argument, records modifiedAfter and returns the parsed
         * answer. The interface method declares no IOException, so a parse failure is rethrown
         * unchecked.
         */
        public WatchedContentDownloadResult getLatelyWatchedContentDataList(String modifiedAfter, int cpid, Float seenAbovePercent,
                Float seenBelowPercent, Integer seenAboveDuration, Integer seenBelowDuration, Integer offset, Integer limit) {
            askedFrom = modifiedAfter;
            try {
                WatchedContentDownloadResult result = WatchedContentDataParser.parseLately(LATELY);
                totalCount = result.getTotalCount();
                return result;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Stores m2 at 80 percent with a watch time later than the server's m2, so the merge should
     * keep the stored record.
     */
    private static Host hostWithStoredM2() {
        Host host = new Host();
        WatchedContentData stored = WatchedContentUtils.getEmptyWatchedContentDataInstance();
        stored.mediaId.id = "m2";
        stored.lastPercent = 80;
        stored.lastWatchTime = "2026-11-20T10:00:00Z";
        host.database.put("m2", stored);
        return host;
    }

    @Test
    public void preloadMergesLatelyWatchedAndGivesLastSeenPercent() {
        Host host = hostWithStoredM2();
        WatchedContent watchedContent = new WatchedContent();
        watchedContent.setListener(host);
        watchedContent.preloadWatchedContentVodData(true);

        assertTrue(watchedContent.isDataPreloaded());
        // The query starts from the host's stored timestamp.
        assertEquals("2026-10-01T00:00Z", host.askedFrom);
        assertEquals(7, host.totalCount);
        // m1 comes from the server: lastPercent 42.5, lastDuration 255 and seenPercent 40 are all
        // kept, and seenPercent reaches the host database.
        assertEquals(42.5, watchedContent.getLastSeenPercentForMediaId("m1"), 0.001);
        assertEquals(255, WatchedContent.getStoredWatchedContentData("m1").lastDuration);
        assertEquals(40, host.database.get("m1").seenPercent);
        // The stored m2 was watched later than the server's copy, so it stays.
        assertEquals(80, watchedContent.getLastSeenPercentForMediaId("m2"), 0.001);
        // A media id that is neither stored nor sent by the server gives -1.
        assertEquals(-1, watchedContent.getLastSeenPercentForMediaId("m3"), 0.001);
        // The timestamp moved to a value later in string order than the starting one.
        assertTrue(host.timestamp.compareTo("2026-10-01T00:00Z") > 0);
    }

    @Test
    public void preloadFetchesEveryPageWhenMoreThanOnePageChanged() {
        // 301 changed items: the server hands them out a page (offset, limit) at a time.
        Host host = new Host() {
            // Builds one page starting at offset, where null counts as 0, taking up to limit items
            // and stopping at 301 in total. Offset 300 yields only "p300".
            @Override
            public WatchedContentDownloadResult getLatelyWatchedContentDataList(String modifiedAfter, int cpid, Float seenAbovePercent,
                    Float seenBelowPercent, Integer seenAboveDuration, Integer seenBelowDuration, Integer offset, Integer limit) {
                List<WatchedContentData> page = new ArrayList<>();
                for (int i = offset == null ? 0 : offset; i < 301 && page.size() < limit; i++) {
                    WatchedContentData data = WatchedContentUtils.getEmptyWatchedContentDataInstance();
                    data.mediaId.id = "p" + i;
                    page.add(data);
                }
                WatchedContentDownloadResult result = new WatchedContentDownloadResult();
                // Every page reports 301 in total, so the preload can tell that more pages remain.
                result.setTotalCount(301);
                result.setWatchedContentDataList(page);
                return result;
            }
        };
        WatchedContent watchedContent = new WatchedContent();
        watchedContent.setListener(host);
        watchedContent.preloadWatchedContentVodData(true);

        // Ids p0 to p300 are all distinct, so 301 records means every page was fetched and nothing
        // was missed.
        assertEquals(301, host.database.size());
    }

    @Test
    public void logoutClearsWatchedData() {
        Host host = hostWithStoredM2();
        WatchedContent watchedContent = new WatchedContent();
        watchedContent.setListener(host);
        // Needed for the logout event posted below to reach this instance.
        watchedContent.registerToEventBus();
        watchedContent.preloadWatchedContentVodData(false);
        // Before logout, the stored m2 reads 80.
        assertEquals(80, watchedContent.getLastSeenPercentForMediaId("m2"), 0.001);

        UserChangedEvent logout = new UserChangedEvent();
        logout.userLogingOut = true;
        // The assertions run right after post, so the logout handling is expected to have finished
        // by the time post returns.
        EventBus.getDefault().post(logout);

        assertTrue(host.database.isEmpty());
        // A null timestamp shows clearLastDataDownloadTimestamp was called.
        assertNull(host.timestamp);
        assertFalse(watchedContent.isDataPreloaded());
        // After logout m2 is unknown, so it reads -1 like any missing id.
        assertEquals(-1, watchedContent.getLastSeenPercentForMediaId("m2"), 0.001);
        watchedContent.destroy();
    }
}
