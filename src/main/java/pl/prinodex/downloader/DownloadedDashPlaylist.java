/*
 * Holds a playlist's source URL together with its downloaded bytes and the local URL, both of
 * which are set later.
 */
package pl.prinodex.downloader;

public class DownloadedDashPlaylist {
    private String url;
    private String localUrl;
    private byte[] bytes;

    public DownloadedDashPlaylist(String url){
        this.url = url;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }
}
