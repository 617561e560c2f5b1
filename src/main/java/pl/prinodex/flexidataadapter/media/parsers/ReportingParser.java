/*
 * Builds a Reporting model from a JSON reporting object using Jackson's streaming parser.
 * parseReporting walks the outer object's fields and passes the parser to one of five private
 * section parsers for each known key. Each section parser consumes its own nested object up to the
 * matching END_OBJECT and fills a fresh Reporting sub-object. All of them follow one cursor
 * protocol: read a field name, step onto its value, then fully consume or skip that value before
 * the next nextToken. Unknown keys go through skipChildren, so nested objects or arrays under them
 * don't throw the loop out of step.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.prinodex.flexidataadapter.media.ExtraData;
import pl.prinodex.flexidataadapter.media.Reporting;

public class ReportingParser {

    /**
     * Expects the cursor on the gastream object's START_OBJECT and returns with it on the matching
     * END_OBJECT, so the caller's loop continues from there. Keys absent from the JSON leave the
     * fields at whatever Reporting.GaStream initialises them to.
     */
    private static Reporting.GaStream parseGaStream(JsonParser parser) throws IOException {
        Reporting.GaStream gaStream = new Reporting.GaStream();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            // Moves from the key onto its value, which is where every case below reads.
            // skipChildren in the default branch needs this too, because it only skips when the
            // cursor is on a container's start token.
            parser.nextToken();

            switch (fieldName) {
                case "mediaType":
                    // getValueAsString returns null for a JSON null, an object or an array, and
                    // returns the text form of other scalars. For example, 5 becomes "5" and true
                    // becomes "true".
                    gaStream.mediaType = parser.getValueAsString();
                    break;
                case "title":
                    gaStream.title = parser.getValueAsString();
                    break;
                case "typology":
                    gaStream.typology = parser.getValueAsString();
                    break;
                case "distributor":
                    gaStream.distributor = parser.getValueAsString();
                    break;
                case "service":
                    gaStream.service = parser.getValueAsString();
                    break;
                case "series":
                    gaStream.series = parser.getValueAsString();
                    break;
                case "premiereDate":
                    gaStream.premiereDate = parser.getValueAsString();
                    break;
                case "duration":
                    // getValueAsInt converts leniently. 120 stays 120, 12.7 is truncated to 12,
                    // the string "90" parses to 90, and true and false give 1 and 0. A JSON null
                    // or a non-numeric string gives 0.
                    gaStream.duration = parser.getValueAsInt();
                    break;
                case "partner":
                    gaStream.partner = parser.getValueAsString();
                    break;
                case "userAgent":
                    // Unlike the getValueAsString calls around it, getText yields the literal text
                    // "null" for a JSON null. So userAgent holds "null" rather than a null
                    // reference in that case.
                    gaStream.userAgent = parser.getText();
                    break;
                case "functionalCategory":
                    gaStream.functionalCategory = parser.getValueAsString();
                    break;
                case "categoryPath":
                    gaStream.categoryPath = parser.getValueAsString();
                    break;
                // This expects an array of scalars; a scalar value such as null is ignored. On
                // START_ARRAY each nextToken lands on the next element. A repeated "accounts" key
                // adds to the list rather than replacing it.
                case "accounts":
                    if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                            gaStream.accounts.add(parser.getText());
                        }
                    }
                    break;
                case "mediaId":
                    // The cursor is on the mediaId value when the shared helper is called. The
                    // helper must leave it on that value's last token, or the outer nextToken will
                    // not land on the next field name.
                    gaStream.mediaId = CommonParsers.parseMediaId(parser);
                    break;
                default:
                    // On START_OBJECT or START_ARRAY this jumps to the matching end token. On a
                    // scalar it does nothing, and the scalar is simply passed over by the next
                    // loop step.
                    parser.skipChildren();
                    break;
            }
        }

        return gaStream;
    }

    /**
     * Follows the same protocol as parseGaStream, but reads only accounts, userAgent and service.
     */
    private static Reporting.Gaviews parseGaviews(JsonParser parser) throws IOException {
        Reporting.Gaviews gaviews = new Reporting.Gaviews();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {
                case "accounts":
                    if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                            gaviews.accounts.add(parser.getText());
                        }
                    }
                    break;
                case "userAgent":
                    gaviews.userAgent = parser.getText();
                    break;
                case "service":
                    gaviews.service = parser.getValueAsString();
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }

        return gaviews;
    }

    /**
     * Most strings here are read with getText. A JSON null is therefore stored as the string
     * "null", unlike the getValueAsString fields in parseGaStream.
     */
    private static Reporting.Gprism parseGemiusPrism(JsonParser parser) throws IOException {
        Reporting.Gprism gprism = new Reporting.Gprism();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {
                case "mediaType":
                    gprism.mediaType = parser.getText();
                    break;
                case "title":
                    gprism.title = parser.getText();
                    break;
                case "service":
                    gprism.service = parser.getText();
                    break;
                case "distributor":
                    gprism.distributor = parser.getText();
                    break;
                case "userAgent":
                    gprism.userAgent = parser.getText();
                    break;
                case "categoryPath":
                    gprism.categoryPath = parser.getText();
                    break;
                case "duration":
                    gprism.duration = parser.getValueAsInt();
                    break;
                case "accounts":
                    if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                            gprism.accounts.add(parser.getText());
                        }
                    }
                    break;
                case "extraData":
                    // Unlike accounts, this has no START_ARRAY check, so the value must be an
                    // array. Each nextToken moves onto an element's START_OBJECT, and
                    // parseExtraData must consume it through its END_OBJECT. An empty array ends
                    // the loop at once and adds nothing to the list.
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        ExtraData extraData = CommonParsers.parseExtraData(parser);
                        gprism.extraData.add(extraData);
                    }
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }

        return gprism;
    }

    private static Reporting.Gstream parseGemiusStream(JsonParser parser) throws IOException {
        Reporting.Gstream gStream = new Reporting.Gstream();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {
                case "additionalVector":
                    gStream.additionalVector = parser.getText();
                    break;
                case "mediaType":
                    gStream.mediaType = parser.getText();
                    break;
                case "title":
                    gStream.title = parser.getText();
                    break;
                case "service":
                    gStream.service = parser.getText();
                    break;
                case "partner":
                    gStream.partner = parser.getText();
                    break;
                case "distributor":
                    gStream.distributor = parser.getText();
                    break;
                case "userAgent":
                    gStream.userAgent = parser.getText();
                    break;
                case "keyCategory":
                    gStream.keyCategory = parser.getText();
                    break;
                case "duration":
                    gStream.duration = parser.getValueAsInt();
                    break;
                case "accounts":
                    if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                            gStream.accounts.add(parser.getText());
                        }
                    }
                    break;
                case "mediaId":
                    gStream.mediaId = CommonParsers.parseMediaId(parser);
                    break;
                case "categories":
                    // Like extraData, this assumes an array value. Each element goes through
                    // getValueAsInt, so ["5", 7, null] adds 5, 7 and 0.
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        gStream.categories.add(parser.getValueAsInt());
                    }
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }

        return gStream;
    }

    private static Reporting.Redevents parseRedevents(JsonParser parser) throws IOException {
        Reporting.Redevents redevents = new Reporting.Redevents();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            switch (fieldName) {
                case "portal":
                    redevents.portal = parser.getValueAsString();
                    break;
                case "service":
                    redevents.service = parser.getText();
                    break;
                case "intervalType":
                    redevents.intervalType = parser.getText();
                    break;
                case "sellModel":
                    redevents.sellModel = parser.getValueAsString();
                    break;
                case "duration":
                    redevents.duration = parser.getValueAsInt();
                    break;
                case "interval":
                    redevents.interval = parser.getValueAsInt();
                    break;
                case "selectionSource":
                    // With an explicit default, -1 comes back for a string that doesn't parse as a
                    // number, such as "abc", and for an object or array. A JSON null still gives
                    // 0, and numbers convert as usual.
                    redevents.selectionSource = parser.getValueAsInt(-1);
                    break;
                case "algoId":
                    redevents.algoId = parser.getValueAsInt(-1);
                    break;
                case "userAgent":
                    redevents.userAgent = parser.getText();
                    break;
                case "mediaId":
                    redevents.mediaId = CommonParsers.parseMediaId(parser);
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }

        return redevents;
    }

    /**
     * The caller must already have advanced the parser onto the reporting object's START_OBJECT.
     * The method returns with the cursor on that object's END_OBJECT. A repeated section key
     * replaces the earlier sub-object. Sections missing from the input keep Reporting's initial
     * values.
     */
    public static Reporting parseReporting(JsonParser parser) throws IOException {
        Reporting reporting = new Reporting();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {
                case "gastream":
                    reporting.gaStream = parseGaStream(parser);
                    break;
                case "gaviews":
                    reporting.gaviews = parseGaviews(parser);
                    break;
                case "gprism":
                    reporting.gPrism = parseGemiusPrism(parser);
                    break;
                case "gstream":
                    reporting.gStream = parseGemiusStream(parser);
                    break;
                case "redevents":
                    reporting.redevents = parseRedevents(parser);
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }

        return reporting;
    }
}
