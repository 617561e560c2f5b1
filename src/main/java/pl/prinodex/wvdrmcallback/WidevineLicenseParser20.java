/*
 * Turns a JSON license response into a WidevineLicense20 using a streaming Jackson parser. parse
 * keeps the raw text, moves to the root object and hands the parser to parseLicense, which walks
 * the top-level fields and passes the parser to a helper for each nested object or array. Every
 * helper consumes tokens up to its own closing token, so its caller resumes on the next field.
 * Top-level times are read as dates and shifted by the device's zone offset. When the nested
 * "license" string is met, it is Base64-decoded into the license and cut out of the stored text,
 * so getLicenseResponseBytes then returns the response without it.
 */
package pl.prinodex.wvdrmcallback;

import android.util.Base64;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pl.prinodex.flexidataadapter.media.Reporting;
import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseParser;

public class WidevineLicenseParser20 implements LicenseParser {

    private static final String FORMAT_ISO_8601_DATE = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String STATUS_OK = "ok";
    public static final String STATUS_ERROR = "err";
    /**
     * Raw response, set by parse; removeObject rewrites it while parsing runs, and
     * getLicenseResponseBytes returns its bytes.
     */
    private String mInputString;
    /**
     * Filled by getLocale on its first call and reused for every later date format.
     */
    private static Locale mPolishLocale = null;

    /**
     * @param date   input date
     * @param format format of input date
     * @return parsed date, or null if it cannot be parsed
     */
    private static Date convertDateToTime(String date, String format) {
        Date dateToReturn = null;
        // A new SimpleDateFormat is made on each call. It uses the default time zone, so the
        // quoted 'Z' in the pattern is matched as a literal character and not read as UTC.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat(format, getLocale());
        try {
            dateToReturn = simpleDateformat.parse(date);
        } catch (ParseException e) {

            e.printStackTrace();
        }

        return dateToReturn;
    }

    /**
     * Searches once for an installed locale whose toString is "pl" in any case, and caches a copy
     * of it. If none is installed, a locale built from "pl_PL" is cached instead. Later calls
     * return the cached value without searching.
     */
    private static Locale getLocale() {
        if (mPolishLocale != null) {
            return mPolishLocale;
        }
        Locale foundLocale = null;
        for (Locale locale : Locale.getAvailableLocales()) {
            if ("pl".equalsIgnoreCase(locale.toString())) {
                foundLocale = locale;
                mPolishLocale = new Locale(foundLocale.toString());
                break;
            }
        }
        if (foundLocale == null) {
            mPolishLocale = new Locale("pl_PL");
        }
        return mPolishLocale;
    }

    /**
     * @return timezone offset in milliseconds
     */
    private static long getTimeZoneOffset() {
        // Sum of the zone's standard offset and its current daylight saving offset, both taken for
        // the current moment. In a UTC+1 zone during summer time this is 3,600,000 + 3,600,000 =
        // 7,200,000 ms.
        return Calendar.getInstance().get(Calendar.ZONE_OFFSET)
                + Calendar.getInstance().get(Calendar.DST_OFFSET);

    }

    /**
     * Expects the parser on the START_ARRAY of "client_info". Each element object adds one
     * name/value pair to the info map, and fields other than "name" and "value" are skipped. If an
     * element lacks one of these fields, null is put in its place. Returns with the parser on the
     * array's END_ARRAY.
     */
    private WidevineLicense20.WidevineLicenseObject.ClientInfo parseClientInfo(final JsonParser jp) throws Exception {
        WidevineLicense20.WidevineLicenseObject.ClientInfo clientInfo = new WidevineLicense20.WidevineLicenseObject.ClientInfo();
        // Each pass first steps onto an element's START_OBJECT, or onto END_ARRAY, which ends the
        // loop. The inner loop then consumes that element's fields up to its END_OBJECT.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
            String key = null;
            String value = null;
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldname = jp.getCurrentName();
                jp.nextToken();
                switch (fieldname) {
                    case "name":
                        key = jp.getValueAsString();
                        break;
                    case "value":
                        value = jp.getValueAsString();
                        break;

                    default: {
                        jp.skipChildren();
                    }
                }
            }
            clientInfo.getInfoMap().put(key, value);
        }
        return clientInfo;
    }

    /**
     * Walks the root object field by field. The first nextToken lands on the FIELD_NAME and the
     * second moves to its value. The switch then either reads a scalar or hands the parser to a
     * helper that stops on the value's closing token. skipChildren jumps past an unknown object or
     * array and does nothing on a scalar, so the loop always resumes at the next field.
     */
    private BaseLicense parseLicense(final JsonParser jp) throws Exception {
        WidevineLicense20 license = new WidevineLicense20();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jp.getCurrentName();
            jp.nextToken();
            switch (fieldname) {
                case "id":
                    license.setId(jp.getValueAsString());
                    break;
                case "object":
                    license.setWidevineLicenseObject(parseObject(jp, license));
                    break;
                case "validFrom":
                    // A string ending in T00:00:00Z parses as 00:00 local time. In a UTC+1 zone
                    // without daylight saving, that is 23:00 UTC on the previous day, and adding
                    // 3,600,000 ms moves it to 00:00 UTC on the stated day.
                    long validFromTimestamp = convertDateToTime(jp.getValueAsString(), FORMAT_ISO_8601_DATE).getTime();
                    validFromTimestamp += getTimeZoneOffset();
                    license.setValidFromTimestamp(validFromTimestamp);
                    break;
                case "validTo":
                    // Same parsing and shift as for validFrom.
                    long validToTimestamp = convertDateToTime(jp.getValueAsString(), FORMAT_ISO_8601_DATE).getTime();
                    validToTimestamp += getTimeZoneOffset();
                    license.setValidToTimestamp(validToTimestamp);
                    break;
                case "reporting":
                    license.setReporting(parseReporting(jp, license));
                    break;
                default: {
                    jp.skipChildren();
                }
            }
        }
        return license;
    }

    /**
     * Reads the license_id object. version is read as a long, the other known fields as strings,
     * and unknown fields are skipped.
     */
    private WidevineLicense20.WidevineLicenseObject.SessionState.LicenseId parseLicenseId(final JsonParser jp) throws Exception {
        WidevineLicense20.WidevineLicenseObject.SessionState.LicenseId licenseId = new WidevineLicense20.WidevineLicenseObject.SessionState.LicenseId();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jp.getCurrentName();
            jp.nextToken();
            switch (fieldname) {
                case "type":
                    licenseId.setType(jp.getValueAsString());
                    break;
                case "session_id":
                    licenseId.setSessionId(jp.getValueAsString());
                    break;
                case "purchase_id":
                    licenseId.setPurchaseId(jp.getValueAsString());
                    break;
                case "request_id":
                    licenseId.setRequestId(jp.getValueAsString());
                    break;
                case "version":
                    licenseId.setVersion(jp.getValueAsLong());
                    break;
                default: {
                    jp.skipChildren();
                }
            }
        }
        return licenseId;
    }

    /**
     * Reads the three string fields of license_metadata and skips the rest. It stops on the
     * object's END_OBJECT.
     */
    private WidevineLicense20.WidevineLicenseObject.LicenseMetadata parseLicenseMetadata(final JsonParser jp) throws Exception {
        WidevineLicense20.WidevineLicenseObject.LicenseMetadata licenseMetadata = new WidevineLicense20.WidevineLicenseObject.LicenseMetadata();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jp.getCurrentName();
            jp.nextToken();
            switch (fieldname) {
                case "content_id":
                    licenseMetadata.setContentId(jp.getValueAsString());
                    break;
                case "license_type":
                    licenseMetadata.setLicenseType(jp.getValueAsString());
                    break;
                case "request_type":
                    licenseMetadata.setRequestType(jp.getValueAsString());
                    break;

                default: {
                    jp.skipChildren();
                }
            }
        }
        return licenseMetadata;
    }

    /**
     * Reads the "object" value. Most fields go into the new WidevineLicenseObject, but "status"
     * and the decoded "license" bytes are stored on the enclosing license, which is why that
     * license is passed in.
     */
    private WidevineLicense20.WidevineLicenseObject parseObject(final JsonParser jp, WidevineLicense20 license) throws Exception {
        WidevineLicense20.WidevineLicenseObject object = new WidevineLicense20.WidevineLicenseObject();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jp.getCurrentName();
            jp.nextToken();
            switch (fieldname) {
                case "message_type":
                    object.setMessageType(jp.getValueAsString());
                    break;
                case "device_whitelist_state":
                    object.setDeviceWhitelistState(jp.getValueAsString());
                    break;
                case "status":
                    license.setStatus(jp.getValueAsString());
                    break;
                case "license_metadata":
                    object.setLicenseMetadata(parseLicenseMetadata(jp));
                    break;
                case "client_max_hdcp_version":
                    object.setClientMaxHdcpVersion(jp.getValueAsString());
                    break;
                case "supported_tracks":
                    object.setSupportedTracks((parseSupportedTracks(jp)));
                    break;
                case "model":
                    object.setModel(jp.getValueAsString());
                    break;
                case "make":
                    object.setMake(jp.getValueAsString());
                    break;
                case "client_info":
                    object.setClientInfo((parseClientInfo(jp)));
                    break;
                case "pssh_data":
                    object.setPsshData(parsePsshData(jp));
                    break;
                case "drm_cert_serial_number":
                    object.setDrmCertSerialNumber(jp.getValueAsString());
                    break;
                case "security_level":
                    object.setSecurityLevel(jp.getValueAsLong());
                    break;
                case "session_state":
                    object.setSessionState(parseSessionState(jp));
                    break;
                case "platform":
                    object.setPlatform(jp.getValueAsString());
                    break;
                case "device_state":
                    object.setDeviceState(jp.getValueAsString());
                    break;
                case "internal_status":
                    object.setInternalStatus(jp.getValueAsLong());
                    break;
                case "license":
                    // The value is read before removeObject changes mInputString. The parser keeps
                    // reading the String it was created from, because reassigning the field leaves
                    // that String unchanged, so parsing continues normally.
                    String licenseString = jp.getValueAsString();
                    removeObject(fieldname);
                    // Flag 0 is Base64.DEFAULT, which uses the standard alphabet.
                    license.setLicenseObject(Base64.decode(licenseString, 0));
                    break;
                default: {
                    jp.skipChildren();
                }
            }
        }
        return object;
    }

    private WidevineLicense20.WidevineLicenseObject.PsshData parsePsshData(final JsonParser jp) throws Exception {
        WidevineLicense20.WidevineLicenseObject.PsshData psshData = new WidevineLicense20.WidevineLicenseObject.PsshData();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jp.getCurrentName();
            jp.nextToken();
            switch (fieldname) {
                case "content_id":
                    psshData.setContentId(jp.getValueAsString());
                    break;
                case "key_id":
                    // key_id is an array, so setKeyId is called once for each element in order.
                    // The loop ends on the array's END_ARRAY.
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        psshData.setKeyId(jp.getValueAsString());
                    }
                    break;
                default: {
                    jp.skipChildren();
                }
            }
        }
        return psshData;
    }

    /**
     * Only sellModel is read, and it is stored on the license rather than on the returned
     * Redevents, which is returned as it was created.
     */
    private Reporting.Redevents parseRedevents(final JsonParser jp, WidevineLicense20 widevineLicense) throws Exception {
        Reporting.Redevents redevents = new Reporting.Redevents();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jp.getCurrentName();
            jp.nextToken();
            switch (fieldname) {
                case "sellModel":
                    widevineLicense.setSellModel(jp.getValueAsString());
                    break;

                default: {
                    jp.skipChildren();
                }
            }
        }
        return redevents;
    }

    /**
     * Passes the "redevents" object to parseRedevents and skips every other field of "reporting".
     */
    private Reporting parseReporting(final JsonParser jp, WidevineLicense20 widevineLicense) throws Exception {
        Reporting reporting = new Reporting();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jp.getCurrentName();
            jp.nextToken();
            switch (fieldname) {
                case "redevents":
                    reporting.redevents = parseRedevents(jp, widevineLicense);
                    break;

                default: {
                    jp.skipChildren();
                }
            }
        }
        return reporting;
    }

    /**
     * Reads the two numeric fields with getValueAsLong and passes license_id to parseLicenseId.
     */
    private WidevineLicense20.WidevineLicenseObject.SessionState parseSessionState(final JsonParser jp) throws Exception {
        WidevineLicense20.WidevineLicenseObject.SessionState sessionState = new WidevineLicense20.WidevineLicenseObject.SessionState();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jp.getCurrentName();
            jp.nextToken();
            switch (fieldname) {
                case "signing_key":
                    sessionState.setSigningKey(jp.getValueAsString());
                    break;
                case "keybox_system_id":
                    sessionState.setKeyboxSystemId(jp.getValueAsLong());
                    break;
                case "license_counter":
                    sessionState.setLicenseCounter(jp.getValueAsLong());
                    break;
                case "license_id":
                    sessionState.setLicenseId(parseLicenseId(jp));
                    break;
                default: {
                    jp.skipChildren();
                }
            }
        }
        return sessionState;
    }

    /**
     * Reads the supported_tracks array. The key_id and type of every element go to the same
     * SupportedTracks through its setters in array order, so the values from the last element are
     * set last.
     */
    private WidevineLicense20.WidevineLicenseObject.SupportedTracks parseSupportedTracks(final JsonParser jp) throws Exception {
        WidevineLicense20.WidevineLicenseObject.SupportedTracks supportedTracks = new WidevineLicense20.WidevineLicenseObject.SupportedTracks();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldname = jp.getCurrentName();
                jp.nextToken();
                switch (fieldname) {
                    case "key_id":
                        supportedTracks.setKeyId(jp.getValueAsString());
                        break;
                    case "type":
                        supportedTracks.setType(jp.getValueAsString());
                        break;
                    default: {
                        jp.skipChildren();
                    }
                }
            }
        }
        return supportedTracks;
    }

    @Override
    public byte[] getLicenseResponseBytes() {
        // getBytes uses the platform default charset. Once parse has met a "license" field, this
        // text no longer contains it.
        return mInputString.getBytes();
    }

    @Override
    public BaseLicense parse(final String inputString) throws Exception {
        // Stored first, so that removeObject has the text to edit while parsing runs.
        mInputString = inputString;
        JsonFactory jfactory = new JsonFactory();
        JsonParser jp = null;
        BaseLicense license = null;
        try {
            jp = jfactory.createParser(mInputString);
            // AUTO_CLOSE_SOURCE makes close() also close the reader that Jackson wrapped around
            // the string.
            jp.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            // Moves onto the root START_OBJECT, which is the position parseLicense expects.
            jp.nextToken();
            license = parseLicense(jp);
        } finally {
            // Runs on both success and failure, so a parser left open by an exception is still
            // closed. The exception itself still propagates.
            if (jp != null && !jp.isClosed()) {
                jp.close();
            }
        }
        return license;
    }

    /**
     * Removes the first "objectName" field, assuming a string value. It first skips past the
     * value's two quotes, then up to and including the next ','. If a '}' comes first, it is kept
     * and a preceding ',' is removed instead. For example,
     * {"license":"QUJD","x":1} becomes {"x":1}.
     */
    private void removeObject(final String objectName) {
        // startIndex marks where the cut begins. index starts just past the quoted name, at the
        // ':' in the example above.
        String toFind = "\"" + objectName + "\"";
        int startIndex = mInputString.indexOf(toFind);
        int index = mInputString.indexOf(toFind) + toFind.length();
        int numberOfQuotes = 2;

        // For "license":"QUJD", the first quote found opens the value and the second closes it, so
        // index ends just after the closing quote.
        while (numberOfQuotes > 0 && index < mInputString.length()) {
            if (mInputString.charAt(index) == '"') {
                numberOfQuotes--;
            }
            index++;
        }
        int numberOfColons = 1;
        // When the brace is met, whitespace before the name is skipped to find a ','. For
        // {"a":1,"license":"QUJD"}, the cut then starts at that ',' and stops before the '}',
        // which gives {"a":1}.
        while (numberOfColons > 0 && index < mInputString.length()) {
            if (mInputString.charAt(index) == '}') {
                int before = startIndex - 1;
                while (before >= 0 && Character.isWhitespace(mInputString.charAt(before))) {
                    before--;
                }
                if (before >= 0 && mInputString.charAt(before) == ',') {
                    startIndex = before;
                }
                break;
            }
            if (mInputString.charAt(index) == ',') {
                numberOfColons--;
            }
            index++;
        }

        // The removed span runs from startIndex up to, but not including, index.
        mInputString = mInputString.substring(0, startIndex) + mInputString.substring(index);
    }
}
