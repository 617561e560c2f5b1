package pl.prinodex.wvdrmcallback;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.licensemanager.BaseLicense;

/**
 * Represents license fetched from Widevine.
 * 
 */
public class WidevineLicense extends BaseLicense {

	/**
	 * List of qualities returned in the license response.
	 */
	private List<String> mQualities;
	/**
	 * The license object returned in the license response.
	 */
	private byte[] mLicenseObject;

	/**
	 * The list is created on the first call, so getQualities returns null until a quality is
	 * added. Duplicates and nulls are kept as given.
	 */
	public void addQuality(String quality) {
		if(mQualities == null)
			mQualities = new ArrayList<String>();
		mQualities.add(quality);
	}

	public byte[] getLicenseObject() {
		return mLicenseObject;
	}
	/**
	 * Returns the stored list itself, so changes made by a caller show up in this license.
	 */
	public List<String> getQualities() {
		return mQualities;
	}
	/**
	 * Allows passing widevine license object after parsing
	 * Base64 to byte array string obtained from license response. 
	 * This method does not decode parameter coming from response.
	 * @param licenseObject byte array
	 */
	public void setLicenseObject(byte[] licenseObject) {
		// Keeps the given array reference without copying it.
		this.mLicenseObject = licenseObject;
	}

	
}
