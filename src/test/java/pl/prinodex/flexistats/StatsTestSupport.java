/*
 * Builds a PlaybackItem whose Reporting has redevents, stream, prism and audience sections filled
 * with fixed values, and polls a LocalBackend for recorded requests. The collector tests derive
 * their expected hits from these values. For instance, cpid 1 and id "abc" appear as "1_abc", and
 * the prism category path yields cat=Sport/Pilka.
 */
package pl.prinodex.flexistats;

import java.util.Arrays;
import java.util.List;

import backend.LocalBackend;
import pl.prinodex.flexidataadapter.media.MediaId;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.Reporting;

/** A playback item with every statistics section, as the preplay data gives it, and a wait for hits. */
public final class StatsTestSupport {

    public static PlaybackItem playbackItem(String mediaId) {
        // One MediaId object is shared by redevents and gStream, so a change to it affects both
        // sections.
        MediaId id = new MediaId();
        id.id = mediaId;
        id.cpid = 1;
        PlaybackItem item = new PlaybackItem();
        item.reporting = new Reporting();
        item.reporting.redevents = new Reporting.Redevents();
        item.reporting.redevents.mediaId = id;
        // Durations are in seconds: the audience test reads this 600 back as duration=600.
        item.reporting.redevents.duration = 600;
        item.reporting.redevents.service = "http://tracking.example/";
        item.reporting.redevents.interval = 60;
        item.reporting.gStream = new Reporting.Gstream();
        item.reporting.gStream.mediaId = id;
        item.reporting.gStream.service = "http://stream.hit.gemius.pl";
        // Accounts and categories are added to lists that a new Gstream already holds, not
        // assigned.
        item.reporting.gStream.accounts.add("streamAccount");
        item.reporting.gStream.categories.add(12);
        item.reporting.gStream.title = "Mecz";
        item.reporting.gStream.duration = 600;
        item.reporting.gPrism = new Reporting.Gprism();
        item.reporting.gPrism.service = "https://pro.hit.gemius.pl/redot.gif?l=41/";
        item.reporting.gPrism.accounts.add("prismAccount");
        item.reporting.gPrism.categoryPath = "Sport/Sport/Pilka";
        item.reporting.gPrism.title = "Mecz";
        item.reporting.gPrism.duration = 600;
        item.reporting.gaStream = new Reporting.GaStream();
        item.reporting.gaStream.service = "https://gapl.hit.gemius.pl";
        // Arrays.asList gives a fixed-size list, so adding an account to it later throws
        // UnsupportedOperationException.
        item.reporting.gaStream.accounts = Arrays.asList("audienceAccount");
        item.reporting.gaStream.title = "Mecz";
        item.reporting.gaStream.duration = 600;
        item.reporting.gaStream.typology = "7";
        return item;
    }

    /** Waits up to 10 s for count requests whose path contains pathPart. */
    public static List<LocalBackend.Hit> awaitHits(LocalBackend backend, String pathPart, int count) throws InterruptedException {
        // This is a wall-clock deadline. On timeout the current, shorter list is returned and the
        // caller's size assertion fails.
        long end = System.currentTimeMillis() + 10000;
        while (backend.hits(pathPart).size() < count && System.currentTimeMillis() < end) {
            // Polls every 20 ms.
            Thread.sleep(20);
        }
        return backend.hits(pathPart);
    }
}
