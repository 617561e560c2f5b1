/*
 * Describes one playable rendition of a media item: its URL, quality label, access method, DRM
 * types and optional authorization endpoints. FlexiUtils reads url, accessMethod and
 * authorizationServices.pseudo to decide its DRM kind.
 */
package pl.prinodex.flexidataadapter.media;

import java.util.ArrayList;
import java.util.List;

public class MediaSource {

    public String id;
    public boolean allowDownload;
    public boolean granted;
    public String url;
    public String quality;
    public long size;
    public String fileFormat;
    public String accessMethod;
    public String keyId;
    /**
     * Starts empty, so containsSupportedSource treats a source whose list is never filled as
     * having no DRM.
     */
    public List<String> drmTypes = new ArrayList<String>();
    public AuthorizationServices authorizationServices;

    public static class AuthorizationServices {
        public Widevine widevine;
        public Pseudo pseudo;

        public static class Widevine {
            public String version;
            public String url;
        }

        public static class Pseudo {
            public String version;
            public String url;
        }
    }
}
