package pl.prinodex.overlayadvert;

/**
 * Stores the checksum of the flexi project.
 */
public class ChecksumFlexi
{
    /**
     * Thirty-two hex characters; compare it only as an opaque string.
     */
    public static final String VALUE = "71679226a150042c95d038182cc41679";
}
