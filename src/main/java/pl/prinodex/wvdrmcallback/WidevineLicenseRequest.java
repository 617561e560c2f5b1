package pl.prinodex.wvdrmcallback;

import android.net.Uri;
import android.util.Base64;

import pl.prinodex.commonutils.BackendHost;

@Deprecated
public class WidevineLicenseRequest {

    public String id;
    public int cpid;
    public String login;
    public String passwordMd5;
    public String keyId;
    public boolean isOffline = false;
    public byte blob[];
    public boolean checkOnly = false;
    public int outformat;
    public String clientId;
    public String clientType;

    /**
     * Gets params data from fields
     *
     * @return params in string
     */
    public String getParams() {
        // Builds a query string in a fixed field order, with '&' only between entries. Values are
        // appended as given, except login, which is percent-encoded. With login="a" and all other
        // fields at their defaults, the result is
        // login=a&cpid=0&check_only=0&outformat=0&download=0.
        StringBuilder builder = new StringBuilder();
        if (login != null) {
            builder.append("login=").append(Uri.encode(login));
        }
        if (passwordMd5 != null) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append("passwdmd5=").append(passwordMd5);
        }
        // An int field defaults to 0, so cpid is sent unless it is set negative.
        if (cpid >= 0) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append("cpid=").append(cpid);
        }
        if (id != null) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append("id=").append(id);
        }
        if (keyId != null) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append("keyid=").append(keyId);
        }
        if (clientId != null) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append("client_id=").append(clientId);
        }
        if (clientType != null) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append("cltype=").append(clientType);
        }

        if (builder.length() > 0) {
            builder.append("&");
        }
        // check_only and download are always present, as 1 or 0.
        builder.append("check_only=").append(checkOnly ? "1" : "0");

        // Like cpid, outformat is included unless it is negative.
        if (outformat >= 0) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append("outformat=").append(outformat);
        }

        if (builder.length() > 0) {
            builder.append("&");
        }
        builder.append("download=").append(isOffline ? "1" : "0");

        if (blob != null) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append("object=").append(
                    Base64.encodeToString(blob, Base64.URL_SAFE | Base64.NO_WRAP));
        }
        return builder.toString();
    }

    /**
     * Build the full Uri object for license request
     *
     * @return full Uri for license request
     */
    public Uri getUri() {
        // A fixed endpoint with no query; getParams is not applied here.
        return Uri.parse(BackendHost.url("https://license-server.example/drm/wlicense/")).buildUpon().build();
    }
}
