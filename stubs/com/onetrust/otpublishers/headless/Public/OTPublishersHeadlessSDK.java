// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless, not served by Maven
// Central). Its consent service can't be had: startSDK answers that it started with no consent data,
// no banner or preference centre is ever due or shown, and the domain's consent groups are empty.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONObject;

public class OTPublishersHeadlessSDK {

    public OTPublishersHeadlessSDK(Context context) {
    }

    public static void enableOTSDKLog(int logLevel) {
    }

    public void startSDK(String domainUrl, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        callback.onSuccess(new OTResponse("success", 200, "no consent service here", "{}"));
    }

    public JSONObject getDomainGroupData() {
        return new JSONObject();
    }

    public boolean shouldShowBanner() {
        return false;
    }

    public boolean isBannerShown(Context context) {
        return false;
    }

    public void showBannerUI(FragmentActivity activity, OTConfiguration configuration) {
    }

    public void showPreferenceCenterUI(FragmentActivity activity) {
    }

    public void setupUI(FragmentActivity activity, int uiType, OTConfiguration configuration) {
    }

    public void optOutOfSaleOfData() {
    }

    public void setEnvironment(String environment) {
    }

    public void overrideDataSubjectIdentifier(String identifier) {
    }

    public void writeLogsToFile(boolean writeToFile, boolean debugLog) {
    }
}
