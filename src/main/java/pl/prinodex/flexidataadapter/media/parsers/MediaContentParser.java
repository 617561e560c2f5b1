/*
 * Parses a paged JSON result into a MediaContent: the items plus total, count, offset and limit.
 * The results array is handed to MediaParser. parse wraps a raw string and owns the Jackson
 * parser. parseMediaContent reads from a parser already placed on the object's START_OBJECT and
 * leaves it on the matching END_OBJECT.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.prinodex.flexidataadapter.media.MediaContent;

public class MediaContentParser {
    public static MediaContent parse(String aJsonData) throws IOException {
        JsonFactory jsonFactory = new JsonFactory();
        JsonParser parser = null;
        try {
            parser = jsonFactory.createParser(aJsonData);
            parser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            parser.nextToken();

            MediaContent mediaContent = parseMediaContent(parser);
            return mediaContent;
        } catch (Exception lException) {
            lException.printStackTrace();
        } finally {
            if (parser != null && !parser.isClosed()) {
                parser.close();
            }
        }
        return null;
    }

    public static MediaContent parseMediaContent(JsonParser parser) throws IOException {
        MediaContent mediaContent = new MediaContent();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String key = parser.getCurrentName();

            parser.nextToken();
            switch (key) {
                case "results":
                    // After the nextToken above, the parser sits on the array's START_ARRAY, which
                    // parseMediaList expects.
                    mediaContent.setResults(MediaParser.parseMediaList(parser));
                    break;
                case "total":
                    // Paging counts use getValueAsInt, so an absent or non-numeric value leaves or
                    // sets 0.
                    mediaContent.setTotal(parser.getValueAsInt());
                    break;
                case "count":
                    mediaContent.setCount(parser.getValueAsInt());
                    break;
                case "offset":
                    mediaContent.setOffset(parser.getValueAsInt());
                    break;
                case "limit":
                    mediaContent.setLimit(parser.getValueAsInt());
                    break;
                default:
                    parser.skipChildren();
            }
        }
        return mediaContent;
    }
}
