/*
 * Handles integration with the OneTrust consent SDK through one private preferences store, "OTH
 * APPData". parseAndSaveMobileData writes culture.MobileData from an SDK response under
 * "MOB_DATA". bannerTheme later reads that key back to pick light or dark banner colors and the
 * age-gate pre-prompt flag, so it returns an empty object until something has been saved.
 * getCurrentSystemTheme yields the 0/1 value that bannerTheme tests for dark mode.
 * getOTConfiguration reads the SHOW_VL_CONFIRM key from the same store to choose the vendor-list
 * journey. getOTEventListener builds message strings from the SDK's display reasons and
 * interaction types.
 */
package pl.prinodex.polsatsport.onetrust.Helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTEventListener;
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    private static final String LOG_TAG = "Utils";

    /**
     * Returns true for every context passed in.
     */
    public boolean isNetworkAvailable(@NonNull Context mContext) {
        return true;
    }

    // Only parses the URL; nothing is opened
    public static void loadExternalURL(@NonNull Context activity, @NonNull String url) {
        try {
            Uri webpage = Uri.parse(url);
        } catch (Exception e) {
        }
    }

    /**
     * Each call returns a new anonymous listener. The show callbacks build text from the reason's
     * logReason(), and the dismiss and no-action callbacks build text from the interaction type.
     */
    public OTEventListener getOTEventListener() {
        return new OTEventListener() {

            @Override
            public void onHideBanner() {

            }

            @Override
            public void onHidePreferenceCenter() {

            }

            @Override
            public void onShowPreferenceCenter(OTUIDisplayReason otuiDisplayReason) {
                String msgPCShow = "Log PC shown reason : " + otuiDisplayReason.logReason();
            }

            @Override
            public void onPreferenceCenterAcceptAll() {

            }

            @Override
            public void onPreferenceCenterConfirmChoices() {

            }

            @Override
            public void onBannerClickedRejectAll() {

            }

            @Override
            public void onPreferenceCenterRejectAll() {

            }

            @Override
            public void onBannerClickedAcceptAll() {

            }

            @Override
            public void onVendorConfirmChoices() {

            }

            @Override
            public void onShowVendorList() {

            }

            @Override
            public void onHideVendorList() {

            }

            @Override
            public void onShowBanner(OTUIDisplayReason otuiDisplayReason) {
                String msgBannerShow = "Log banner shown reason : " + otuiDisplayReason.logReason();
            }

            @Override
            public void allSDKViewsDismissed(String interactionType) {
                String backButtonDismiss = "All SDK views dismissed called. Interaction type : " + interactionType;

                // The literal is on the left, so a null interactionType gives false instead of
                // throwing. The match ignores case, so "banner - back" also matches.
                if ("Banner - Back".equalsIgnoreCase(interactionType)) {
                }

            }

            @Override
            public void onSDKNoAction(String interactionType) {
                String sdkNoAction = "On SDK NoAction called. Interaction type : " + interactionType;
            }

            @Override
            public void onVendorListVendorConsentChanged(String vendorId, int consentStatus) {
                String vendorConsentChanged = "onVendorListVendorConsentChanged called. vendorId = " + vendorId + " consentStatus = " + consentStatus;
            }

            @Override
            public void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest) {
                String vendorLIChanged = "onVendorListVendorLegitimateInterestChanged called. vendorId = " + vendorId + " legitInterest = " + legitInterest;
            }

            // This overload carries the vendor list type in addition to the vendor id and consent
            // status.
            @Override
            public void onVendorListVendorConsentChanged(String vendorListType, String vendorId, int consentStatus) {
                String vendorConsentChanged = "onVendorListVendorConsentChanged called." + "vendorList type = " + vendorListType + "  vendorId = " + vendorId + " consentStatus = " + consentStatus;
            }

            @Override
            public void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus) {
                String purposeChanged = "onPreferenceCenterPurposeConsentChanged called. " + " PurposeID = " + purposeId + " consentStatus = " + consentStatus;
            }

            @Override
            public void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterest) {
                String purposeLIChanged = "onPreferenceCenterPurposeLegitimateInterestChanged called. PurposeID = " + purposeId + " legitInterest = " + legitInterest;
            }

        };
    }

    /**
     * Starts from a fresh builder on each call, so no setting carries over between calls. Only the
     * vendor-list journey may be set on it.
     */
    public OTConfiguration getOTConfiguration(@NonNull Context applicationContext) {
        final OTConfiguration otConfiguration;
        OTConfiguration.OTConfigurationBuilder builder = OTConfiguration.OTConfigurationBuilder.newInstance();
        otConfiguration = getBuilderWithVLConfirmButtonConfig(applicationContext, builder).build();
        return otConfiguration;
    }

    /**
     * There are three outcomes. If the key is absent, the builder is returned unchanged. If it is
     * true, the journey is SHOW_CONFIRM_MY_CHOICE, and if it is false, HIDE_CONFIRM_MY_CHOICE. The
     * contains check keeps "absent" apart from "false", which getBoolean's default alone could not
     * do.
     */
    private OTConfiguration.OTConfigurationBuilder getBuilderWithVLConfirmButtonConfig(@NonNull Context applicationContext, OTConfiguration.OTConfigurationBuilder builder) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("OTH APPData", Context.MODE_PRIVATE);
        return sharedPreferences.contains(AutomationKeys.SHOW_VL_CONFIRM) ? (sharedPreferences.getBoolean(AutomationKeys.SHOW_VL_CONFIRM, false)) ? builder.setVendorListJourney("SHOW_CONFIRM_MY_CHOICE") : builder.setVendorListJourney("HIDE_CONFIRM_MY_CHOICE") : builder;
    }

    // Returns 1 for night mode, 0 otherwise
    public static int getCurrentSystemTheme(@NonNull Context applicationContext) {
        // uiMode packs several flags together. Masking with UI_MODE_NIGHT_MASK keeps only the
        // night bits, so both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED fall to 0.
        switch (applicationContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Builds a flat object with up to five string entries. theme 1 reads the *Dark keys and any
     * other value reads the light keys.
     */
    @NonNull
    public JSONObject bannerTheme(int theme, @NonNull Context context) {

        JSONObject btns;
        JSONObject summaryDescription;
        JSONObject data = new JSONObject();
        SharedPreferences preferences = context.getSharedPreferences("OTH APPData", Context.MODE_PRIVATE);
        // The "{}" default makes a missing save parse to an empty object, so both has() checks
        // fail and data comes back empty.
        String appDataString = preferences.getString("MOB_DATA", "{}");

        try {
            JSONObject response = new JSONObject(appDataString);
            if (response.has("bannerData")) {
                JSONObject bannerData = response.getJSONObject("bannerData");
                // getJSONObject throws when general, buttons, acceptAll, summary or description is
                // missing. All four puts come after these lookups, so a partial bannerData adds
                // nothing. The throw also skips the prompts block below.
                JSONObject general = bannerData.getJSONObject("general");

                btns = bannerData.getJSONObject("buttons");
                JSONObject btn = btns.getJSONObject("acceptAll");
                summaryDescription = bannerData.getJSONObject("summary").getJSONObject("description");
                // optString gives "" for a missing key. For example, theme 1 with no textColorDark
                // yields "" rather than falling back to the light textColor.
                String descriptionColor = theme == 1 ? summaryDescription.optString("textColorDark") : summaryDescription.optString("textColor");
                String backgroundColor = theme == 1 ? general.optString("backgroundColorDark") : general.optString("backgroundColor");
                String btnColor = theme == 1 ? btn.optString("colorDark") : btn.optString("color");
                String btnTextColor = theme == 1 ? btn.optString("textColorDark") : btn.optString("textColor");
                data.put("backgroundColor", backgroundColor);
                data.put("color", btnColor);
                data.put("textColor", btnTextColor);
                data.put("descriptionColor", descriptionColor);
            }

            if (response.has("prompts")) {
                JSONObject prompts = response.getJSONObject("prompts");
                if (prompts != null) {
                    if (prompts.has("ageGate")) {
                        JSONObject ageGate = prompts.getJSONObject("ageGate");
                        if (ageGate != null && ageGate.has("prePrompt")) {
                            JSONObject prePrompt = ageGate.getJSONObject("prePrompt");
                            // Stored as the string "true" or "false". optBoolean gives false when
                            // "show" is absent.
                            data.put("SHOW_AGE_GATE", String.valueOf(prePrompt.optBoolean("show")));
                        }
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * parsing and save mobile data
     *
     * @param mobileData - data retrieved from response
     * @param context    - context
     */
    public void parseAndSaveMobileData(@NonNull String mobileData, @NonNull Context context) {
        try {
            // Only the inner culture.MobileData object is persisted, and it replaces any earlier
            // MOB_DATA. If either key is missing, or the input is not valid JSON, the stored value
            // is left as it was.
            JSONObject response = new JSONObject(mobileData);
            if (response.has("culture")) {
                JSONObject culture = response.getJSONObject("culture");
                if (culture.has("MobileData")) {
                    JSONObject mobileDataJson = culture.getJSONObject("MobileData");
                    SharedPreferences preferences = context.getSharedPreferences("OTH APPData", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so a bannerTheme call right after this already sees the new data.
                    editor.putString("MOB_DATA", mobileDataJson.toString()).apply();
                }
            }
        } catch (JSONException e) {
            String msgBannerShow = "Error in parseMobileData , message = " + e.getMessage();
        }
    }

    //Alert box
    public void showDialog(Context context, String title, String message) {
        // The single "GOT IT" button has an empty handler. AlertDialog closes itself on a button
        // click, so the handler only needs to exist for the button to show. The context must be
        // able to host a window, such as an Activity.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("GOT IT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }
}
