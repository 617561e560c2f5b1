/*
 * Carries one photo or video between screens as a Parcelable. writeToParcel flattens every field,
 * isSelected included, in a fixed order, and CREATOR rebuilds the object through the private
 * Parcel constructor, which reads that same order back. isPhoto and isVideo test the type string,
 * and getImageThumbnail picks the preview image.
 */
package pl.prinodex.polsatsport.data.article;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo or video of an article or gallery. A video plays from its pre-play data, its media id
 * and content provider id, or its URL; type is "video" or "photo". isSelected marks the item
 * shown now.
 */
public class Media implements Parcelable {
    private String id;
    private String mediaId;
    private int cpId;
    private String url;
    private String type;
    private String thumbnail;
    private String title;
    private String description;
    private String copyright;
    private String preplayData;
    /**
     * Public and mutable, so a list can mark the current item directly; it is written to the
     * parcel as a byte and so survives parcelling.
     */
    public boolean isSelected;

    public Media() {
    }

    public String getCopyright() {
        return copyright;
    }

    public int getCpId() {
        return cpId;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    /**
     * The thumbnail, or for a photo without one the photo itself.
     */
    public String getImageThumbnail() {
        // Falls back to url whenever thumbnail is null, whatever the type; an empty thumbnail
        // string is not null and is returned as it is.
        return thumbnail != null ? thumbnail : url;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPreplayData() {
        return preplayData;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPhoto() {
        // The constant-first equals keeps a null type from throwing; with a null type, both
        // isPhoto and isVideo return false.
        return "photo".equals(type);
    }

    public boolean isVideo() {
        return "video".equals(type);
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Media(Parcel) reads in this order.
        parcel.writeString(id);
        parcel.writeString(mediaId);
        parcel.writeInt(cpId);
        parcel.writeString(url);
        parcel.writeString(type);
        parcel.writeString(thumbnail);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(copyright);
        parcel.writeString(preplayData);
        // The boolean goes out as one byte, 1 or 0; the reader treats any non-zero byte as true.
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }

    public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    /**
     * Must read exactly the sequence writeToParcel writes. A field added in one place but not at
     * the same position in the other shifts every later field, for example reading type into url.
     */
    private Media(Parcel in) {
        id = in.readString();
        mediaId = in.readString();
        cpId = in.readInt();
        url = in.readString();
        type = in.readString();
        thumbnail = in.readString();
        title = in.readString();
        description = in.readString();
        copyright = in.readString();
        preplayData = in.readString();
        isSelected = in.readByte() != 0;
    }
}
