/*
 * Parses license responses; the bytes to store are read after parse.
 */
package pl.prinodex.licensemanager;

public interface LicenseParser
{
    BaseLicense parse(String responseContent) throws Exception;
    byte[] getLicenseResponseBytes();
}
