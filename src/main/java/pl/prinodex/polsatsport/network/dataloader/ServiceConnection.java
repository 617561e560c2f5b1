/*
 * Sends HTTP requests on the calling thread and wraps each reply in a RequestResponse. A caller
 * sets up an instance through its constructor and setters (body format, authorization kind,
 * credentials, caching, cookie handling), then calls request for form or JSON bodies or
 * postOrPutFiles2 for multipart uploads. Both begin with getDefaultHttpURLConnection, which opens
 * the connection and sets content headers, timeouts and an optional Cache-Control. request then
 * builds the body, adds authorization headers, optionally attaches stored cookies, writes the body
 * and reads the reply through processRequestResponse, which can also save returned cookies into
 * the cookie manager shared through DataManager.
 */
package pl.prinodex.polsatsport.network.dataloader;

import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.commonutils.BackendHost;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;
import pl.prinodex.polsatsport.utils.PolsatHmac;
import pl.prinodex.polsatsport.utils.Utility;

public class ServiceConnection {

	private static final String TAG = ServiceConnection.class.getSimpleName();
	/**
	 * Drives both the Content-Type header in getDefaultHttpURLConnection and the body encoding in
	 * getQuery: FORM_DATA gives URL-encoded pairs, BODY gives one JSON object.
	 */
	private TYPE_HTTP mTypeHttp = TYPE_HTTP.FORM_DATA;
	private String password;
	/**
	 * Sent as the max-stale value of Cache-Control, and only when needCache is true; it starts at
	 * 0.
	 */
	private long cacheExpireInterval;
	private boolean needCache;
	/**
	 * When true, request attaches stored cookies for the URL before sending and
	 * processRequestResponse stores any Set-Cookie values afterwards; postOrPutFiles2 does
	 * neither.
	 */
	private boolean needStoreCookie;
	/**
	 * Replaced by each postOrPutFiles2 call and null until the first one, so cancelUploading needs
	 * an upload to have started.
	 */
	public SimpleMultipartEntity multipartEntity;

	/**
	 * Asks the entity of the latest upload to stop writing to the connection's stream.
	 */
	public void cancelUploading() {
		multipartEntity.cancelWriteToStream();
	}

	public enum HTTP_METHOD {
		GET, POST, PUT, DELETE
	}

	public enum TYPE_HTTP {
		FORM_DATA, BODY
	}

	public enum TYPE_PARSE {
		OBJECT, STRING
	}

	/**
	 * Used as both connect and read timeout, in milliseconds, so 20 seconds each.
	 */
	public static final int REQUEST_TIMEOUT = 20 * 1000;
	public static final String COOKIES_HEADER = "Set-Cookie";
	public static final String AUTHOR_VERSION = "POLSAT_NEWS_V1";

	/**
	 * Selects which headers setupAuthorization adds; NONE adds none, and postOrPutFiles2 honors
	 * only BASE_HTTP.
	 */
	private TYPE_AUTHORIZATION typeAuthorization = TYPE_AUTHORIZATION.NONE;
	private String username;

	public enum TYPE_AUTHORIZATION {
		NONE, CONFIG, PRIVATE, BASE_HTTP
	}

    /**
     * Opens a connection to the URL after passing it through BackendHost.url, replacing a null URL
     * with a fixed fallback address. For HTTPS it builds a TLS context and installs its socket
     * factory both on this connection and as the process-wide default for later
     * HttpsURLConnections. Any exception is printed and gives null, which both callers check
     * before going on.
     */
    private HttpURLConnection getDefaultHttpURLConnection(String urlString) {
        try {

        	if(urlString == null) {
        		urlString = "http://jsonapp.newsportal.example/article/404";
        	}
            URL url = new URL(BackendHost.url(urlString));
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

            if (httpURLConnection instanceof HttpsURLConnection) {
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                SSLContext sslContext = SSLContext.getInstance("TLS");

                // Default trust managers validate the server certificate chain
                sslContext.init(null, null, null);
                HttpsURLConnection httpsConnection = (HttpsURLConnection) httpURLConnection;
                HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                httpsConnection.setSSLSocketFactory(sslContext.getSocketFactory());

            }
            // Both branches accept JSON and differ only in the Content-Type announced for the
            // body; CONFIG and PRIVATE authorization later overwrite these headers.
            if (mTypeHttp == TYPE_HTTP.FORM_DATA) {
                httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                httpURLConnection.setRequestProperty("Accept", "application/json");
            } else {
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Accept", "application/json");
            }
            httpURLConnection.setRequestProperty("User-Agent", UserAgents.getUAForGemius());

            httpURLConnection.setReadTimeout(REQUEST_TIMEOUT);
            httpURLConnection.setConnectTimeout(REQUEST_TIMEOUT);

            // For example, needCache with an interval of 300 sends Cache-Control: max-stale=300.
            if (needCache) {
                httpURLConnection.addRequestProperty("Cache-Control", "max-stale=" + cacheExpireInterval);
            }
            return httpURLConnection;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Turns the parameters into the request body. In FORM_DATA mode each key and value is
     * URL-encoded as UTF-8, so {a: "x y", b: "1"} becomes a=x+y&b=1 in the map's iteration order.
     * In BODY mode they become string members of one JSON object, such as {"a":"x y"}, and a null
     * map gives {}.
     */
    private String getQuery(Map<String, String> params) throws UnsupportedEncodingException {
        if (mTypeHttp == TYPE_HTTP.FORM_DATA) {
            StringBuilder result = new StringBuilder();
            // Puts the ampersand between pairs but not before the first one.
            boolean first = true;

            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (first)
                    first = false;
                else
                    result.append("&");

                result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return result.toString();
        }
        JSONObject jsonObject = new JSONObject();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {

                try {
                    jsonObject.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                        e.printStackTrace();
                }
            }
        }
        return jsonObject.toString();

    }

    /**
     * Sends every cookie the shared store holds for this connection's URI in one Cookie header,
     * joined by semicolons using each HttpCookie's string form. Nothing is set when the store has
     * none. It must run before the connection is made, since request properties can no longer be
     * set after that.
     */
    private void loadCookie(HttpURLConnection httpURLConnection) {
        CookieManager cookieManager = DataManager.getInstance().getCookieManager();

        try {
            URI uri = httpURLConnection.getURL().toURI();
            if (cookieManager.getCookieStore().get(uri).size() > 0) {
                httpURLConnection.setRequestProperty("Cookie", TextUtils.join(";", cookieManager.getCookieStore().get(uri)));
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole reply into a RequestResponse. Reading header fields in saveCookie or the
     * response code triggers the actual exchange, so every request property must already be set.
     * Lines are joined without their line breaks, so a multi-line body comes back as one line. Any
     * exception, including a failed connection, is printed and yields isSuccess false, keeping a
     * status code only if it was already read.
     */
    private RequestResponse processRequestResponse(HttpURLConnection httpURLConnection) {
        InputStream inputStream;
        BufferedReader bufReader = null;
        RequestResponse requestResponse = new RequestResponse();
        try {
            if (needStoreCookie) {
                saveCookie(httpURLConnection);
            }
            int responseCode = httpURLConnection.getResponseCode();
            String response = "null";
            // Every 2xx code counts as success, so redirects and every 4xx/5xx are read from the
            // error stream. If that stream is null, the exception is caught below and the data
            // stays unset.
            if (responseCode >= HttpURLConnection.HTTP_MULT_CHOICE) {
                requestResponse.setIsSuccess(false);
                requestResponse.setStatusCode(responseCode);
                inputStream = httpURLConnection.getErrorStream();
            } else {
                requestResponse.setIsSuccess(true);
                requestResponse.setStatusCode(responseCode);
                inputStream = httpURLConnection.getInputStream();
            }
            StringBuilder sb = new StringBuilder();
            bufReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String tmp;
            tmp = bufReader.readLine();
            while (tmp != null) {
                sb.append(tmp);
                tmp = bufReader.readLine();
            }
            // Closed again in finally; a second close of a BufferedReader has no further effect.
            bufReader.close();
            response = sb.toString();
            requestResponse.setData(response);
        } catch (Exception e) {
            e.printStackTrace();
            requestResponse.setIsSuccess(false);
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return requestResponse;
    }

    /**
     * Copies each Set-Cookie header value of the reply into the shared cookie store under this
     * URL's URI. Only the first cookie parsed from each value is kept, so a value holding several
     * cookies stores just the first. An unparsable value throws out of here, and
     * processRequestResponse then reports the whole request as failed.
     */
    private void saveCookie(HttpURLConnection httpURLConnection) {
        CookieManager cookieManager = DataManager.getInstance().getCookieManager();
        List<String> cookies = httpURLConnection.getHeaderFields().get(COOKIES_HEADER);
        try {
            if (cookies != null) {
                for (String cookie : cookies) {
                    cookieManager.getCookieStore().add(httpURLConnection.getURL().toURI(), HttpCookie.parse(cookie).get(0));
                }
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
                }
    }

    /**
     * Builds standard Basic credentials: username and password joined by a colon, encoded as UTF-8
     * and Base64 without line breaks, so user a and password b give Basic YTpi.
     */
    private void setBaseHttpAuthorization(HttpURLConnection httpURLConnection, String username, String password) {
        try {
            httpURLConnection.setRequestProperty("Authorization", "Basic "+ Base64.encodeToString((username +":"+ password).getBytes("UTF-8"), Base64.NO_WRAP));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the headers set in getDefaultHttpURLConnection with the fixed values of
     * PRIVATE_HTTP_REQUEST and sets Content-Length to the body's UTF-8 byte count. The token fills
     * the %s of AUTHOR, so token T gives that prefix, a space and T.
     */
    private void setPrivateHttpAuthorization(HttpURLConnection httpURLConnection, String author, int contentLength) {
        httpURLConnection.setRequestProperty("Accept", PRIVATE_HTTP_REQUEST.ACCEPT);
        httpURLConnection.setRequestProperty("Accept-Encoding", PRIVATE_HTTP_REQUEST.ACCEPT_ENCODING);
        httpURLConnection.setRequestProperty("Content-Length", String.valueOf(contentLength));
        httpURLConnection.setRequestProperty("Content-Type", PRIVATE_HTTP_REQUEST.CONTENT_TYPE);
        httpURLConnection.setRequestProperty("Authorization", String.format(PRIVATE_HTTP_REQUEST.AUTHOR, author));
        httpURLConnection.setRequestProperty("User-Agent", PRIVATE_HTTP_REQUEST.USER_AGENT);
    }

    /**
     * Picks the authorization headers from typeAuthorization. CONFIG signs the body:
     * Utility.getSign takes the body and its UTF-8 byte length, and PolsatHmac.sign turns the
     * result into the token. PRIVATE takes the token from DataPool's auth data. Both set
     * Content-Length from the same byte count, so the body must not change after this call. Any
     * exception, such as from a null body under CONFIG or PRIVATE, is swallowed, leaving whatever
     * headers were set so far.
     */
    private void setupAuthorization(HttpURLConnection httpURLConnection, String body) {
        try {
            if (typeAuthorization == TYPE_AUTHORIZATION.CONFIG) {
                try {
                    int byteLength = body.getBytes("UTF-8").length;
                    setPrivateHttpAuthorization(httpURLConnection, PolsatHmac.sign(Utility.getSign(body, byteLength)), byteLength);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            } else if (typeAuthorization == TYPE_AUTHORIZATION.PRIVATE) {
                try {
                    int byteLength = body.getBytes("UTF-8").length;
                    setPrivateHttpAuthorization(httpURLConnection, DataPool.getInstance().getAuth().getPrivateAuthToken(), byteLength);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if (typeAuthorization == TYPE_AUTHORIZATION.BASE_HTTP) {
                setBaseHttpAuthorization(httpURLConnection, username, password);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Header values that setPrivateHttpAuthorization sends for CONFIG and PRIVATE requests; AUTHOR
     * is a format with one %s for the token.
     */
    public interface PRIVATE_HTTP_REQUEST {
        String AUTHOR = "POLSAT_NEWS_V1 %s";
        String ACCEPT = "application/json";
        String CONTENT_TYPE = "application/json; charset=UTF-8";
        String ACCEPT_ENCODING = "UTF-8";
        String USER_AGENT = "PolsatNews";

    }

    /**
     * Runs one request synchronously and returns its reply. The body comes from postParameters
     * when that map is non-empty, otherwise from content, otherwise there is none; parameters win
     * when both are given. A connection that cannot be opened gives a failed response with null
     * data.
     */
    public RequestResponse request(String urlString, HTTP_METHOD httpType, Map<String, String> postParameters, String content) throws IOException{

        // Allows network communication on the calling thread
        StrictMode.ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder();
        threadPolicyBuilder.permitAll();
        StrictMode.setThreadPolicy(threadPolicyBuilder.build());

        HttpURLConnection httpURLConnection = getDefaultHttpURLConnection(urlString);
        if (httpURLConnection == null) {
           return RequestResponse.newRequestResponse(false,null); 
        }

        String body = null;

        if (postParameters != null && !postParameters.isEmpty()) {
            body = getQuery(postParameters);
        } else if (content != null) {
            body = content;
        }

        // Runs before the body is written because CONFIG signing and Content-Length both depend on
        // the final body.
        setupAuthorization(httpURLConnection, body);
        if (needStoreCookie) {
            loadCookie(httpURLConnection);
        }
        if (httpType == HTTP_METHOD.POST) {
            httpURLConnection.setRequestMethod("POST");
        } else if (httpType == HTTP_METHOD.PUT) {
            httpURLConnection.setRequestMethod("PUT");
        } else if (httpType == HTTP_METHOD.GET) {
            httpURLConnection.setRequestMethod("GET");
        } else if (httpType == HTTP_METHOD.DELETE) {
            httpURLConnection.setRequestMethod("DELETE");
        } else {
            // Reached only for a null httpType, since all four enum values are handled above.
            throw new IllegalArgumentException("Illegal getOrDelete");
        }
        // A body is written only when non-empty. A write failure gives a failed RequestResponse.
        if (!Utility.isStringNullOrEmpty(body)) {
            try {
            httpURLConnection.setDoOutput(true);
            OutputStream outputStream = httpURLConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            bufferedWriter.write(body);
            
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();
                
            }catch(UnknownHostException ex){
                ex.printStackTrace();
            }catch(Exception ex){
                ex.printStackTrace();
                return RequestResponse.newRequestResponse(false,null);
        }
        }
        return processRequestResponse(httpURLConnection);
    }

    /**
     * Uploads a multipart body built by RequestParams.createMultipartEntity, always with POST.
     * Only BASE_HTTP authorization applies here; no cookies or signed headers are used. Unlike
     * request, an unopenable connection gives null, and a write failure disconnects and rethrows
     * the IOException. The progress listener is attached before writing so the entity can report
     * during writeTo.
     */
    public RequestResponse postOrPutFiles2(String urlString, RequestParams httpType, SimpleMultipartEntity.UploadProgressChangedListener progressChangedListener)
            throws IOException {
        StrictMode.ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder();
        threadPolicyBuilder.permitAll();
        StrictMode.setThreadPolicy(threadPolicyBuilder.build());

        HttpURLConnection httpURLConnection = getDefaultHttpURLConnection(urlString);
        if (httpURLConnection == null) {
            return null;
        }

        httpURLConnection.setRequestMethod("POST");
        if (typeAuthorization == TYPE_AUTHORIZATION.BASE_HTTP) {
            setBaseHttpAuthorization(httpURLConnection, username, password);
        }
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);

        multipartEntity = httpType.createMultipartEntity();

        // With a fixed length the body streams straight to the network; on older versions the
        // connection buffers the whole body before sending it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            httpURLConnection.setFixedLengthStreamingMode(multipartEntity.getContentLength());
        }
        
        multipartEntity.setUploadProgressChangedListener(progressChangedListener);

        // The entity supplies the multipart Content-Type, replacing the one set in
        // getDefaultHttpURLConnection.
        Header contentTypeHeader = multipartEntity.getContentType();
        httpURLConnection.setRequestProperty(contentTypeHeader.getName(), contentTypeHeader.getValue());
        OutputStream outputStream = httpURLConnection.getOutputStream();
        // Write errors reach the caller as IOException.
        try {
            multipartEntity.writeTo(outputStream);
            outputStream.close();
        } catch (IOException e) {
            httpURLConnection.disconnect();
            throw e;
        }
        InputStream inputStream;
        RequestResponse requestResponse = new RequestResponse();
        BufferedReader reader = null;
        // Reads the reply like processRequestResponse, but a read error keeps the text read so
        // far, and only UnknownHostException is caught here; other IOExceptions from
        // getResponseCode reach the caller.
        try {
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode >= HttpURLConnection.HTTP_MULT_CHOICE) {
                requestResponse.setIsSuccess(false);
                requestResponse.setStatusCode(responseCode);
                inputStream = httpURLConnection.getErrorStream();
            } else {
                requestResponse.setIsSuccess(true);
                requestResponse.setStatusCode(responseCode);
                inputStream = httpURLConnection.getInputStream();
            }
            StringBuilder sb = new StringBuilder();
            try {
                reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                String tmp;
                while ((tmp = reader.readLine()) != null) {
                    sb.append(tmp);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {

                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            requestResponse.setData(sb.toString());
        } catch (UnknownHostException e) {
            e.printStackTrace();
            requestResponse.setIsSuccess(false);
        }
        return requestResponse;

    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTypeAuthorization(TYPE_AUTHORIZATION typeAuthorization) {
        this.typeAuthorization = typeAuthorization;
    }

    /**
     * Default is FORM_DATA
     */
    public ServiceConnection(TYPE_HTTP type) {
        this.mTypeHttp = type;

    }

    /**
     * Keeps FORM_DATA, no authorization, no caching and no cookie handling.
     */
    public ServiceConnection() {
    }

    public long getCacheExpireInterval() {
        return cacheExpireInterval;
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public void setCacheExpireInterval(long cacheExpireInterval) {
        this.cacheExpireInterval = cacheExpireInterval;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    /**
     * Cookies live in DataManager's shared manager, so every instance with this flag set reads and
     * fills the same store.
     */
    public void setNeedStoreCookie(boolean needStoreCookie) {
        this.needStoreCookie = needStoreCookie;
    
    }
}
