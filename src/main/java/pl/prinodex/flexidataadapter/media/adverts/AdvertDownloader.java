/*
 * Fetches advertisements over HTTP in parallel and hands them back grouped by type. The public
 * getAdverts wraps each AdvertHolder in an AdRunnable. A new background thread runs those tasks on
 * a cached pool and waits at most 10 seconds. It then sorts every parsed advert by its type into a
 * video list, an overlay list and a single swirly advert, and calls the listener from that thread.
 * All tasks of one instance share a cookie jar backed by Android's WebView CookieManager.
 * prepareRequestString separately builds a request URL from PlaybackItem.Ads data.
 */
package pl.prinodex.flexidataadapter.media.adverts;

import android.webkit.CookieManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pl.prinodex.flexidataadapter.media.Advert;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.parsers.AdvertParser;

/**
 * <b>AdvertDownloader</b> - class responsible for downloading and initial parsing of advertisements from the network
 * 
 *
 */
public class AdvertDownloader {

    /**
     * Bridges OkHttp cookie handling to the process-wide WebView CookieManager, so advert requests
     * and web views read and write the same cookies.
     */
    private CookieJar mCookieStore = new CookieJar() {

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            // Declared outside the try, so if an exception stops the loop, cookies parsed before
            // it are still returned. With no stored cookie for the URL the list is empty.
            List<Cookie> result = new ArrayList<Cookie>();
            try {
                CookieManager cookieManager = CookieManager.getInstance();

                if (cookieManager.getCookie(url.toString()) != null) {
                    // CookieManager returns every cookie for the URL in one string. Splitting on
                    // commas and semicolons, then trimming, turns "a=1; b=2" into "a=1" and "b=2",
                    // and each is parsed against the request URL.
                    String[] cookies = cookieManager.getCookie(url.toString()).split("[,;]");
                    for (int i = 0; i < cookies.length; i++) {
                        cookies[i] = cookies[i].trim();
                        result.add(Cookie.parse(url, cookies[i]));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            try {
                CookieManager cookieManager = CookieManager.getInstance();
                for (Cookie cookie : cookies) {
                    // Stores each cookie in its full string form under the response URL. One try
                    // covers the whole loop, so a failure is printed and the remaining cookies of
                    // that call are skipped.
                    cookieManager.setCookie(url.toString(), cookie.toString());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private static final String SEPARATOR = ",";

    /**
     * Call interface to report that adverts has been successfully downloaded and parsed
     *
     */
    public interface AdvertListener {
        /**
         * Called from the background thread that getAdverts starts, not from the caller's thread.
         * swirlyAd is null when no swirly advert was parsed.
         */
        void onFinished(List<Advert> videoAds, List<Advert> overlayAds, Advert swirlyAd);
    }

    /**
     * <b>Config</b> class holds the configuration data for request
     * 
     *
     */
    public static class Config {
        public String userAgent;
        public int[] screenSize;
        public int seenSeconds;

        public Config(String userAgent, int[] screenSize, int seenSeconds) {
            this.userAgent = userAgent;
            this.screenSize = screenSize;
            this.seenSeconds = seenSeconds;
        }

        public int[] getScreenSize() {
            return screenSize;
        }

        public int getSeenSeconds() {
            return seenSeconds;
        }

        public String getUserAgent() {
            return userAgent;
        }
    }

    /**
     * <b>AdRunnable</b> - task responsible for downloading and initial parsing of advertisements 
     *
     */
    public class AdRunnable implements Runnable {
        public AdvertHolder holder;
        public PlaybackItem.Ads.ADTYPE adType;
        /**
         * Starts empty and is replaced only after a response body is parsed, so a failed request
         * leaves an empty list, not null.
         */
        public List<Advert> parsedAdverts = new ArrayList<Advert>();
        public String responseText;

        public String userAgent;

        /**
         * Only the user agent is taken from the config. getAdverts always passes the holder's own
         * type here.
         */
        public AdRunnable(AdvertHolder holder, PlaybackItem.Ads.ADTYPE type, Config config) {
            this.holder = holder;
            this.adType = type;
            this.userAgent = config.getUserAgent();
        }

        public List<Advert> getParsedAdverts() {
            return parsedAdverts;
        }

        @Override
        public void run() {

            try {

                // A new client per task, with a 10-second connect timeout and the instance's
                // shared cookie jar, so cookies set by one advert response are sent with later
                // requests.
                OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                        .cookieJar(getCookieStore(AdvertDownloader.this)).build();
                Request.Builder builder = new Request.Builder().url(holder.getUrl());

                if (userAgent != null)
                    builder.addHeader("User-Agent", userAgent);

                // This is a blocking call, made on a pool thread started by getAdverts. An
                // IOException here or while reading the body ends the task with parsedAdverts
                // still empty.
                Response response = okHttpClient.newCall(builder.build()).execute();
                String adUrl = adType + " => " + holder.getUrl();
                ResponseBody body = response.body();
                if (body != null) {
                    try {

                        responseText = body.string();

                        logLargeString(responseText);

                    } finally {
                        body.close();
                    }

                    AdvertParser advertParser = new AdvertParser();
                    advertParser.parse(responseText);

                    // This is a shallow copy: the list is new, but the Advert objects are the
                    // parser's, so setting mType below changes them as well.
                    if (advertParser.getParsedAdverts() != null)
                        parsedAdverts = new ArrayList<Advert>(advertParser.getParsedAdverts());

                    // tag every parsed advert with the requested type
                    Iterator<Advert> iterator = parsedAdverts.iterator();
                    while (iterator.hasNext()) {
                        Advert ad = iterator.next();
                        // getAdverts later sorts by this field, so an advert's slot depends on the
                        // type that was requested, not on anything in the response.
                        ad.mType = adType;
                    }

                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * prepare text representation of the request URL
     * @param playbackTime current time
     * @param ads advert data
     * @param adType type of advert to request
     * @param config configuration object
     * @return prepared request URL
     */
    public static String prepareRequestString(int playbackTime, PlaybackItem.Ads ads, PlaybackItem.Ads.ADTYPE adType, Config config) {
        // Null ads give a null URL. config.getScreenSize() must hold at least two entries, width
        // then height, or the reads below throw.
        if (ads == null)
            return null;

        String placement = ads.getPlacement(adType);

        ArrayList<String> tags = new ArrayList<String>(ads.tags);

        StringBuilder tagBuilder = new StringBuilder();
        // Joins the tags with commas and no trailing separator. With no tags, "/key=" is left with
        // an empty value.
        for (int i = 0; i < tags.size(); i++) {
            tagBuilder.append(tags.get(i));
            if (i < tags.size() - 1)
                tagBuilder.append(SEPARATOR);
        }
        String tagString = tagBuilder.toString();

        // With url "U", placement "P", tags [a, b], screen 1280x720, playbackTime 30, seenSeconds
        // 12 and one demography pair g=m, the result is
        // "UP/key=a,b/aocodetype=1/fmajor=0/fminor=0/screenx=1280/screeny=720/time=30/plb_offset=12/g=m".
        StringBuilder builder = new StringBuilder();
        builder.append(ads.url);
        builder.append(placement);

        int screenX = config.getScreenSize()[0];
        int screenY = config.getScreenSize()[1];

        builder.append("/key=");
        builder.append(tagString);
        builder.append("/aocodetype=1");
        builder.append("/fmajor=0");
        builder.append("/fminor=0");
        builder.append("/screenx=");
        builder.append(screenX);
        builder.append("/screeny=");
        builder.append(screenY);
        builder.append("/time=");
        builder.append(playbackTime);
        builder.append("/plb_offset=");
        builder.append(config.getSeenSeconds());

        // Each extraData entry becomes one "/name=value" segment. Order follows HashMap iteration
        // and is not fixed, and a repeated name keeps only its last value.
        Map<String, String> demographMap = ads.getDemography();
        if (demographMap != null && demographMap.size() > 0) {

            Set<String> keys = demographMap.keySet();
            Iterator<String> iterator = keys.iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();
                builder.append("/");
                builder.append(key);
                builder.append("=");
                builder.append(demographMap.get(key));
            }

        }

        return builder.toString().replaceAll(" ", "%20");
    }

    public void getAdverts(List<AdvertHolder> adConfigs, Config config, AdvertListener listener)
    {
        AdRunnable[] adRunnables = new AdRunnable[adConfigs.size()];

        for (int i = 0; i < adConfigs.size(); i++)
        {
            AdRunnable runnable = new AdRunnable(adConfigs.get(i), adConfigs.get(i).getAdType(), config);
            adRunnables[i] = runnable;
        }

        getAdverts(adRunnables, listener);
    }

    public void logLargeString(String content)
    {
    }

    private void getAdverts(final AdRunnable [] adRunnables, final AdvertListener listener)
    {
        // Returns at once. Downloading, sorting and the listener call all happen on this new
        // thread.
        Thread adverThread = new Thread(new Runnable() {

            @Override
            public void run() {
                try
                {
                    ExecutorService executor = Executors.newCachedThreadPool();
                    for (AdRunnable adRunnable : adRunnables)
                        executor.execute(adRunnable);
                    // shutdown lets the queued tasks run to the end, and awaitTermination then
                    // blocks for at most 10 seconds. The results are read afterwards whether or
                    // not every task has ended.
                    executor.shutdown();
                    executor.awaitTermination(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                List<Advert> videoAds = new ArrayList<Advert>();
                // Only one swirly advert is kept. If several are parsed, the last one in holder
                // order, then list order, wins.
                Advert swirlyAd=null;
                List<Advert> overlayAds=new ArrayList<Advert>();

                for (AdRunnable runnable : adRunnables)
                {
                    if(runnable.getParsedAdverts() != null)
                    {
                        for(Advert ad : runnable.getParsedAdverts())
                        {
                            if(ad != null)
                                switch (ad.mType) {
                                    case VIDEO:
                                        videoAds.add(ad);
                                        break;
                                    case SWIRLY:
                                        swirlyAd = ad;
                                        break;
                                    case OVERLAY:
                                        overlayAds.add(ad);

                                        break;
                                    default:
                                        break;
                                }

                        }
                    }
                }

                listener.onFinished(videoAds, overlayAds, swirlyAd);

            }
        });

        adverThread.start();
    }

    public static CookieJar getCookieStore(AdvertDownloader advertDownloader) {
        return advertDownloader.mCookieStore;
    }
}
