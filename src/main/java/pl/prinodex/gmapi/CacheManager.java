/*
 * Keeps JSON-RPC response text in memory, gzip-compressed and keyed by a caller-chosen name, until
 * the max-age from the response's Cache-Control header runs out. getInspector starts a background
 * sweep of expired entries and returns an InspectorGadget. The JSON-RPC client hands the raw
 * response to the inspector's inspect method, which records max-age; the caller then passes the
 * text and key to setContent, which compresses and stores it. Readers check freshness with
 * isInCache, read text back with jsonFromCache and ask for the remaining seconds with validTime.
 * All of these share the one map of the instance returned by getInstance.
 */
package pl.prinodex.gmapi;

import com.thetransactioncompany.jsonrpc2.client.RawResponse;
import com.thetransactioncompany.jsonrpc2.client.RawResponseInspector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CacheManager {
    private static CacheManager mCacheManager;
    /**
     * The sweep thread reads this map while callers add entries. The concurrent map allows
     * iterating during such changes without a ConcurrentModificationException.
     */
    private Map<String, CacheObject> mCacheMap = new ConcurrentHashMap<>();

    public class CacheObject {
        private byte[] content;
        private String params;
        // Expiry time in epoch seconds
        private int validTime;

        public CacheObject(String params, int seconds, byte[] content) {
            this.params = params;
            // Example: built at epoch second 1000 with seconds = 300, validTime is 1300.
            validTime = (int) (System.currentTimeMillis() / 1000) + seconds;
            this.content = content;
        }

        public static int getValidTime(CacheObject cacheObject) {
            return cacheObject.validTime;
        }

        public static byte[] getContent(CacheObject cacheObject) {
            return cacheObject.content;
        }
    }

    private CacheManager() {
    }

    public static Map getCacheMap(CacheManager cacheManager) {
        return cacheManager.mCacheMap;
    }

    public static int parseMaxAge(CacheManager cacheManager, String headerValue) {
        return cacheManager.getMaxAgeHeaderValue(headerValue);
    }

    /**
     * Runs on a new thread so getInspector does not wait. Expired keys are gathered first and
     * removed after the loop. An entry counts as expired once the current second is past
     * validTime.
     */
    private void clearCache() {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<String> expiredKeys = new ArrayList<>();
                    if (CacheManager.getCacheMap(CacheManager.this) != null) {
                        for (Map.Entry<String, CacheObject> entry : ((Map<String, CacheObject>) CacheManager.getCacheMap(CacheManager.this)).entrySet()) {
                            if (entry.getValue() != null && System.currentTimeMillis() / 1000 > ((long) CacheObject.getValidTime(entry.getValue()))) {
                                expiredKeys.add(entry.getKey());
                            }
                        }
                        for (String key : expiredKeys) {
                            CacheManager.getCacheMap(CacheManager.this).remove(key);
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static byte[] compress(String text) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(text.length());
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(text.getBytes());
            // Closing the gzip stream first flushes the remaining data and writes the trailer;
            // reading the buffer before that would give an incomplete archive.
            gZIPOutputStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            return byteArray;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null if data is null or not valid gzip. Input is read in 32-byte chunks and
     * decoded as UTF-8 once all are read.
     */
    public static String decompress(byte[] data) {
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            GZIPInputStream gZIPInputStream = new GZIPInputStream(byteArrayInputStream, 32);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[32];
            while (true) {
                int read = gZIPInputStream.read(buffer);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    gZIPInputStream.close();
                    byteArrayInputStream.close();
                    // Decoding only at the end keeps intact any multi-byte UTF-8 character that
                    // straddles two 32-byte chunks.
                    return outputStream.toString("utf-8");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static CacheManager getInstance() {
        if (mCacheManager == null) {
            mCacheManager = new CacheManager();
        }
        return mCacheManager;
    }

    /**
     * Takes the text after the first '=' as an int. Examples: 'private, max-age=60' gives 60;
     * 'no-cache' has no '=' and gives -1; 'max-age=60, public' cannot parse '60, public' and gives
     * -1.
     */
    private int getMaxAgeHeaderValue(String headerValue) {
        String[] split = headerValue.split("=");
        if (split.length > 1 && split[1] != null) {
            try {
                return Integer.valueOf(split[1]).intValue();
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * inspect must run on the returned inspector before setContent; otherwise maxAge is still -1
     * and nothing is stored.
     */
    public InspectorGadget getInspector(String method, Map<String, Object> map) {
        clearCache();
        return new InspectorGadget(method, map);
    }

    public boolean isInCache(String key) {
        Map<String, CacheObject> map = mCacheMap;
        CacheObject cacheObject = map != null ? map.get(key) : null;
        // At exactly validTime an entry is neither fresh here nor removed by the sweep, which
        // needs the current second to be past it.
        return cacheObject != null && System.currentTimeMillis() / 1000 < ((long) CacheObject.getValidTime(cacheObject));
    }

    public String jsonFromCache(String key) {
        Map<String, CacheObject> map = mCacheMap;
        // There is no expiry check here, so an expired entry that the sweep has not yet removed is
        // still returned.
        CacheObject cacheObject = (map == null || key == null) ? null : map.get(key);
        if (cacheObject == null) {
            return null;
        }
        return decompress(CacheObject.getContent(cacheObject));
    }

    public int validTime(String key) {
        Map<String, CacheObject> map = mCacheMap;
        CacheObject cacheObject = map == null ? null : map.get(key);
        if (cacheObject == null) {
            return -1;
        }
        // The result is negative once the entry has expired. Example: validTime 1300 read at
        // second 1290 returns 10.
        return (int) (CacheObject.getValidTime(cacheObject) - (System.currentTimeMillis() / 1000));
    }

    public class InspectorGadget implements RawResponseInspector {
        private String cacheName;
        public String content;
        private RawResponse mRawResponse;
        private int maxAge = -1;
        private String params;
        private String method;

        public InspectorGadget(String method, Map<String, Object> map) {
            params = map.toString();
            this.method = method;
        }

        private void storeInCache() {
            // Only a positive max-age is stored, so max-age=0 stores nothing. content is cleared
            // afterwards, leaving only the compressed copy.
            if (maxAge <= 0 || content == null) {
                return;
            }
            CacheManager.getCacheMap(CacheManager.this).put(cacheName, new CacheObject(params, maxAge, CacheManager.compress(content)));
            content = null;
        }

        public RawResponse getRawResponse() {
            return mRawResponse;
        }

        @Override
        public void inspect(RawResponse rawResponse) {
            mRawResponse = rawResponse;
            if (rawResponse.getHeaderField("Cache-Control") != null) {
                maxAge = CacheManager.parseMaxAge(CacheManager.this, rawResponse.getHeaderField("Cache-Control"));
            }
        }

        public void setContent(String content, String cacheName) {
            this.content = content;
            this.cacheName = cacheName;
            storeInCache();
        }

        public boolean shouldBeCached() {
            // This is also true for max-age=0, for which storeInCache stores nothing.
            return maxAge != -1;
        }
    }
}
