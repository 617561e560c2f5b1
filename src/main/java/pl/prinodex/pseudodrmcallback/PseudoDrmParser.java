/*
 * Turns a JSON license response into a PseudoDrmLicense with Jackson's streaming parser. parse
 * opens the parser and reads the first token, then parsePseudoDrmObject looks at the top-level
 * keys: "resp" goes to parseResp, which reads status and error fields and hands a nested "license"
 * object to parseLicense; any other first key means the top-level object is itself the license.
 * Every unknown key is skipped together with its nested content. parse also stores the raw input,
 * which getLicenseResponseBytes needs, so that method must follow parse.
 */
package pl.prinodex.pseudodrmcallback;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.prinodex.flexidataadapter.media.parsers.ReportingParser;
import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseParser;

public class PseudoDrmParser implements LicenseParser {
    private String mInputString;

    // A non-null tokenName is the already-read first field name; afterwards names are read from the parser.
    private static void parseLicense(JsonParser parser, PseudoDrmLicense license, String tokenName) throws IOException {
        // A passed-in name skips one nextToken, because the caller has already moved onto that
        // field name; with null, nextToken moves to the next field name or to the closing
        // END_OBJECT that ends the loop.
        while (tokenName != null || parser.nextToken() != JsonToken.END_OBJECT) {
            if (tokenName == null) {
                tokenName = parser.getCurrentName();
            }
            // Moves from the field name to its value; for an object or array value this lands on
            // its start token, which skipChildren in the default case jumps past.
            parser.nextToken();
            switch (tokenName) {
                case "id":
                    license.setId(parser.getValueAsString());
                    break;
                case "url":
                    license.setUrl(parser.getValueAsString());
                    break;
                case "serverlicenseid":
                    // A missing or non-numeric value becomes 0.
                    license.setServerLicenseId(parser.getValueAsInt(0));
                    break;
                case "valid_to_timestamp":
                    license.setValidToTimestamp(parser.getValueAsLong());
                    break;
                case "valid_from_timestamp":
                    license.setValidFromTimestamp(parser.getValueAsLong());
                    break;
                case "validTo":
                    license.setValidToStr(parser.getValueAsString());
                    break;
                case "validFrom":
                    license.setValidFromStr(parser.getValueAsString());
                    break;
                case "reporting":
                    // The parser is handed over positioned on the value of "reporting".
                    license.setReportingData(ReportingParser.parseReporting(parser));
                    break;
                case "sell_model":
                    license.setSellModel(parser.getValueAsString());
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
            // Cleared so the next pass reads the following field name from the parser.
            tokenName = null;
        }
    }

    /**
     * Expects the parser on the START_OBJECT of "resp" and reads until its matching END_OBJECT,
     * returning a license even when the object is empty.
     */
    private static PseudoDrmLicense parseResp(JsonParser parser) throws IOException {
        PseudoDrmLicense drmLicense = new PseudoDrmLicense();

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {
                case "status":
                    drmLicense.setStatus(parser.getText());
                    break;
                case "ts":
                    drmLicense.setLicenseTimestamp(parser.getValueAsLong());
                    break;
                case "errcode":
                    drmLicense.setErrorCode(parser.getValueAsInt());
                    break;
                case "err_text":
                    drmLicense.setErrorText(parser.getText());
                    break;
                case "errdesc":
                    drmLicense.setErrorDescription(parser.getText());
                    break;
                case "license":
                    // Fills the same license object, so response-level and license-level fields
                    // end up in one instance.
                    parseLicense(parser, drmLicense, null);
                    break;
                case "text":
                    drmLicense.setText(parser.getText());
                    break;
                case "customparams":
                    drmLicense.setCustomParams(parser.getText());
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return drmLicense;
    }

    private static PseudoDrmLicense parsePseudoDrmObject(JsonParser parser, String inputString) throws IOException {
        PseudoDrmLicense license = null;
        // For {"resp":{...}} the license comes from parseResp; for {"url":"u","id":"x"} the first
        // key "url" is passed on to parseLicense; an empty object returns null.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String tokenName = parser.getCurrentName();
            if ("resp".equals(tokenName)) {
                parser.nextToken();
                license = parseResp(parser);
            } else {
                // Any key after "resp" also lands here, replacing the license built from "resp"
                // with a new one.
                license = new PseudoDrmLicense();
                parseLicense(parser, license, tokenName);
                // parseLicense has already consumed up to the top-level END_OBJECT, so this loop
                // must not read on.
                break;
            }
        }
        return license;
    }

    @Override
    public BaseLicense parse(String inputString) throws Exception {
        mInputString = inputString;
        JsonFactory factory = new JsonFactory();
        JsonParser parser = null;
        try {
            parser = factory.createParser(inputString);
            // With this feature, closing the parser also closes the reader it created over the
            // string.
            parser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            // Moves onto the opening START_OBJECT that parsePseudoDrmObject expects to be on.
            parser.nextToken();
            return parsePseudoDrmObject(parser, inputString);
        } finally {
            if (parser != null) {
                if (!parser.isClosed()) {
                    parser.close();
                }
            }
        }
    }

    @Override
    public byte[] getLicenseResponseBytes() {
        // String.getBytes() with no argument encodes with the platform default charset.
        return mInputString.getBytes();
    }
}
