/*
 * Adds xor handling of the stored file to the shared downloader-file base. create wraps one new
 * entry with type 5 in a Vector. XorOrUnxorFile inspects the file on disk through DiskUtils, runs
 * xorPrv on it and records the outcome as type 0 or 1.
 */
package pl.prinodex.downloader;

import java.util.Vector;

import org.xml.sax.Attributes;

import pl.prinodex.downloader.Database.FileData;
import pl.prinodex.downloader.Utils.DiskUtils;

public class RegularDownloaderFile extends GenericDownloaderFileImpl
{

	/**
	 * Type 5 sets bits 1 and 4, so the inherited isXored() reports true, and 5 & 6 = 4 makes
	 * XorOrUnxorFile skip the file.
	 */
	public static Vector<GenericDownloaderFile> create(String packageId,
			String url, String fileName)
	{
		Vector<GenericDownloaderFile> dataList = new Vector<GenericDownloaderFile>();
		GenericDownloaderFileImpl data = new RegularDownloaderFile(packageId, 0,
				5, null, null, 0, 0);
		data.setFile(fileName);
		data.setUrl(url);

		dataList.add(data);
		return dataList;
	}

	public void XorOrUnxorFile(String basePath)
	{
		// Skips any type with bit 2 or 4 set, for example 4 or 5.
		if ((fileData.getFileType() & 6) != 0)
			return;
		int isXored = DiskUtils.checkIfFileXored(basePath
				+ fileData.getFileName(), 4, FileData.XORED_MP4_CHECK_BYTES) & 1;
		// xorPrv runs exactly once on either branch. The type becomes 0 in two cases: the file was
		// detected as xored and xorPrv returned 1, or it was not detected and xorPrv returned
		// anything else. Otherwise the type becomes 1. The whole type is replaced, so other bits
		// are dropped.
		if ((isXored == 1) ? DiskUtils.xorPrv(basePath + fileData.getFileName()) == 1
				: DiskUtils.xorPrv(basePath + fileData.getFileName()) != 1)
			fileData
					.setFileType(0);
		else
		{
			fileData.setFileType(1);
		}
			
	}

	/**
	 * Unlike the inherited isXored(), this reads the file contents on disk rather than the stored
	 * type bit.
	 */
	public boolean isXored(String basePath)
	{
		return (DiskUtils.checkIfFileXored(basePath + fileData.getFileName(),
				4, FileData.XORED_MP4_CHECK_BYTES) & 1) != 0;
	}

	public RegularDownloaderFile(String packageId, int fileId, int fileType,
			String url, String fileName, int fullSize, int currentSize)
	{
		super(packageId, fileId, fileType, url, fileName, fullSize, currentSize);
		className = getClass().getSimpleName();
	}

	public RegularDownloaderFile(FileData fileData, int currentSize)
	{
		super(fileData, currentSize);
	}

	public RegularDownloaderFile(String packageId, int fileId,
			Attributes attributes)
	{
		super(packageId, fileId, attributes);
		className = getClass().getSimpleName();
	}

}
