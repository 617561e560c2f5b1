/*
 * Describes one playable source of a media item: how it is accessed, its quality, format, size,
 * URL, DRM types and an optional authorization endpoint.
 */
package pl.prinodex.polsatsport.player.Media;

import java.util.ArrayList;
import java.util.List;

public class MediaSource {

	public String accessMethod;
	public String id;
	public String quality;
	public String fileFormat;
	public boolean granted;
	public long  size;
	public boolean allowDownload;
	public String url;

	public String modificationDate;
    public AuthorizationServices authorizationServices;
    public List<String> drmTypes = new ArrayList<String>();

    public static class AuthorizationServices {
        public Pseudo pseudo;

        public static class Pseudo {
            public String url;
        }
    }
    
    /**
     * An exact, case-sensitive match on "hls", "hls_irdeto" or "hls_timeshift"; a null
     * accessMethod gives false.
     */
    public boolean isAccessMethodHls() {
    	return accessMethod != null && (accessMethod.equals("hls") || accessMethod.equals("hls_irdeto") || accessMethod.equals("hls_timeshift"));
    }
}
