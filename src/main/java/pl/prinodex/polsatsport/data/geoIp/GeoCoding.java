package pl.prinodex.polsatsport.data.geoIp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the reverse geocoding service: the places found at a position, best first.
 */
public class GeoCoding {
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }

    public static class Result {
        @SerializedName("address_components")
        private List<AddressComponent> addressComponents;

        public List<AddressComponent> getAddressComponents() {
            return addressComponents;
        }
    }
}
