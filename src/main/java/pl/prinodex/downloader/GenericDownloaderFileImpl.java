/*
 * Tracks one downloadable file. Its metadata lives in a FileData record, and currentSize counts
 * the bytes already on disk. Chunks are appended through a lazily opened stream that
 * closeOutputStream releases. loadSize or makeSavedFileEmpty set the counter from the disk file
 * before a download resumes or restarts. Saved state is restored from SAX XML attributes by
 * loadFromSaved, which the attributes constructor calls. Every path is basePath concatenated with
 * the file name, so basePath must already end with a separator, and I/O failures are swallowed or
 * returned as false.
 */
package pl.prinodex.downloader;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;

import org.xml.sax.Attributes;

import pl.prinodex.downloader.Database.FileData;
import pl.prinodex.downloader.Utils.DownloaderUtils;

public abstract class GenericDownloaderFileImpl implements GenericDownloaderFile
{
	/**
	 * Bytes counted as stored for this file; addToFile adds to it, and loadSize and
	 * makeSavedFileEmpty overwrite it.
	 */
	public long currentSize;
	public FileData fileData;
	public String className;
	/**
	 * Opened by the first addToFile call and kept open across chunks until closeOutputStream sets
	 * it back to null.
	 */
	public OutputStream outputStream;
    private boolean showDebug = false;
	
	public GenericDownloaderFileImpl(String packageId, int fileId,
			int fileType, String url, String fileName, int fullSize,
			int currentSize)
	{
		this(new FileData(packageId, fileId, fileType, fileName, url, fullSize,
				0), currentSize);
	}

	/**
	 * Appends the first size bytes of data and returns false on any exception. currentSize is
	 * raised before the write is attempted. Example: a count of 1000 plus a 4096-byte chunk gives
	 * 5096.
	 */
	public boolean addToFile(byte[] data, int size, String basePath)
	{
		try
		{
			if (outputStream == null)
			{
				File file = new File(basePath + fileData.getFileName());
				// Append mode keeps the bytes already on disk, so a resumed download continues
				// after the last stored byte.
				outputStream = Channels.newOutputStream(new FileOutputStream(
						file, true).getChannel());
			}
			currentSize += size;
			outputStream.write(data, 0, size);
			// Flushing each chunk keeps the on-disk length in step with currentSize for a later
			// loadSize.
			outputStream.flush();
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Nulling the field makes the next addToFile reopen the file in append mode. A close error is
	 * ignored and leaves the field set.
	 */
	public void closeOutputStream()
	{
		try
		{
			if (outputStream != null)
			{
				outputStream.close();
				outputStream = null;
			}
		}
		catch (Exception e)
		{
		}
	}

	public long getCurrentSize()
	{
		return currentSize;
	}

	public String getFile()
	{
		return fileData.getFileName();
	}

	public FileData getFileData()
	{
		return fileData;
	}

	public long getFullSize()
	{
		return fileData.getFullSize();
	}

	public int getStatus()
	{
		return fileData.getFileStatus();
	}

	public String getUrl()
	{
		return fileData.getUrl();
	}

	public boolean isXored()
	{
		// Bit 1 of the type marks the file as xored. A type of 5 gives 5 & 1 = 1, so the result is
		// true.
		return (fileData.getFileType() & 1) != 0;
	}

	/**
	 * Restores state from a saved XML element. The status attribute must be present, since a
	 * missing one throws here. Unrecognised status text maps to STATUS_WAITING.
	 */
	public void loadFromSaved(Attributes attributes)
	{
		String fileStatus = attributes
				.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_STATUS);
		if (fileStatus.equals(DownloaderUtils.ERROR) == true)
			fileData.setFileStatus(DownloaderPackage.STATUS_ERROR);
		else if (fileStatus.equals(DownloaderUtils.PAUSED) == true)
			fileData.setFileStatus(DownloaderPackage.STATUS_PAUSED);
		else if (fileStatus.equals(DownloaderUtils.REMOVE) == true)
			fileData.setFileStatus(DownloaderPackage.STATUS_REMOVE);
		else if (fileStatus.equals(DownloaderUtils.RUNING) == true)
			fileData.setFileStatus(DownloaderPackage.STATUS_RUNING);
		else if (fileStatus.equals(DownloaderUtils.STOPED) == true)
			fileData.setFileStatus(DownloaderPackage.STATUS_STOPPED);
		else if (fileStatus.equals(DownloaderUtils.FINISHED) == true)
			fileData.setFileStatus(DownloaderPackage.STATUS_FINISHED);
		else
			fileData.setFileStatus(DownloaderPackage.STATUS_WAITING);
		fileData.setFileName(Uri.decode(attributes
				.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_FILE)));
		fileData.setUrl(Uri.decode(attributes
				.getValue(DownloaderUtils.ATTRIBUTES.MOVIESRC_url)));
		String fullSizeStr = attributes
				.getValue(DownloaderUtils.ATTRIBUTES.FILE_FULL_SIZE);
		if (fullSizeStr != null)
			try
			{
				fileData.setFullSize(Long.parseLong(fullSizeStr));
			}
			catch (Exception e)
			{
			}
		// A value of true in any letter case ORs in bit 1. When the attribute is missing or holds
		// anything else, bit 4 is ORed in instead. Bits are only added here, never cleared.
		String isXored = attributes
				.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_XOR);
		boolean xored = false;
		if (isXored != null)
		{
			xored = Boolean.parseBoolean(isXored);
			try
			{
				fileData.setFileType(fileData.getFileType()
						| (xored == false ? 0 : 1));
			}
			catch (Exception e)
			{
			}
		}
		if (xored == false)
			fileData.setFileType(fileData.getFileType()
				| 4);
	}

	/**
	 * A missing file is created empty along with its parent folders, which gives a size of 0. Any
	 * failure leaves currentSize unchanged.
	 */
	public void loadSize(String basePath)
	{
		try
		{
			File file = new File(basePath + fileData.getFileName());
			if (file.exists() == false)
			{
				file.getParentFile().mkdirs();
				file.createNewFile();
			}
			currentSize =  file.length();
		}
		catch (Exception e)
		{
        if (showDebug) {
                }

            }
	}

	/**
	 * Zeroes the counter, then deletes and recreates the file at zero length, so a download
	 * restarts from the first byte. All errors are ignored.
	 */
	public void makeSavedFileEmpty(String basePath)
	{
		try
		{
			currentSize = 0;
			File file = new File(basePath + fileData.getFileName());

			if (file.exists())
			{
				file.delete();
			}
			file.createNewFile();
			file.setLastModified(System.currentTimeMillis());
		}
		catch (Throwable throwable)
		{
		}
	}

	public boolean removeFile(String basePath)
	{
		try
		{
			return new File(basePath + fileData.getFileName()).delete();
		}
		catch (Exception e)
		{
            if (showDebug) {
            }

            return false;
        }
	}

	public void setCurrentSize(int currentSize)
	{
		this.currentSize = currentSize;
	}

	public void setFile(String fileName)
	{
		fileData.setFileName(fileName);
	}

	public void setFullSize(long fullSize)
	{
		fileData.setFullSize(fullSize);
	}

	public void setStatus(int status)
	{
		fileData.setFileStatus(status);
	}

	public void setUrl(String url)
	{
		fileData.setUrl(url);
	}

	/**
	 * Only ORs bit 1 in, so passing false leaves an already set bit in place.
	 */
	public void setXored(boolean isXored)
	{
		fileData.setFileType(fileData.getFileType()
				| (isXored == true ? 1 : 0));
	}

	public GenericDownloaderFileImpl(FileData fileData, int currentSize)
	{
		this.fileData = fileData;
		this.currentSize = currentSize;
	}

	/**
	 * currentSize stays 0 here until loadSize reads the file on disk.
	 */
	public GenericDownloaderFileImpl(String packageId, int fileId,
			Attributes attributes)
	{
		this.fileData = new FileData();
		fileData.setPackageId(packageId);
		fileData.setFileId(fileId);
		loadFromSaved(attributes);
	}
}
