package pl.prinodex.polsatsport.data.geoIp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One part of a geocoded address (street, locality, country, ...) with its types.
 */
public class AddressComponent {
    @SerializedName("short_name")
    private String shortName;
    private List<String> types;

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}
