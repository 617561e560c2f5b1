/*
 * Gets a playback URL for a pseudo-DRM request, using account, host and device details kept by the
 * superclass plus the item and offline flag given to the constructor. getRequiredDrmData builds
 * ten positional arguments for PseudoDrmRequestFactory, asks the shared LicenseManager for a
 * license parsed by PseudoDrmParser, and stores the sell model and license id in fields and in
 * ReportStaticData. setBeginDrmCallback passes those fields on, so it reports nulls unless a valid
 * license was fetched first. On any failure the URL is null and getError may hold a text.
 */
package pl.prinodex.pseudodrmcallback;

import android.content.Context;

import pl.prinodex.flexidata.drmcallbacks.BeginDrmCallback;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback20Impl;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.Reporting;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.gmapi.DrmRequestFactory;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseManager;
import pl.prinodex.licensemanager.LicenseParserFactory;

public class Gm20PseudoDrmCallback extends GenericDrmCallback20Impl {
    private PlaybackItem playbackItem;
    private boolean offline;
    private String licenseId;

    private String sellModel;
    private String error;

    public Gm20PseudoDrmCallback(Context context, String email, String pass, String hostGlass, String uuid, int platformId, PlaybackItem playbackItem, String appVersion, String ipAddress, boolean offline) {
        super(context, email, pass, hostGlass, uuid, platformId, appVersion, ipAddress);
        this.playbackItem = playbackItem;
        this.offline = offline;
    }

    /**
     * Walks license, then reporting data, then redevents, and returns null as soon as any link is
     * null.
     */
    private String getSellModel(PseudoDrmLicense license) {
        if (license != null) {
            if (license.getReportingData() != null) {
                Reporting reporting = license.getReportingData();
                if (reporting.redevents != null) {
                    return reporting.redevents.sellModel;
                }
            }
        }
        return null;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public Object getRequiredDrmData(DrmRequest requestParams) {
        // Requests of any other type return null without touching error.
        if (requestParams instanceof PseudoDrmRequest) {
            DrmRequestFactory drmRequestFactory = new PseudoDrmRequestFactory();
            LicenseParserFactory licenseParserFactory = new PseudoDrmLicenseParserFactory();

            // Ten arguments select the RpcUtils branch of the factory, and each must have the type
            // that branch casts to at its position.
            RequestParams params = drmRequestFactory.createRequestParams(playbackItem.mediaItem.id, playbackItem.mediaItem.cpid, pass, hostGlass,
                    platformId, uuid, email, playbackItem.selectedCopy, ipAddress, offline ? 1 : 0);
            try {
                LicenseManager licenseManager = LicenseManager.getInstance(context);
                // The last argument is the inverse of offline, so an offline item passes false
                // here.
                BaseLicense license = licenseManager.getLicense(requestParams, params, appVersion,
                        licenseParserFactory.createLicenseParser(requestParams, params), !offline);
                if (license != null) {
                    if (license instanceof PseudoDrmLicense) {
                        PseudoDrmLicense pseudoDrmLicense = (PseudoDrmLicense) license;
                        sellModel = getSellModel(pseudoDrmLicense);
                        // The sell model is published before validity is checked, so it is
                        // recorded even for an invalid license and may be null.
                        ReportStaticData.getInstance().setSellModel(sellModel);

                        // Only a valid license sets licenseId and yields its URL; an invalid one
                        // without error text returns null and leaves error as it was.
                        if (pseudoDrmLicense.isValid()) {
                            licenseId = pseudoDrmLicense.getLicenseId();
                            ReportStaticData.getInstance().setCurrentLicenseId(licenseId);
                            return pseudoDrmLicense.getUrl();
                        } else if (pseudoDrmLicense.getErrorText() != null) {
                            error = pseudoDrmLicense.getErrorText();
                        }
                    }
                }
            } catch (Exception e) {
                // toString keeps the exception class name alongside its message; error is not
                // cleared by later successful calls.
                error = e.toString();
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void setBeginDrmCallback(BeginDrmCallback beginDrmCallback) {
        // Uses whatever the last getRequiredDrmData call left in the fields.
        beginDrmCallback.onBeginDrm(sellModel, licenseId);
    }
}
