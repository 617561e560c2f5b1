/*
 * Gives each failure of five backend calls a fixed number and name through the CODES enum. The
 * unit digit is the kind of failure: 1 server error, 2 empty response, 3 JSON-RPC error, 4 unknown
 * error, 5 missing parameter, 6 malformed URL. For example, 403 is getPseudoLicense's JSON-RPC
 * error. The numbers are not checked for uniqueness, so a new constant must take an unused one.
 */
package pl.prinodex.gmapi.errors;

/**
 * Error codes of the backend calls. Each code has a number, shown in GmException's log as
 * "02.<number>", and a human-readable name. The hundreds tell the call, the units the kind of
 * failure.
 */
public class Errors {

    /**
     * Hundreds group: 1 prePlayData, 2 getMedia, 3 getMediaRelatedContent, 4 getPseudoLicense, 5
     * getWidevineLicense.
     */
    public enum CODES {
        PRE_PLAY_DATA_GM_EXCEPTION(101, "prePlayData: server error"),
        PRE_PLAY_DATA_EMPTY_RESPONSE(102, "prePlayData: empty response"),
        PRE_PLAY_DATA_JSONRPC2_ERROR(103, "prePlayData: JSON-RPC error"),
        PRE_PLAY_DATA_UNKNOWN_EXCEPTION(104, "prePlayData: unknown error"),
        PRE_PLAY_DATA_MISSING_PARAMETER(105, "prePlayData: missing parameter"),

        /**
         * getMedia and getMediaRelatedContent have only the kinds 1 to 4; no missing-parameter or
         * malformed-URL code exists for them.
         */
        GET_MEDIA_GM_EXCEPTION(201, "getMedia: server error"),
        GET_MEDIA_EMPTY_RESPONSE(202, "getMedia: empty response"),
        GET_MEDIA_JSONRPC2_ERROR(203, "getMedia: JSON-RPC error"),
        GET_MEDIA_UNKNOWN_EXCEPTION(204, "getMedia: unknown error"),

        GET_MEDIA_RELATED_CONTENT_GM_EXCEPTION(301, "getMediaRelatedContent: server error"),
        GET_MEDIA_RELATED_CONTENT_EMPTY_RESPONSE(302, "getMediaRelatedContent: empty response"),
        GET_MEDIA_RELATED_CONTENT_JSONRPC2_ERROR(303, "getMediaRelatedContent: JSON-RPC error"),
        GET_MEDIA_RELATED_CONTENT_UNKNOWN_EXCEPTION(304, "getMediaRelatedContent: unknown error"),

        GET_PSEUDO_LICENSE_GM_EXCEPTION(401, "getPseudoLicense: server error"),
        GET_PSEUDO_LICENSE_EMPTY_RESPONSE(402, "getPseudoLicense: empty response"),
        GET_PSEUDO_LICENSE_JSONRPC2_ERROR(403, "getPseudoLicense: JSON-RPC error"),
        GET_PSEUDO_LICENSE_UNKNOWN_EXCEPTION(404, "getPseudoLicense: unknown error"),
        GET_PSEUDO_LICENSE_MISSING_PARAMETER(405, "getPseudoLicense: missing parameter"),
        /**
         * Units 5 and 6 exist only for the calls that take parameters or a URL: 105, and 405, 406,
         * 505, 506.
         */
        GET_PSEUDO_LICENSE_MALFORMED_URL(406, "getPseudoLicense: malformed URL"),

        GET_WIDEVINE_LICENSE_GM_EXCEPTION(501, "getWidevineLicense: server error"),
        GET_WIDEVINE_LICENSE_EMPTY_RESPONSE(502, "getWidevineLicense: empty response"),
        GET_WIDEVINE_LICENSE_JSONRPC2_ERROR(503, "getWidevineLicense: JSON-RPC error"),
        GET_WIDEVINE_LICENSE_UNKNOWN_EXCEPTION(504, "getWidevineLicense: unknown error"),
        GET_WIDEVINE_LICENSE_MISSING_PARAMETER(505, "getWidevineLicense: missing parameter"),
        GET_WIDEVINE_LICENSE_MALFORMED_URL(506, "getWidevineLicense: malformed URL");

        /**
         * The number, kept apart from its name so it can be formatted into the log code.
         */
        private final int error;
        private final String errorName;

        CODES(int error, String errorName) {
            this.error = error;
            this.errorName = errorName;
        }

        public int getError() {
            return error;
        }

        public String getErrorName() {
            return errorName;
        }
    }
}
