/*
 * Builds fixed PlaybackItem instances for testing without the backend: one assembled in code, one
 * parsed from a JSON asset. getPseudoPrePlayItem relies on loadJSONFromAsset, which opens the
 * asset named by Config.AD_PREPLAY_MOCK through the AssetManager of MainActivity.getInstance(), so
 * that call has to return an activity.
 */
package pl.prinodex.polsatsport.player.Core;

import pl.prinodex.commonutils.BackendHost;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.player.Media.MediaId;
import pl.prinodex.polsatsport.player.Media.MediaSource;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Media.Reporting;
import pl.prinodex.polsatsport.player.Parsers.PlaybackItemParser;
import pl.prinodex.polsatsport.player.Utilities.Config;

public class Mocks {

    /**
     * Wires a single direct-access MP4 source at quality 384p into the item; the playback and
     * reporting durations are both 210, and the reporting media id repeats the media item id.
     */
    public static PlaybackItem getDefaultItem() {
        PlaybackItem pbItem = new PlaybackItem();

        final PlaybackItem.MediaItem mediaItem = new PlaybackItem.MediaItem();
        mediaItem.id = "6383462";
        mediaItem.cpid = 1;

        final PlaybackItem.MediaItem.Playback pb = new PlaybackItem.MediaItem.Playback();
        pb.duration = 210;

        MediaSource source = new MediaSource();
        source.url = BackendHost.url("http://www.sample-videos.com/video/mp4/360/big_buck_bunny_360p_5mb.mp4");
        source.quality = "384p";
        source.size = 160471L;
        source.id = "6383463";
        // Matches ACCESS_METHOD_DIRECT, so PlayerUtils.rtspOrHls accepts this source even outside
        // retry mode.
        source.accessMethod = "direct";

        pb.mediaSources = new ArrayList<MediaSource>();
        pb.mediaSources.add(source);

        Reporting.Redevents redevents = new Reporting.Redevents();
        redevents.duration = 210;
        redevents.service = "";
        redevents.userAgent = "polsat";

        redevents.mediaId = new MediaId();
        redevents.mediaId.id = "6383462";

        pbItem.reporting = new Reporting();
        pbItem.reporting.redevents = redevents;
        // redevents is the same object already attached to reporting, so setting sellModel after
        // attachment still reaches pbItem.
        redevents.sellModel = "moc";
        pbItem.mediaItem = mediaItem;
        pbItem.mediaItem.playback = pb;

        final PlaybackItem.MediaItem.DisplayInfo display = new PlaybackItem.MediaItem.DisplayInfo();
        display.title = "Test media";
        display.ageGroup = 7;

        pbItem.mediaItem.displayInfo = display;

        return pbItem;
    }

    public static PlaybackItem getPseudoPrePlayItem() {
        final String JSON = loadJSONFromAsset();
        try {
            // A parse IOException is printed and the method returns null.
            return PlaybackItemParser.parse(JSON);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String loadJSONFromAsset() {
        String json = null;
        try {
            final InputStream is = MainActivity.getInstance().getAssets()
                    .open(Config.AD_PREPLAY_MOCK);
            // The buffer is sized from available() and filled by one read call, then decoded as
            // UTF-8; any IOException yields null.
            final int size = is.available();
            final byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
