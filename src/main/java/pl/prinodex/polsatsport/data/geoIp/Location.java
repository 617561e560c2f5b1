/*
 * Latitude and longitude are boxed Doubles, so either may be null when absent.
 */
package pl.prinodex.polsatsport.data.geoIp;

/**
 * Coordinates the IP lookup found.
 */
public class Location {
    private Double latitude;
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
