/*
 * Gets a playback URL for a pseudo-DRM request through the session-based license API of
 * GenericDrmCallbackImpl. getRequiredDrmData passes eleven positional arguments to
 * PseudoDrmRequestFactory, fetches a license from LicenseManager with the session id and a
 * PseudoDrmParser, and treats a license without error text as success, keeping its server license
 * id and sell model. setBeginDrmCallback then reports them, with the id turned into a string. The
 * first constructor leaves isOffline false.
 */
package pl.prinodex.pseudodrmcallback;

import android.content.Context;

import pl.prinodex.flexidata.drmcallbacks.BeginDrmCallback;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallbackImpl;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.gmapi.DrmRequestFactory;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseManager;
import pl.prinodex.licensemanager.LicenseParserFactory;

public class GmPseudoDrmCallback extends GenericDrmCallbackImpl {
    private PlaybackItem playbackItem;
    private String dtype;
    /**
     * Stays 0 until a license is accepted, so setBeginDrmCallback sends "0" before that.
     */
    private int licenseId;
    private boolean isOffline;
    private String sellModel;
    /**
     * Set only on failure and never reset by a later success.
     */
    private String error;

    public GmPseudoDrmCallback(Context context, PlaybackItem playbackItem, String clientId, String login, String urlController, String password, String dtype, String sid) {
        super(context, clientId, login, urlController, password, sid);
        this.playbackItem = playbackItem;
        this.dtype = dtype;
    }

    @Override
    public String getError() {
        return error;
    }

    public GmPseudoDrmCallback(Context context, PlaybackItem playbackItem, String clientId, String login, String urlController, String password, String dtype, String sid, boolean isOffline) {
        super(context, clientId, login, urlController, password, sid);
        this.playbackItem = playbackItem;
        this.dtype = dtype;
        this.isOffline = isOffline;
    }

    @Override
    public Object getRequiredDrmData(DrmRequest requestParams) {
        // A null request returns null before playbackItem is read.
        if (requestParams == null)
            return null;

        if (requestParams instanceof PseudoDrmRequest) {
            DrmRequestFactory drmRequestFactory = new PseudoDrmRequestFactory();
            LicenseParserFactory licenseParserFactory = new PseudoDrmLicenseParserFactory();

            // Eleven arguments select the HttpRequestUtils branch; the constant 2 and the null sit
            // at the positions that branch casts to Integer and String.
            RequestParams param = drmRequestFactory.createRequestParams(dtype, playbackItem.mediaItem.id,playbackItem.mediaItem.cpid,
                    clientId, 2, null,password,isOffline ? 1 : 0, login, urlController,
                    playbackItem.selectedCopy);
            try {
                LicenseManager manager = LicenseManager.getInstance(context);
                BaseLicense license = manager.getLicense(requestParams, param,
                        sid, licenseParserFactory.createLicenseParser(requestParams, param));
                if (license != null) {
                    if (license instanceof PseudoDrmLicense) {
                        PseudoDrmLicense myLicense = (PseudoDrmLicense) license;
                        // Success here means only that the error text is absent; the returned URL
                        // can still be null if the response had no "url".
                        if (myLicense.getErrorText() == null) {
                            licenseId = myLicense.getServerLicenseId();
                            sellModel = myLicense.getSellModel();
                            return myLicense.getUrl();
                        } else if (myLicense.getErrorText() != null) {
                            error = myLicense.getErrorText();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Prefers the exception message and falls back to toString when the message is
                // null.
                error = e.getMessage() != null ? e.getMessage() : e.toString();
            }
        }
        return null;
    }

    @Override
    public void setBeginDrmCallback(BeginDrmCallback beginDrmCallback) {
        beginDrmCallback.onBeginDrm(sellModel, String.valueOf(licenseId));
    }
}
