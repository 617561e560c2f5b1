/*
 * Turns JSON text into WatchedContentData records, either one object through parse or an array of
 * objects through parseList. Both create a fresh Jackson parser, step onto the first token and
 * hand each object to parseWatchedContent. parseWatchedContent reads the known fields up to the
 * object's END_OBJECT and skips the rest. The parser is closed in a finally block whether parsing
 * succeeds or throws.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidataadapter.media.WatchedContentData;

public class WatchedContentDataParser {

    private static final String TOKEN_MEDIA_ID = "mediaId";
    private static final String TOKEN_LAST_WATCH_TIME = "lastWatchTime";
    private static final String TOKEN_SEEN_PERCENT = "seenPercent";
    private static final String TOKEN_LAST_PERCENT = "lastPercent";
    private static final String TOKEN_SEEN_DURATION = "seenDuration";
    private static final String TOKEN_LAST_DURATION = "lastDuration";
    private static final String TOKEN_RESULTS = "results";
    private static final String TOKEN_COUNT = "count";
    private static final String TOKEN_TOTAL = "total";

    public static WatchedContentData parse(String json) throws IOException {
        JsonFactory jsonFactory = new JsonFactory();
        JsonParser parser = null;
        try {
            parser = jsonFactory.createParser(json);
            parser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            // Positions the cursor on the root START_OBJECT, which is where parseWatchedContent
            // expects to start.
            parser.nextToken();
            return parseWatchedContent(parser);
        } finally {
            // AUTO_CLOSE_SOURCE makes close also close the underlying reader. The isClosed check
            // avoids closing a second time.
            if (parser != null && !parser.isClosed()) {
                parser.close();
            }
        }
    }

    public static List<WatchedContentData> parseList(String json) throws IOException {
        List<WatchedContentData> result = new ArrayList<>();
        JsonFactory jsonFactory = new JsonFactory();
        JsonParser parser = null;
        try {
            parser = jsonFactory.createParser(json);
            parser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            // This first step lands on the root START_ARRAY. Each loop step then lands on an
            // element's START_OBJECT, so the input "[]" yields an empty list.
            parser.nextToken();
            while (parser.nextToken() != JsonToken.END_ARRAY) {
                WatchedContentData data = parseWatchedContent(parser);
                result.add(data);
            }
        } finally {
            if (parser != null && !parser.isClosed()) {
                parser.close();
            }
        }

        return result;
    }

    /**
     * Public so that other parsers can embed it mid-stream. It uses the same contract: it starts
     * on START_OBJECT and ends on the matching END_OBJECT.
     */
    public static WatchedContentData parseWatchedContent(JsonParser parser) throws IOException {
        WatchedContentData watchedContentData = new WatchedContentData();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {
                case TOKEN_LAST_PERCENT:
                    // Read as a double, so 42.5 is kept. seenPercent uses getValueAsInt and would
                    // truncate the same 42.5 to 42.
                    watchedContentData.lastPercent = parser.getValueAsDouble();
                    break;
                case TOKEN_LAST_WATCH_TIME:
                    watchedContentData.lastWatchTime = parser.getText();
                    break;
                case TOKEN_MEDIA_ID:
                    watchedContentData.mediaId = CommonParsers.parseMediaId(parser);
                    break;
                case TOKEN_SEEN_PERCENT:
                    watchedContentData.seenPercent = parser.getValueAsInt();
                    break;
                case TOKEN_SEEN_DURATION:
                    watchedContentData.seenDuration = parser.getValueAsInt();
                    break;
                case TOKEN_LAST_DURATION:
                    watchedContentData.lastDuration = parser.getValueAsInt();
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return watchedContentData;
    }

    public static void test() throws Exception {
    }
}
