/*
 * One file of a download package, matching a files-table row: package id, file id, status, url,
 * name, full size and a type value. DownloadsDatabaseManager builds it from a row with the
 * seven-argument constructor and stores it back through the getters. packageId plus fileId is the
 * key used to decide between update and insert.
 */
package pl.prinodex.downloader.Database;

public class FileData {
    private String mPackageId;
    /**
     * Together with mPackageId, this is the key that storeDownloadData uses to find an existing
     * files row.
     */
    private int mFileId;
    private int mFileStatus;
    private String mUrl;
    private String mFileName;
    private long mFullSize;
    private int mFileType;

    /**
     * Distinct single-bit values (1, 2 and 4), so several can be combined with | and tested one at
     * a time with &.
     */
    public static final int XORED       = 1 << 0;
    public static final int IRDETO      = 1 << 1;
    public static final int WIDEVINE    = 1 << 2;
    public static final byte[] XORED_MP4_CHECK_BYTES = { 59, 41, 36, 45 };


    public int getFileId() {
        return mFileId;
    }

    public String getFileName() {
        return mFileName;
    }

    public int getFileStatus() {
        return mFileStatus;
    }

    public int getFileType() {
        return mFileType;
    }

    public long getFullSize() {
        return mFullSize;
    }

    public String getPackageId() {
        return mPackageId;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setFileId(int fileId) {
        mFileId = fileId;
    }

    public void setFileName(String name) {
        mFileName = name;
    }

    public void setFileStatus(int status) {
        mFileStatus = status;
    }

    public void setFileType(int type) {
        mFileType = type;
    }

    public void setFullSize(long size) {
        mFullSize = size;
    }

    public void setPackageId(String packageId) {
        mPackageId = packageId;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Argument order matches the column positions that getFileDataFromCursor reads.
     */
    public FileData(String packageId, int fileId, int fileStatus, String url, String fileName, long fullSize, int fileType) {
        super();

        this.mPackageId = packageId;
        this.mFileId = fileId;
        this.mFileStatus = fileStatus;
        this.mUrl = url;
        this.mFileName = fileName;
        this.mFullSize = fullSize;
        this.mFileType = fileType;
    }

    public FileData() {
        super();
    }
}
