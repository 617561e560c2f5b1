/*
 * Holds one commentary entry (author name and photo URL, title, id, short description, JSON URL
 * and a long timestamp) and makes it Parcelable so it can pass between Android components.
 * writeToParcel and the Parcel constructor must use the same field order, and CREATOR rebuilds
 * instances through that constructor.
 */
package pl.prinodex.polsatsport.data.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

public class Commentary implements Parcelable {

    private long ts;

    private String author_photo_url;

    private String title;

    private String commentary_id;

    private String desc_short;

    private String author_name;

    private String json_url;

    /**
     * Leaves every string null and ts at zero, for callers that fill the fields through setters.
     */
    public Commentary() {
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getAuthor_photo_url() {
        return author_photo_url;
    }

    public String getCommentary_id() {
        return commentary_id;
    }

    public String getDesc_short() {
        return desc_short;
    }

    public String getJson_url() {
        return json_url;
    }

    public String getTitle() {
        return title;
    }

    public long getTs() {
        return ts;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setAuthor_photo_url(String author_photo_url) {
        this.author_photo_url = author_photo_url;
    }

    public void setCommentary_id(String commentary_id) {
        this.commentary_id = commentary_id;
    }

    public void setDesc_short(String desc_short) {
        this.desc_short = desc_short;
    }

    public void setJson_url(String json_url) {
        this.json_url = json_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    @Override
    public String toString() {
        // Omits ts and json_url, so two entries that differ only in those fields print the same.
        return "ClassPojo [author_photo_url = " + author_photo_url + ", title = " + title + ", commentary_id = " + commentary_id + ", desc_short = " + desc_short + ", author_name = " + author_name + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ts first as a long, then six strings in a fixed order. The Parcel constructor below
     * reads them back in exactly this order, so any reordering or added field must be mirrored
     * there, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ts);
        dest.writeString(this.author_photo_url);
        dest.writeString(this.title);
        dest.writeString(this.commentary_id);
        dest.writeString(this.desc_short);
        dest.writeString(this.author_name);
        dest.writeString(this.json_url);
    }

    public Commentary(Parcel in) {
        this.ts = in.readLong();
        this.author_photo_url = in.readString();
        this.title = in.readString();
        this.commentary_id = in.readString();
        this.desc_short = in.readString();
        this.author_name = in.readString();
        this.json_url = in.readString();
    }

    /**
     * Android looks up this static CREATOR field when unparceling; newArray gives a typed array of
     * the requested size with null slots.
     */
    public static final Parcelable.Creator<Commentary> CREATOR = new Parcelable.Creator<Commentary>() {
        public Commentary createFromParcel(Parcel source) {
            return new Commentary(source);
        }

        public Commentary[] newArray(int size) {
            return new Commentary[size];
        }
    };

}
