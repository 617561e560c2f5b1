/*
 * Fetches advert XML for a playback item off the main thread and hands the parsed adverts to a
 * listener. doInBackground expects three arguments in order: the PlaybackItem, the AdvertListener
 * and the ad type. From these it builds an ad-server URL out of the item's server address, the
 * placement for the type, the comma-joined tags, the playback duration and the demography pairs.
 * It downloads the response, parses it with AdvertParser and, for the swirly type, clips each
 * duration. onPostExecute reports a non-null Vector as success and anything else as failure with a
 * null list.
 */
package pl.prinodex.polsatsport.player.Adverts;

import pl.prinodex.commonutils.BackendHost;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Utilities.Config;
import pl.prinodex.polsatsport.player.Utilities.HttpUtils;
import pl.prinodex.polsatsport.player.Utilities.Network.NetworkStatus;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;
import pl.prinodex.polsatsport.player.Utilities.Utils;

public class AdvertAsyncTask extends AsyncTask<Object, Void, Object> {

    private static final String mTag = "AdvertAsyncTask";
    private static final boolean mShowDebug = false;

    /**
     * Joins the item's tags into the key= segment, for example ["a","b"] becomes "a,b".
     */
    private static final String SEPARATOR = ",";

    /**
     * Stored in doInBackground and read in onPostExecute; AsyncTask makes fields written in the
     * background step visible in onPostExecute.
     */
    private AdvertListener advertListener;

    @Override
    public Object doInBackground(Object... objects) {
        if(objects!=null)
        {
            ArrayList tags = new ArrayList<String>();
            Map demography = new HashMap<String, String>();

            final PlaybackItem item = (PlaybackItem) objects[0];
            advertListener = (AdvertListener)objects[1];
            PlaybackItem.Ads.ADTYPE adType = (PlaybackItem.Ads.ADTYPE) objects[2];

            if(item != null)
            {
                String adSeverURL;
                final String placement;
                int duration;

                // Any missing piece of the item (no ads, unknown placement, missing media or
                // playback data) ends the task with null, which the listener receives as a
                // failure.
                try{
                    if (item.ads == null)
                        return null;

                    adSeverURL = item.ads.adserver;
                    placement = PlaybackItem.Ads.getPlacement(adType);
                    if(placement == null)
                        return null;

                    duration = item.mediaItem.playback.duration;
                    tags = new ArrayList(item.ads.tags);
                    demography = PlaybackItem.Ads.getDemography();
                } catch (Throwable e) {
                    return null;
                }

                String tag_ArrayString = "";

                StringBuilder ArrayCombineHelper = new StringBuilder();
                // The separator is appended only before a following tag, so there is no trailing
                // comma, and an empty tag list yields an empty key value.
                for (int index = 0; index < tags.size(); index++) {
                    ArrayCombineHelper.append((String) tags.get(index));
                    if (index < tags.size() - 1) {
                        ArrayCombineHelper.append(SEPARATOR);
                    }
                }
                tag_ArrayString = ArrayCombineHelper.toString();

                try {
                    String advertURL = "";

                    StringBuilder stringBuilder = new StringBuilder();

                    // Example: server "S", placement "p", tags "a,b", duration 90 and demography
                    // {age=30} give "Sp/key=a,b/time=90/aocodetype=1/age=30".
                    stringBuilder.append(adSeverURL);
                    stringBuilder.append(placement);
                    stringBuilder.append("/key=");
                    stringBuilder.append(tag_ArrayString);
                    stringBuilder.append("/time=");
                    stringBuilder.append(duration);
                    stringBuilder.append("/aocodetype=1");

                    //add demography
                    if(demography != null){
                        if(demography.size() > 0){

                            // Each demography entry becomes a "/key=value" segment, added in the
                            // map's iteration order.
                            for (String key : (Set<String>) demography.keySet()) {
                                stringBuilder.append("/");
                                stringBuilder.append(key);
                                stringBuilder.append("=");
                                stringBuilder.append(demography.get(key));
                            }
                        }
                    }

                    advertURL = stringBuilder.toString();
                    // Only spaces are escaped; other characters in tags or demography values pass
                    // through unchanged.
                    advertURL = advertURL.replaceAll(" ", "%20");

                    // For the swirly type the assembled URL is discarded and a fixed address is
                    // requested instead.
                    if(adType == PlaybackItem.Ads.ADTYPE.SWIRLY){
                        advertURL = BackendHost.url("http://ads.example/xml/swirly.xml");
                    }

                    OkHttpClient client = HttpUtils.getInstance().getHttpClient();

                    String mUserAgent = UserAgents.getUAForAdOcean();

                    Request.Builder builder = new Request.Builder()
                            .url(advertURL)
                            .addHeader("User-Agent", mUserAgent);

                    Request request = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();

                        if(response != null && response.body() != null)
                        {
                            InputStream xml = response.body().byteStream();

                            if (xml != null)
                            {
                                ByteArrayOutputStream byteArrayOutputStream = null;
                                int bufferLen = 1024;
                                byte[] buffer = new byte[bufferLen];
                                int read = 0;

                                byteArrayOutputStream = new ByteArrayOutputStream();
                                // Reads the body in 1024-byte chunks until end of stream, so the
                                // parser gets the complete document in one array.
                                do {
                                    read = xml.read(buffer, 0, bufferLen);

                                    if(read != -1){
                                        byteArrayOutputStream.write(buffer, 0, read);
                                    }
                                } while (read != -1);
                                byte[] returnApkBuff = byteArrayOutputStream.toByteArray();
                                byteArrayOutputStream.close();
                                xml.close();

                                AdvertParser apk = new AdvertParser();

                                // If parsing fails or yields a null list, control falls through to
                                // the final return null.
                                boolean success = apk.parse(returnApkBuff);

                                if(success){
                                    Vector<Advert> parsedAdverts = apk.getParsedAdverts();

                                    if(parsedAdverts != null)
                                    {
                                        if(adType == PlaybackItem.Ads.ADTYPE.SWIRLY){
                                            for (Advert advert : parsedAdverts)
                                            {
                                                // A swirly advert longer than the configured maximum
                                                // is cut to that maximum, in seconds; shorter ones
                                                // keep their parsed duration.
                                                if (advert.mDuration > Config.AD_SWIRLY_MAX_DURATION_IN_SECONDS)
                                                {
                                                    advert.mDuration = Config.AD_SWIRLY_MAX_DURATION_IN_SECONDS;
                                                }

                                            }
                                        }

                                        return parsedAdverts;
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    finally
                    {
                        // Runs on success, on failure and after the early return, so the response
                        // body is always closed once it exists.
                        if (response != null && response.body() != null)
                        {
                            response.body().close();
                        }
                    }
                }catch (Throwable e)
                {
                    // Reports the failure only when the network is reachable, and adds an adblock
                    // marker and network details to the log tag.
                    if(NetworkStatus.getNetworkStatus(true) != NetworkStatus.NOT_REACHABLE) Utils.logToCrashlytics("RETRIEVE_ADS_ERROR"+((Utils.isAdblockInstalled())?"_ADBLOCK":"")+" ,Network="+Utils.getNetworkInfoForCrashlytics(), e);
                }
            }
        }

        return null;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onPostExecute(Object result) {
        if (advertListener != null)
        {
            if(result != null)
                advertListener.onResult(true, (Vector<Advert>) result);
            else
                advertListener.onResult(false, null);

        }

    }
}
