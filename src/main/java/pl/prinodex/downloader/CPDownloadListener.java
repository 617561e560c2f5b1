package pl.prinodex.downloader;

/**
 * Receives package events from the downloader: addition, state and progress changes, start,
 * deletion, and failure to start or lack of disk space. Two callbacks take the package as Object.
 */
public interface CPDownloadListener {
	
	/**
	 * Reports a package that has been added.
	 */
	public void onDownloaderPackagePackageAdded(DownloaderPackage pkg);
	/**
	 * Informs listener on state change of the package.
	 * @param pkg - package parameters
	 */
	public void onDownloaderPackageStateChanged(DownloaderPackage pkg);

	/**
	 * Informs listener on download progress.
	 * @param pkg - package parameters
	 * @param aProgress - percent of downloaded data
	 */
	public void onDownloaderPackageProgressUpdated(DownloaderPackage pkg,int aProgress);
	
	/**
	 * Informs listener on deleting of package.
	 */
	public void onDownloaderPackagePackageDeleted(DownloaderPackage pkg);
	
	/**
	 * Informs listener on start of downloading.
	 */
	public void onDownloaderPackageStartDownloading(DownloaderPackage pkg);
	
	/**
	 * Informs listener that there is no place to save file.
	 */
	public void onDownloaderNoDiskSpace(final Object aDownloaderPackage);
	/**
	 * Informs listener that package can not be started for downloading.
	 * @param aMessage - message to be shown
	 * @param aDownloaderPackage - package parameters
	 */
	public void onDownloaderPackageCanNotStart(final String aMessage, final Object aDownloaderPackage);
}
