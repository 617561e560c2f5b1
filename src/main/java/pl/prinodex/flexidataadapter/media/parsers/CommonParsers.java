/*
 * Static helpers that read small JSON objects with Jackson's streaming parser into ErrorData, its
 * nested EData, ExtraData and MediaId. Each object reader expects the parser on a START_OBJECT. It
 * then repeatedly takes a field name, steps to its value, stores known keys and skips unknown
 * ones, stopping on the matching END_OBJECT. parseErrorData alone creates and closes its own
 * parser from a string. The others read from a parser the caller owns and leave it on the
 * END_OBJECT they consumed.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.prinodex.flexidataadapter.media.ErrorData;
import pl.prinodex.flexidataadapter.media.ExtraData;
import pl.prinodex.flexidataadapter.media.MediaId;

public class CommonParsers {

    /**
     * Called with the parser on the data object's START_OBJECT. It returns once the matching
     * END_OBJECT is read, and the enclosing loop then continues with the next field.
     */
    private static ErrorData.EData mParseEData(JsonParser parser) throws JsonParseException, IOException {
        ErrorData.EData eData = new ErrorData.EData();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String key = parser.getCurrentName();
            parser.nextToken();
            switch (key) {
                case "message":
                    eData.setMessage(parser.getValueAsString());
                    break;
                case "messageId":
                    eData.setMessageId(parser.getValueAsString());
                    break;
                case "rulesType":
                    eData.setRulesType(parser.getValueAsString());
                    break;
                case "code":
                    // getValueAsInt yields 0 when the value cannot be converted, so a missing or
                    // unreadable code looks the same as 0.
                    eData.setCode(parser.getValueAsInt());
                    break;
                case "type":
                    eData.setType(parser.getValueAsString());
                    break;
                case "userMessage":
                    eData.setUserMessage(parser.getValueAsString());
                    break;
                default:
                    // skipChildren jumps over a whole nested object or array and does nothing for
                    // a scalar, so the next nextToken lands on the following field name.
                    parser.skipChildren();
            }
        }
        return eData;
    }

    public static ErrorData parseErrorData(String aJsonData) throws IOException {
        JsonFactory jsonFactory = new JsonFactory();
        JsonParser parser = null;
        try {
            parser = jsonFactory.createParser(aJsonData);
            parser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            // Moves onto the top-level START_OBJECT so the loop below reads that object's fields.
            parser.nextToken();

            ErrorData errorData = new ErrorData();
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String key = parser.getCurrentName();
                parser.nextToken();
                switch (key) {
                    case "message":
                        errorData.setMessage(parser.getValueAsString());
                        break;
                    case "data":
                        // mParseEData expects the data START_OBJECT; any other value is skipped.
                        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                            errorData.setData(mParseEData(parser));
                        } else {
                            parser.skipChildren();
                        }
                        break;
                    case "code":
                        errorData.setCode(parser.getValueAsInt());
                        break;
                    default:
                        parser.skipChildren();
                }
            }
            return errorData;
        } finally {
            // Closes the parser on both return and exception; with AUTO_CLOSE_SOURCE enabled,
            // closing also releases the underlying string source.
            if (parser != null && !parser.isClosed()) {
                parser.close();
            }
        }
    }

    /**
     * Reads a name/value pair object into ExtraData, taking both as strings and skipping any other
     * key.
     */
    public static ExtraData parseExtraData(JsonParser aParser) throws JsonParseException, IOException {
        ExtraData extraData = new ExtraData();
        while (aParser.nextToken() != JsonToken.END_OBJECT ) {
            String currentName = aParser.getCurrentName();
            aParser.nextToken();

            switch (currentName) {

                case "name":
                    extraData.name = aParser.getValueAsString();
                    break;
                case "value":
                    extraData.value = aParser.getValueAsString();
                    break;
                default:
                    aParser.skipChildren();
            }
        }
        return extraData;
    }

    public static MediaId parseMediaId(JsonParser parser) throws IOException {
        MediaId mediaId = new MediaId();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String key = parser.getCurrentName();

            parser.nextToken();
            switch (key) {
                case "id":
                    // id keeps the token's text as it is, while cpid goes through getValueAsInt
                    // and becomes 0 if it is not convertible.
                    mediaId.id = parser.getText();
                    break;
                case "cpid":
                    mediaId.cpid = parser.getValueAsInt();
                    break;
                default:
                    parser.skipChildren();
            }
        }
        return mediaId;
    }
}
