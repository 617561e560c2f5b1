package pl.prinodex.flexidataadapter.media;

/**
 * Name and value pair with no checks; both fields may stay null.
 */
public class ExtraData {

    /**
     * Parameter name.
     */
    public String name;

    /**
     * Parameter value.
     */
    public String value;
}
