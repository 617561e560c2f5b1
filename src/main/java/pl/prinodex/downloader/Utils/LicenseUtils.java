/*
 * Obtains a DRM license for a playback item, either by fetching it or by parsing a license
 * response the caller already has, and reports the outcome by return value or through an
 * OnLicenseReadyListener. Every checkLicense entry point funnels into checkLicenseCoreInternal.
 * That method builds two positional Object arrays, one for the DRM request and one for the request
 * parameters, hands them to the all-DRM factories, then calls LicenseManager. Which array layout
 * is built depends on whether the chosen source has a pseudo authorization URL or a widevine DRM
 * type, and on whether user session data was supplied. Quality defaults to "320p", and several
 * helpers write the chosen copy back into playbackItem.selectedCopy, so these calls mutate the
 * item.
 */
package pl.prinodex.downloader.Utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pl.prinodex.commonutils.Log;
import pl.prinodex.downloader.CPDownloadManager;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.sources.PseudoDrmData;
import pl.prinodex.flexidataadapter.media.MediaSource;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexiplayercore.player.util.PlayerUtils;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.gmapi.utils.UserSessionData;
import pl.prinodex.licensefetcher.AllDrmLicenseParserFactory;
import pl.prinodex.licensefetcher.AllDrmRequestFactory;
import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseManager;
import pl.prinodex.licensemanager.LicenseParser;
import pl.prinodex.pseudodrmcallback.PseudoDrmParser;
import pl.prinodex.wvdrmcallback.WidevineLicenseParser20;

public class LicenseUtils {
    private static final String TAG = "LicenseUtils";
    /**
     * Selectors for addCommonParams: step 1 adds the identifier block and step 2 adds the client
     * and credentials block.
     */
    private static final int CREATE_PARAMS_STEP_1 = 0;
    private static final int CREATE_PARAMS_STEP_2 = 1;
    /**
     * Indices into the list from createParamsForRequest, so they must match the order of the two
     * adds there.
     */
    private static final int CREATE_DRM_REQUEST_PARAMETERS = 0;
    private static final int CREATE_REQUEST_PARAMS_PARAMETERS = 1;

    /**
     * Listener-based variant with no uuid and no session data, so the old GetMedia parameter
     * layout is used; failures are reported through the listener rather than thrown.
     */
    public static void checkLicenseCore(CPDownloadManager.AppDedicatedInfoFetcher appDedicatedInfoFetcher, Context context, PlaybackItem playbackItem, boolean download, OnLicenseReadyListener eventAction) {
        try {
            checkLicenseCoreInternal(appDedicatedInfoFetcher, context, playbackItem, download, eventAction,
                    null, null, null, false, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplying userSessionData switches the request parameters to the JSON-RPC layout whenever a
     * source is found for the selected quality.
     */
    public static void checkLicenseCore(CPDownloadManager.AppDedicatedInfoFetcher appDedicatedInfoFetcher, Context context, PlaybackItem playbackItem, boolean download, UserSessionData userSessionData, UUID uuid, OnLicenseReadyListener eventAction) {
        try {
            checkLicenseCoreInternal(appDedicatedInfoFetcher, context, playbackItem, download, eventAction,
                    uuid, null, null, false, userSessionData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes download=true and a ready license response, so the core parses and stores that
     * response instead of fetching; with no listener it returns the license or throws
     * GetLicenseException.
     */
    public static BaseLicense checkLicenseForLegacyDownloadSystem(CPDownloadManager.AppDedicatedInfoFetcher appDedicatedInfoFetcher, Context context, PlaybackItem playbackItem, String licenseResponse) throws Exception {
        return checkLicenseCoreInternal(appDedicatedInfoFetcher, context, playbackItem, true, null,
                null, null, licenseResponse, false, null);
    }

    /**
     * No listener is passed, so the fetched license is returned directly and failures surface as
     * GetLicenseException.
     */
    public static BaseLicense checkLicenseForWidevine(CPDownloadManager.AppDedicatedInfoFetcher appDedicatedInfoFetcher, Context context, PlaybackItem playbackItem, boolean download, UUID uuid, byte[] serverCertificate, boolean useCertificateFromCache) throws Exception {
        return checkLicenseCoreInternal(appDedicatedInfoFetcher, context, playbackItem, download, null,
                uuid, serverCertificate, null, useCertificateFromCache, null);
    }

    /**
     * Returns the license only when eventAction is null; on the listener path it invokes a
     * callback and returns null.
     */
    private static BaseLicense checkLicenseCoreInternal(CPDownloadManager.AppDedicatedInfoFetcher appDedicatedInfoFetcher, Context context, PlaybackItem playbackItem, boolean download,
                                                        OnLicenseReadyListener eventAction, UUID uuid, byte[] serverCertificate, String licenseResponse, boolean useCertificateFromCache, UserSessionData userSessionData) throws Exception {
        Log.d(TAG, "checkLicenseCoreInternal - playbackItem: " + ((playbackItem != null && playbackItem.mediaItem != null) ? (playbackItem.mediaItem.mediaId) : "null") + " download: " + download + " licenseResposne: " + licenseResponse);

        BaseLicense license = null;
        // Element 0 feeds createDrmRequest and element 1 feeds createRequestParams.
        List<Object[]> parameters = createParamsForRequest(appDedicatedInfoFetcher, playbackItem, uuid, serverCertificate, download, userSessionData);

        AllDrmRequestFactory requestFactory = new AllDrmRequestFactory();
        AllDrmLicenseParserFactory parserFactory = new AllDrmLicenseParserFactory();

        DrmRequest drmRequest;
        RequestParams requestParams;
        LicenseParser licenseParser;

        // Factory failures are handled apart from fetch failures, because a source with no
        // protection can still be played without any license.
        try {
            drmRequest = requestFactory.createDrmRequest(parameters.get(CREATE_DRM_REQUEST_PARAMETERS));
            requestParams = requestFactory.createRequestParams(parameters.get(CREATE_REQUEST_PARAMS_PARAMETERS));
            licenseParser = parserFactory.createLicenseParser(drmRequest, requestParams);
            Log.d(TAG, "checkLicenseCoreInternal - requests and parsers created successfully");
        } catch (Exception e) {
            Log.d(TAG, "checkLicenseCoreInternal - exception");

            e.printStackTrace();
            //a source without pseudo and widevine protection but with a url can be played without a license
            if (playbackItem != null) {
                if (playbackItem.selectedCopy == null) {
                    // Same default quality the parameter builders use, so the fallback inspects
                    // the same source.
                    playbackItem.selectedCopy = "320p";
                }

                MediaSource item = null;
                item = PlayerUtils.getSourceForQuality(playbackItem, playbackItem.selectedCopy);
                // Treated as unprotected only when there is no pseudo URL, no "widevine" DRM type,
                // and the source has a plain URL.
                if (
                        (((item).authorizationServices) == null
                                || ((item).authorizationServices).pseudo == null || ((item).authorizationServices).pseudo.url == null)
                                &&
                                (
                                        (item).drmTypes == null
                                                || !(item).drmTypes.contains("widevine")
                                )
                                &&
                                (item).url != null

                        ) {
                    Log.d(TAG, "checkLicenseCoreInternal - there is no license to be checked, but we are able to play the material");
                    //there is no license to be checked, but we are able to play the material
                    if (eventAction != null) {
                        // The listener gets onValidLicense with a null license to mean "playable
                        // without a license".
                        eventAction.onValidLicense(null);
                    }
                    return null;
                }
            }

            // Without a listener the cause is wrapped in GetLicenseException; with one it goes to
            // onLicenseFetchError.
            if (eventAction == null) {
                throw new GetLicenseException(e);
            } else {
                Log.d(TAG, "checkLicenseCoreInternal - fetch error");
                eventAction.onLicenseFetchError(e);
            }
            return null;
        }

        try {
            // A null licenseResponse means fetch from the server; otherwise the given response is
            // parsed and stored.
            if (licenseResponse == null) {
                boolean useCachedCertificate = false;
                // The flag passed on is true only when a uuid is given and useCertificateFromCache
                // is false. For example, uuid set and useCertificateFromCache false gives true,
                // while a null uuid gives false whatever the other argument is.
                if (uuid != null && !useCertificateFromCache) {
                    useCachedCertificate = true;
                }
                license = LicenseManager.getInstance(context).getLicense(drmRequest, requestParams, appDedicatedInfoFetcher.getUserAgent(), licenseParser, useCachedCertificate);
            } else {
                license = LicenseManager.getInstance(context).parseAndStoreLicense(licenseResponse, drmRequest, requestParams, licenseParser);
            }

            if (eventAction == null) {
                return license;
            } else {
                if (license == null) {
                    // A null license is reported as a fetch error with a null exception, so
                    // listeners must accept null here.
                    eventAction.onLicenseFetchError(null);
                } else if (license.isValid()) {
                    eventAction.onValidLicense(license);
                } else {
                    eventAction.onInvalidLicense(license);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Failures from LicenseManager, and exceptions thrown by the listener callbacks above,
            // take the same throw-or-report route.
            if (eventAction == null) {

                throw new GetLicenseException(e);
            } else {
                eventAction.onLicenseFetchError(e);
            }
        }

        // Reached only on the listener path or after a reported error.
        return null;
    }

    /**
     * The DRM-request array is built first, and that order matters: it rewrites "384p" to "320p"
     * before the request-params builder reads selectedCopy.
     */
    private static List<Object[]> createParamsForRequest(CPDownloadManager.AppDedicatedInfoFetcher appDedicatedInfoFetcher, PlaybackItem playbackItem, UUID uuid, byte[] serverCertificate, boolean download, UserSessionData userSessionData) {
        List<Object[]> result = new ArrayList<>();

        result.add(createParamsForDrmRequest(playbackItem, uuid, serverCertificate));
        result.add(createParamsForRequestParams(appDedicatedInfoFetcher, playbackItem, serverCertificate, download, userSessionData));

        return result;
    }


    /**
     * A pseudo source yields a single PseudoDrmData carrying the pseudo URL and source id. Any
     * other source yields uuid and serverCertificate, plus the widevine URL when one exists, so
     * two or three elements. No matching source yields an empty array. A selected "384p" is mapped
     * to "320p" and written back to the item.
     */
    private static Object[] createParamsForDrmRequest(PlaybackItem playbackItem, UUID uuid, byte[] serverCertificate) {
        List<Object> parameters = new ArrayList<>();
        String quality = "320p";

        if (playbackItem != null) {
            if (playbackItem.selectedCopy != null) {
                if (playbackItem.selectedCopy.equals("384p")) {
                    playbackItem.selectedCopy = "320p";
                    quality = playbackItem.selectedCopy;
                } else {
                    quality = playbackItem.selectedCopy;
                }
            }
        }

        MediaSource item = PlayerUtils.getSourceForQuality(playbackItem, quality);
        if (item != null) {
            // Case 0 is always entered. When the pseudo condition fails, the absent break lets
            // control fall into default, which builds the uuid/certificate array.
            switch (0) {
                case 0:
                    if (item.authorizationServices != null && item.authorizationServices.pseudo != null && item.authorizationServices.pseudo.url != null) {
                        PseudoDrmData pseudoDrmData = new PseudoDrmData();
                        pseudoDrmData.setUrl(item.authorizationServices.pseudo.url);
                        pseudoDrmData.setId(item.id);

                        parameters.add(pseudoDrmData);

                        break;
                    }
                default:
                    parameters.add(uuid);
                    parameters.add(serverCertificate);
                    if (item.authorizationServices != null) {
                        if (item.authorizationServices.widevine != null) {
                            if (item.authorizationServices.widevine.url != null) {
                                parameters.add(item.authorizationServices.widevine.url);
                            }
                        }
                    }
                    break;
            }
        }

        return parameters.toArray();
    }

    /**
     * Reads selectedCopy without the "384p" mapping, relying on createParamsForDrmRequest having
     * already rewritten it. Session data picks the JSON-RPC layout, otherwise the old layout is
     * used; with no source the result is an empty array.
     */
    private static Object[] createParamsForRequestParams(CPDownloadManager.AppDedicatedInfoFetcher appDedicatedInfoFetcher, PlaybackItem playbackItem, byte[] serverCertificate, boolean download, UserSessionData userSessionData) {
        String quality = "320p";

        if (playbackItem != null) {
            if (playbackItem.selectedCopy != null) {
                quality = playbackItem.selectedCopy;
            }
        }

        MediaSource item = PlayerUtils.getSourceForQuality(playbackItem, quality);
        if (item != null) {
            if (userSessionData != null) {
                return getJsonRpcParams(playbackItem, userSessionData, item, quality, download);
            } else {
           return getOldGetMediaParams(item, appDedicatedInfoFetcher, playbackItem, serverCertificate, download, quality);
            }
        }

        return new Object[]{};
    }

    /**
     * True only when a parser can be chosen for the item and a locally stored license is found and
     * reports itself valid.
     */
    public static boolean isLocalLicenseValid(Context context, PlaybackItem playbackItem, BaseLicense.MediaIdentifier mediaIdentifier) {
        LicenseParser licenseParser = findLicenseParser(playbackItem);
        if (licenseParser == null) return false;

        BaseLicense license = LicenseManager.getInstance(context).findLicenseFromLocal(mediaIdentifier, licenseParser);
        // Equivalent to license != null && license.isValid().
        return !(license == null || !license.isValid());
    }

    /**
     * Picks the parser by the same pseudo-URL test the request builders use: no pseudo URL gives
     * WidevineLicenseParser20, a pseudo URL gives PseudoDrmParser, and no source gives null. Also
     * rewrites "384p" to "320p" on the item.
     */
    private static LicenseParser findLicenseParser(PlaybackItem playbackItem) {
        String quality = "320p";

        if (playbackItem != null) {
            if (playbackItem.selectedCopy != null) {
                if (playbackItem.selectedCopy.equals("384p")) {
                    playbackItem.selectedCopy = "320p";
                    quality = playbackItem.selectedCopy;
                } else {
                    quality = playbackItem.selectedCopy;
                }
            }
        }

        MediaSource item = PlayerUtils.getSourceForQuality(playbackItem, quality);
        if (item != null) {
            if (item.authorizationServices == null || item.authorizationServices.pseudo == null || item.authorizationServices.pseudo.url == null) {
                return new WidevineLicenseParser20();
            } else {
                return new PseudoDrmParser();
            }
        }

        return null;
    }

    /**
     * In the pseudo layout, a fixed string is followed by four step-1 values, a null slot, four
     * step-2 values and the quality, for 11 elements. The other layout has four step-1 and four
     * step-2 values, a certificate flag, keyId for widevine, the certificate and the quality, for
     * 11 or 12 elements.
     */
    private static Object[] getOldGetMediaParams(MediaSource item, CPDownloadManager.AppDedicatedInfoFetcher appDedicatedInfoFetcher, PlaybackItem playbackItem, byte[] serverCertificate, boolean download, String quality) {
        List<Object> objects = new ArrayList<>();

        if (item.authorizationServices != null && item.authorizationServices.pseudo != null && item.authorizationServices.pseudo.url != null) {

            // object[] pseudo
            objects.add("mipla_a/52");
            addCommonParams(appDedicatedInfoFetcher, playbackItem, download, objects, CREATE_PARAMS_STEP_1);
            // Occupies one slot between the two common blocks, so that the step-2 values land at
            // fixed positions.
            objects.add(null);
            addCommonParams(appDedicatedInfoFetcher, playbackItem, download, objects, CREATE_PARAMS_STEP_2);

        } else {
            // object[] widevine
            if(item.drmTypes.contains("widevine")) {
                // Widevine sources always request "320p", and the value is written back so later
                // reads of selectedCopy agree.
                quality = "320p";
                playbackItem.selectedCopy = "320p";
            }
            addCommonParams(appDedicatedInfoFetcher, playbackItem, download, objects, CREATE_PARAMS_STEP_1);
            addCommonParams(appDedicatedInfoFetcher, playbackItem, download, objects, CREATE_PARAMS_STEP_2);
            // 0 when a server certificate was supplied, 1 when it is null.
            objects.add(serverCertificate != null ? 0 : 1);
            if(item.drmTypes.contains("widevine")) {
                objects.add(item.keyId);
            }
            objects.add(serverCertificate);
        }

        //quality
        objects.add(quality);

        return objects.toArray();

    }

    /**
     * Six session and item values come first. A widevine source then adds its URL, keyId, source
     * id, 0, quality and login, for 12 elements; any other source adds the pseudo URL, quality,
     * login and the offline flag, for 10. Requires mediaItem and the matching authorization
     * service to be non-null.
     */
    private static Object[] getJsonRpcParams(PlaybackItem playbackItem, UserSessionData userSessionData, MediaSource item, String quality, boolean download) {
        List<Object> objects = new ArrayList<>();

        //adm_lcnsno
        objects.add(playbackItem.mediaItem.id);

        //cpid
        objects.add(playbackItem.mediaItem.cpid);

        //hvi
        objects.add(userSessionData.getSessionId());

        //siK
        objects.add(userSessionData.getSessionKey());

        //expired
        objects.add(userSessionData.getSessionKeyExpirationTime());

        //client key
        objects.add(userSessionData.getUuidSessionKey());

        // drmTypes must be non-null here; sources without "widevine" are assumed to carry a pseudo
        // URL.
        if (item.drmTypes.contains("widevine")) {
            //drm url
            objects.add(item.authorizationServices.widevine.url);

            objects.add(item.keyId);

            //media_instance_id
            objects.add(item.id);

            //multicast "0"
            objects.add(0);

            //quality
            objects.add(quality);

            //login
            objects.add(userSessionData.getLogin());
        } else {
            //drm url (jwt)
            objects.add(item.authorizationServices.pseudo.url);

            //quality
            objects.add(quality);

            //login
            objects.add(userSessionData.getLogin());

            //offline
           objects.add(download ? 1 : 0);
        }

        return objects.toArray();
    }

    /**
     * Each step appends exactly four values to result. Step 1 adds the media ids, machine id and
     * the constant 2; step 2 adds "mobile", the download flag, the user and the password. Any
     * other selector appends nothing.
     */
    private static void addCommonParams(CPDownloadManager.AppDedicatedInfoFetcher appDedicatedInfoFetcher, PlaybackItem playbackItem, boolean download, List<Object> result, int chosenOne) {
        switch (chosenOne) {
            case CREATE_PARAMS_STEP_1:
                result.add(playbackItem.mediaItem.id); //adm_lcnsno
                result.add(playbackItem.mediaItem.cpid); //cpid

                result.add(appDedicatedInfoFetcher.getMachineId()); //hvi
                result.add(2);
                break;

            case CREATE_PARAMS_STEP_2:
                result.add("mobile");
                result.add(download ? 1 : 0);
                result.add(appDedicatedInfoFetcher.getUser());
                result.add(appDedicatedInfoFetcher.getUserPass());
                break;

            default:
                break;
        }
    }

    /**
     * onValidLicense may receive null for sources that need no license, and onLicenseFetchError
     * may receive null when no license came back.
     */
    public interface OnLicenseReadyListener {
        public void onValidLicense(BaseLicense lic);
        public void onInvalidLicense(BaseLicense lic);
        public void onLicenseFetchError(Exception e);
    }

    /**
     * Thrown only on paths without a listener, wrapping the underlying cause.
     */
    public static class GetLicenseException extends Exception {

        public GetLicenseException(Exception e) {
                super(e);
        }
    }
}
