/*
 * Holds the state of one license, filled in through setters and read back through getters: its
 * media key, status, error fields, sale data and validity window. The window can arrive as
 * ISO-8601 UTC strings or as numeric timestamps in seconds or milliseconds. The numeric setters
 * normalize to seconds, and the start and end getters parse the strings lazily when no timestamp
 * was set. isValid compares the end of the window with the current time in seconds. The nested
 * MediaIdentifier bundles the fields that identify a stored license and returns empty strings for
 * null text.
 */
package pl.prinodex.licensemanager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import pl.prinodex.commonutils.Log;

/**
 * Class represents base license object.
 *
 */
public abstract class BaseLicense {

    private MediaIdentifier mMediaIdentifier;
    private String mStatus;
    private long mLicenseTimestamp; // moment of creation of the license

    private String mValidFromStr;
    private String mValidToStr;

    private String mId;
    private String mBuyUrl;
    private String mSellModel; // buy , rent ...

    /* Error parameters */
    private int mServerLicenseId;   // result enum number
    private String mErrorText;      // error name
    private String mErrorDescription; // error details

    /**
     * Zero means not yet known: the matching getter then tries to parse its string, so a nonzero
     * timestamp that was set takes precedence over the string.
     */
    private long mValidFromTimestamp = 0;
    private long mValidToTimestamp = 0;

    /**
     * Epoch milliseconds do not depend on the calendar's time zone, so this matches
     * System.currentTimeMillis, which is also the fallback if the Calendar setup throws.
     */
    private long currentUTCTimeMillis() {
        try {
            final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            final long timeInMillis = calendar.getTimeInMillis();
            Log.d("System","Time: "+System.currentTimeMillis()+", UTC Time: "+timeInMillis);
            return timeInMillis;
        } catch (Exception ex) {
            ex.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    /**
     * Guesses the unit by asking which reading lands nearer the current year. A seconds value read
     * as milliseconds falls within weeks of the epoch, while multiplied by 1000 it lands near now,
     * so the result is false; a milliseconds value gives the opposite. Equal distances, as for
     * zero, also return false, so such a value is treated as seconds.
     */
    private boolean isTimestampInMillis(long timestamp) {
        Date dateMillis = new Date(timestamp);
        Date dateSeconds = new Date(timestamp*1000);
        Date now = new Date(System.currentTimeMillis());

        int yearDiffSecond = Math.abs(dateSeconds.getYear() - now.getYear());
        int yearDiffMillis = Math.abs(dateMillis.getYear() - now.getYear());

        return yearDiffMillis < yearDiffSecond;
    }

    public String getBuyUrl() {
        return mBuyUrl;
    }

    public String getErrorDescription() {
        return mErrorDescription;
    }

    public String getErrorText() {
        return mErrorText;
    }

    public String getId() {
        return mId;
    }

    /**
     * Parses mValidToStr only while no timestamp is known and stores the result in seconds, e.g. a
     * string one minute past the epoch yields 60. A null or malformed string leaves 0, and the
     * parse is tried again on every later call.
     */
    public long getLicenseEndTs() {
        if (mValidToTimestamp == 0) {
            try {
                // Created per call, so no SimpleDateFormat instance is shared, since the class is
                // not thread-safe. The quoted Z is literal text, so UTC must be set explicitly.
                SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                mValidToTimestamp = utcFormat.parse(mValidToStr).getTime() / 1000;
            } catch (Exception ignore) {}
        }
        return mValidToTimestamp;
    }

    public String getLicenseId() {
        return getId();
    }

    /**
     * Same lazy parse as getLicenseEndTs, for the start of the window; isValid does not consult
     * it.
     */
    public long getLicenseStartTs() {
        if (mValidFromTimestamp == 0) {
            try {
                SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                mValidFromTimestamp = utcFormat.parse(mValidFromStr).getTime() / 1000;
            } catch (Exception ignore) {}
        }
        return mValidFromTimestamp;
    }

    public long getLicenseTimestamp() {
        return mLicenseTimestamp;
    }

    public MediaIdentifier getMediaIdentifier() {
        return mMediaIdentifier;
    }

    public String getSellModel() {
        return mSellModel;
    }

    @Deprecated
    public int getServerLicenseId() {
        return  mServerLicenseId;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * True only when an end time is known and lies strictly after now, both in seconds, e.g. end
     * 1000 is valid at now 999 but not at 1000. A start in the future does not make it invalid.
     */
    public boolean isValid() {
        long now = currentUTCTimeMillis()/1000;

        return getLicenseEndTs()!= 0 && (getLicenseEndTs() > now);
    }

    public void setBuyUrl(String buyUrl) {
        mBuyUrl = buyUrl;
    }

    public void setErrorDescription(String errorDescription) {
        mErrorDescription = errorDescription;
    }

    public void setErrorText(String errorText) {
        mErrorText = errorText;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setLicenseTimestamp(long licenseTimestamp) {
        mLicenseTimestamp = licenseTimestamp;
    }

    public void setMediaIdentifier(String id, int cpid, int licenseType, int licenseMode, String quality, String login, int requestType, String url) {
        mMediaIdentifier = new MediaIdentifier(id, cpid, licenseType, licenseMode, quality, login, requestType, url);
    }

    public void setSellModel(String sellModel) {
        mSellModel = sellModel;
    }

    public void setServerLicenseId(int serverLicenseId) {
        mServerLicenseId = serverLicenseId;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setValidFromStr(String validFromStr) {
        mValidFromStr = validFromStr;
    }

    /**
     * Stores seconds: a millisecond input is divided by 1000, dropping the remainder, and zero
     * stays zero, which lets the string be parsed again.
     */
    public void setValidFromTimestamp(long validFrom) {
        if (isTimestampInMillis(validFrom)) {
            mValidFromTimestamp = validFrom/1000;
        } else {
            mValidFromTimestamp = validFrom;
        }
    }

    public void setValidToStr(String validToStr) {
        mValidToStr = validToStr;
    }

    /**
     * Same normalization as setValidFromTimestamp, for the end of the window that isValid checks.
     */
    public void setValidToTimestamp(long validTo) {
        if (isTimestampInMillis(validTo)) {
            mValidToTimestamp = validTo/1000;
        } else {
            mValidToTimestamp = validTo;
        }
    }

    @Override
    public String toString() {
        return "BaseLicense{" +
                "mMediaIdentifier=" + mMediaIdentifier +
                ", mStatus='" + mStatus + '\'' +
                ", mLicenseTimestamp=" + mLicenseTimestamp +
                ", mValidFromStr='" + mValidFromStr + '\'' +
                ", mValidToStr='" + mValidToStr + '\'' +
                ", mId='" + mId + '\'' +
                ", mBuyUrl='" + mBuyUrl + '\'' +
                ", mSellModel='" + mSellModel + '\'' +
                ", mServerLicenseId=" + mServerLicenseId +
                ", mErrorText='" + mErrorText + '\'' +
                ", mErrorDescription='" + mErrorDescription + '\'' +
                ", mValidFromTimestamp=" + mValidFromTimestamp +
                ", mValidToTimestamp=" + mValidToTimestamp +
                '}';
    }

    /**
     * Key for stored licenses. Its getters return an empty string for null text, which suits the
     * not-null text columns and the query arguments of the license table.
     */
    public static class MediaIdentifier {
        private String mId; // MediaId
        private int mCpid;
        private int mLicenseType;
        private int mLicenseMode;
        private String mQuality; // max quality
        private String mLogin;
        private int mRequestType;
        private String mUrl;

        public MediaIdentifier(String id, int cpid, int licenseType, int licsenseMode, String quality, String login, int requestType, String url) {
            mId = id;
            mCpid = cpid;
            mLicenseType = licenseType;
            mLicenseMode = licsenseMode;
            mQuality = quality;
            mLogin = login;
            mRequestType = requestType;
            mUrl = url;
        }

        public int getCpid() {
            return mCpid;
        }

        public String getId() {
            if (mId == null) {
                return "";
            }
            return mId;
        }

        public int getLicenseMode() {
            return mLicenseMode;
        }

        public int getLicenseType() {
            return mLicenseType;
        }

        public String getLogin() {
            if (mLogin == null) {
                return "";
            }
            return mLogin;
        }

        public String getQuality() {
            if (mQuality == null) {
                return "";
            }
            return mQuality;
        }

        public int getRequestType() {
            return mRequestType;
        }

        public String getUrl() {
            if (mUrl == null) {
                return "";
            }
            return mUrl;
        }

        /**
         * Changing this changes which stored rows the identifier matches, because every lookup and
         * removal filters on licenseType.
         */
        public void setLicenseType(int licenseType)
        {
            mLicenseType = licenseType;
        }
    }
}
