package pl.prinodex.licensefetcher;

/**
 * Class holding checksum value.
 */
public class ChecksumFlexi {

    /**
     * License Fetcher
     */
    public static final String VALUE = "0434fc069ad110275df861a6247214be";

}
