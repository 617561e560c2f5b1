/*
 * Describes a playback failure reported for a GenericPlayer: an Error constant fixes the numeric
 * code and category, and each PlayerError instance adds the player, a stack trace and, optionally,
 * the video URL, ad flag and Widevine level. The constructors differ only in how much of that they
 * fill in, and the setters can fill the rest later. The stack trace is never left null, because
 * every constructor falls back to an empty array.
 */
package pl.prinodex.flexiplayercore.player;

public class PlayerError extends PlayerData {

    /**
     * Codes are grouped by their leading digits, as the inline comments mark, so 720003 sits
     * inside the 72XXXX player creation range. getCode returns this number and getTypeStr returns
     * the category string of the ErrorType given with it.
     */
    public enum Error {
        // 1XXXXX - DASH
        DASH_SOURCE_ERROR(100010, ErrorType.PLAYBACK),
        DASH_RENDERER_ERROR(100020, ErrorType.PLAYBACK),
        DASH_UNEXPECTED_ERROR(100030, ErrorType.OTHER),
        DASH_LICENSE_KEY_EXPIRED_ERROR(100040, ErrorType.DRM),
        DASH_MEDIACODEC_CRYPTO_ERROR(100041, ErrorType.NATIVE),
        DASH_DECODER_INIT_ERROR(100050, ErrorType.NATIVE),
        DASH_BEHIND_LIVE_WINDOW_ERROR(100060, ErrorType.PLAYBACK),

        // 2XXXXX ANDROID ERRORS
        ANDROID_INTERNAL_ERROR(200000, ErrorType.OTHER),

        // 3XXXXX - MP4
        MP4_SOURCE_ERROR(300010, ErrorType.PLAYBACK),
        MP4_RENDERER_ERROR(300020, ErrorType.PLAYBACK),
        MP4_UNEXPECTED_ERROR(300030, ErrorType.OTHER),
        MP4_LICENSE_KEY_EXPIRED_ERROR(300040, ErrorType.DRM),
        MP4_MEDIACODEC_CRYPTO_ERROR(300041, ErrorType.NATIVE),
        MP4_DECODER_INIT_ERROR(300050, ErrorType.NATIVE),
        MP4_BEHIND_LIVE_WINDOW_ERROR(300060, ErrorType.PLAYBACK),

        // 4XXXXX
        LICENSE_LIMIT_ERROR(400010, ErrorType.PLAYBACK),

        //7XXXXX
        PSEUDO_DRM_ERROR(710000, ErrorType.DRM),


        //72XXXX - Player Creation Errors
        PLAYER_CREATION_FAILED(720000, ErrorType.OTHER),
        NO_SUPPORTED_SOURCES(730000, ErrorType.NATIVE),
        EMPTY_MEDIA_SOURCE_URL(740000, ErrorType.NATIVE),

        //75XXXX - Pre Play Download Errors
        PRE_PLAY_DOWNLOAD_ERROR(750000, ErrorType.NATIVE),

        //72000X - Player Creation Errors
        PLAYER_CREATION_FAILED_NO_LISTENER(720001, ErrorType.OTHER),
        PLAYER_CREATION_FAILED_CREATION_TIMEOUT(720002, ErrorType.OTHER),
        PLAYER_CREATION_FAILED_UA_NULL(720003, ErrorType.OTHER),
        PLAYER_CREATION_FAILED_URL_NULL(720004, ErrorType.OTHER),
        PLAYER_CREATION_FAILED_URL_UNREACHABLE(720005, ErrorType.OTHER),
        PLAYER_CREATION_FAILED_EXTENSION_UNSUPPORTED(720006, ErrorType.NATIVE),
        PLAYER_CREATION_FAILED_MEDIA_UNSUPPORTED(720007, ErrorType.NATIVE),

        // 9XXXXX - IRDETO
        IRDETO_CONNECTIVITY_ERROR(900010, ErrorType.PLAYBACK),
        IRDETO_DRM_ERROR(900020, ErrorType.DRM),
        IRDETO_INTERNAL_ERROR(900030, ErrorType.OTHER),
        IRDETO_LICENSE_UPDATE_ERROR(900040, ErrorType.OTHER),
        IRDETO_PLAYBACK_ERROR(900050, ErrorType.PLAYBACK);

        private int mCode;
        private String mErrorMessage;
        private ErrorType mErrorType;

        /**
         * The message is not set here and stays null until setErrorMessage is called.
         */
        Error(int code, ErrorType errorType) {
            mCode = code;
            mErrorType = errorType;

        }

        public int getCode() {
            return mCode;
        }

        public String getErrorMessage() {
            return mErrorMessage;
        }

        /**
         * Reads typeStr from the ErrorType stored with this constant, so constants of the same
         * ErrorType return the same string.
         */
        public String getTypeStr() {
            return mErrorType.typeStr;
        }

        /**
         * Enum constants are single shared instances, so a message set here is seen by every
         * holder of this constant until it is set again.
         */
        public void setErrorMessage(String errorMessage) {
            mErrorMessage = errorMessage;
        }
    }

    private Error mError;

    private StackTraceElement[] mStackTrace;
    private String mVideoUrl;
    private String mWidevineLevel;
    private boolean mIsAd;

    /**
     * Uses an empty trace instead of null, so callers of getStackTrace can iterate it without a
     * null check.
     */
    public PlayerError(Error error, GenericPlayer player) {
        this.player = player;
        mError = error;
        this.player = player;
        mStackTrace = new StackTraceElement[]{};
    }

    /**
     * A null trace is replaced with an empty array, and a given array is kept as passed, not
     * copied.
     */
    public PlayerError(Error error, GenericPlayer player, StackTraceElement[] stackTrace) {
        this.player = player;
        mError = error;
        this.player = player;
        mStackTrace = stackTrace == null ? new StackTraceElement[]{} : stackTrace;
    }

    public PlayerError(Error error, GenericPlayer player, StackTraceElement[] stackTrace, String videoUrl) {
        this.player = player;
        mError = error;
        this.player = player;
        mStackTrace = stackTrace == null ? new StackTraceElement[]{} : stackTrace;
    }

    /**
     * Only this constructor records the video URL and ad flag; the others leave the URL null and
     * the flag false until the setters are called.
     */
    public PlayerError(Error error, GenericPlayer player, String videoUrl, boolean isAd, StackTraceElement[] stackTrace) {
        mError = error;
        this.player = player;
        mStackTrace = stackTrace == null ? new StackTraceElement[]{} : stackTrace;
        mVideoUrl = videoUrl;
        mIsAd = isAd;
    }

    public Error getError() {
        return mError;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it show up in this error.
     */
    public StackTraceElement[] getStackTrace() {
        return mStackTrace;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    /**
     * Stays null unless setWidevineLevel has been called, because no constructor takes it.
     */
    public String getWidevineLevel() {
        return mWidevineLevel;
    }

    public boolean isAd() {
        return mIsAd;
    }

    public void setIsAd(boolean isAd) {
        mIsAd = isAd;
    }

    public void setVideoUrl(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    public void setWidevineLevel(String widevineLevel) {
        mWidevineLevel = widevineLevel;
    }

    /**
     * Prints only the Error constant, for example PlayerError{mError=DASH_SOURCE_ERROR}, leaving
     * out the URL, trace and ad flag.
     */
    @Override
    public String toString() {
        return "PlayerError{" +
                "mError=" + mError +
                '}';
    }
}
