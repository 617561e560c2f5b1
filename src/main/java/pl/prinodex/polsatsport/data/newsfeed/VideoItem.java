/*
 * Holds one video entry from a news feed and lets Android pass it between components as a
 * Parcelable. Setters fill the fields, for example after JSON parsing, and getters expose them.
 * writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds the object through the
 * Parcel constructor by reading that same order back.
 */
package pl.prinodex.polsatsport.data.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoItem implements Parcelable {
    private long ts;
    private long video_id;
    private String title;
    private String category_text;
    private boolean promoted;
    private String image_url;
    private String url;
    private String json_url;
    private String preplaydata;
    private int duration;

    public VideoItem() {

    }

    public String getCategory_text() {
        return category_text;
    }

    public int getDuration() {
        return duration;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getJson_url() {
        return json_url;
    }

    public String getPreplaydata() {
        return preplaydata;
    }

    public String getTitle() {
        return title;
    }

    public long getTs() {
        return ts;
    }

    public String getUrl() {
        return url;
    }

    public long getVideo_id() {
        return video_id;
    }

    public boolean isPromoted() {
        return promoted;
    }

    public void setCategory_text(String category_text) {
        this.category_text = category_text;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setJson_url(String json_url) {
        this.json_url = json_url;
    }

    public void setPreplaydata(String preplaydata) {
        this.preplaydata = preplaydata;
    }

    public void setPromoted(boolean promoted) {
        this.promoted = promoted;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo_id(long video_id) {
        this.video_id = video_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form holds only primitives and strings, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the read order in the Parcel constructor exactly. Parcel
        // values carry no names, so inserting, removing or swapping one line on only one side
        // shifts every value after it into the wrong field.
        parcel.writeLong(ts);
        parcel.writeLong(video_id);
        parcel.writeString(title);
        parcel.writeString(category_text);
        // Parcel has no boolean write in this form, so the flag is stored as one byte: 1 for true,
        // 0 for false.
        parcel.writeByte(promoted ? (byte) 1 : 0);
        parcel.writeString(image_url);
        parcel.writeString(url);
        parcel.writeString(json_url);
        parcel.writeString(preplaydata);
        parcel.writeInt(duration);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild objects from a Parcel,
     * including arrays of them through newArray.
     */
    public static final Parcelable.Creator<VideoItem> CREATOR = new Parcelable.Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    public VideoItem(Parcel in) {
        ts = in.readLong();
        video_id = in.readLong();
        title = in.readString();
        category_text = in.readString();
        // Any nonzero byte reads back as true, which mirrors the 1/0 encoding used in
        // writeToParcel.
        promoted = (in.readByte() != 0);
        image_url = in.readString();
        url = in.readString();
        json_url = in.readString();
        preplaydata = in.readString();
        duration = in.readInt();
    }
}
