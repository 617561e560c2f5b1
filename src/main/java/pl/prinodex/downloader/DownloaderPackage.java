/*
 * Represents one downloadable media package. It owns a DownloadData record, the list of
 * GenericDownloaderFile parts saved in a per-package directory, and in-memory size and progress
 * totals. A package is created new and filled through createFilesForDownload, rebuilt from a
 * stored DownloadData, or parsed from a package XML string with parsePackage. The last two both
 * end in retryDownloadIfNeeded, which recreates a missing directory and sums the part sizes.
 * Status changes go through setStatus so that a package marked for removal stays removed, and
 * xorAll/unxorAll toggle the saved files before asking the manager to save all downloads.
 */
package pl.prinodex.downloader;

import android.net.Uri;
import android.sax.Element;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Xml;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.xml.sax.Attributes;

import pl.prinodex.downloader.Database.DownloadData;
import pl.prinodex.downloader.Database.FileData;
import pl.prinodex.downloader.Service.DownloaderService;
import pl.prinodex.downloader.Utils.DiskUtils;
import pl.prinodex.downloader.Utils.DownloaderUtils;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexiplayercore.player.util.PlayerUtils;
import pl.prinodex.licensemanager.BaseLicense;

public class DownloaderPackage
{
	/**
	 * Receives the new total whenever createFilesForDownload or setFullSize changes it; at most
	 * one listener is held.
	 */
	public interface FullSizeChangeListener {
		void onFullSizeChanged(long fullSize);
	}

	/**
	 * Download status values stored in DownloadData; they run 0 to 5 here and continue with
	 * STATUS_FINISHED and STATUS_ERROR_NO_SPACE_LEFT below.
	 */
	public static final int	STATUS_RUNING = 0;
			
	public static final int	STATUS_PAUSED = 1;
				
	public static final int	STATUS_STOPPED = 2;
			
	public static final int	STATUS_REMOVE = 3;
	
	public static final int STATUS_ERROR = 4;
			
	public static final int	STATUS_WAITING = 5;

	/**
	 * Availability values for mAvailabilityStatus only; they reuse 0 to 2, so they must not be
	 * compared against the download status values.
	 */
	public static final int STATUS_AVAILABLE = 0;
	
	public static final int STATUS_SDCARD_OUT = 1;

	public static final int STATUS_SDCARD_REMOUNTED = 2;
	
	public static final int	STATUS_FINISHED = 6;

	public static final int	STATUS_ERROR_NO_SPACE_LEFT = 7;

	public static final String URL_VIDEO = "video";
	public static final String URL_AUDIO = "audio";

	/**
	 * Totals over all parts in bytes, kept only in memory; the persisted estimate is the fake size
	 * in DownloadData, which getProgress falls back to when mFullSize is 0.
	 */
	private long mFullSize;
	private long mCurrentSize;

	private CPDownloadManager mCpDownloadManager;

	private DownloadData mDownloadData;

	private String mFileName;
	private BaseLicense mLicense;
	private DownloadedDashPlaylist mDashPlaylist;

	/**
	 * Last computed percentage; getProgress keeps the previous value when neither a full size nor
	 * a fake size is known.
	 */
	public int progress;

    private boolean showDebug = true;
	private String tag = getClass().getCanonicalName();

	private int mAvailabilityStatus = STATUS_AVAILABLE;
	private Vector<GenericDownloaderFile> mFiles = new Vector<GenericDownloaderFile>();
	private String mThumbnailUrl;
	private ArrayList<DownloadedSubtitle> mSubtitles;
	private FullSizeChangeListener mFullSizeChangeListener = null;
	private DownloaderNotification mDownloaderNotification = null;
	private WidevineDataFetcher mWidevineDataFetcher;
	private byte[] mMediaDefBinary;
	private PlaybackItem mPlaybackItem;

	/**
	 * Starts a new package record with only owner and user set; path and package id stay unset
	 * until the four-argument constructor or parsePackage fills them.
	 */
	public DownloaderPackage(CPDownloadManager cpDownloadManager, String appName, long userId)
	{
		mCpDownloadManager = cpDownloadManager;

		mDownloadData = new DownloadData();
		mDownloadData.setOwner(appName);
		mDownloadData.setUserId(userId);
	}

	// all files are downloaded to getFilesDir(mCpDownloadManager.getSaveDownloadDirectory()) + ".movie" + packageId
	public DownloaderPackage(CPDownloadManager cpDownloadManager, String appName, long userId, String packageId)
	{
		this(cpDownloadManager, appName, userId);

		mDownloadData.setPackageId(packageId);

		mDownloadData.setPath(getFilesDir(mCpDownloadManager.getSaveDownloadDirectory()));
		
		// Without a download directory the path stays null and no folder is made. Example: a
		// directory of /a/base/dl/ and id 42 give /a/base/dl/.movie42/; the result of mkdirs is
		// not checked.
		if(mDownloadData.getPath() != null)
		{
			mDownloadData.setPath(mDownloadData.getPath() + ".movie" + packageId + "/");
			try
			{
				File packageDir = new File(mDownloadData.getPath());
				packageDir.mkdirs();
			}
			catch(Exception ex)
			{
				if(showDebug == true)
				{
				}
			}
		}
	}
	
	/**
	 * Rebuilds a package from a stored record; a null record leaves mDownloadData unset and no
	 * parts loaded.
	 */
	public DownloaderPackage(CPDownloadManager cpDownloadManager, DownloadData downloadData)
	{
		mCpDownloadManager = cpDownloadManager;
		
		if(downloadData != null)
		{
			mDownloadData = downloadData;

			mFileName = ".movie" + mDownloadData.getPackageId();

			mFiles = new Vector<>();
			// Parts are rebuilt from the stored FileData list; an empty or missing list leaves no
			// parts, which makes retryDownloadIfNeeded delete the package directory.
			List<FileData> l_filesData = mDownloadData.getFilesData();
			if(l_filesData != null && l_filesData.size() > 0)
			{
				for(FileData l_fileData : l_filesData)
				{
					GenericDownloaderFile l_genericDownloaderFile = null;
					// Bit 1 of the file type forces a regular file; otherwise names ending in _vid
					// or _aud are DASH tracks and anything else is regular.
					if((l_fileData.getFileType() & 1) !=0)
						l_genericDownloaderFile = new RegularDownloaderFile(l_fileData, 0);
					else if(l_fileData.getFileName().endsWith("_vid") || l_fileData.getFileName().endsWith("_aud"))
						l_genericDownloaderFile = new DashDownloaderFile(l_fileData, 0);
					else
						l_genericDownloaderFile = new RegularDownloaderFile(l_fileData, 0);

					// Reads the size already on disk for this part so the totals can be summed
					// afterwards.
					l_genericDownloaderFile.loadSize(mDownloadData.getPath());
					mFiles.add(l_genericDownloaderFile);
				}
			}

			//check if the package directory is still available and reload file sizes
			retryDownloadIfNeeded();

		}
	}	
	
	/**
	 * Deletes the package directory and, when the package lives under a secondary base directory,
	 * the matching directory under the first base directory too. Example: path /b/ext/dl/.movie7/
	 * with base dirs /a/base and /b/ext also targets /a/base/dl/.movie7/. Only direct children are
	 * deleted, the directory itself goes only once it is empty, and all errors are swallowed.
	 */
	public void removePackage()
	{
		try
		{
			List<File> MetadirectoryList = mCpDownloadManager.getBaseDirs();
			List<File> removeDirectoryList = new ArrayList<File>();
			
			if(mDownloadData.getPath().startsWith(MetadirectoryList.get(0).getAbsolutePath()) == false)
			{
				for(int i = 1; i < MetadirectoryList.size(); i++)
				{
					if(mDownloadData.getPath().startsWith(MetadirectoryList.get(i).getAbsolutePath()))
					{
						String actualPath = MetadirectoryList.get(0).getAbsolutePath() + mDownloadData.getPath().substring(MetadirectoryList.get(i).getAbsolutePath().length());
						File actualDir = new File(actualPath);
						
						removeDirectoryList.add(actualDir);
						break;
					}
				}
				
			}

			File packageDir = new File(mDownloadData.getPath());
			removeDirectoryList.add(packageDir);

			for(File dir : removeDirectoryList)
			{
				// dir.list() returns null when the directory does not exist, so that directory is
				// skipped.
				String[] children = dir.list();
				if(children != null)
				{
					for (int i = 0; i < children.length; i++) 
					{
						try
						{
								String fileToRemove = children[i];
	
								new File(dir.getAbsolutePath() + "/" +  fileToRemove).delete();
						}
						catch(Exception ex)
						{
							if(showDebug)
							{
							}
						}
					}
					dir.delete();
					
				}
			}
		}
		catch(Exception ex)
		{
			if(showDebug)
			{
			}
		}	
	}
	
	/**
	 * Moves a path from the first base directory to the selected one by swapping the prefix.
	 * Example: selected index 1, base dirs /a/base and /b/ext, input /a/base/dl/ gives /b/ext/dl/;
	 * index 0 returns the input unchanged.
	 */
	private String getFilesDir(String p_filesDir)
	{
		String filesDir = p_filesDir;
		int currentPackagePath = mCpDownloadManager.getBaseDirIndexSelected();
		if(currentPackagePath > 0)
		{
			//we have to get save package files directory from other place than default MetaDirectory List[0]
			String basicPath = mCpDownloadManager.getBaseDirs().get(0).getAbsolutePath();
			filesDir = mCpDownloadManager.getBaseDirs().get(currentPackagePath) + p_filesDir.substring(basicPath.length());
					
		}
		return filesDir;
	}

	/**
	 * Creates the part files for a URL, records each in DownloadData, then sets the totals the UI
	 * needs before downloading starts. Any exception, including one from an unset playback item,
	 * ends in STATUS_ERROR.
	 */
	public void createFilesForDownload(String url, WidevineDataFetcher widevineDataFetcher)
	{
		try
		{
			Vector<GenericDownloaderFile> files = new DownloaderFileFactory().createFile(mDownloadData.getPackageId(), url, mFileName, widevineDataFetcher);
			mFiles.addAll(files);
			if(files != null)
			{
				for(GenericDownloaderFile downloaderFile : files) {
					mDownloadData.addFileData(downloaderFile.getFileData());
				}
			}
			// A DASH manifest with a fetcher keeps the fetcher for later and writes the playlist
			// into the package directory.
			if(url.endsWith(".mpd") && widevineDataFetcher != null)
			{
				mWidevineDataFetcher = widevineDataFetcher;
				widevineDataFetcher.storePlaylist(mDownloadData.getPath());
			}

			//for widevine files the size is estimated from the selected quality
			if(isWidevine())
			{
				long estimatedSize = 0;
				// The estimate comes from the selected quality's track and the playback duration,
				// so setPlaybackItem must have been called first; without a fetcher the estimate
				// is 0.
				if(widevineDataFetcher != null)
					estimatedSize = widevineDataFetcher.getSizeForQuality(widevineDataFetcher.getSelectedQuality().getTrackId(),mPlaybackItem.mediaItem.playback.duration);
				mFullSize = estimatedSize;
				mCurrentSize = 0;
				mDownloadData.setFakeSize(estimatedSize);
			}
			else
			{
				//we need this information before starting the whole downloading process
				if (!mFiles.isEmpty()) {
					// Only the first part is sized here; when nothing is on disk yet, its size is
					// requested for its URL.
					mFiles.firstElement().loadSize(getPackageDir());

					if(mFiles.firstElement().getFullSize() == 0 && mFiles.firstElement().getUrl() != null)
					{
						mFiles.firstElement().setFullSize(DownloaderService.getContentSize(mFiles.firstElement().getUrl()));
					}

					mFullSize = mFiles.firstElement().getFullSize();
					mCurrentSize = mFiles.firstElement().getCurrentSize();

					PlaybackItem playbackItem = mPlaybackItem;
					String quality = mDownloadData.getQuality();
					// Fake size is the size listed for the saved quality in the playback item,
					// used by getProgress while mFullSize is 0.
					mDownloadData.setFakeSize(PlayerUtils.getSourceForQuality(playbackItem, quality).size);
				}
			}
			if(mFullSizeChangeListener != null)
				mFullSizeChangeListener.onFullSizeChanged(mFullSize);
		}
		catch (Exception ex)
		{
			if(showDebug)
			{
			}
			setStatus(STATUS_ERROR);
		}
	}

	public int getAvailabilityStatus() {
		return mAvailabilityStatus;
	}

	public long getCurrentSize() {
		return mCurrentSize;
	}

	public DownloadedDashPlaylist getDashPlaylist() {
		return mDashPlaylist;
	}

	/**
	 * Loads the manifest from its local file on first use and caches the bytes in the playlist
	 * object; returns null with no playlist or no local file.
	 */
	public byte[] getDashPlaylistBytes() {
		if(mDashPlaylist != null && mDashPlaylist.getLocalUrl() != null)
		{
			if(mDashPlaylist.getBytes() == null)
				mDashPlaylist.setBytes(DiskUtils.loadManifestFile(mDashPlaylist.getLocalUrl()));

			return mDashPlaylist.getBytes();
		}
		else
			return null;
	}

	public String getDashPlaylistString() {
		if(mDashPlaylist != null)
		{
			// Decodes with the platform default charset.
			return new String(getDashPlaylistBytes());
		}
		else
			return null;
	}

	public Long getDateAdded() {
		return mDownloadData.getDateAdded();
	}

	public long getDateLastActionEvent() {
		return mDownloadData.getDateLastEvent();
	}
	
	public long getDateLastModified() {
		return mDownloadData.getDateLastModified();
	}

	public DownloadData getDownloadData() {
		return mDownloadData;
	}

	/**
	 * Fetched lazily from the manager's app-specific fetcher and then cached; setStatus sends
	 * notifications only after this has been called.
	 */
	public DownloaderNotification getDownloaderNotification() {
		if(mDownloaderNotification == null)
			mDownloaderNotification = mCpDownloadManager.getAppDedicatedInfoFetcher().getDownloaderNotification(mDownloadData.getPackageId());
		return mDownloaderNotification;
	}

	public long getFakeSize() {
		return mDownloadData.getFakeSize();
	}

	public String getFileName() 
	{
		return mFileName;
	}
	
	public Vector<GenericDownloaderFile> getFiles() 
	{
		return mFiles;
	}
	
	public long getFullSize() 
	{
		return mFullSize;
	}

	public String getId() 
	{
		return mDownloadData.getPackageId();
	}

	public BaseLicense getLicense() {
		return mLicense;
	}

	public byte[] getMediaDefBinary() {
		return mMediaDefBinary;
	}

	/**
	 * The stored path ends with a slash, so this simply appends the file name.
	 */
	public String getMoviePathOnDisk() {
		return mDownloadData.getPath() + mFileName;
	}
	
	public String getPackageDir()
	{
		return mDownloadData.getPath();
	}

	public PlaybackItem getPlaybackItem() {
		return mPlaybackItem;
	}

	/**
	 * Percentage truncated toward zero. Example: 250 of 1000 bytes gives 25; with mFullSize 0 and
	 * a fake size of 2000 it gives 12.
	 */
	public int getProgress() 
	{
		if(mFullSize != 0)
		{
			progress = (int)((((double)getCurrentSize()) / ((double)getFullSize())) * 100d);
		}
		else if(mDownloadData.getFakeSize() != 0)
		{
			progress = (int)((((double)getCurrentSize()) / ((double)mDownloadData.getFakeSize())) * 100d);
		}
		
		return progress;
	}

	public String getSavedQuality()
	{
		return mDownloadData.getQuality();		
	}
	
	public int getStatus() 
	{
		return mDownloadData.getStatus();
	}

	public ArrayList<DownloadedSubtitle> getSubtitles() {
		return mSubtitles;
	}

	public String getThumbnailUrl() {
		return mThumbnailUrl;
	}

	public WidevineDataFetcher getWidevineDataFetcher() {
		return mWidevineDataFetcher;
	}

	public boolean isDownloadFinished() {
		return (getStatus() == DownloaderPackage.STATUS_FINISHED);
	}

	/**
	 * True only after both setPlaybackItem and setMediaDefBinary have run on this instance; the
	 * DownloadData constructor does not fill these fields.
	 */
	public boolean isPackageValid() {
		if(getPlaybackItem() != null && getMediaDefBinary() != null)
			return true;
		else
			return false;
	}

	/**
	 * If download storage is ready but the package directory is gone,
	 * DownloaderMainDownloadsFile.checkSDCardAvailability may supply a replacement path. Unless
	 * the availability status then reports the card out or remounted, the directory is recreated
	 * and the download reset to WAITING with zero sizes.
	 */
	private void retryDownloadIfNeeded()
	{
		if(mCpDownloadManager.isDownloadingDirReady() == true)
		{
			File packageDir = new File(mDownloadData.getPath());

			if(!packageDir.exists())
			{
				//check if there is sdcard availability problem
				String samplePath = DownloaderMainDownloadsFile.checkSDCardAvailability(this);
				if(samplePath != null)
					mDownloadData.setPath(samplePath);

				if(mAvailabilityStatus == STATUS_SDCARD_OUT || mAvailabilityStatus == STATUS_SDCARD_REMOUNTED)
				{
					
				}
				else
				{
					packageDir.mkdirs();
					mDownloadData.setStatus(STATUS_WAITING);
					mFullSize = 0;
					mCurrentSize = 0;
				}
			}
		}

		// Part sizes are added to whatever the totals already hold, then progress is computed as
		// in getProgress. A package with no parts has its directory deleted.
		if(mFiles.size() != 0)
		{
			for (int i = 0; i < mFiles.size(); i++) 
			{
				GenericDownloaderFile df = mFiles.elementAt(i);
				df.loadSize(getPackageDir());

				mFullSize += df.getFullSize();
				mCurrentSize += df.getCurrentSize();
			}
			
			if(mFullSize != 0)
			{
				progress = (int)((((double)getCurrentSize()) / ((double)getFullSize())) * 100d);
			}
			else if(mDownloadData.getFakeSize() != 0)
			{
				progress = (int)((((double)getCurrentSize()) / ((double)mDownloadData.getFakeSize())) * 100d);
			}
		}
		else
			removePackage();
	}
	
	/**
	 * Decided only by the type of the first part.
	 */
	public boolean isWidevine()
	{
		return (mFiles != null && !mFiles.isEmpty() && mFiles.firstElement() instanceof DashDownloaderFile);
	}
	
	public boolean isXored()
	{
		return (mFiles != null && !mFiles.isEmpty() && mFiles.get(0).isXored(getPackageDir()));
	}
	
	/**
	 * Fills this package from a package XML string. Listeners run during Xml.parse: the root
	 * element sets dates, fake size, file name, id, quality, status and path; each file child
	 * appends a part and its FileData; each subtitle child appends a subtitle. Returns false when
	 * parsing fails or no path can be built.
	 */
	public boolean parsePackage(String packageString)
	{
		RootElement root = new RootElement(DownloaderUtils.TAG.PACKAGE);
		
		root.setStartElementListener(new StartElementListener()
		{
			@Override
			public void start(Attributes attributes)
			{
				// Unparsable numbers are ignored and leave the previous value in place.
				String lastModifiedString = attributes.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_DATE_LAST_MODIFIED);
			    if(lastModifiedString != null)
			    {
					try
					{
						mDownloadData.setDateLastModified(Long.parseLong(lastModifiedString));
					}
					catch(Exception ex)
					{
					}
				}
				String addedString = attributes.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_DATE_ADDED);
			    if(addedString != null)
			    {
					try
					{
						mDownloadData.setDateAdded(Long.parseLong(addedString));
					}
					catch(Exception ex)
					{
					}
				}
				String lastEventString = attributes.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_DATE_LAST_EVENT);
			    if(lastEventString != null)
			    {
					try
					{
						mDownloadData.setDateLastEvent(Long.parseLong(lastEventString));
					}
					catch(Exception ex)
					{
					}
				}
				String fakeFileSizeString = attributes.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_FAKE_FILE_SIZE);
				if(fakeFileSizeString != null)
				{
					try
					{
						mDownloadData.setFakeSize(Long.parseLong(fakeFileSizeString));
					}
					catch(Exception ex)
					{
					}
				}
				// File name and id are URL-decoded; a missing attribute gives null.
				mFileName = Uri.decode(attributes.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_FILE));
				mDownloadData.setPackageId(Uri.decode(attributes.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_ID)));

				String quality = attributes.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_QUALITY);
			    if(quality != null)
				{
					try
					{
						mDownloadData.setQuality(quality);
					}
					catch(Exception ex)
					{
						if(showDebug)
						{
						}
					}
				}
			    
			    // A missing status attribute leaves the status unchanged.
			    String statusString = attributes.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_STATUS);
			    if(statusString != null)
				{
					if(statusString.equals(DownloaderUtils.ERROR))
					{
						mDownloadData.setStatus(STATUS_ERROR);
					}
					else if(statusString.equals(DownloaderUtils.PAUSED))
					{
						mDownloadData.setStatus(STATUS_PAUSED);
					}
					else if(statusString.equals(DownloaderUtils.REMOVE))
					{
						mDownloadData.setStatus(STATUS_REMOVE);
					}
					else if(statusString.equals(DownloaderUtils.RUNING))
					{
						mDownloadData.setStatus(STATUS_RUNING);
					}
					else if(statusString.equals(DownloaderUtils.STOPED))
					{
						mDownloadData.setStatus(STATUS_STOPPED);
					}
					else if(statusString.equals(DownloaderUtils.FINISHED))
					{
						mDownloadData.setStatus(STATUS_FINISHED);
					}
					else//an unknown status is treated as WAITING
					{
						mDownloadData.setStatus(STATUS_WAITING);
					}
				}

				String pathString = attributes.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_PATH);
			    if(pathString != null)
			    	mDownloadData.setPath(pathString);
			}
		});

		root.getChild(DownloaderUtils.TAG.FILE).setStartElementListener(new StartElementListener() 
		{
			@Override
			public void start(Attributes attributes) 
			{
				// The current list size becomes the new part's index, so parts keep document
				// order.
				GenericDownloaderFile df = DownloaderFileFactory.create(mDownloadData.getPackageId(), mFiles.size(), attributes);
				mDownloadData.addFileData(df.getFileData());
				mFiles.add(df);
			}
		});

        Element subtitleElement = root.getChild(DownloaderUtils.TAG.SUBTITLE);
        if(subtitleElement != null) {
            subtitleElement.setStartElementListener(new StartElementListener() {
                @Override
                public void start(Attributes attributes) {
                    DownloadedSubtitle subtitle = new DownloadedSubtitle(attributes);
                    mSubtitles.add(subtitle);
                }
            });
        }

        try
		{
			// Both lists are reset right before parsing because the listeners above add to them;
			// resetting after the parse would drop every part and subtitle.
			mFiles = new Vector<GenericDownloaderFile>();
			mSubtitles = new ArrayList<>();
			Xml.parse(packageString, root.getContentHandler());

			// With no path in the XML, the default directory plus .movie and the id is used;
			// without an id the parse is reported as failed.
			if(mDownloadData.getPath() == null)
			{
				mDownloadData.setPath(getFilesDir(mCpDownloadManager.getSaveDownloadDirectory()));

				if(mDownloadData.getPath() != null && mDownloadData.getPackageId() != null)
				{
					mDownloadData.setPath(mDownloadData.getPath() + ".movie" + mDownloadData.getPackageId() + "/");
				}
				else
				{
					return false;
				}
			}

			retryDownloadIfNeeded();
			
			return true;
		}
		catch(Exception e)
		{
			if(showDebug == true)
			{
			}

			return false;
		}
	}

	public void setAvailabilityStatus(int p_availabilityStatus)
	{
		mAvailabilityStatus = p_availabilityStatus;
	}

	public void setCurrentSize(long p_currentSize)
	{
		mCurrentSize = p_currentSize;
	}

	public void setDashPlaylist(DownloadedDashPlaylist pDashPlaylist)
	{
		mDashPlaylist = pDashPlaylist;
	}
	
	public void setDateAdded(long p_dateAdded)
	{
		mDownloadData.setDateAdded(p_dateAdded);
	}

	public void setDateLastActionEvent(long p_dateLastEvent)
	{
		mDownloadData.setDateLastEvent(p_dateLastEvent);
	}

	public void setDateLastModified(long p_dateLastModified)
	{
		mDownloadData.setDateLastModified(p_dateLastModified);
	}

	public void setFakeFileSize(long p_fakeSize) 
	{
		mDownloadData.setFakeSize(p_fakeSize);
	}

	public void setFileName(String p_filename) 
	{
		mFileName = p_filename;
	}

	/**
	 * Unlike setCurrentSize, this also informs the listener.
	 */
	public void setFullSize(long p_fullSize) 
	{
		this.mFullSize = p_fullSize;
		if(mFullSizeChangeListener != null)
			mFullSizeChangeListener.onFullSizeChanged(p_fullSize);
	}

	public void setFullSizeChangeListener(FullSizeChangeListener p_fullSizeChangeListener) {
		this.mFullSizeChangeListener = p_fullSizeChangeListener;
	}

	public void setLicense(BaseLicense p_license) {
		mLicense = p_license;
	}
	
	/**
	 * Kept in memory and mirrored into DownloadData so it is persisted.
	 */
	public void setMediaDefBinary(byte[] p_mediaDefBinary)
	{
		this.mMediaDefBinary = p_mediaDefBinary;
		mDownloadData.setMediaDefBinary(p_mediaDefBinary);
	}

	public void setPackageDir(String packageDir)
	{
		mDownloadData.setPath(packageDir);
	}
	
	public void setPlaybackItem(PlaybackItem p_playbackItem) {
		mPlaybackItem = p_playbackItem;
		mDownloadData.setPlaybackItemBinary(p_playbackItem.getBytes());
	}

	public void setProgress(int p_progress) 
	{
		this.progress = p_progress;
	}

	/**
	 * A quality of 384p is stored as 320p; other values are stored unchanged.
	 */
	public void setSavedQuality(String quality)
	{
		if(quality.equals("384p"))
			quality = "320p";
		
		mDownloadData.setQuality(quality);
	}

	/**
	 * Once the status is REMOVE, later calls here change nothing and send no notification. The
	 * notification is sent before the new status is stored.
	 */
	public void setStatus(int p_status) 
	{
		if(mDownloadData.getStatus() != STATUS_REMOVE)
		{
			if(mDownloaderNotification != null)
				mDownloaderNotification.onStatusChanged(p_status);
			
			mDownloadData.setStatus(p_status);
		}
	}
	public void setSubtitles(ArrayList<DownloadedSubtitle> p_subtitles) {
		mSubtitles = p_subtitles;
	}

	public void setThumbnailUrl(String p_thumbnailUrl) {
		mThumbnailUrl = p_thumbnailUrl;
	}

	/**
	 * Only the first part's flag changes, matching isXored, which reads only the first part.
	 */
	public void setXored(boolean status)
	{
		if(mFiles != null && !mFiles.isEmpty())
			mFiles.firstElement().setXored(status);
	}

	/**
	 * Unxors each part whose file on disk is currently xored. An exception stops the loop, but all
	 * downloads are still saved afterwards.
	 */
	public void unxorAll()
	{
		try {
			int i = 0;
			while (i < mFiles.size()) {
				GenericDownloaderFile df = mFiles.elementAt(i);
				if (df.isXored(getPackageDir()) == true)
					df.XorOrUnxorFile(getPackageDir());

				i++;
			}
		} catch (Exception ex) 	{
		}
		//update the files XORED status for all
		mCpDownloadManager.saveAllDownloads();
	}
	
	/**
	 * Counterpart of unxorAll: xors each part not yet xored, then saves all downloads even if the
	 * loop stopped early.
	 */
	public void xorAll() 
	{
		try
		{
			int i = 0;
			while (i < mFiles.size()) 
			{
				GenericDownloaderFile df = mFiles.elementAt(i);
				if(df.isXored(getPackageDir()) == false)
					df.XorOrUnxorFile(getPackageDir());

				i++;
			}	
		}
		catch (Exception ex) {} 
		//update the files XORED status for all
		mCpDownloadManager.saveAllDownloads();
	}
}
