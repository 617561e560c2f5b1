/*
 * Downloader file entry that never applies XOR processing. The static create method produces a
 * pair of entries for one package, and the other constructors rebuild entries from parsed XML
 * attributes or stored FileData.
 */
package pl.prinodex.downloader;

import java.util.Vector;

import org.xml.sax.Attributes;

import pl.prinodex.downloader.Database.FileData;

public class DashDownloaderFile extends GenericDownloaderFileImpl {
    private String TAG = getClass().getSimpleName();

    public DashDownloaderFile(String packageId, int fileId, int fileType, String fileName, String fileUrl, int fileSize, int downloadedSize) {
        super(packageId, fileId, fileType, fileName, fileUrl, fileSize, downloadedSize);
        TAG = getClass().getSimpleName();
    }

    /**
     * Returns two entries of file type 5: id 0 named fileName + "_vid" with dataFetcher.getUrl(2),
     * then id 1 named fileName + "_aud" with dataFetcher.getUrl(1), in that order.
     */
    public static Vector<GenericDownloaderFile> create(String packageId, String fileName, WidevineDataFetcher dataFetcher) {
        Vector<GenericDownloaderFile> result = new Vector<>();
        GenericDownloaderFileImpl gdfi = new DashDownloaderFile(packageId, 0, 5, null, null, 0, 0);
        gdfi.setFile(fileName + "_vid");
        gdfi.setUrl(dataFetcher.getUrl(2));
        GenericDownloaderFileImpl gdfi_aud = new DashDownloaderFile(packageId, 1, 5, null, null, 0, 0);
        gdfi_aud.setFile(fileName + "_aud");
        gdfi_aud.setUrl(dataFetcher.getUrl(1));
        result.add(gdfi);
        result.add(gdfi_aud);
        return result;
    }

    public DashDownloaderFile(String packageId, int fileNumber, Attributes atts) {
        super(packageId, fileNumber, atts);
        TAG = getClass().getSimpleName();
    }

    public DashDownloaderFile(FileData pFileData, int index) {
        super(pFileData, index);
    }

    /**
     * Does nothing, and isXored always reports false, so the key is ignored.
     */
    @Override
    public void XorOrUnxorFile(String anXorKey) {
    }

    @Override
    public boolean isXored(String anXorKey) {
        return false;
    }
}
