package pl.prinodex.wvdrmcallback;

import android.content.Context;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.util.UUID;

import pl.prinodex.commonutils.BackendHost;
import pl.prinodex.dashplayer.WidevineDrmRequest;
import pl.prinodex.flexidata.drmcallbacks.BeginDrmCallback;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallbackImpl;
import pl.prinodex.flexidataadapter.media.MediaSource;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexiplayercore.player.util.PlayerUtils;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.gmapi.DrmRequestFactory;
import pl.prinodex.gmapi.httprequests.HttpRequestUtils;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseManager;
import pl.prinodex.licensemanager.LicenseParserFactory;

/**
 * Widevine licence callback of the player. The DRM session's key request goes to the licence
 * server over HTTP through LicenseManager; the licence object of a licence without error text is
 * the answer. The licence url is urlController, or the default Widevine licence url when that is
 * empty.
 */
public class GmWidevineDrmCallback extends GenericDrmCallbackImpl implements MediaDrmCallback {
    private PlaybackItem playbackItem;
    private String clientType;
    private boolean offline;
    private String error;

    public GmWidevineDrmCallback(Context context, String urlController, PlaybackItem playbackItem, String clientId, String clientType,
                                 String login, String password, String sid, boolean offline) {
        super(context, clientId, login, urlController, password, sid);
        this.playbackItem = playbackItem;
        this.clientType = clientType;
        this.offline = offline;
    }

    private String getLicenseUrl() {
        return (urlController == null || urlController.isEmpty()) ? HttpRequestUtils.WIDEVINE_LICENSE_REQUEST_URL : urlController;
    }

    @Override
    public String getError() {
        return error;
    }

    /**
     * Returns the licence object for a WidevineDrmRequest, or null when the licence has none; a
     * failed request or an answer the parser can't read throws, on to the DRM session.
     */
    @Override
    public Object getRequiredDrmData(DrmRequest drmRequest) throws Exception {
        if (!(drmRequest instanceof WidevineDrmRequest)) {
            return null;
        }
        DrmRequestFactory drmRequestFactory = new WidevineDrmRequestFactory();
        LicenseParserFactory licenseParserFactory = new WidevineLicenseParserFactory();
        MediaSource source = PlayerUtils.getSourceForQuality(playbackItem, playbackItem.selectedCopy);

        // Twelve arguments with an Integer at index 3 select the HttpRequestUtils layout.
        RequestParams params = drmRequestFactory.createRequestParams(playbackItem.mediaItem.id, playbackItem.mediaItem.cpid, clientId,
                HttpRequestUtils.OUTPUT_FORMAT_JSON, clientType, offline ? HttpRequestUtils.LICENSE_FOR_DOWNLOAD : HttpRequestUtils.LICENSE_FOR_PLAYBACK,
                login, password, HttpRequestUtils.LICENSE_FULL, source != null ? source.keyId : null, drmRequest.getKeyRequest(),
                playbackItem.selectedCopy);
        BaseLicense license = LicenseManager.getInstance(context).getLicense(drmRequest, params, sid,
                licenseParserFactory.createLicenseParser(drmRequest, params), !offline);
        if (license instanceof WidevineLicense) {
            WidevineLicense widevineLicense = (WidevineLicense) license;
            if (widevineLicense.getErrorText() == null && widevineLicense.getLicenseObject() != null) {
                // DashPlayer reports BEGIN_DRM with these values once the keys are loaded.
                ReportStaticData.getInstance().setSellModel(widevineLicense.getSellModel());
                ReportStaticData.getInstance().setCurrentLicenseId(widevineLicense.getLicenseId());
                return widevineLicense.getLicenseObject();
            }
            error = widevineLicense.getErrorText() != null ? widevineLicense.getErrorText() : widevineLicense.getErrorDescription();
        }
        return null;
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws Exception {
        String url = request.getDefaultUrl() + "&signedRequest=" + new String(request.getData());
        return WidevineUtil.downloadBytes(new DefaultHttpDataSourceFactory(sid), BackendHost.url(url), null, null);
    }

    /**
     * A licence without a licence object ends the key request with its error text.
     */
    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception {
        byte[] licenseObject = (byte[]) getRequiredDrmData(new WidevineDrmRequest(uuid, request.getData(), getLicenseUrl()));
        if (licenseObject == null) {
            throw new Exception(error);
        }
        return licenseObject;
    }

    /**
     * Nothing to report here: BEGIN_DRM of a Widevine stream comes from the DRM session's key events.
     */
    @Override
    public void setBeginDrmCallback(BeginDrmCallback beginDrmCallback) {
    }
}
