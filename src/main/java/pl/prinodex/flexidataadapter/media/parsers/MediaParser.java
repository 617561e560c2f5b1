/*
 * Reads JSON media objects into Media instances with Jackson's streaming parser, either one object
 * or a whole array. parse wraps a raw string, positions on the top-level object and returns null
 * on any failure. parseMedia and parseMediaList work on a parser the caller owns;
 * MediaContentParser uses them for its results array.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidataadapter.media.Media;

public class MediaParser {

    public static Media parse(String aJsonData) throws IOException {
        JsonFactory jsonFactory = new JsonFactory();
        JsonParser parser = null;
        try {
            parser = jsonFactory.createParser(aJsonData);
            parser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            parser.nextToken();

            // Exceptions from here are printed and swallowed, so parse returns null for malformed
            // or truncated JSON.
            Media media = parseMedia(parser);
            return media;
        } catch (Exception lException) {
            lException.printStackTrace();
        } finally {
            if (parser != null && !parser.isClosed()) {
                parser.close();
            }
        }
        return null;
    }

    /**
     * Starts on a START_OBJECT and returns after its END_OBJECT. Unknown keys are skipped along
     * with any nested content, so extra fields do not disturb the walk.
     */
    public static Media parseMedia(JsonParser parser) throws IOException {
        Media media = new Media();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String key = parser.getCurrentName();

            parser.nextToken();
            switch (key) {
                case "id":
                    media.setId(parser.getValueAsString());
                    break;
                case "duration":
                    media.setDuration(parser.getValueAsInt());
                    break;
                case "title":
                    media.setTitle(parser.getValueAsString());
                    break;
                case "thumbnails":
                    // thumbnails must be an array of objects; ImageParser consumes it through its
                    // END_ARRAY.
                    media.setImages(ImageParser.parseImages(parser));
                    break;
                case "ageGroup":
                    media.setAgeGroup(parser.getValueAsInt());
                    break;
                default:
                    parser.skipChildren();
            }
        }
        return media;
    }

    public static List<Media> parseMediaList(JsonParser parser) throws IOException {
        List<Media> mediaList = new ArrayList<>();
        // Each nextToken must reach an element's START_OBJECT. parseMedia then consumes up to its
        // END_OBJECT, so the next call moves on to the following element or to the closing
        // END_ARRAY.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            mediaList.add(MediaParser.parseMedia(parser));
        }
        return mediaList;
    }
}
