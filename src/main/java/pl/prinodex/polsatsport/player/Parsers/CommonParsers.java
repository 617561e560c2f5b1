/*
 * Builds error, extra-data, media-id and URL values from JSON with Jackson's streaming parser.
 * parseErrorData creates and closes its own parser over a whole string, walks the top-level object
 * and hands a nested "data" object to parseEData. The other public methods take a parser the
 * caller already owns, positioned on an object's START_OBJECT, and read up to the matching
 * END_OBJECT so the caller's field loop can continue. Each loop iteration reads a field name,
 * advances to its value and dispatches on the name; unknown names are passed over with
 * skipChildren so nested structures are skipped whole.
 */
package pl.prinodex.polsatsport.player.Parsers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.prinodex.polsatsport.player.Media.ErrorData;
import pl.prinodex.polsatsport.player.Media.ExtraData;
import pl.prinodex.polsatsport.player.Media.MediaId;

/*
 * Streaming (low level) Jackson parsers for objects shared by the other parsers.
 */
public class CommonParsers {

    /**
     * Reads the object under "data" in an error document. The caller must leave the parser on that
     * object's START_OBJECT, and this method returns with the parser on the matching END_OBJECT.
     * Fields absent from the JSON keep whatever ErrorData.EData's constructor sets.
     */
    private static ErrorData.EData parseEData(JsonParser jp) throws JsonParseException, IOException {
        ErrorData.EData eData = new ErrorData.EData();
        JsonToken token = null;
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            // Moves from the FIELD_NAME token to its value, so the getters below read the value
            // and skipChildren skips a nested value rather than the name.
            jp.nextToken();
            switch (fieldName) {
                case "messageId":
                    eData.setMessageId(jp.getValueAsString());
                    break;
                case "code":
                    // getValueAsInt yields 0 when the value cannot be read as an int, for example
                    // "code": "abc".
                    eData.setCode(jp.getValueAsInt());
                    break;
                case "type":
                    eData.setType(jp.getValueAsString());
                    break;
                case "userMessage":
                    eData.setUserMessage(jp.getValueAsString());
                    break;
                case "message":
                    eData.setMessage(jp.getValueAsString());
                    break;
                default:
                    // For an unknown field holding an object or array, skipChildren jumps to its
                    // closing token so the next token is the following field name; for a scalar it
                    // does nothing.
                    jp.skipChildren();
            }
        }
        return eData;
    }

    /**
     * Parses ErrorData object
     * @param json The ErrorData json document
     * @return ErrorData object parsed from json document
     * @throws IOException The API parsing exception
     */
    public static ErrorData parseErrorData(String json) throws IOException {
        final JsonFactory factory = new JsonFactory();
        JsonParser jp = null;
        JsonToken token = null;
        ErrorData error = null;
        try {
            jp = factory.createParser(json);
            // AUTO_CLOSE_SOURCE makes closing the parser also close the reader Jackson builds over
            // the string.
            jp.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            // Steps onto the top-level START_OBJECT so the loop below begins at the first field
            // name.
            token = jp.nextToken(); // START_OBJECT
            error = new ErrorData();
            while ((token = jp.nextToken()) != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                switch (fieldName) {
                    case "message":
                        error.setMessage(jp.getValueAsString());
                        break;
                    case "code":
                        error.setCode(jp.getValueAsInt());
                        break;
                    case "data":
                        // Only an object is handed to parseEData; a null, scalar or array "data"
                        // is stepped over and the data stays unset.
                        if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                            error.setData(parseEData(jp));
                        } else {
                            jp.skipChildren();
                        }
                        break;
                    default:
                        jp.skipChildren(); // If there is other field we just skip it
                }
            }
        } finally {
            // Runs whether parsing returns or throws, so the parser is released on both paths; a
            // parse error still reaches the caller.
            if (jp != null && jp.isClosed() == false) jp.close();
        }
        return error;
    }

    /**
     * Reads one {name, value} object from an array the caller iterates; the parser must be on that
     * element's START_OBJECT.
     */
    static public ExtraData parseExtraData(JsonParser jp) throws JsonParseException, IOException {
        ExtraData extraData = null;
        extraData = new ExtraData();
        JsonToken token = null;
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            if (fieldName.equals("name")) {
                extraData.name = jp.getValueAsString();
            } else if (fieldName.equals("value")) { // value comes as a primitive
                // A numeric string such as "7" is converted to 7, while text that is not a number
                // gives 0.
                int myint = jp.getValueAsInt();
                extraData.value = myint;
            } else {
                jp.skipChildren();
            }
        }
        return extraData;
    }

    static public MediaId parseMediaId(JsonParser jp) throws IOException {
        MediaId result = new MediaId();
        JsonToken token = null;
        while ( (token = jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            if (fieldName.equals("id")) {
                // getText returns the token's text, so a numeric id 123 is stored as the string
                // "123".
                result.id = jp.getText();
            } else {
                jp.skipChildren();
            }
        }
        return result;
    }

    /**
     * Returns the "url" member of one object, or null when the object has none; if "url" appears
     * twice, the last one wins.
     */
    static public String parseUrl(JsonParser jp) throws IOException {
        String result = null;
        JsonToken token = null;
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            if (fieldName.equals("url")) {
                result = jp.getText();
            } else {
                jp.skipChildren();
            }
        }
        return result;
    }

}
