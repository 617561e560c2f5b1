/*
 * Serializable record of a named, typed value with reporting data; isDefault returns the _default
 * flag.
 */
package pl.prinodex.flexidataadapter.media;

import java.io.Serializable;

public class Collection implements Serializable {
    public Reporting reporting;
    public String name;
    public String type;
    public String value;
    public boolean _default;

    public boolean isDefault() {
        return _default;
    }
}
