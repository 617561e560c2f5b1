/*
 * Chooses the concrete downloader file type, either from saved XML attributes or from how a new
 * download is described.
 */
package pl.prinodex.downloader;

import java.util.Vector;

import org.xml.sax.Attributes;

import pl.prinodex.downloader.Utils.DownloaderUtils;

public class DownloaderFileFactory {

    public static GenericDownloaderFile create(String packageId, int fileNumber, Attributes atts) {
        // Boolean.valueOf is true only for "true" in any case; a missing or different value gives
        // a DashDownloaderFile.
        boolean isXored = Boolean.valueOf(atts.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_XOR));
        if (isXored) {
            return new RegularDownloaderFile(packageId, fileNumber, atts);
        }
        return new DashDownloaderFile(packageId, fileNumber, atts);
    }

    /**
     * A non-null dataFetcher yields the two-entry DASH list; otherwise one regular file is created
     * from url.
     */
    public Vector<GenericDownloaderFile> createFile(String packageId, String url, String fileName, WidevineDataFetcher dataFetcher) {
        if (dataFetcher != null) {
            return DashDownloaderFile.create(packageId, fileName, dataFetcher);
        } else {
            return RegularDownloaderFile.create(packageId, url, fileName);
        }
    }

}
