/*
 * Picks one MediaSource from a playback item's sources for a requested quality label. The list
 * overload scans twice. First it looks among sources whose access method equals
 * ACCESS_METHOD_WIDEVINE_DASH, returning an exact quality match or else the first such source of
 * any quality. Only when no such source exists does it scan every source for a quality match whose
 * file format is neither "flv" nor "rflv". In both scans a request for 320p also accepts a 384p
 * source.
 */
package pl.prinodex.flexiplayercore.player.util;

import java.util.List;

import pl.prinodex.flexidataadapter.media.MediaSource;
import pl.prinodex.flexidataadapter.media.PlaybackItem;

public class PlayerUtils {

    public static final String DRM_WIDEVINE = "widevine";
    public static final String ACCESS_METHOD_WIDEVINE_DASH = "dash";

    public static final String QUALITY_AUTO = "Auto";
    public static final String QUALITY_UNDEFINED = "";
    public static final String QUALITY_240 = "240p";
    public static final String QUALITY_320 = "320p";
    public static final String QUALITY_384 = "384p";
    public static final String QUALITY_576 = "576p";
    public static final String QUALITY_720 = "720p";
    public static final String QUALITY_1080 = "1080p";

    public static final int TIMER_TASK_STEP = 500;

    /**
     * Returns null when the item, its mediaItem or its playback is null; otherwise delegates to
     * the list overload.
     */
    public static MediaSource getSourceForQuality(PlaybackItem item, String quality) {
        if (item != null && item.mediaItem != null && item.mediaItem.playback != null) {
            return PlayerUtils.getSourceForQuality(item.mediaItem.playback.mediaSources, quality);

        }
        return null;
    }



    private static boolean isWidevine(MediaSource mediaSource){
        return (mediaSource != null && mediaSource.accessMethod.equals(ACCESS_METHOD_WIDEVINE_DASH));
    }

    public static MediaSource getSourceForQuality(List<MediaSource> mediaSources, String quality) {
        MediaSource sourceForQuality   = null;
        MediaSource sourceWidevineSmooth = null;

        if (mediaSources != null) {

            //szukaj najpierw dla wszystkich sconfigurowanych mediaSources ktory maja jakosci premium, hd itd.. i ew fallback
            for (MediaSource tmpSource : mediaSources) {
                // Example: sources [A dash 720p, B non-dash 320p] with request "320p" return A,
                // because any dash source wins over a non-dash match.
                if(isWidevine(tmpSource)){//pobierz pierwsze wystapienie drm widevine dash do fallback'a
                    if(sourceWidevineSmooth == null){
                        sourceWidevineSmooth = tmpSource;
                    }
                    if (tmpSource.quality.equals(quality) || (tmpSource.quality.equals(QUALITY_384) && quality.equals(QUALITY_320))) {
                        return tmpSource;
                    }
                }
            }
            if(sourceWidevineSmooth != null){
                return sourceWidevineSmooth;
            }
            if (sourceForQuality == null) {
                for (MediaSource tmpSource : mediaSources) {
                    if (tmpSource.quality.equals(quality) || (tmpSource.quality.equals(QUALITY_384) && quality.equals(QUALITY_320)))  {
                        // Example: with no dash sources and [flv 384p, mp4 384p], a "320p" request
                        // skips the flv entry and returns the mp4 one. The earliest qualifying
                        // source is kept, because later matches reach the continue.
                        if (!tmpSource.fileFormat.equals("flv") && !tmpSource.fileFormat.equals("rflv")) {
                            if (sourceForQuality != null) {
                                continue;
                            } else {
                                sourceForQuality = tmpSource;
                            }
                        }
                    }
                }
            }
        }
        // Null when the list is null or no source qualifies.
        return sourceForQuality;
    }

}
