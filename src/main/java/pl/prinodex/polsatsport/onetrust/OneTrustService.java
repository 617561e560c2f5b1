/*
 * Constructing the service runs init, which opens the private "OTH APPData" preferences, creates
 * the headless SDK and an empty options object, then calls callOTTApi. When the network is
 * available, callOTTApi builds profile-sync and SDK parameters, lets setAutomationConfigurations
 * adjust them from the options object, and starts the SDK for domainUrl and domainId. On success
 * the callback stores the domain values and the response data, hands the data to Utils, and runs
 * showOTUIOnDataDownload through triggerUiDisplay. It then shows the banner if the SDK asks for it
 * and domain group data is non-empty.
 */
package pl.prinodex.polsatsport.onetrust;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.DataModel.OTProfileSyncParams;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.polsatsport.onetrust.Helper.Utils;

public class OneTrustService {
    /**
     * Read by callOTTApi, setAutomationConfigurations and showOTUIOnDataDownload; each read is
     * guarded by has() or an opt* call, so a missing key leaves the default behaviour.
     */
    private JSONObject otConfigJSON;
    public OTPublishersHeadlessSDK oneTrustSdk;
    public Context context;
    public FragmentActivity activity;
    public SharedPreferences preferences;
    public String logTag = "OneTrustService";
    public static final String OTH_APPData = "OTH APPData";
    /**
     * Passed to startSDK and, once startSDK succeeds, saved under GlobalConstants.DOMAIN_ID;
     * domainUrl below is handled the same way.
     */
    public String domainId =  "YOUR_ONETRUST_DOMAIN_ID";
    public String domainUrl =  "cdn.cookielaw.org";

    /**
     * Both fields must be assigned before init, because init and the SDK callback read context and
     * activity.
     */
    public OneTrustService(Context mContext, FragmentActivity mActivity) {
        context = mContext;
        activity = mActivity;
        init();
    }

    /**
     * Static entry point the anonymous OTCallback uses to reach the private showOTUIOnDataDownload
     * on this instance.
     */
    public static void triggerUiDisplay(OneTrustService mainServiceInstance) {
        mainServiceInstance.showOTUIOnDataDownload();
    }

    /**
     * Acts only when the key exists and is true; after opting out it reads the IAB US privacy
     * string from the default SharedPreferences, with "" if the string is absent.
     */
    private void callCCPAMethodsBasedOnConfig(@NonNull JSONObject configObject) {
           if (configObject.has("optOutOfSaleOfData") && configObject.optBoolean("optOutOfSaleOfData")) {
            oneTrustSdk.optOutOfSaleOfData();
            String IABUSPrivacy_String = PreferenceManager.getDefaultSharedPreferences(this.context).getString("IABUSPrivacy_String", "");
            String logMsg = "CCPA String with optOutOfSaleOfData: "+IABUSPrivacy_String;
        }
    }

    /**
     * The CCPA step runs before the privacy string is read, so logMsg3 holds the value as it
     * stands after any opt-out.
     */
    private void logBannerShownAndCCPAStatus() {
        boolean isBannerShown = oneTrustSdk.isBannerShown(this.context);
        String logMsg1 = "Banner shown Status : "+ isBannerShown;

        boolean isShowBanner = oneTrustSdk.shouldShowBanner();
        String logMsg2 = "SHOW_BANNER : "+ isShowBanner;

        callCCPAMethodsBasedOnConfig(otConfigJSON);

        String IABUSPrivacy_String = PreferenceManager.getDefaultSharedPreferences(this.context).getString("IABUSPrivacy_String", "");
        String logMsg3 = "CCPA String : "+IABUSPrivacy_String;
    }

    /**
     * Each option is applied only if its key is present. Some go into the builder, which is
     * reassigned after each call, some into the "OTH APPData" preferences, and some straight to
     * the SDK. getString and getLong can throw JSONException on a value of the wrong type.
     */
    private OTSdkParams.SdkParamsBuilder setAutomationConfigurations(OTSdkParams.SdkParamsBuilder sdkParamsBuilder) throws JSONException {

        if (otConfigJSON.has("apiVersion")) {
            sdkParamsBuilder = sdkParamsBuilder.setAPIVersion(otConfigJSON.getString("apiVersion"));
        }

        if (otConfigJSON.has("shouldCreateProfile")) {
            sdkParamsBuilder = sdkParamsBuilder
                    .shouldCreateProfile(otConfigJSON.getString("shouldCreateProfile"));
        }

        // Written only when the flag is true, so a false value never clears an earlier true.
        if (otConfigJSON.has("optIntoSaleOfData") && otConfigJSON.optBoolean("optIntoSaleOfData")) {
            preferences.edit().putBoolean("optIntoSaleOfData", otConfigJSON.optBoolean("optIntoSaleOfData")).apply();
        }

        if(otConfigJSON.has("orientation")) {
            preferences.edit().putString("orientation", otConfigJSON.optString("orientation")).apply();
        }
        if(otConfigJSON.has("environment")) {
            oneTrustSdk.setEnvironment(otConfigJSON.optString("environment"));
        }
        if(otConfigJSON.has("override_dsid")) {
            oneTrustSdk.overrideDataSubjectIdentifier(otConfigJSON.optString("override_dsid"));
        }
        if(otConfigJSON.has("log_level"))  {
            OTPublishersHeadlessSDK.enableOTSDKLog(otConfigJSON.optInt("log_level"));
        }
        // Both keys are required; if only one is set, file logging is left untouched.
        if(otConfigJSON.has("writeLogToFile")
                && otConfigJSON.has("debugLog")) {
            oneTrustSdk.writeLogsToFile(otConfigJSON.optBoolean("writeLogToFile"), otConfigJSON.optBoolean("debugLog"));
        }
        if(otConfigJSON.has("bannerHeightRatio")) {
            String heightRatio = otConfigJSON.getString("bannerHeightRatio");
            // Any value other than the four listed leaves the builder unchanged.
            switch (heightRatio) {
                case "full":
                    sdkParamsBuilder = sdkParamsBuilder.setOtBannerHeightRatio("full");
                    break;

                case "one_half":
                    sdkParamsBuilder = sdkParamsBuilder.setOtBannerHeightRatio("one_half");
                    break;

                case "one_third":
                    sdkParamsBuilder = sdkParamsBuilder.setOtBannerHeightRatio("one_third");
                    break;

                case "two_third":
                    sdkParamsBuilder = sdkParamsBuilder.setOtBannerHeightRatio("two_third");
                    break;
            }
        }

        // The active profile id is read from the SDK's default-user preferences. If it is empty,
        // nothing is written. Otherwise the id is lowercased with Locale.US, so the file name does
        // not depend on the device locale: id "ABC" gives the file ending "OTT_USER_abc".
        if (otConfigJSON.has("overrideTcStringLastUpdatedInMilliSec")) {
            final long updateTimeInMilli = otConfigJSON.getLong("overrideTcStringLastUpdatedInMilliSec");
            final String profileID = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE).getString("OT_ACTIVE_PROFILE_ID", "");
            if (!TextUtils.isEmpty(profileID)) {
                final String profilePrefFileName = "com.onetrust.otpublishers.headless.preference.OTT_USER_" + profileID.toLowerCase(Locale.US);
                context.getApplicationContext().getSharedPreferences(profilePrefFileName, Context.MODE_PRIVATE).edit()
                        .putLong("OT_IAB_TC_STR_LAST_UPDATED_IN_MILLISECONDS", updateTimeInMilli).apply();
            }
        }

        if (otConfigJSON.has("showVLConfirm")) {
            preferences.edit().putBoolean("showVLConfirm", otConfigJSON.optBoolean("showVLConfirm")).apply();
        }
        return sdkParamsBuilder;
    }

    /**
     * optString gives "" for a missing key, so unless showSDKUI matches one of the two names (case
     * ignored), no UI is set up.
     */
    private void showOTUIOnDataDownload() {
        logBannerShownAndCCPAStatus();

        Utils otUtils = new Utils();
        OTConfiguration SDUIconfig = otUtils.getOTConfiguration(context);
        // 0 sets up the banner UI, 1 the preference center UI
        if(otConfigJSON.optString("showSDKUI").equalsIgnoreCase("setupUIBanner")) {
            oneTrustSdk.setupUI(activity, 0, SDUIconfig);
        } else if(otConfigJSON.optString("showSDKUI").equalsIgnoreCase("setupUIPC")) {
            oneTrustSdk.setupUI(activity, 1, SDUIconfig);
        }
    }

    public void init() {
        // The SharedPreferences file must be open before callOTTApi, because
        // setAutomationConfigurations and the success callback write to it.
        preferences = context.getSharedPreferences(OTH_APPData, context.MODE_PRIVATE);
        oneTrustSdk = new OTPublishersHeadlessSDK(context);
        otConfigJSON = new JSONObject();
        try {
            // Any exception from callOTTApi, JSONException included, stops here, so construction
            // completes even when startup fails.
            callOTTApi();
        } catch (Exception e) {
        }
    }

    public void callOTTApi() throws JSONException {
        Utils  Utils = new Utils();
        // When no network is reported, nothing is built or started and no callback runs.
        if (Utils.isNetworkAvailable(activity)) {
            OTProfileSyncParams otProfileSyncParams = null;
            OTProfileSyncParams.OTProfileSyncParamsBuilder otProfileSyncParamsBuilder = OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance();
            if (otConfigJSON.has("profileSync")) {
                otProfileSyncParamsBuilder = otProfileSyncParamsBuilder
                        .setSyncProfile(otConfigJSON.getString("profileSync"));
            }
            if (otConfigJSON.has("profileSyncAuth")) {
                otProfileSyncParamsBuilder = otProfileSyncParamsBuilder
                        .setSyncProfileAuth(otConfigJSON.getString("profileSyncAuth"));
            }
            otProfileSyncParams = otProfileSyncParamsBuilder.build();

            // Set before setAutomationConfigurations runs, so a "shouldCreateProfile" option in
            // the options object replaces this default.
            String shouldCreateProfile = "true";
            OTSdkParams otSdkParams = setAutomationConfigurations(OTSdkParams.SdkParamsBuilder
                    .newInstance()
                    .setProfileSyncParams(otProfileSyncParams)
                    .shouldCreateProfile(shouldCreateProfile))
                    .build();

            oneTrustSdk.startSDK(domainUrl, domainId, "",
                    otSdkParams, new OTCallback() {
                        @Override
                        public void onSuccess(@NonNull OTResponse otSuccessResponse) {
                            final String logMsg = "startSDK status = " + otSuccessResponse.getResponseCode();
                            final String responseData = otSuccessResponse.getResponseData();
                            // Each value is written with its own apply, and all three are stored
                            // before the response data is parsed.
                            preferences.edit().putString(GlobalConstants.DOMAIN_URL, domainUrl).apply();
                            preferences.edit().putString(GlobalConstants.DOMAIN_ID, domainId).apply();
                            preferences.edit().putString(GlobalConstants.APPLICATION_DATA, responseData).apply();
                            Utils Utils = new Utils();
                            Utils.parseAndSaveMobileData(responseData, context);
                            // The UI setup chosen by showSDKUI runs first; the banner check below
                            // is separate and can show the banner as well.
                            triggerUiDisplay(OneTrustService.this);
                            // Both conditions are required: an empty domain group array blocks the
                            // banner even when shouldShowBanner is true.
                            if(oneTrustSdk.shouldShowBanner() && (oneTrustSdk.getDomainGroupData().length() > 0)) {
                                oneTrustSdk.showBannerUI(activity, Utils.getOTConfiguration(context));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull OTResponse otFailureResponse) {
                            // On failure only a message string is built; no preferences are
                            // written and no UI is shown.
                            final String logMsg = otFailureResponse.toString();
                        }


                    });
        }
    }
}
