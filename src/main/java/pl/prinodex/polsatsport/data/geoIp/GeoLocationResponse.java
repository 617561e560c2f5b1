/*
 * Holds a geolocation lookup result as three nested parts: a Location, a Country with a numeric
 * geoname id and an ISO code string, and an Extra with an integer id and status. Each part is
 * reached through plain getters and setters.
 */
package pl.prinodex.polsatsport.data.geoIp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoLocationResponse {
    @Expose
    @SerializedName("location")
    private Location location;
    private Extra extras;
    private Country country;

    public Country getCountry() {
        return country;
    }

    public Extra getExtras() {
        return extras;
    }

    public Location getLocation() {
        return location;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setExtras(Extra extras) {
        this.extras = extras;
    }

    public void setLocation(Location location) {
        this.location = location;
    }


    /**
     * Country and Extra are non-static inner classes, so code outside this class must create them
     * through an existing GeoLocationResponse, as in response.new Country().
     */
    public class Country {
        private int geoname_id;
        private String iso_code;

        public int getGeoname_id() {
            return geoname_id;
        }

        public String getIso_code() {
            return iso_code;
        }

        public void setGeoname_id(int geoname_id) {
            this.geoname_id = geoname_id;
        }

        public void setIso_code(String iso_code) {
            this.iso_code = iso_code;
        }
    }

    public class Extra {
        private int id;
        private int status;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
