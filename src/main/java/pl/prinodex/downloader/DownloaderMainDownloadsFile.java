/*
 * Loads, checks and persists the downloader's list of downloaded packages. loadDownloadFiles reads
 * the package records from DownloadsDatabase when the list file is absent. Otherwise it reads the
 * list file, whose bytes pass through DiskUtils.NEGATIVE, splits it into package fragments and
 * parses each one. Every package is completed by preparePackage and filtered by
 * checkPackagesAvailability. saveAll writes the valid packages to the database and then deletes
 * the list file, while saveAllData fetches thumbnails and subtitles beside each package. The
 * static and instance methods share the static mCpDownloadManager set by the constructor, so an
 * instance must exist before any static method runs.
 */
package pl.prinodex.downloader;

import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;

import pl.prinodex.downloader.Database.DownloadData;
import pl.prinodex.downloader.Database.DownloadsDatabase;
import pl.prinodex.downloader.Utils.DiskUtils;
import pl.prinodex.downloader.Utils.DownloaderUtils;
import pl.prinodex.downloader.Utils.LicenseUtils;
import pl.prinodex.downloader.Utils.MemoryWatchDog;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.Subtitle;
import pl.prinodex.flexidataadapter.media.parsers.PlaybackItemParser;
import pl.prinodex.licensemanager.BaseLicense;

public class DownloaderMainDownloadsFile {
	
	
	
	private static boolean showDebug = true;
	private static String tag = DownloaderMainDownloadsFile.class.getSimpleName();
	
	/**
	 * The list file name is appended straight onto the save directory string with no separator,
	 * both when loading in loadDownloadFiles and when deleting in saveAll.
	 */
	public static final String DOWNLOAD_MOVIES_LIST_FILE_NAME = ".downloadMainFile";
	/**
	 * Each per-package side file is named "." plus the package id plus one of these suffixes,
	 * inside that package's ".movie<id>" folder, as built by loadFile.
	 */
	private static final String DOWNLOAD_PLAYBACKITEM_SUFFIX = ".pi";
    private static final String DOWNLOAD_MEDIADEF_SUFFIX = ".md";
    private static final String DOWNLOAD_LICENSE_SUFFIX = ".l";

	/**
	 * This static field is shared by all instances and the static methods, and each new instance
	 * overwrites it. checkPackagesAvailability and purgeMOVIES_DIRECTORY fail if it is called
	 * before any instance exists.
	 */
	private static CPDownloadManager mCpDownloadManager;
	/**
	 * createFirstFile writes this value as the version attribute of the downloads root tag.
	 * isVersionChanged compares exactly one character against it, so only single-digit values
	 * round-trip.
	 */
	private static int VERSION = 1;
	
	public DownloaderMainDownloadsFile(CPDownloadManager mCpDownloadManager){
		this.mCpDownloadManager = mCpDownloadManager;
    }
	
	/**
	 * Builds a new map of the packages judged present and leaves currentList's membership
	 * unchanged. If the download directory is not ready, the input map itself is returned. A
	 * package with a null directory is never copied. A kept package is marked STATUS_AVAILABLE,
	 * and a package whose directory is missing survives only if checkSDCardAvailability marked it
	 * STATUS_SDCARD_OUT.
	 */
	public static ConcurrentHashMap<String,DownloaderPackage> checkPackagesAvailability(ConcurrentHashMap<String,DownloaderPackage> currentList){
		
		if(!mCpDownloadManager.isDownloadingDirReady()){
    		return currentList;
		}
		ConcurrentHashMap<String,DownloaderPackage> resultPackagesList = new ConcurrentHashMap<String, DownloaderPackage>();

		
		if(showDebug){
			String.valueOf(currentList.size());
		}
			
		for(String packageId : currentList.keySet()){
			boolean remove = false;
			String packageDir = currentList.get(packageId).getPackageDir();
			
			if(packageDir != null) {
				File src = new File(packageDir);
				
				// When the recorded folder is gone, the same relative path is tried under the
				// other base directories. This may switch src to a remounted card and also sets
				// the package's availability status.
				if(!src.exists()) {
					String sdCardDir = checkSDCardAvailability(currentList.get(packageId));
					if(sdCardDir !=null) {
						src = new File(sdCardDir);
					}
				}


				// From here on, the package is kept only if its movie file exists or it is a
				// Widevine package. A finished package must also pass the zero-size file check
				// below.
				if(src.exists()){
					if(showDebug){
						String debugMessage = tag + ": Folder "+packageDir+" istnieje!";
					}
					
					remove = true;
					String pathToMovieFile = currentList.get(packageId).getMoviePathOnDisk();
					File checkFile = new File(pathToMovieFile);
					if(checkFile.exists()){
						if(showDebug){
							String debugMessage = tag + ": Plik "+pathToMovieFile+" istnieje!";
						}
						remove = false;
					}
					else {
						// For a Widevine package, a missing movie file alone does not drop the
						// package.
						if(currentList.get(packageId).isWidevine()) {
						   //nie usuwaj
						   remove = false;
						} else {
							//usun
							remove = true;
						}
						
						if(showDebug){
							String debugMessage = tag + ": Usunieto: " + src;
						}
					}

					//sprawdzenie czy pliki gotowej paczki maja rozmiar
					if(!remove){
						DownloaderPackage pack = currentList.get(packageId);
						// Only finished packages get the size check. A file that reports size 0 is
						// re-measured in the movie file's folder, and the package is dropped if
						// the size stays 0.
						if(pack.getStatus() == DownloaderPackage.STATUS_FINISHED){
							if(pack.getFiles() != null){
								for(int i = 0; i < pack.getFiles().size(); i++){
									GenericDownloaderFile currentFileToLoad = pack.getFiles().get(i);
									long fileSize = currentFileToLoad.getCurrentSize();

									if(fileSize == 0){ //sprawdz czy plik sie kwalifikuje

										boolean found = false;
										if(pathToMovieFile != null){

											// The folder is everything up to and including the
											// last slash. For example, "/sd/dl/.movie7/a.mp4"
											// gives "/sd/dl/.movie7/". A slash only at index 0, or
											// no slash at all, leaves found false and drops the
											// package.
											int lastHash = pathToMovieFile.lastIndexOf("/");
											if(lastHash > 0){
												found = true;
												String path = pathToMovieFile.substring(0, lastHash+1);
												currentFileToLoad.loadSize(path);
												if(currentFileToLoad.getCurrentSize() == 0){
													remove = true;
												} else {
													remove = false;
												}
											}
										}

										if(!found){ //brak path to movie file OR brak / w path to movie file
											remove = true;
										}

										// The check stops at the first file that is still empty,
										// because one such file already rules the package out.
										if(remove){
											break;
										}
									}
								}
							}
						}
					}
					
					if(!remove){
						currentList.get(packageId).setAvailabilityStatus(DownloaderPackage.STATUS_AVAILABLE);
						resultPackagesList.put(packageId, currentList.get(packageId));
					}
				} else {
					if(showDebug){
						String debugMessage = tag + ": Brak folderu "+packageDir;
					}
					
					if(showDebug){
						String debugMessage = tag + ": Usunieto: " + packageId;
					}
				
					// A missing folder keeps the package only as a placeholder for a card that is
					// out. A status of STATUS_SDCARD_REMOUNTED here means no remounted copy was
					// found.
					DownloaderPackage pack = currentList.get(packageId);
					if(pack.getAvailabilityStatus() == DownloaderPackage.STATUS_SDCARD_OUT)
					{
						resultPackagesList.put(packageId, pack);
					}
				}
		}
		}
		return resultPackagesList;
	}
	
	/**
	 * Looks for the package folder on another base directory. It strips the first base directory's
	 * path from the save directory and searches packageDir for the remainder. The tail of
	 * packageDir from there is then appended to each of the other base directories. It returns the
	 * first candidate that exists and marks the package STATUS_SDCARD_REMOUNTED, or returns null.
	 */
	public static String checkSDCardAvailability (DownloaderPackage pack) {
		String packageDir = pack.getPackageDir();
		List<File> saveDir = mCpDownloadManager.getBaseDirs();	
		// Example: base dirs ["/storage/emulated/0", "/storage/ext"] and save dir
		// "/storage/emulated/0/App/dl/" give "/App/dl/". For packageDir "/mnt/old/App/dl/.movie5",
		// saveStart is 8, so the candidate is "/storage/ext/App/dl/.movie5". getBaseDirs must be
		// non-empty, and the save directory must be at least as long as the first base path.
		int saveStart = packageDir.indexOf(mCpDownloadManager.getSaveDownloadDirectory().substring(saveDir.get(0).getAbsolutePath().length()));
		if(saveStart != -1)
		{
			// The loop starts at 1, so the first base directory is never tried as a candidate.
			for(int i=1; i<saveDir.size(); i++)
			{

				String sdPath = saveDir.get(i).getAbsolutePath()+packageDir.substring(saveStart);
				File chkFileSD = new File(sdPath);
				if(chkFileSD.exists()) {
					pack.setAvailabilityStatus(DownloaderPackage.STATUS_SDCARD_REMOUNTED);
					return sdPath;
					
				}
				
			}
			// If no candidate exists and the package's own prefix differs from the first base
			// directory, the package lived on a removable card that is now out. In the example,
			// "/mnt/old" differs from "/storage/emulated/0", so STATUS_SDCARD_OUT is set.
			String msd = packageDir.substring(0, saveStart);
			String mpd = saveDir.get(0).getAbsolutePath();
			if(!msd.equals(mpd)) {
				pack.setAvailabilityStatus(DownloaderPackage.STATUS_SDCARD_OUT);
			}
		}

		
		return null;
	}
	
	/**
	 * Writes a minimal list file: the XML head line, then an opening downloads tag carrying the
	 * version attribute, closed at once with no packages. It returns true only when the write
	 * completes. An exception before that, from checkFreeSpace or write, yields false. An
	 * IOException from close propagates to the caller.
	 */
	private boolean createFirstFile(File downloadMovieFile)throws IOException{

        FileOutputStream fos = null;

        // A false result from createNewFile, for example when the file already exists, does not
        // stop the write. The stream below opens the file and truncates it either way.
        if(!downloadMovieFile.createNewFile()){

            if(showDebug){
                String debugMessage = tag + ": NIE UDALO SIE UTWORZYC";
            }
        }

        StringBuffer fileOpen = new StringBuffer();
        fileOpen.append(DownloaderUtils.XML_HEAD).append("\n");
        fileOpen.append(DownloaderUtils.LEFT_BRACER).append(DownloaderUtils.TAG.DOWNLOADS).append(DownloaderUtils.SPACE);

        fileOpen.append(DownloaderUtils.ATTRIBUTES.VERSION).append(DownloaderUtils.EQUAL).append(DownloaderUtils.QUOTE).append(VERSION).append(DownloaderUtils.QUOTE);

        fileOpen.append(DownloaderUtils.RIGHT_BRACER);
        fileOpen.append(DownloaderUtils.LEFT_BRACER).append(DownloaderUtils.SLASH).append(DownloaderUtils.TAG.DOWNLOADS).append(DownloaderUtils.RIGHT_BRACER);

        try {
            fos = new FileOutputStream(downloadMovieFile);

            byte[] bytes = fileOpen.toString().getBytes();
            // The bytes pass through the same DiskUtils.NEGATIVE call that loadDownloadFiles
            // applies right after reading.
            bytes = DiskUtils.NEGATIVE(bytes);
            MemoryWatchDog.getSingleton().checkFreeSpace(bytes.length, false);
            fos.write(bytes);

            if(showDebug){
                String debugMessage = tag + ": zapisano : " + fileOpen.toString();
            }

            return true;
        } catch (Exception ex) {

            if(showDebug){
                    String debugMessage = tag + ": "+"";
                }

        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        return false;
    }

    /**
	 * Opis pliku oraz wolnego miejsca na wykrytych kartach SD (diagnostyka bledow IO).
	 */
	@SuppressWarnings("resource")
	private String getAdditionalDebugDataForIOErrors(File fileToCheck){
		// Gathers candidate card mount points from two system sources and keeps only those in
		// both. It drops mounts whose top-level listing matches a card already seen. It then
		// reports the file's state plus the free space of the first two cards.
		ConcurrentHashMap<String, File> sdCards = new ConcurrentHashMap<String, File>(10);
		List<String> primarySDCards = new ArrayList<String>(10);
		List<String> secondarySDCards = new ArrayList<String>(10);
		// "/mnt/sdcard" is seeded into both lists, so it always survives the intersection below.
		primarySDCards.add("/mnt/sdcard");
		secondarySDCards.add("/mnt/sdcard");

		File f;

		try {
			f = new File("/proc/mounts");

			if (f.exists()) {
				Scanner scanner = new Scanner(f);
				while (scanner.hasNext()) {
					String line = scanner.nextLine();
					// In /proc/mounts lines from vold block devices, the second space-separated
					// field is the mount point.
					if (line.startsWith("/dev/block/vold/")) {
						String[] lineElements = line.split(" ");
						String mountPoint = lineElements[1];
						if (mountPoint.equals("/mnt/sdcard") == false) {
							primarySDCards.add(mountPoint);
						}
					}
				}
				scanner.close();
			}
		} catch (Exception e) {
		}

		try {
			f = new File("/system/etc/vold.fstab");

			if (f.exists()) {
				Scanner scanner = new Scanner(f);
				while (scanner.hasNext()) {
					String line = scanner.nextLine();
					if (line.startsWith("dev_mount")) {
						String[] lineElements = line.split(" ");
						// In vold.fstab dev_mount lines, the third field is the mount point.
						// Anything from a colon onward is cut off before comparing.
						String mountPoint = lineElements[2];
						if (mountPoint.contains(":"))
							mountPoint = mountPoint.substring(0, mountPoint.indexOf(":"));
						if (mountPoint.equals("/mnt/sdcard") == false) {
							secondarySDCards.add(mountPoint);
						}
					}
				}
				scanner.close();
			}
		} catch (Exception e) {
		}

		// Removing index i and then stepping i back re-examines the element that shifted into that
		// slot. Without that step, the entry after each removed one would be skipped.
		for (int i = 0; i < primarySDCards.size(); i++) {
			String sd1 = primarySDCards.get(i);
			if (secondarySDCards.contains(sd1) == false) {
				primarySDCards.remove(i);
				i--;
			}
		}
		secondarySDCards.clear();

		// Fingerprint each writable mount point to skip duplicated storages
		List<String> fingerprints = new ArrayList<String>(10);
		ArrayList<String> possibleNames = new ArrayList<String>();
		possibleNames.add("sdCard");
		possibleNames.add("externalSdCard");

		int curName = 0;
		for (String mountpoint : primarySDCards) {
			File sdCard = new File(mountpoint);

			if (sdCard.exists() && sdCard.isDirectory() && sdCard.canWrite()) {
				// The fingerprint is the hash of each child name paired with its length. Two mount
				// points exposing the same storage give equal strings, and the second one is not
				// added.
				String fingerprint = "[";
				File[] basicContent = sdCard.listFiles();
				if (basicContent != null) {
					for (File file : basicContent) {
						fingerprint += file.getName().hashCode() + ":" + file.length() + ", ";
					}
				}
				fingerprint += "]";

				if (fingerprints.contains(fingerprint) == false) {
					// The first distinct card is named "sdCard", the second "externalSdCard", and
					// later ones "sdCard_2", "sdCard_3" and so on. Only the first two names are
					// read below.
					String prefSdCard = "sdCard_" + sdCards.size();
					if(sdCards.size() == 0)
						prefSdCard = possibleNames.get(0);
					else if(sdCards.size() == 1)
						prefSdCard = possibleNames.get(1);

					fingerprints.add(fingerprint);
					sdCards.put(prefSdCard, sdCard);
				}
			}
		}
		primarySDCards.clear();

		// With no writable card found, the external storage directory stands in as "sdCard", so
		// pattern1 is normally set.
		if(sdCards.isEmpty()){
			sdCards.put("sdCard", Environment.getExternalStorageDirectory());
		}
		
		String pattern1 = null,
				 pattern2 = null;
		StatFs stat1,
		stat2;
		
		if(sdCards.get("sdCard") != null){
			try {
				// Canonical paths resolve symbolic links. The absolute path is the fallback when
				// resolution throws.
				pattern1 = sdCards.get("sdCard").getCanonicalPath();
			} catch (IOException e) {
				pattern1 = sdCards.get("sdCard").getAbsolutePath();
			}
		}
		
		if(sdCards.get("externalSdCard") != null){
			try {
				pattern2 = sdCards.get("externalSdCard").getCanonicalPath();
			} catch (IOException e) {
				pattern2 = sdCards.get("externalSdCard").getAbsolutePath();
			}
		}

		//wydobycie informacji o wolnym miejscu
		
		stat1 = null;
		if(pattern1  != null){
			stat1 = new StatFs(pattern1);
		}
		
		stat2 = null;
		if(pattern2 != null){
			stat2 = new StatFs(pattern2);
		}
		
		
		// Free space is available blocks times block size, formatted through the manager's
		// context. If there is no context or no StatFs, an empty string is printed instead.
		return
		fileToCheck.getAbsolutePath() + " exists? "  + fileToCheck.exists()
		+ " readable? " + fileToCheck.canRead() + " writeable? " + fileToCheck.canWrite() + " bytes "
		+ fileToCheck.length() + " sd " + pattern1 + " free "+ ((stat1 != null && mCpDownloadManager.getContext() != null)? Formatter.formatFileSize(mCpDownloadManager.getContext(), (long)(stat1.getAvailableBlocks()*stat1.getBlockSize())) : "") + " external sd "
		+ pattern2 + " free " + ((stat2 != null && mCpDownloadManager.getContext() != null)? Formatter.formatFileSize(mCpDownloadManager.getContext(), (long)(stat2.getAvailableBlocks()*stat2.getBlockSize())) : "");
	}
	
	/**
	 * Reads the package's license side file and decodes it as a String. LicenseUtils then builds a
	 * license from it using the package's playback item. A missing file or any exception gives
	 * null. preparePackage sets the playback item before calling this, so that ordering matters.
	 */
	private BaseLicense getSavedLicense(String saveDownloadDirectory, DownloaderPackage downloaderPackage) {
        BaseLicense license = null;
        byte[] licenseBinary;
        licenseBinary = loadFile(saveDownloadDirectory,downloaderPackage.getId(), DOWNLOAD_LICENSE_SUFFIX);
        if (licenseBinary != null) {
            String licenseContent = new String(licenseBinary);

            try {
                license = LicenseUtils.checkLicenseForLegacyDownloadSystem(mCpDownloadManager.getAppDedicatedInfoFetcher(),mCpDownloadManager.getContext(),downloaderPackage.getPlaybackItem(), licenseContent);
            } catch (Exception e) {
            }
        }

        return license;
    }

    private byte[] getSavedMediaDef(String saveDownloadDirectory, String packageId) {
        return loadFile(saveDownloadDirectory, packageId, DOWNLOAD_MEDIADEF_SUFFIX);
    }

    /**
     * Reads the playback item side file, URI-decodes it, and parses it as JSON. When the file is
     * missing, loadFile returns null and the String constructor throws NullPointerException. That
     * exception is caught like any parse error, its stack trace is printed, and null is returned.
     */
    private PlaybackItem getSavedPlaybackItem(String saveDownloadDirectory, String packageId) {
        byte[] savedPlaybackItemBinary = loadFile(saveDownloadDirectory, packageId, DOWNLOAD_PLAYBACKITEM_SUFFIX);
        PlaybackItem savedPlaybackItem = null;
        try {
            String json = new String(savedPlaybackItemBinary);
            json = Uri.decode(json);
            savedPlaybackItem = PlaybackItemParser.parse(json);
        } catch (Exception e) {
        	e.printStackTrace();
        }
        return savedPlaybackItem;
    }
	
	
	
	/**
	 * Finds the version value by position, not by parsing. The offset skips the downloads tag
	 * name, one SPACE, the attribute name, EQUAL and one quote character. This is the exact layout
	 * createFirstFile writes. Only the single character at that offset is compared with VERSION.
	 */
	private boolean isVersionChanged(String dane){
		int indexOfStartVersion =
				dane.indexOf(DownloaderUtils.TAG.DOWNLOADS)
				+ DownloaderUtils.TAG.DOWNLOADS.length()
				+ DownloaderUtils.SPACE.length()
				+ DownloaderUtils.ATTRIBUTES.VERSION.length()
				+ DownloaderUtils.EQUAL.length() + 1;
		
		if(dane
				.substring(indexOfStartVersion, indexOfStartVersion + 1)
				.equals(String.valueOf(VERSION)) == false){
			return true;
		} else{
			return false;
		}
	}
	
	/**
	 * Builds saveDir + ".movie" + id + "/." + id + suffix. For example, "/sd/dl/", "42" and ".l"
	 * give "/sd/dl/.movie42/.42.l". The buffer is sized by available() and filled by one read. It
	 * is returned after DiskUtils.NEGATIVE. A missing file or any exception gives null.
	 */
	private byte[] loadFile(String saveDownloadDirectory,String packageId, String suffixFile){
        String fullPath = new StringBuffer()
        .append(saveDownloadDirectory)
        .append(".movie")
        .append(packageId)
        .append("/")
        .append(".")
        .append(packageId)
        .append(suffixFile).toString();

        File downloadFileLicense = new File(fullPath);

        if(downloadFileLicense.exists()){
            try {
                //spróbuj odczytać
                FileInputStream fis = new FileInputStream(downloadFileLicense);
                int number = fis.available();
                if(showDebug){
                    String debugMessage = tag + ": " + "IS available " + number;
                    debugMessage = tag + ": " + "length " + downloadFileLicense.length();
                }
                //ustawiam buffer na ilosc dostepnych bytow
                byte[] buffer = new byte[number];
                //wczytuje do bufgera te bytey
                fis.read(buffer, 0, number);
                byte[] bytes = DiskUtils.NEGATIVE(buffer);

                return bytes;

            } catch (Exception ex) {
                if(showDebug){
                    String debugMessage = tag + ": " + "load file: " + fullPath;
                }
            }
        }else{
            return null;
        }
        return null;
    }

    /**
     * Completes a parsed package and adds it to resultData under its id. The playback item and
     * media definition come from DownloadData bytes when present, otherwise from the side files.
     * The license is assigned through the listener passed to checkLicenseCore. Subtitles still
     * pointing at http URLs are redirected to their expected local files.
     */
    private void preparePackage(DownloaderPackage downloaderPackage, ConcurrentHashMap<String,DownloaderPackage> resultData, boolean shouldLoadLicense){
        String saveDownloadDirectory = mCpDownloadManager.getSaveDownloadDirectory();

        if (downloaderPackage.getDownloadData().getPlaybackItemBinary() != null) {
            try {
                // If parsing throws IOException, the package's playback item is left as it was.
                // The later license check and subtitle loop then use that value.
                PlaybackItem playbackItem = PlaybackItemParser.parse(new String(downloaderPackage.getDownloadData().getPlaybackItemBinary()));
                downloaderPackage.setPlaybackItem(playbackItem);
            } catch (IOException e) {

            }
        } else {
            downloaderPackage.setPlaybackItem(getSavedPlaybackItem(saveDownloadDirectory,downloaderPackage.getId()));
        }

        //mediadef scenariusz
        if (downloaderPackage.getDownloadData().getMediaDefBinary() != null) {
            downloaderPackage.setMediaDefBinary(downloaderPackage.getDownloadData().getMediaDefBinary());
        } else {
            downloaderPackage.setMediaDefBinary(getSavedMediaDef(saveDownloadDirectory, downloaderPackage.getId()));
        }

        BaseLicense license = null;
        // Only the list-file path passes true. Packages rebuilt from database records skip reading
        // the license side file.
        if (shouldLoadLicense) {
            license = getSavedLicense(saveDownloadDirectory, downloaderPackage);
        }
		// With user session data available, the overload taking the session is used. Otherwise the
		// shorter overload is used. Both listeners store valid and invalid licenses alike on the
		// package, and a fetch error only prints its trace.
		if(mCpDownloadManager.getUserSessionData()!=null){

			LicenseUtils.checkLicenseCore(mCpDownloadManager.getAppDedicatedInfoFetcher(), mCpDownloadManager.getContext(), downloaderPackage.getPlaybackItem(), true, mCpDownloadManager.getUserSessionData(), null, new LicenseUtils.OnLicenseReadyListener() {

				@Override
				public void onValidLicense(BaseLicense baseLicense) {
					downloaderPackage.setLicense(baseLicense);
				}

				@Override
				public void onInvalidLicense(BaseLicense baseLicense) {
					downloaderPackage.setLicense(baseLicense);
				}

				@Override
				public void onLicenseFetchError(Exception exception) {
					if(exception != null){
						exception.printStackTrace();
					}
				}
			});
		}else{
			LicenseUtils.checkLicenseCore(mCpDownloadManager.getAppDedicatedInfoFetcher(), mCpDownloadManager.getContext(), downloaderPackage.getPlaybackItem(), true, new LicenseUtils.OnLicenseReadyListener() {

				@Override
				public void onValidLicense(BaseLicense baseLicense) {
					downloaderPackage.setLicense(baseLicense);
				}

				@Override
				public void onInvalidLicense(BaseLicense baseLicense) {
					downloaderPackage.setLicense(baseLicense);
				}

				@Override
				public void onLicenseFetchError(Exception exception) {
					if(exception != null){
						exception.printStackTrace();
					}
				}
			});
		}

        //fixup subtitle sources
		if(downloaderPackage.getPlaybackItem().getSubtitlesData()!=null) {
			for (int i = 0; i < downloaderPackage.getPlaybackItem().getSubtitlesData().size(); i++) {
				Subtitle playerSubtitle = downloaderPackage.getPlaybackItem().getSubtitlesData().get(i);
				String subtitleUrl = playerSubtitle.src;
				String format = playerSubtitle.getFormatString();
				if (subtitleUrl != null && subtitleUrl.startsWith("http")) {
					if (playerSubtitle.getFormatString() != null) {
						String fullLocalPath = new StringBuffer()
								.append(saveDownloadDirectory)
								.append("/.movie")
								.append(downloaderPackage.getId())
								.append("/")
								.append(".")
								.append(downloaderPackage.getId())
								.append(".")
								.append(downloaderPackage.getPlaybackItem().getSubtitlesData().get(i).name)
								.append(".")
								.append(downloaderPackage.getPlaybackItem().getSubtitlesData().get(i).getFormatString())
								.toString();
						downloaderPackage.getPlaybackItem().getSubtitlesData().get(i).src = fullLocalPath;
					}
				}
			}
		}

        resultData.put(downloaderPackage.getId(), downloaderPackage);
    }
	
	/**
	 * Returns the available packages, or null when there is no save directory or on any read or
	 * parse failure. incrementCount is matched by exactly one decrementCount on every path. In the
	 * first block each return decrements explicitly, and in the second block the outer finally
	 * does it.
	 */
	public synchronized ConcurrentHashMap<String,DownloaderPackage> loadDownloadFiles(){
		ConcurrentHashMap<String,DownloaderPackage> resultData = new ConcurrentHashMap<String,DownloaderPackage>();

        String saveDownloadDir;
        File downloadMoviesFile;
        FileInputStream fis = null;
        mCpDownloadManager.incrementCount();

        try {
            saveDownloadDir = mCpDownloadManager.getSaveDownloadDirectory();
            if (showDebug) {
                String debugMessage = "saveDir " + saveDownloadDir;
            }
            if (saveDownloadDir == null) {
                mCpDownloadManager.decrementCount();
                return null;
            }

            downloadMoviesFile = new File(saveDownloadDir + DOWNLOAD_MOVIES_LIST_FILE_NAME);
            //sprawdzenie czy istnieje plik
            if (downloadMoviesFile.exists() == false) {

                List<DownloadData> downloadDatas = DownloadsDatabase.getInstance(mCpDownloadManager.getContext()).getAllDownloadData();
                if (downloadDatas != null && downloadDatas.size() > 0) {
                    for (DownloadData data : downloadDatas) {
                        DownloaderPackage downloaderPackage = new DownloaderPackage(mCpDownloadManager, data);
                        preparePackage(downloaderPackage, resultData, false);
                    }
                }

                ConcurrentHashMap<String,DownloaderPackage> availablePackages = checkPackagesAvailability(resultData);
                mCpDownloadManager.decrementCount();
                return availablePackages;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            mCpDownloadManager.decrementCount();
            return null;
        }

        try {
            try {
                fis = new FileInputStream(downloadMoviesFile);

                try {
                    //spróbuj odczytać
                    int ileMoznaOdczytaDostepne = fis.available();
                    if (showDebug) {
                        String debugMessage = tag + ": " + "IS available " + ileMoznaOdczytaDostepne;
                        debugMessage = tag + ": " + "length " + downloadMoviesFile.length();
                    }

                    //sprawdzamy czy ma byc nowy czy nie
                    if (ileMoznaOdczytaDostepne == 0 && downloadMoviesFile.length() <= 0) {

                        if (showDebug) {
                            String debugMessage = tag + ": " + "FILE NEW " + ileMoznaOdczytaDostepne;
                        }

                        //utworz file
                        if (createFirstFile(downloadMoviesFile)) {
                            return checkPackagesAvailability(resultData);
                        }

                        return null;
                    }


                    //ustawiam buffer na ilosc dostepnych bytow
                    byte[] buffer = new byte[ileMoznaOdczytaDostepne];
                    //wczytuje do bufgera te bytey
                    fis.read(buffer, 0, ileMoznaOdczytaDostepne);
                    //ustawiam wszytskie readData bajty na odwrocona
                    buffer = DiskUtils.NEGATIVE(buffer);
                    String dane = new String(buffer);
                    // A missing closing downloads tag does not stop parsing. Only complete package
                    // fragments found below are used.
                    if (dane.endsWith(new StringBuffer().append(DownloaderUtils.LEFT_BRACER).append(DownloaderUtils.SLASH).append(DownloaderUtils.TAG.DOWNLOADS).append(DownloaderUtils.RIGHT_BRACER).toString())) {
                        if (showDebug) {
                            String debugMessage = tag + ": " + "FILE OK " + ileMoznaOdczytaDostepne;
                        }
                    }

                    if (showDebug) {
                        String debugMessage = tag + ": Przeczytano: " + dane;
                    }


                    boolean changedVersion = isVersionChanged(dane);


                    //licz zeczy
                    int indexOfFirstTag = 0;
                    int indexOfFirstStartTag = 0;
                    String tagStartPackage = DownloaderUtils.LEFT_BRACER + (DownloaderUtils.TAG.PACKAGE);
                    String tagEndPackage = DownloaderUtils.LEFT_BRACER + (DownloaderUtils.SLASH) + (DownloaderUtils.TAG.PACKAGE);
                    List<String> infoAboutPackages = new ArrayList<String>();
                    // Each pass finds the next package start tag after the previous end tag, then
                    // the end tag after that start. The fragment runs through the end tag name
                    // plus one more character, which covers its closing bracket. The loop stops
                    // when either tag is missing, so a trailing unterminated package is ignored.
                    while ((indexOfFirstStartTag = dane.indexOf(tagStartPackage, indexOfFirstTag)) != -1 && (indexOfFirstTag = dane.indexOf(tagEndPackage, indexOfFirstStartTag)) != -1) {
                        try {
                            String infoAboutPackage = dane.substring(indexOfFirstStartTag, indexOfFirstTag + tagEndPackage.length() + 1);
                            infoAboutPackages.add(infoAboutPackage);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            if (showDebug) {
                                String errorMessage = tag + ": " + ex.toString();
                            }
                        }
                    }


                    if (showDebug) {
                        String debugMessage = tag + ": " + "znaleziono " + infoAboutPackages.size() + " paczek";
                    }


                    //przetwórz listę znaleznionych danych
                    for (int i = 0; i < infoAboutPackages.size(); i++) {
                        // Each package is created with the current user's login and id, and
                        // fragments that fail parsePackage are skipped.
                        DownloaderPackage downloaderPackage = new DownloaderPackage(mCpDownloadManager, mCpDownloadManager.getAppDedicatedInfoFetcher().getUserLogin(), mCpDownloadManager.getAppDedicatedInfoFetcher().getUserId());
                        boolean sparsedCorrectly = downloaderPackage.parsePackage(infoAboutPackages.get(i));
                        if (sparsedCorrectly) {
                            preparePackage(downloaderPackage, resultData, true);
                        }
                    }
                    return checkPackagesAvailability(resultData);

                } catch (Exception ex) {
                    return null;
                }
            } catch (Exception ex) {
                return null;
            } finally {
                if (fis != null) {
                    fis.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            mCpDownloadManager.decrementCount();
        }

        return null;
	}
	
	/**
	 * Clears the database first and then stores the DownloadData of each non-null, valid package.
	 * An empty map therefore leaves the database empty.
	 */
	private void saveFileOutputStream(ConcurrentHashMap<String, DownloaderPackage> currentDownloads) throws IOException{
		DownloadsDatabase.getInstance(mCpDownloadManager.getContext()).clear();

		if(currentDownloads.size() > 0){
			DownloaderPackage currentDownload;
			for(String packageId : currentDownloads.keySet()){

				currentDownload = currentDownloads.get(packageId);
				
				if(currentDownload != null && currentDownload.isPackageValid()){
					DownloadsDatabase.getInstance(mCpDownloadManager.getContext()).storeDownloadData(currentDownload.getDownloadData());
				}
			}
		}
	}
	
	/**
	 * Writes no database records. For each valid package it saves the thumbnail and any remote
	 * subtitles into the package's ".movie<id>" folder, and it calls removePackage on invalid
	 * ones. A failure in one package is swallowed so the rest still run. The method returns true
	 * unless an exception escapes the loop.
	 */
	public synchronized boolean saveAllData(ConcurrentHashMap<String,DownloaderPackage> currentDownloads){
		
		if(!mCpDownloadManager.isDownloadingDirReady()){
			return false;
		}
		
		boolean result = false;
		String saveDownloadDir = mCpDownloadManager.getSaveDownloadDirectory();
		if(saveDownloadDir == null){
			return false;
		}

    	// An empty map wipes the download directories on every base directory before anything else
    	// runs.
    	if(currentDownloads.size() == 0){
    		purgeMOVIES_DIRECTORY();
    	}

    	try{
    		mCpDownloadManager.incrementCount();

    		try{
        		//iteruje lecimy po wszystkich rzeczach

				if(currentDownloads.size() > 0){
					DownloaderPackage currentDownload;
					for(String packageId : currentDownloads.keySet()){
						currentDownload = currentDownloads.get(packageId);

						if(currentDownload != null){
							if(currentDownload.isPackageValid()){

								try{
									String adress;
									File exportData;
									//zapis Thumbnailu
									if (currentDownload.getThumbnailUrl()!= null) {
										adress = new StringBuffer()
										.append(saveDownloadDir)
										.append("/.movie")
										.append(currentDownload.getId())
										.append("/.img")
										.append(currentDownload.getId()).toString();

										exportData = new File(adress);

										// The thumbnail at "<dir>/.movie<id>/.img<id>" is fetched
										// only if that file does not exist yet.
										if(!exportData.exists()){
											CPDownloadExtraData.saveToFile(currentDownload.getThumbnailUrl(), exportData);
										}
									}

									//zapis Subtitli
									if(currentDownload.getSubtitles()!=null) {

										for (int i = 0; i < currentDownload.getSubtitles().size(); i++) {
											DownloadedSubtitle downloadedSubtitle = currentDownload.getSubtitles().get(i);

											if (downloadedSubtitle.getUrl() != null && downloadedSubtitle.getUrl().startsWith("http")) {
												// A subtitle that already has a local URL is not
												// fetched again, so repeated saves download each
												// subtitle once.
												if (downloadedSubtitle.getLocalUrl() == null) {
													StringBuffer link = new StringBuffer()
															.append(saveDownloadDir)
															.append("/.movie")
															.append(currentDownload.getId()).append("/").append(".")
															.append(currentDownload.getId()).append(".").append(downloadedSubtitle.getName()).append(".")
															.append(downloadedSubtitle.getFormat());

													adress = link.toString();

													exportData = new File(adress);

													CPDownloadExtraData.saveToFile(downloadedSubtitle.getUrl(), exportData);

													//podmieniamy local adress
													downloadedSubtitle.setLocalUrl(adress);

													// Matching uses format only, not name. Every
													// playback subtitle whose format equals this one,
													// ignoring case, has its source set to this file.
													if (currentDownload.getPlaybackItem().getSubtitlesData() != null) {
														for (int j = 0; j < currentDownload.getPlaybackItem().getSubtitlesData().size(); j++) {
															String bafble = currentDownload.getPlaybackItem().getSubtitlesData().get(j).getFormatString();
															if (bafble != null && bafble.equalsIgnoreCase(downloadedSubtitle.getFormat())) {
																currentDownload.getPlaybackItem().getSubtitlesData().get(j).src = adress;
															}
														}
													}

												}
											}
										}
									}

								} catch (Exception ex) {
									if(showDebug){
										String errorMessage = tag + ": " + ex.toString();
									}
								}
							}
							else{
								currentDownload.removePackage();
							}
						}
					} // for(String packageId : currentDownloads.keySet())
				}

        		result = true;
			}
			catch(Exception ex){

				result = false;

				if(showDebug){
					String errorMessage = tag + ": " + ex.toString();
				}
			}
			finally{

				mCpDownloadManager.decrementCount();
				System.gc();
			}

    	}
    	catch(Exception ex){

			result = false;

			mCpDownloadManager.decrementCount();

			if(showDebug){
				String errorMessage = tag + ": " + ex.toString();
			}

			System.gc();
    	}

        return result;
	}

	/**
	 * Zapisuje wszystkie poprawne paczki do bazy danych i usuwa stary plik listy pobrań.
	 */
	public synchronized boolean saveAll(ConcurrentHashMap<String, DownloaderPackage> currentDownloads, boolean reserve){
		//sprawdzam czy downloadingDir jest w ogole ok...
		if(!mCpDownloadManager.isDownloadingDirReady()){
			return false;
		}

		String saveDownloadDir = mCpDownloadManager.getSaveDownloadDirectory();
		if(saveDownloadDir == null){
			return false;
		}

		//Reset
    	if(currentDownloads.size() == 0){
    		purgeMOVIES_DIRECTORY();
    	}

    	try{
    		mCpDownloadManager.incrementCount();

    		try{
				// With reserve set, the write holds the map's monitor. ConcurrentHashMap
				// operations do not take that monitor, so this only excludes other code that
				// synchronizes on the same map object.
				if(reserve){

					if(showDebug){
						String debugMessage = tag + ": DEBUG!!! spin lock saveAllData()";
					}

					synchronized (currentDownloads){
						saveFileOutputStream(currentDownloads);
					}
				}else{
					saveFileOutputStream(currentDownloads);
				}

        		if(showDebug){
        			String debugMessage = tag + ": zapis do bazy danych zakonczony sukcesem.";
        		}

        		//usuń plik - stara lista pobrań
        		String adress = saveDownloadDir + DownloaderMainDownloadsFile.DOWNLOAD_MOVIES_LIST_FILE_NAME;
        		// The list file is deleted only after the database write returned normally. On
        		// failure the method returns false and the file stays. After a successful save,
        		// the next loadDownloadFiles takes the database branch.
        		File file = new File(adress);

        		if(file.exists()){
        			file.delete();
        		}
    		} catch(Exception ex){

				if(showDebug){
					String errorMessage = tag + ": " + ex.toString();
				}

				return false;
			}finally{

				mCpDownloadManager.decrementCount();
				System.gc();
			}

    	}
    	catch(Exception ex){

			mCpDownloadManager.decrementCount();

			if(showDebug){
				String errorMessage = tag + ": " + ex.toString();
			}

			System.gc();

			return false;
    	}

        return true;
	}
	
	/**
	 * Runs saveAllData on a one-entry map. Only the package's thumbnail and subtitles are saved,
	 * and a one-entry map never triggers the purge.
	 */
	public void saveDataForPackage(DownloaderPackage downloaderPackage){
		ConcurrentHashMap<String, DownloaderPackage> downlodsContainer = new ConcurrentHashMap<String, DownloaderPackage>();
		downlodsContainer.put(downloaderPackage.getId(), downloaderPackage);
		saveAllData(downlodsContainer);
	}

	/**
	 * Czysci katalogi pobran na wszystkich nosnikach; brakujace katalogi tworzy.
	 */
	public static void purgeMOVIES_DIRECTORY(){
		
		// Nothing is purged unless the download directory is ready, and a null save directory ends
		// the whole method.
		if(!mCpDownloadManager.isDownloadingDirReady()){
			return;
		}
		
		List<File> places = mCpDownloadManager.getBaseDirs();

		//petla sprawdzająca downloady poszczególnych pamieci
		for (int z = 0; z < places.size(); z++) {
			File baseDir = places.get(z);
		
			String saveDownloadDir = mCpDownloadManager.getSaveDownloadDirectory();
			if(saveDownloadDir == null){
				return;
			}
			// For each base directory, the first baseDir-length characters of the save directory
			// are replaced by that base directory's path.
			saveDownloadDir = baseDir 
			+ saveDownloadDir.substring(baseDir.getAbsolutePath().length());

			File file = new File(saveDownloadDir);
			if (file.exists() == false) {
				file.mkdirs();
			}
			else {
				File[] filesX = null;
				try {
					filesX = file.listFiles();
					// Files inside each subdirectory are deleted before the subdirectory itself,
					// one level deep only. File.delete returns false for a directory that still
					// has contents, so deeper trees remain. Every failure is ignored.
					for (int i = 0; i < filesX.length; i++) {
						try {
							if (filesX[i].isDirectory()) {
								File[] filesX2 = filesX[i].listFiles();
								for (int j = 0; j < filesX2.length; j++) {
									filesX2[j].delete();
								}
							}
							boolean delete_is_enabled = true;
							if (filesX[i].getPath().equals("BACKUP") == true) {
								delete_is_enabled = false;
							}
							if (delete_is_enabled == true) {
								filesX[i].delete();
							}
						} catch (Exception ex) {
						}
					}
				} catch (Exception ex) {
				}
			}
		}
		
	}
	
	/**
	 * Replaces the file at pathToData with the transformed bytes, creating parent folders when the
	 * file is new. NEGATIVE receives a copy, so the caller's array is not handed to it. Any
	 * exception is swallowed, and the caller cannot tell whether the write happened.
	 */
	private void saveDetailsData(String pathToData, byte[] detailsData) {
		FileOutputStream fileOutputStream = null;

		try {
			File exportFile = new File(pathToData);

			if (exportFile.exists()) {
				exportFile.delete();
			} else {
				exportFile.getParentFile().mkdirs();
			}
			fileOutputStream = new FileOutputStream(exportFile);

			byte[] packageData = new byte[detailsData.length];
			System.arraycopy(detailsData, 0, packageData, 0, detailsData.length);
			packageData = DiskUtils.NEGATIVE(packageData);
			fileOutputStream.write(packageData);
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (Exception ex) {
			if(showDebug){
				String errorMessage = tag + ": " + ex.toString();
			}
		} finally {
			System.gc();
		}
	}


}
