/*
 * Turns a playback-item JSON document into a PlaybackItem tree by recursive descent over Jackson's
 * streaming parser. parse creates and closes the parser, steps onto the root object and hands it
 * to parsePlaybackItem, which sends each top-level field to a helper: the media item (display info
 * with subtitles, and playback with media sources and their authorization data), the playback
 * queue, the ads, and reporting, which is delegated to ReportingParser. Each object helper expects
 * the parser on its START_OBJECT and leaves it on the matching END_OBJECT, and array helpers start
 * on START_ARRAY and stop on END_ARRAY. The position of that single parser is therefore the only
 * state the helpers share, and the order in which they are called follows the nesting of the JSON.
 * Fields not named in a switch are skipped whole with skipChildren.
 */
package pl.prinodex.polsatsport.player.Parsers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.player.Media.ExtraData;
import pl.prinodex.polsatsport.player.Media.MediaSource;
import pl.prinodex.polsatsport.player.Media.Placement;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Media.Subtitle;

/**
 * Parser of the PlaybackItem.
 *
 */
public class PlaybackItemParser {

    private static String mTag = "PlaybackItemParser";
    private static boolean showDebug = false;

    /**
     * Expects the parser on the "ads" object's START_OBJECT. The array cases consume their
     * elements one by one and stop on END_ARRAY, which the outer loop then steps past to the next
     * field name.
     */
    private static PlaybackItem.Ads parseAds(JsonParser jp) throws IOException {
        PlaybackItem.Ads ads = null;
        JsonToken token = null;
        ads = new PlaybackItem.Ads();
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "placements":
                    // Each iteration lands on an element's START_OBJECT, which is where
                    // parsePlacement must start.
                    while ((token = jp.nextToken()) != JsonToken.END_ARRAY) {
                        Placement place = null;
                        place = parsePlacement(jp);
                        // Placements are keyed by their position text, so of two placements with
                        // the same position only the later one is kept.
                        ads.placement.put(place.position, place);
                    }
                    break;
                case "adserver":
                    ads.adserver = jp.getText();
                    break;
                case "extraData":
                    // Uses the same element-by-element pattern as placements, with each object
                    // read by CommonParsers.parseExtraData.
                    while ((token = jp.nextToken()) != JsonToken.END_ARRAY) {
                        ExtraData data = CommonParsers.parseExtraData(jp);
                        ads.extraData.add(data);
                    }
                    break;
                case "tags":
                    // Tags are expected to be scalars; getValueAsString returns their text, so a
                    // numeric tag 5 is stored as "5".
                    while ((token = jp.nextToken()) != JsonToken.END_ARRAY) {
                        ads.tags.add(jp.getValueAsString());
                    }
                    break;
                default:
                    jp.skipChildren();
            }
        }
        return ads;
    }

    /**
     * Keeps only the nested "pseudo" object, which must be an object because parsePseudo reads
     * until END_OBJECT; other authorization entries are skipped.
     */
    private static MediaSource.AuthorizationServices parseAuthorizationServices(JsonParser jp) throws IOException {
        MediaSource.AuthorizationServices authorizationServices = null;
        JsonToken token = null;
        authorizationServices = new MediaSource.AuthorizationServices();
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            if (fieldName.equals("pseudo")) {
                authorizationServices.pseudo = parsePseudo(jp);
            } else {
                jp.skipChildren();
            }
        }
        return authorizationServices;
    }

    /**
     * The "subtitles" value must be an array, because parseSubtitle reads until END_ARRAY. A
     * non-numeric ageGroup is read as 0.
     */
    private static PlaybackItem.MediaItem.DisplayInfo parseDisplayInfo(JsonParser jp) throws IOException {
        PlaybackItem.MediaItem.DisplayInfo displayInfo = null;
        JsonToken token = null;
        displayInfo = new PlaybackItem.MediaItem.DisplayInfo();
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "subtitles":
                    displayInfo.subtitles =  parseSubtitle(jp);
                    break;
                case "title":
                    displayInfo.title = jp.getText();
                    break;
                case "ageGroup":
                    displayInfo.ageGroup = jp.getValueAsInt();
                    break;
                default:
                    jp.skipChildren();
            }
        }

        return displayInfo;
    }

    /**
     * The "mediaId" and "playback" values are objects and are handed on with the parser on their
     * START_OBJECT. "id" and "cpid" are scalars read in place, and cpid becomes 0 when it is not
     * numeric.
     */
    private static PlaybackItem.MediaItem parseMediaItem(JsonParser jp) throws JsonParseException, IOException {
        PlaybackItem.MediaItem item = null;
        JsonToken token = null;
        item = new PlaybackItem.MediaItem();
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "mediaId":
                    item.mediaId = CommonParsers.parseMediaId(jp);
                    break;
                case "id":
                    item.id = jp.getText();
                    break;
                case "cpid":
                    item.cpid = jp.getValueAsInt();
                    break;
                case "displayInfo":
                    item.displayInfo = parseDisplayInfo(jp);
                    break;
                case "playback":
                    item.playback = parsePlayback(jp);
                    break;
                default:
                    jp.skipChildren();
            }
        }
        return item;
    }

    /**
     * Expects the parser on the START_ARRAY of "mediaSources". The outer loop lands on each
     * element's START_OBJECT and the inner loop reads that element's fields, so one MediaSource is
     * added per element, even when all its fields are unknown.
     */
    private static List<MediaSource> parseMediaSources(JsonParser jp) throws IOException {
        MediaSource source = null;
        List<MediaSource> sources = null;
        JsonToken token = null;
        sources = new ArrayList<>();
        while ( (token= jp.nextToken()) != JsonToken.END_ARRAY) {
            source = new MediaSource();
            while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                switch (fieldName) {
                    case "url":
                        source.url = jp.getText();
                        break;
                    case "id":
                        source.id = jp.getValueAsString();
                        break;
                    case "fileFormat":
                        source.fileFormat = jp.getText();
                        break;
                    case "authorizationServices":
                        source.authorizationServices = parseAuthorizationServices(jp);
                        break;
                    case "quality":
                        source.quality = jp.getText();
                        break;
                    case "drmTypes":
                        // drmTypes may arrive as an array or as a single string; both forms end up
                        // in the same list, so ["a","b"] gives two entries and "a" gives one.
                        JsonToken token1 = jp.getCurrentToken();
                        if (token1 == JsonToken.START_ARRAY) {
                            while ( (token= jp.nextToken()) != JsonToken.END_ARRAY) {
                                source.drmTypes.add(jp.getText());
                            }
                        } else {// might be a single string
                            source.drmTypes.add(jp.getText());
                        }
                        break;
                    case "modificationDate":
                        source.modificationDate = jp.getText();
                        break;
                    case "size":
                        // getValueAsLong keeps sizes beyond the int range, such as 3000000000.
                        source.size = jp.getValueAsLong();
                        break;
                    case "allowDownload":
                        // getBooleanValue throws unless the value is a JSON true or false, so a
                        // string "true" aborts the whole parse.
                        source.allowDownload = jp.getBooleanValue();
                        break;
                    case "granted":
                        source.granted = jp.getBooleanValue();
                        break;
                    case "accessMethod":
                        source.accessMethod = jp.getText();
                        break;
                    case "stream":
                        // "stream" writes the same url field as "url", so when both are present,
                        // whichever appears later in the object wins.
                        source.url = jp.getText();
                        break;
                    default:
                        jp.skipChildren();
                }
            }
            sources.add(source);
        }
        return sources;
    }

    /**
     * Parses an array of objects holding a URL
     * @param jp The parser
     * @return The List of URL
     * @throws JsonParseException The parser exception
     * @throws IOException The parser exception
     */
    private static List<String> parseMediaUrls(JsonParser jp) throws JsonParseException, IOException {
        List<String> urls = null;
        JsonToken token = null;
        urls = new ArrayList<>();
        // Each element must be an object. parseUrl yields null for an element without "url", so
        // the list keeps one entry per element, nulls included.
        while ( (token= jp.nextToken()) != JsonToken.END_ARRAY) {
            String url = CommonParsers.parseUrl(jp);
            urls.add(url);
        }
        return urls;
    }

    /**
     * The position read here is the key parseAds uses to store the placement.
     */
    private static Placement parsePlacement(JsonParser jp) throws JsonParseException, IOException {
        Placement placement = null;
        JsonToken token = null;
        placement = new Placement();
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "id":
                    placement.id = jp.getText();
                    break;
                case "position":
                    placement.position = jp.getText();
                    break;
                default:
                    jp.skipChildren();
            }
        }
        return placement;
    }

    /**
     * The parser must be on the START_OBJECT of "playback"; its "mediaSources" value must be an
     * array for parseMediaSources.
     */
    private static PlaybackItem.MediaItem.Playback parsePlayback(JsonParser jp) throws IOException {
        PlaybackItem.MediaItem.Playback playback = null;
        playback = new PlaybackItem.MediaItem.Playback();
        JsonToken token = null;
        // pointing to first element of object {...}
        // get the {field name - field value}
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "mediaId":
                    playback.mediaId = CommonParsers.parseMediaId(jp);
                    break;
                case "mediaType":
                    playback.mediaType = jp.getText();
                    break;
                case "duration":
                    playback.duration = jp.getValueAsInt();
                    break;
                case "mediaSources":
                    playback.mediaSources = parseMediaSources(jp);
                    break;
                default:
                    jp.skipChildren();
            }
        }
        return playback;
    }

    /**
     * Parses PlaybackItem object
     * @param json The PlaybackItem json document
     * @return PlaybackItem object parsed from json document
     * @throws IOException The API parsing exception
     */
    public static PlaybackItem parse(String json) throws JsonParseException, IOException {
        final JsonFactory factory = new JsonFactory();
        JsonParser jp = null;
        JsonToken token = null;
        PlaybackItem playbackItem = null;
        try {
            if (showDebug) {
                String message = "" + json;
            }
            jp = factory.createParser(json);
            jp.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            // Moves to the root START_OBJECT, the position parsePlaybackItem requires before
            // reading its first field.
            token = jp.nextToken();
            playbackItem = parsePlaybackItem(jp);
        } finally {
            // Closes the parser whether parsing returns or throws; exceptions still propagate to
            // the caller.
            if (jp != null && jp.isClosed() == false) jp.close();
        }
        return playbackItem;
    }

    // At start "jp" is pointing to the first element of PlaybackItem {...} object
    private static PlaybackItem parsePlaybackItem(JsonParser jp) throws JsonParseException, IOException {
        PlaybackItem playbackItem = null;
        JsonToken token = null;
        playbackItem = new PlaybackItem();
        // Stops on the root END_OBJECT, so anything after the root object in the string is not
        // read.
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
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
                    // The reporting object is handed over with the parser on its START_OBJECT;
                    // ReportingParser returns on its END_OBJECT so this loop continues with the
                    // next field.
                    playbackItem.reporting = ReportingParser.parseReporting(jp);
                    break;
                default:
                    jp.skipChildren();
            }
        }
        return playbackItem;
    }

    /**
     * Only "successors" is kept. It is an array of objects, each reduced to its URL by
     * parseMediaUrls.
     */
    private static PlaybackItem.PlaybackQueue parsePlaybackQueue(JsonParser jp) throws IOException {
        PlaybackItem.PlaybackQueue playbackQueue = null;
        JsonToken token = null;
        playbackQueue = new PlaybackItem.PlaybackQueue();
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "successors":
                    playbackQueue.successors = parseMediaUrls(jp);
                    break;
                default:
                    jp.skipChildren();
            }
        }
        return playbackQueue;
    }

    /**
     * Reads only the "url" of the pseudo authorization object; if "url" appears more than once,
     * the last one wins.
     */
    private static MediaSource.AuthorizationServices.Pseudo parsePseudo(JsonParser jp) throws IOException {
        MediaSource.AuthorizationServices.Pseudo pseudo = null;
        JsonToken token = null;
        pseudo = new MediaSource.AuthorizationServices.Pseudo();
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            if (fieldName.equals("url")) {
                pseudo.url = jp.getText();
            } else {
                jp.skipChildren();
            }
        }
        return pseudo;
    }

    /**
     * Works like parseMediaSources: it adds one Subtitle per array element. isDefault must be a
     * JSON boolean, or getBooleanValue throws.
     */
    private static List<Subtitle> parseSubtitle(JsonParser jp) throws IOException {
        Subtitle subtitle = null;
        List<Subtitle> subtitles = null;
        JsonToken token = null;
        subtitles = new ArrayList<>();
        while ( (token= jp.nextToken()) != JsonToken.END_ARRAY) {
            subtitle = new Subtitle();
            while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                switch (fieldName) {
                    case "src":
                        subtitle.src = jp.getText();
                        break;
                    case "format":
                        subtitle.setFormat(jp.getText());
                        break;
                    case "isDefault":
                        subtitle.isDefault = jp.getBooleanValue();
                        break;
                    case "name":
                        subtitle.name = jp.getText();
                        break;
                    default:
                        jp.skipChildren();
                }
            }
            subtitles.add(subtitle);
        }
        return subtitles;
    }


}
