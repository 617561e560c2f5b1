package pl.prinodex.polsatsport.data.local;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Room entity for table "city" (the cities weather can be shown for) and the city of a weather or
 * air-station answer. mStartIndex/mEndIndex mark the part of the name that matches the city
 * search (-1: none); they are not stored.
 */
@Entity(tableName = "city")
public class City {
    @PrimaryKey
    private int id;
    private String name;
    private double lat;
    private double lng;
    @ColumnInfo(name = "country_id")
    private int country_id;
    @Ignore
    private Commune commune;
    @Ignore
    private int mStartIndex = -1;
    @Ignore
    private int mEndIndex;

    public Commune getCommune() {
        return commune;
    }

    public int getCountry_id() {
        return country_id;
    }

    public int getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public int getmEndIndex() {
        return mEndIndex;
    }

    public int getmStartIndex() {
        return mStartIndex;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setmEndIndex(int mEndIndex) {
        this.mEndIndex = mEndIndex;
    }

    public void setmStartIndex(int mStartIndex) {
        this.mStartIndex = mStartIndex;
    }

    /**
     * The commune an air station's city lies in.
     */
    public static class Commune {
        private String communeName;

        public void setCommuneName(String communeName) {
            this.communeName = communeName;
        }
    }
}
