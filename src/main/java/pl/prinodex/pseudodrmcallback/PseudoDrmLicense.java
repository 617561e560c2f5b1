/*
 * Carries the result of one pseudo-DRM license response, adding error code, error description,
 * URL, custom parameters, text and reporting data to what BaseLicense already holds.
 * PseudoDrmParser fills it through the setters, and the callback classes read the URL, error text,
 * sell model, reporting data and license ids from it. Every field stays at its Java default until
 * the matching JSON key is parsed.
 */
package pl.prinodex.pseudodrmcallback;

import pl.prinodex.flexidataadapter.media.Reporting;
import pl.prinodex.licensemanager.BaseLicense;

public class PseudoDrmLicense extends BaseLicense {
    /**
     * Remains 0 when the response has no "errcode" key.
     */
    private int mErrorCode;
    private String mErrorDescription;
    private String mUrl;
    private String mCustomParams;
    private String mText;
    /**
     * Set only from a "reporting" key inside the license object, otherwise null.
     */
    private Reporting mReportingData;

    public String getCustomParams() {
        return mCustomParams;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String getErrorDescription() {
        return mErrorDescription;
    }

    public Reporting getReportingData() {
        return mReportingData;
    }

    public String getText() {
        return mText;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setCustomParams(String mCustomParams) {
        this.mCustomParams = mCustomParams;
    }

    public void setErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    @Override
    public void setErrorDescription(String mErrorDescription) {
        this.mErrorDescription = mErrorDescription;
    }

    public void setReportingData(Reporting mReportingData) {
        this.mReportingData = mReportingData;
    }

    public void setText(String mText) {
        this.mText = mText;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
