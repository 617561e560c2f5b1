/*
 * Turns a JSON license response into a WidevineLicense by walking Jackson tokens. Only the
 * top-level "resp" object is read. Its "license" sub-object supplies the qualities, the Base64
 * license blob, the validity timestamps, the server id and the sell model, and unknown fields are
 * skipped. parse also keeps the raw text, and when an "object" field is read it cuts that field
 * out of the kept text, so getLicenseResponseBytes afterwards returns the response without the
 * blob.
 */
package pl.prinodex.wvdrmcallback;

import android.util.Base64;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseParser;

/**
 * Parser class for Widevine license responses.
 * 
 */
public class WidevineLicenseParser implements LicenseParser {

	public static final String STATUS_OK = "ok";
	public static final String STATUS_ERROR = "err";
    /**
     * Text of the most recent parse input, shortened by removeObject; null until parse runs.
     */
    private String mInputString;

	
	@Override
	public byte[] getLicenseResponseBytes() {
		// Only valid after parse has run; the bytes use the platform default charset.
		return mInputString.getBytes();
	}

	@Override
	public BaseLicense parse(String input) throws Exception {
        // Stored before parsing because removeObject edits this copy while Jackson keeps reading
        // the untouched input.
        mInputString = input;
		JsonFactory f = new JsonFactory();
		
        JsonParser jp = null;
        WidevineLicense license = null;
		try {
			jp = f.createParser(input);
			jp.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
			// Consumes the opening START_OBJECT so parseLicense starts at the first field name.
			jp.nextToken();
			license = parseLicense(jp);
		} finally {
			if (jp != null && !jp.isClosed()) {
				jp.close();
			}
		}
		return license;
	}

	private WidevineLicense parseLicense(JsonParser jp) throws Exception {

		WidevineLicense license = new WidevineLicense();
		// Each pass reads a FIELD_NAME and then moves to its value. skipChildren on an unknown
		// object or array value jumps to the matching end, so the loop stays on field boundaries;
		// for scalars it does nothing.
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jp.getCurrentName();
			jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
			
			if (fieldName.equals("resp")) {
				// trap inner response section
				while (jp.nextToken() != JsonToken.END_OBJECT) {
					String nestedFieldName = jp.getCurrentName();
					jp.nextToken(); // move to value

					if (nestedFieldName.equals("status")) {
						String status = jp.getValueAsString();
						license.setStatus(status);
					} else if (nestedFieldName.equals("ts")) {
						// The timestamp is read as text and then parsed, so a non-numeric value
						// throws NumberFormatException out of parse.
						long ts = Long.parseLong(jp.getValueAsString());
						license.setLicenseTimestamp(ts);
					} else if (nestedFieldName.equals("license")) {
						// nested license block
						while(jp.nextToken() != JsonToken.END_OBJECT) {
							String licenseSectionFieldName = jp.getCurrentName();
							jp.nextToken(); // move to value
							if (licenseSectionFieldName.equals("qualities")) {
								// array encountered
								while(jp.nextToken() != JsonToken.END_ARRAY) {
									String quality = jp.getText();
									license.addQuality(quality);
								}
							} else if (licenseSectionFieldName.equals("object")) {
								// remove object part, an actual widevine object
                                String base64 = jp.getValueAsString();
                                removeObject(licenseSectionFieldName);
                                // Flag 0 is Base64.DEFAULT; a malformed string makes decode throw
                                // IllegalArgumentException.
                                byte[] licenseObject = Base64.decode(base64, 0);
								license.setLicenseObject(licenseObject);
							} else if (licenseSectionFieldName.equals("valid_to_timestamp")) {
								long ts = jp.getValueAsLong();
								license.setValidToTimestamp(ts);
							} else if (licenseSectionFieldName.equals("valid_from_timestamp")) {
								long ts = jp.getValueAsLong();
								license.setValidFromTimestamp(ts);
							} else if (licenseSectionFieldName.equals("serverlicenseid")) {
								int serverId = jp.getValueAsInt();
								license.setServerLicenseId(serverId);
							} else if (licenseSectionFieldName.equals("sell_model")) {
								String sellModel = jp.getValueAsString();
								license.setSellModel(sellModel);
							} else {
								// ignore
								jp.skipChildren();
							}
						}
					} else if (nestedFieldName.equals("bc_tv_url")) {
						String url = jp.getValueAsString();
						license.setBuyUrl(url);
					} else if (nestedFieldName.equals("err_text")) {
						String errorText = jp.getValueAsString();
						license.setErrorText(errorText);
					} else if (nestedFieldName.equals("errdesc")) {
						String errorDescription = jp.getValueAsString();
						license.setErrorDescription(errorDescription);
					} else {
						// ignore
						jp.skipChildren();
					}
				}
			} else {
				// ignore
				jp.skipChildren();
			}
		}
		return license;
	}

    private void removeObject(String fieldName) {
        // Example: for {"a":1,"object":"QUJD","b":2} the match starts at the quote before object.
        // The first loop passes the two quotes around QUJD, and the second consumes the comma,
        // leaving {"a":1,"b":2}.
        String searchString = "\"" + fieldName + "\"";
        int indexOfObject = mInputString.indexOf(searchString);
        int endIndex = mInputString.indexOf(searchString) + searchString.length();
        // skip all content and an ending quotes
        int quotesToSkip = 2;
        while (quotesToSkip > 0 && endIndex < mInputString.length()) {
            if (mInputString.charAt(endIndex) == '"')
                quotesToSkip--;
            endIndex++;
        }
        // now skip until comma or object end
        int commaOrObjectEndLeft = 1;
        while(commaOrObjectEndLeft > 0 && endIndex < mInputString.length()) {
            if (mInputString.charAt(endIndex) == ',' || mInputString.charAt(endIndex) == '}')
                commaOrObjectEndLeft--;
            endIndex++;
        }
        // Only the first occurrence of the quoted field name in the whole text is cut.
        mInputString = mInputString.substring(0, indexOfObject) + mInputString.substring(endIndex);
    }
}
