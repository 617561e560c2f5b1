package pl.prinodex.gemiusprism;

/**
 * Static checksum of Flexi
 */
public class ChecksumFlexi {

    /**
     * A fixed 32-character hex string. As a compile-time constant it is inlined into classes that
     * read it, so a change needs those classes recompiled.
     */
    public static final String VALUE = "8500d7e800d44fe55c4dd52d323b0fda";
}
