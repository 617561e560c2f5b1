/*
 * Declares the operations a download service calls on whatever implements it: picking and
 * recording the running package, a counter raised and lowered in steps, readiness checks, status
 * and progress notices, a save request and access to the package map.
 */
package pl.prinodex.downloader.Service;

import java.util.concurrent.ConcurrentHashMap;

import pl.prinodex.downloader.DownloaderPackage;

public interface DownloaderServiceCallbacks {

	public DownloaderPackage getFirstReadyPackageToDownload();

	public DownloaderPackage getCurrentlyRunningPackage();

	public void setRunningPackage(DownloaderPackage downloaderPackage);

	public int getThreadCount();

	public void incrementCount();

	public void decrementCount();

	public boolean isApplicationInProperState();

	public boolean isNetworkConnectionReady();

	public boolean isApplicationActive();

	public void onDownloadPausedBecauseOfLackOfSDCard();

	public void onPackageStatusChanged(DownloaderPackage downloaderPackage);

	public void onPackageProgressChanged(DownloaderPackage downloaderPackage, int progress);

	public void startDownloads();

	public boolean isDownloadingDirReady();

	public void saveAllDownloads();

	/**
	 * The map is a ConcurrentHashMap keyed by string, so single reads and updates from several
	 * threads are supported.
	 */
	public ConcurrentHashMap<String, DownloaderPackage> getPackages();

}
