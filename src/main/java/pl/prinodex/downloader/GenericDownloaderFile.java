/*
 * Defines what each downloadable part of a package must provide: byte counts for progress, URL,
 * status and file name, appending downloaded bytes under a given directory, and XOR toggling of
 * the saved file; DownloaderPackage picks implementations and sums their sizes.
 */
package pl.prinodex.downloader;

import org.xml.sax.Attributes;

import pl.prinodex.downloader.Database.FileData;

public interface GenericDownloaderFile {


	public FileData getFileData();

	public long getCurrentSize();

	public long getFullSize();

	public String getUrl();

	public int getStatus();

	public boolean isXored();

	public boolean removeFile(String path);

	public void makeSavedFileEmpty(String path);

	public void setCurrentSize(int size);

	public void setFullSize(long fullSize);

	public void setXored(boolean flag);

	public void setUrl(String value);

	public void setStatus(int value);

	public String getFile();

	public void setFile(String value);

	public void loadFromSaved(Attributes attributes);

	public void closeOutputStream();

	public boolean addToFile(byte[] buffer, int count, String path);

	public void loadSize(String saveDirectory);

	public boolean isXored(String saveDirectory);

	void XorOrUnxorFile(String saveDirectory);
}
