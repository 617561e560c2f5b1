/*
 * Builds a Reporting object from the "reporting" section of a playback item, with one sub-object
 * per analytics block. parseReporting is the only public entry point. It is called with a shared
 * parser already on the section's START_OBJECT, sends gastream, gaviews, gprism, gstream and
 * redevents to their helpers, and skips any other key. Each helper reads fields until its object's
 * END_OBJECT and returns there, so the parser position is the only state passed between them.
 * Media ids and extra data are read through CommonParsers, and fields missing from the JSON keep
 * the defaults of the Reporting classes.
 */
package pl.prinodex.polsatsport.player.Parsers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.prinodex.polsatsport.player.Media.ExtraData;
import pl.prinodex.polsatsport.player.Media.Reporting;

/**
 * Parser of the Reporting JSON.
 *
 */
public class ReportingParser {

    /**
     * Most scalars here are read with getValueAsString, which gives null for a JSON null, while
     * duration becomes 0 when it is not numeric. mediaId must be an object for
     * CommonParsers.parseMediaId.
     */
    private static Reporting.GaStream parseGaStream(JsonParser jp) throws IOException {
        Reporting.GaStream gaStreamObj = new Reporting.GaStream();
        JsonToken token = null;
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "title":
                    gaStreamObj.title = jp.getValueAsString();
                    break;
                case "mediaId":
                    gaStreamObj.mediaId = CommonParsers.parseMediaId(jp);
                    break;
                case "mediaType":
                    gaStreamObj.mediaType = jp.getValueAsString();
                    break;
                case "functionalCategory":
                    gaStreamObj.functionalCategory = jp.getValueAsString();
                    break;
                case "categoryPath":
                    gaStreamObj.categoryPath = jp.getValueAsString();
                    break;
                case "duration":
                    gaStreamObj.duration = jp.getValueAsInt();
                    break;
                case "distributor":
                    gaStreamObj.distributor = jp.getValueAsString();
                    break;
                case "partner":
                    gaStreamObj.partner = jp.getValueAsString();
                    break;
                case "service":
                    gaStreamObj.service = jp.getValueAsString();
                    break;
                case "series":
                    gaStreamObj.series = jp.getValueAsString();
                    break;
                case "premiereDate":
                    gaStreamObj.premiereDate = jp.getValueAsString();
                    break;
                case "androidAccounts":
                    // Entries are collected into accounts only when the value is an array, with
                    // each element read as text; a null or scalar value leaves the list unchanged.
                    if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                        while ((token = jp.nextToken()) != JsonToken.END_ARRAY) {
                            gaStreamObj.accounts.add(jp.getText());
                        }
                    }
                    break;
                case "typology":
                    gaStreamObj.typology = jp.getValueAsString();
                    break;
                default:
                    jp.skipChildren();
            }
        }
        return gaStreamObj;
    }

    /**
     * Keeps the service name and the accounts list and skips all other keys. As in parseGaStream,
     * accounts are read only from an array.
     */
    private static Reporting.Gaviews parseGaviews(JsonParser jp) throws IOException {
        Reporting.Gaviews gaviewsObj = new Reporting.Gaviews();
        JsonToken token = null;
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "service":
                    gaviewsObj.service = jp.getValueAsString();
                    break;
                case "accounts":
                    if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                        while ( (token= jp.nextToken()) != JsonToken.END_ARRAY) {
                            gaviewsObj.accounts.add(jp.getText());
                        }
                    }
                    break;
                default:
                    jp.skipChildren();
            }
        }
        return gaviewsObj;
    }

    /**
     * Unlike parseGaStream, scalars here are read with getText, which returns the token's own
     * text. The "extraData" value must be an array of {name, value} objects.
     */
    private static Reporting.Gprism parseGemiusPrism(JsonParser jp) throws IOException {
        Reporting.Gprism gPrismObj = new Reporting.Gprism();
        JsonToken token = null;
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "categoryPath":
                    gPrismObj.categoryPath = jp.getText();
                    break;
                case "distributor":
                    gPrismObj.distributor = jp.getText();
                    break;
                case "duration":
                    gPrismObj.duration = jp.getValueAsInt();
                    break;
                case "mediaType":
                    gPrismObj.mediaType = jp.getText();
                    break;
                case "service":
                    gPrismObj.service = jp.getText();
                    break;
                case "title":
                    gPrismObj.title = jp.getText();
                    break;
                case "accounts":
                    if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                        while ( (token= jp.nextToken()) != JsonToken.END_ARRAY) {
                            gPrismObj.accounts.add(jp.getText());
                        }
                    }
                    break;
                case "extraData":
                    // Each iteration lands on an element's START_OBJECT for parseExtraData, which
                    // returns on that element's END_OBJECT.
                    while ( (token= jp.nextToken()) != JsonToken.END_ARRAY) {
                        ExtraData extraData = CommonParsers.parseExtraData(jp);
                        gPrismObj.extraData.add(extraData);
                    }
                    break;
                default:
                    jp.skipChildren();
            }
        }
        return gPrismObj;
    }

    private static Reporting.Gstream parseGemiusStream(JsonParser jp) throws IOException {
        Reporting.Gstream gstreamObj = new Reporting.Gstream();
        JsonToken token = null;
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "additionalVector":
                    gstreamObj.additionalVector = jp.getText();
                    break;
                case "categories":
                    // The "categories" value must be an array. Each element is stored as an int
                    // through getValueAsInt, so a non-numeric element such as "x" is stored as 0.
                    while ( (token= jp.nextToken()) != JsonToken.END_ARRAY) {
                        gstreamObj.categories.add(jp.getValueAsInt());
                    }
                    break;
                case "distributor":
                    gstreamObj.distributor = jp.getText();
                    break;
                case "duration":
                    gstreamObj.duration = jp.getValueAsInt();
                    break;
                case "keyCategory":
                    gstreamObj.keyCategory = jp.getText();
                    break;
                case "mediaType":
                    gstreamObj.mediaType = jp.getText();
                    break;
                case "partner":
                    gstreamObj.partner = jp.getText();
                    break;
                case "service":
                    gstreamObj.service = jp.getText();
                    break;
                case "title":
                    gstreamObj.title = jp.getText();
                    break;
                case "accounts":
                    if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                        while ( (token= jp.nextToken()) != JsonToken.END_ARRAY) {
                            gstreamObj.accounts.add(jp.getText());
                        }
                    }
                    break;
                case "mediaId":
                    gstreamObj.mediaId = CommonParsers.parseMediaId(jp);
                    break;
                default:
                    jp.skipChildren();
            }
        }
        return gstreamObj;
    }

    /**
     * The parser must be on the "redevents" object's START_OBJECT; the method returns on its
     * END_OBJECT after skipping any unknown keys.
     */
    private static Reporting.Redevents parseRedevents(JsonParser jp) throws IOException {
        Reporting.Redevents redeventsObj = new Reporting.Redevents();
        JsonToken token = null;
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "interval":
                    redeventsObj.interval = jp.getValueAsInt();
                    break;
                case "intervalType":
                    redeventsObj.intervalType = jp.getText();
                    break;
                case "service":
                    redeventsObj.service = jp.getText();
                    break;
                case "portal":
                    redeventsObj.portal = jp.getValueAsString();
                    break;
                case "duration":
                    redeventsObj.duration = jp.getValueAsInt();
                    break;
                case "userAgent":
                    redeventsObj.userAgent = jp.getText();
                    break;
                case "selectionSource":
                    // The -1 passed to getValueAsInt is returned when the value cannot be read as
                    // an int, for example null or "n/a", so these two fields get -1 rather than 0.
                    // A key that is missing entirely keeps the Redevents default.
                    redeventsObj.selectionSource = jp.getValueAsInt(-1);
                    break;
                case "algoId":
                    redeventsObj.algoId = jp.getValueAsInt(-1);
                    break;
                case "sellModel":
                    redeventsObj.sellModel = jp.getValueAsString();
                    break;
                case "mediaId":
                    redeventsObj.mediaId = CommonParsers.parseMediaId(jp);
                    break;
                default:
                    jp.skipChildren();
            }
        }
        return redeventsObj;
    }

    /**
     * PlaybackItemParser calls this for its "reporting" field. It returns with the parser on the
     * reporting object's END_OBJECT so the caller's loop continues with the next field.
     */
    public static Reporting parseReporting(JsonParser jp) throws IOException {
        Reporting object = new Reporting();
        JsonToken token = null;
        while ( (token= jp.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            // Advances to the value so each helper starts on its block's START_OBJECT, and
            // skipChildren can step over an unknown block whole.
            jp.nextToken();
            switch (fieldName) {
                case "gastream":
                    object.gaStream = parseGaStream(jp);
                    break;
                case "gaviews":
                    object.gaviews = parseGaviews(jp);
                    break;
                case "gprism":
                    object.gPrism = parseGemiusPrism(jp);
                    break;
                case "gstream":
                    object.gStream = parseGemiusStream(jp);
                    break;
                case "redevents":
                    object.redevents = parseRedevents(jp);
                    break;
                default:
                    jp.skipChildren();
            }
        }
        return object;
    }
}
