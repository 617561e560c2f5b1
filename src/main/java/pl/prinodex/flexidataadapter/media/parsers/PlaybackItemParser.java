/*
 * Reads a JSON playback description with Jackson's streaming token parser and builds a
 * PlaybackItem tree from it by recursive descent. Each private parse method is entered with the
 * parser on the opening token of its value and returns with the parser on that value's last token.
 * That is the matching END_OBJECT or END_ARRAY, or the scalar itself, so the caller's next
 * nextToken lands on the following field name or array element. The two public entry points create
 * the parser, step onto the root object, hand it to parsePlaybackItem and close the parser
 * afterwards. Some subtrees are delegated to ReportingParser, WatchedContentDataParser and
 * CommonParsers, which must keep the same positioning rule.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.prinodex.flexidataadapter.media.ExtraData;
import pl.prinodex.flexidataadapter.media.MediaId;
import pl.prinodex.flexidataadapter.media.MediaSource;
import pl.prinodex.flexidataadapter.media.Placement;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.Subtitle;
import pl.prinodex.flexidataadapter.media.Timeline;
import pl.prinodex.flexidataadapter.media.WatchedContentData;

public class PlaybackItemParser {
    private static boolean showDebug = false;
    private static String mTag = "PlaybackItemParser";


    /**
     * Parses a complete JSON document held in a string. Unlike the stream overload, it also stores
     * the input's bytes on the result. String.getBytes() with no argument encodes with the
     * platform default charset.
     */
    public static PlaybackItem parse(String s) throws IOException {
        PlaybackItem playbackItem;
        JsonFactory f = new JsonFactory();
        JsonParser jp = null;

        try {
            jp = f.createParser(s);
            // With AUTO_CLOSE_SOURCE on, closing the parser also closes the source it reads from.
            jp.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            // Steps onto the root START_OBJECT, so that the first nextToken inside
            // parsePlaybackItem lands on the first field name.
            jp.nextToken();
            playbackItem = PlaybackItemParser.parsePlaybackItem(jp);
            // Runs only after a successful parse, so an exception leaves no partially built item
            // behind.
            playbackItem.setBytes(s.getBytes());
        } finally {
            // The finally block closes the parser even when parsing throws. The isClosed check
            // avoids closing it a second time.
            if (jp != null && !jp.isClosed()) {
                jp.close();
            }
        }

        return playbackItem;
    }

    /**
     * Stream variant of parse. Because AUTO_CLOSE_SOURCE is enabled, the caller's InputStream is
     * closed together with the parser. The raw bytes are not kept.
     */
    public static PlaybackItem parse(InputStream is) throws JsonParseException, IOException {
        PlaybackItem playbackItem;
        JsonFactory f = new JsonFactory();
        JsonParser jp = null;

        try {
            jp = f.createParser(is);
            jp.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            jp.nextToken();
            playbackItem = PlaybackItemParser.parsePlaybackItem(jp);
        } finally {
            if (jp != null && !jp.isClosed()) {
                jp.close();
            }
        }

        return playbackItem;
    }

    private static PlaybackItem parsePlaybackItem(JsonParser jp) throws JsonParseException, IOException {
        PlaybackItem playbackItem = new PlaybackItem();
        // Loop pattern shared by every object parser in this class: nextToken moves to a
        // FIELD_NAME, getCurrentName reads the key, and the second nextToken moves onto the value.
        // The loop ends on this object's own END_OBJECT, because each nested value is consumed
        // entirely by its handler.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            switch (fieldName) {
                case "mediaItem":
                    playbackItem.mediaItem = parseMediaItem(jp);
                    break;
                case "playbackQueue":
                    playbackItem.playbackQueue = parsePlaybackQueue(jp);
                    break;
                case "ads":
                    playbackItem.ads = parseAds(jp);
                    break;
                case "reporting":
                    // ReportingParser must return positioned on the reporting object's END_OBJECT,
                    // otherwise this loop would read the wrong tokens.
                    playbackItem.reporting = ReportingParser.parseReporting(jp);
                    break;
                case "watchedContentData":
                    playbackItem.watchedContentData = parseWatchedContentData(jp);
                    break;

                default:
                    // skipChildren does nothing on a scalar. On START_OBJECT or START_ARRAY it
                    // advances to the matching end token. Either way, an unknown key of any shape
                    // is consumed and the loop stays aligned.
                    jp.skipChildren();
                    break;
            }
        }
        // Keys that never appear leave the corresponding fields at whatever the new PlaybackItem
        // started with.
        return playbackItem;
    }

    private static PlaybackItem.MediaItem parseMediaItem(JsonParser jp) throws JsonParseException, IOException {
        PlaybackItem.MediaItem mediaItem = new PlaybackItem.MediaItem();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            switch (fieldName) {
                case "id":
                    // getText returns the current token's text. For a JSON null this is the word
                    // null as a string, not a Java null.
                    mediaItem.id = jp.getText();
                    break;
                case "cpid":
                    // getValueAsInt coerces instead of failing. For example, "cpid":"42" yields
                    // 42, while null or non-numeric text yields 0.
                    mediaItem.cpid = jp.getValueAsInt();
                    break;
                case "mediaId":
                    mediaItem.mediaId = CommonParsers.parseMediaId(jp);
                    break;
                case "displayInfo":
                    mediaItem.displayInfo = parseDisplayInfo(jp);
                    break;
                case "playback":
                    mediaItem.playback = parsePlayback(jp);
                    break;

                default:
                    jp.skipChildren();
                    break;
            }

        }
        return mediaItem;
    }

    private static PlaybackItem.MediaItem.DisplayInfo parseDisplayInfo(JsonParser jp) throws IOException {
        PlaybackItem.MediaItem.DisplayInfo displayInfo = new PlaybackItem.MediaItem.DisplayInfo();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            switch (fieldName) {
                case "title":
                    displayInfo.title = jp.getText();
                    break;
                case "camerasDisplay":
                    displayInfo.camerasDisplay = parseCamerasDisplay(jp);
                    break;
                case "subtitles":
                    // The value is an array of subtitle objects, so the parser is on START_ARRAY
                    // here.
                    displayInfo.subtitles = parseSubtitle(jp);
                    break;
                case "ageGroup":
                    displayInfo.ageGroup = jp.getValueAsInt();
                    break;
                default:
                    jp.skipChildren();
                    break;
            }
        }

        return displayInfo;
    }

    private static List<Subtitle> parseSubtitle(JsonParser jp) throws IOException {
        List<Subtitle> result = new ArrayList<>();
        // Each outer nextToken lands on an element's START_OBJECT, or on END_ARRAY once all
        // elements are read. An empty array therefore yields an empty list. Subtitles keep their
        // array order.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
            Subtitle s = new Subtitle();
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName1 = jp.getCurrentName();
                jp.nextToken();

                switch (fieldName1) {
                    case "name":
                        s.name = jp.getText();
                        break;
                    case "src":
                        s.src = jp.getText();
                        break;
                    case "format":
                        // The format goes through a setter rather than a direct field assignment,
                        // so any conversion happens inside Subtitle.
                        s.setFormat(jp.getText());
                        break;
                    case "isDefault":
                        // getBooleanValue requires a literal true or false and throws on any other
                        // token, such as a string "true" or a number.
                        s.isDefault = jp.getBooleanValue();
                        break;

                    default:
                        jp.skipChildren();
                        break;
                }
            }
            result.add(s);
        }
        return result;
    }

    private static PlaybackItem.CamerasDisplay parseCamerasDisplay(JsonParser jp) throws IOException {
        PlaybackItem.CamerasDisplay camerasDisplay = new PlaybackItem.CamerasDisplay();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "cameras":
                    // Each element's START_OBJECT is handed to parseCameraDisplay. The result is
                    // appended to the list that the new CamerasDisplay already holds, so repeated
                    // "cameras" keys accumulate into one list.
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        PlaybackItem.CamerasDisplay.CameraDisplay cd = parseCameraDisplay(jp);
                        camerasDisplay.cameras.add(cd);
                    }
                    break;
                default:
                    jp.skipChildren();
                    break;
            }
        }

        return camerasDisplay;
    }

    private static PlaybackItem.CamerasDisplay.CameraDisplay parseCameraDisplay(JsonParser jp) throws IOException {
        PlaybackItem.CamerasDisplay.CameraDisplay cameraDisplay = new PlaybackItem.CamerasDisplay.CameraDisplay();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            switch (fieldName) {
                case "id":
                    cameraDisplay.id = jp.getValueAsInt();
                    break;
                case "name":
                    // getValueAsString returns null for a JSON null, unlike getText, which returns
                    // the word null as a string.
                    cameraDisplay.name = jp.getValueAsString();
                    break;
                case "default":
                    // getValueAsBoolean coerces. A true value or a string "true" gives true, a
                    // number gives true when it is non-zero, and anything else gives false,
                    // without throwing.
                    cameraDisplay.defaultCamera = jp.getValueAsBoolean();
                    break;
                case "position":
                    cameraDisplay.position = parsePosition(jp);
                    break;
                default:
                    jp.skipChildren();
                    break;
            }
        }
        return cameraDisplay;
    }

    private static PlaybackItem.CamerasDisplay.CameraDisplay.Position parsePosition(JsonParser jp) throws IOException {
        PlaybackItem.CamerasDisplay.CameraDisplay.Position position = new PlaybackItem.CamerasDisplay.CameraDisplay.Position();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            switch (fieldName) {
                case "x":
                    position.x = jp.getValueAsInt();
                    break;
                case "y":
                    position.y = jp.getValueAsInt();
                    break;

                default:
                    jp.skipChildren();
                    break;
            }
        }
        return position;
    }

    private static PlaybackItem.MediaItem.Playback parsePlayback(JsonParser jp) throws IOException {
        PlaybackItem.MediaItem.Playback playback = new PlaybackItem.MediaItem.Playback();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            switch (fieldName) {
                case "mediaId":
                    playback.mediaId = CommonParsers.parseMediaId(jp);
                    break;
                case "duration":
                    playback.duration = jp.getValueAsInt();
                    break;
                case "mediaType":
                    playback.mediaType = jp.getText();
                    break;
                case "timeline":
                    // The JSON key is "timeline" and holds an array. It becomes a map keyed by
                    // each entry's type (see parseTimeline).
                    playback.timelines = parseTimeline(jp);
                    break;
                case "camerasInfo":
                    playback.camerasInfo = parseCamerasInfo(jp);
                    break;
                case "mediaSources":
                    playback.mediaSources = parseMediaSources(jp);
                    break;
                default:
                    jp.skipChildren();
                    break;
            }

        }
        return playback;
    }

    private static PlaybackItem.CamerasInfo parseCamerasInfo(JsonParser jp) throws IOException {
        PlaybackItem.CamerasInfo camerasInfo = new PlaybackItem.CamerasInfo();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "cameras":
                    // Same element-by-element pattern as the camerasDisplay cameras. The
                    // CameraInfo entries are appended in array order.
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        PlaybackItem.CamerasInfo.CameraInfo cd = parseCamera(jp);
                        camerasInfo.cameras.add(cd);
                    }
                    break;
                default:
                    jp.skipChildren();
                    break;
            }
        }

        return camerasInfo;
    }

    private static PlaybackItem.CamerasInfo.CameraInfo parseCamera(JsonParser jp) throws IOException {
        PlaybackItem.CamerasInfo.CameraInfo cameraInfo = new PlaybackItem.CamerasInfo.CameraInfo();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            switch (fieldName) {
                case "id":
                    cameraInfo.id = jp.getValueAsInt();
                    break;
                case "default":
                    cameraInfo.default_ = jp.getValueAsBoolean();
                    break;
                case "mediaSources":
                    // A camera can carry its own media sources. They are parsed with the same
                    // routine as the playback-level list.
                    cameraInfo.mediaSources = parseMediaSources(jp);
                    break;
                default:
                    jp.skipChildren();
                    break;
            }
        }
        return cameraInfo;
    }

    private static List<MediaSource> parseMediaSources(JsonParser jp) throws IOException {
        List<MediaSource> mediaSources = new ArrayList<>();
        // Entered on START_ARRAY. Each element object becomes one MediaSource, added in array
        // order.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
            MediaSource m = new MediaSource();
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName1 = jp.getCurrentName();
                jp.nextToken();

                switch (fieldName1) {
                    case "id":
                        m.id = jp.getValueAsString();
                        break;
                    case "stream":
                        // "stream" and "url" both fill the same field. If an object has both, the
                        // key that comes later in the object wins. For example,
                        // {"url":"a","stream":"b"} leaves url as "b".
                        m.url = jp.getText();
                        break;
                    case "url":
                        m.url = jp.getText();
                        break;
                    case "quality":
                        m.quality = jp.getText();
                        break;
                    case "fileFormat":
                        m.fileFormat = jp.getText();
                        break;
                    case "drmTypes":
                        // drmTypes may be either an array or a single scalar. ["x","y"] adds two
                        // entries and "x" adds one. Both append to the MediaSource's existing
                        // list.
                        if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                            while (jp.nextToken() != JsonToken.END_ARRAY) {
                                m.drmTypes.add(jp.getText());
                            }
                        } else {
                            m.drmTypes.add(jp.getText());
                        }
                        break;
                    case "accessMethod":
                        m.accessMethod = jp.getText();
                        break;
                    case "granted":
                        // Strict boolean read: a value other than true or false makes the whole
                        // parse fail.
                        m.granted = jp.getBooleanValue();
                        break;
                    case "keyId":
                        m.keyId = jp.getText();
                        break;
                    case "allowDownload":
                        m.allowDownload = jp.getBooleanValue();
                        break;
                    case "size":
                        // Read as a long, so sizes above the int range are kept intact.
                        m.size = jp.getValueAsLong();
                        break;
                    case "authorizationServices":
                        m.authorizationServices = parseAuthorizationServices(jp);
                        break;
                    default:
                        jp.skipChildren();
                        break;
                }
            }
            mediaSources.add(m);
        }
        return mediaSources;
    }

    /**
     * Same field loop as the other object parsers, written with if/else instead of a switch. It
     * reads only "pseudo" and "widevine" and skips every other key.
     */
    private static MediaSource.AuthorizationServices parseAuthorizationServices(JsonParser jp) throws IOException {
        MediaSource.AuthorizationServices authorizationServices = new MediaSource.AuthorizationServices();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            if (fieldName.equals("pseudo")) {
                authorizationServices.pseudo = parsePseudo(jp);
            } else if (fieldName.equals("widevine")) {
                authorizationServices.widevine = parseWidevine(jp);
            } else {
                jp.skipChildren();
            }
        }
        return authorizationServices;
    }

    private static MediaSource.AuthorizationServices.Pseudo parsePseudo(JsonParser jp) throws IOException {
        MediaSource.AuthorizationServices.Pseudo pseudo = new MediaSource.AuthorizationServices.Pseudo();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            // Accepts either the exact key getPseudoLicenseUrl or "url" in any letter case, such
            // as "URL". If both appear, the later one wins.
            if (           fieldName.equals("getPseudoLicenseUrl")
                        || fieldName.equalsIgnoreCase("url")
                    ) {
                pseudo.url = jp.getText();
            } else if (fieldName.equals("version")) {
                pseudo.version = jp.getText();
            } else {
                jp.skipChildren();
            }
        }
        return pseudo;
    }

    private static MediaSource.AuthorizationServices.Widevine parseWidevine(JsonParser jp) throws IOException {
        MediaSource.AuthorizationServices.Widevine widevine = new MediaSource.AuthorizationServices.Widevine();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            // Same key rule as parsePseudo: the exact key getWidevineLicenseUrl, or "url" in any
            // case. The later of the two wins.
            if (     fieldName.equals("getWidevineLicenseUrl")
                  || fieldName.equalsIgnoreCase("url")
                    ) {
                widevine.url = jp.getText();
            } else if (fieldName.equals("version")) {
                widevine.version = jp.getText();
            } else {
                jp.skipChildren();
            }
        }
        return widevine;
    }

    private static WatchedContentData parseWatchedContentData(JsonParser jp) throws IOException {
        // Delegates with the parser on the object's START_OBJECT. WatchedContentDataParser must
        // leave it on the matching END_OBJECT.
        return WatchedContentDataParser.parseWatchedContent(jp);
    }

    private static PlaybackItem.Ads parseAds(JsonParser jp) throws IOException {
        PlaybackItem.Ads ads = new PlaybackItem.Ads();

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            switch (fieldName) {
                case "tags": {
                    // Each tag is an array element read as a string. A JSON null element is stored
                    // as a Java null here, because getValueAsString is used.
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        ads.tags.add(jp.getValueAsString());
                    }
                    break;
                }
                case "adserver":
                    ads.url = jp.getText();
                    break;
                case "extraData":
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        // Each element's first token is passed to CommonParsers.parseExtraData,
                        // which must consume that element entirely before the next nextToken.
                        ExtraData e = CommonParsers.parseExtraData(jp);
                        ads.extraData.add(e);
                    }
                    break;
                case "placements":
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        Placement p = parsePlacement(jp);
                        // Placements are keyed by their position text. A later placement with the
                        // same position replaces an earlier one. For example, two placements with
                        // position "pre" leave only the second.
                        ads.placement.put(p.position, p);
                    }
                    break;
                default:
                    jp.skipChildren();
                    break;
            }
        }
        return ads;
    }

    private static Placement parsePlacement(JsonParser jp) throws JsonParseException, IOException {
        Placement placement = new Placement();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            switch (fieldName) {
                case "id":
                    placement.id = jp.getText();
                    break;
                case "position":
                    // Also used as the map key in parseAds, so this value determines where the
                    // placement is stored.
                    placement.position = jp.getText();
                    break;

                default:
                    jp.skipChildren();
                    break;
            }
        }
        return placement;
    }

    private static PlaybackItem.PlaybackQueue parsePlaybackQueue(JsonParser jp) throws IOException {
        PlaybackItem.PlaybackQueue playbackQueue = new PlaybackItem.PlaybackQueue();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "successors":
                    // successors is an array of media id objects, read in order by parseMediaIds.
                    playbackQueue.successors = PlaybackItemParser.parseMediaIds(jp);
                    break;
                default:
                    jp.skipChildren();
                    break;
            }

        }
        return playbackQueue;
    }

    private static HashMap<String, Timeline> parseTimeline(JsonParser jp) throws IOException {
        HashMap<String, Timeline> result = new HashMap<>();
        // Each array element becomes one Timeline stored under its type.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
            Timeline t = new Timeline();
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName1 = jp.getCurrentName();
                jp.nextToken();

                switch (fieldName1) {
                    case "type":
                        t.type = jp.getText();
                        break;
                    case "start":
                        t.start = jp.getValueAsInt();
                        break;
                    case "stop":
                        t.stop = jp.getValueAsInt();
                        break;
                    default:
                        jp.skipChildren();
                        break;
                }
            }
            // An entry whose type repeats an earlier one replaces it. An entry with no "type" key
            // is stored under whatever value Timeline's type field started with.
            result.put(t.type, t);
        }
        return result;
    }

    private static List<MediaId> parseMediaIds(JsonParser jp) throws JsonParseException, IOException {
        List<MediaId> mediaIds = new ArrayList<>();
        // Each element's opening token is passed to CommonParsers.parseMediaId. An empty array
        // yields an empty list.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
            MediaId mi = CommonParsers.parseMediaId(jp);
            mediaIds.add(mi);
        }
        return mediaIds;
    }


}
