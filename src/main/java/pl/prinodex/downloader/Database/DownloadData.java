/*
 * Holds one download record as stored in the downloads table: package id, status, quality, three
 * timestamps, a fake size, path, owner, user id and two raw byte blobs, plus the FileData entries
 * that share its package id. DownloadsDatabaseManager fills it from a row through the
 * twelve-argument constructor and then appends each matching files row with addFileData.
 * storeDownloadData reads it back through the getters and writes both tables. The no-argument
 * constructor leaves every field at its default and the file list empty.
 */
package pl.prinodex.downloader.Database;

import java.util.ArrayList;
import java.util.List;

public class DownloadData {
    private String mPackageId;
    private int mStatus;
    private String mQuality;
    private long mDateLastModified;
    private long mDateAdded;
    private long mDateLastEvent;
    private long mFakeSize;
    private String mPath;
    private String mOwner;
    private long mUserId;
    /**
     * Written to and read from the mediaDef and playbackItem blob columns; the constructor,
     * getters and setters pass the array reference itself, with no copy.
     */
    private byte[] mMediaDefBinary;
    private byte[] mPlaybackItemBinary;

    /**
     * Created at declaration, so addFileData works after either constructor. getFilesData returns
     * this live list, so a caller's changes to it change the record.
     */
    private List<FileData> mFilesData = new ArrayList<FileData>();

    public void addFileData(FileData fileData) {
        mFilesData.add(fileData);
    }

    public long getDateAdded() {
        return mDateAdded;
    }

    public long getDateLastEvent() {
        return mDateLastEvent;
    }

    public long getDateLastModified() {
        return mDateLastModified;
    }

    public long getFakeSize() {
        return mFakeSize;
    }

    public List<FileData> getFilesData() {
        return mFilesData;
    }

    public byte[] getMediaDefBinary() {
        return mMediaDefBinary;
    }

    public String getOwner() {
        return mOwner;
    }

    public String getPackageId() {
        return mPackageId;
    }

    public String getPath() {
        return mPath;
    }

    public byte[] getPlaybackItemBinary() {
        return mPlaybackItemBinary;
    }

    public String getQuality() {
        return mQuality;
    }

    public int getStatus() {
        return mStatus;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setDateAdded(long dateAdded) {
        mDateAdded = dateAdded;
    }

    public void setDateLastEvent(long dateLastEvent) {
        mDateLastEvent = dateLastEvent;
    }

    public void setDateLastModified(long dateLastModified) {
        mDateLastModified = dateLastModified;
    }

    public void setFakeSize(long fakeSize) {
        mFakeSize = fakeSize;
    }

    public void setMediaDefBinary(byte[] mediaDefBinary) {
        mMediaDefBinary = mediaDefBinary;
    }

    public void setOwner(String owner) {
        mOwner = owner;
    }

    public void setPackageId(String packageId) {
        mPackageId = packageId;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setPlaybackItemBinary(byte[] playbackItemBinary) {
        mPlaybackItemBinary = playbackItemBinary;
    }

    public void setQuality(String quality) {
        mQuality = quality;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    /**
     * Parameters follow the column order that getDownloadDataFromCursor reads. The file list stays
     * empty until addFileData is called.
     */
    public DownloadData(String packageId, int status, String quality, long dateLastModified,
                        long dateAdded, long dateLastEvent, long fakeSize, String path, String owner, long userId,
                        byte[] mediaDefBinary, byte[] playbackItemBinary) {
        super();

        this.mPackageId = packageId;
        this.mStatus = status;
        this.mQuality = quality;
        this.mDateLastModified = dateLastModified;
        this.mDateAdded = dateAdded;
        this.mDateLastEvent = dateLastEvent;
        this.mFakeSize = fakeSize;
        this.mPath = path;
        this.mOwner = owner;
        this.mUserId = userId;
        this.mMediaDefBinary = mediaDefBinary;
        this.mPlaybackItemBinary = playbackItemBinary;
    }

    public DownloadData() {
        super();
    }
}
