package pl.prinodex.licensemanager;

/**
 * Class holding checksum value.
 */
public class ChecksumFlexi {

    /**
     * A literal, not computed at runtime. Editing it changes the value every reader sees.
     */
    public static final String VALUE = "e198dc148a7aa516ca7c16a33548e6bf";

}
