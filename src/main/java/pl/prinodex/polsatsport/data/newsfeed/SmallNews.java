/*
 * Holds one news teaser: timestamp, type, badge, id, title, short description, image and category
 * texts, two media flags, and page and JSON URLs. It implements Parcelable so instances can travel
 * in Android Bundles or Intents. writeToParcel and the Parcel constructor form a matched pair that
 * must keep the same field order, and CREATOR hooks that constructor into unparceling.
 * UserContentFeedSubItem extends this class.
 */
package pl.prinodex.polsatsport.data.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

public class SmallNews implements Parcelable {

    private long ts;
    private String news_type;
    private String badge_text;
    private String news_id;
    private String title;
    private String desc_short;
    private String image_url;
    private String category_text;
    private boolean primary_video;
    private boolean primary_gallery;
    private String url;
    private String json_url;

    /**
     * UserContentFeedSubItem's no-argument constructor relies on this one, and it is the only
     * constructor besides the Parcel one.
     */
    public SmallNews() {
    }

    public String getBadge_text() {
        return badge_text;
    }

    public String getCategory_text() {
        return category_text;
    }

    public String getDesc_short() {
        return desc_short;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getJson_url() {
        return json_url;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getNews_type() {
        return news_type;
    }

    public boolean getPrimary_gallery() {
        return primary_gallery;
    }

    public boolean getPrimary_video() {
        return primary_video;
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

    public void setBadge_text(String badge_text) {
        this.badge_text = badge_text;
    }

    public void setCategory_text(String category_text) {
        this.category_text = category_text;
    }

    public void setDesc_short(String desc_short) {
        this.desc_short = desc_short;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setJson_url(String json_url) {
        this.json_url = json_url;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public void setNews_type(String news_type) {
        this.news_type = news_type;
    }

    public void setPrimary_gallery(boolean primary_gallery) {
        this.primary_gallery = primary_gallery;
    }

    public void setPrimary_video(boolean primary_video) {
        this.primary_video = primary_video;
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

    /**
     * Prints all twelve fields, with the string fields in quotes.
     */
    @Override
    public String toString() {
        return "SmallNews{" +
                "ts=" + ts +
                ", news_type='" + news_type + '\'' +
                ", badge_text='" + badge_text + '\'' +
                ", news_id='" + news_id + '\'' +
                ", title='" + title + '\'' +
                ", desc_short='" + desc_short + '\'' +
                ", image_url='" + image_url + '\'' +
                ", category_text='" + category_text + '\'' +
                ", primary_video=" + primary_video +
                ", primary_gallery=" + primary_gallery +
                ", url='" + url + '\'' +
                ", json_url='" + json_url + '\'' +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is one long, seven strings, two single bytes for the booleans, then two strings.
     * A Parcel has no name tags, so reading back depends only on position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ts);
        dest.writeString(this.news_type);
        dest.writeString(this.badge_text);
        dest.writeString(this.news_id);
        dest.writeString(this.title);
        dest.writeString(this.desc_short);
        dest.writeString(this.image_url);
        dest.writeString(this.category_text);
        // Booleans are written as byte 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.primary_video ? (byte) 1 : (byte) 0);
        dest.writeByte(this.primary_gallery ? (byte) 1 : (byte) 0);
        dest.writeString(this.url);
        dest.writeString(this.json_url);
    }

    /**
     * Reads in exactly the order that writeToParcel writes. Swapping two readString calls would
     * silently exchange those fields, and adding a field on one side only would shift every later
     * value.
     */
    public SmallNews(Parcel in) {
        this.ts = in.readLong();
        this.news_type = in.readString();
        this.badge_text = in.readString();
        this.news_id = in.readString();
        this.title = in.readString();
        this.desc_short = in.readString();
        this.image_url = in.readString();
        this.category_text = in.readString();
        this.primary_video = in.readByte() != 0;
        this.primary_gallery = in.readByte() != 0;
        this.url = in.readString();
        this.json_url = in.readString();
    }

    /**
     * Android reads this static CREATOR field to rebuild SmallNews objects; newArray returns an
     * array of nulls of the requested length.
     */
    public static final Parcelable.Creator<SmallNews> CREATOR = new Parcelable.Creator<SmallNews>() {
        public SmallNews createFromParcel(Parcel source) {
            return new SmallNews(source);
        }

        public SmallNews[] newArray(int size) {
            return new SmallNews[size];
        }
    };


}
