/*
 * Holds the details of one video as plain fields with matching getters and setters and no logic of
 * its own. It embeds a full Category object for its category and keeps id and ts as primitive
 * longs. As a result, unset numeric fields read as 0, while unset strings and the category read as
 * null.
 */
package pl.prinodex.polsatsport.data.article;

import pl.prinodex.polsatsport.data.category.Category;

public class VideoDetail {
    /**
     * Stored by reference, so changes made through the object returned by getCategory show up in
     * this VideoDetail too.
     */
    private Category category;
    private String copyright;
    private long id;
    private String image_url;
    private String preplaydata;
    private String see_also;
    private String short_description;
    private String source_text;
    private String title;
    /**
     * Primitive long, so a missing value reads as 0 rather than null, and callers cannot tell an
     * unset value from zero.
     */
    private long ts;
    private String www_url;

    public Category getCategory() {
        return category;
    }

    public String getCopyright() {
        return copyright;
    }

    public long getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPreplaydata() {
        return preplaydata;
    }

    public String getSee_also() {
        return see_also;
    }

    public String getShort_description() {
        return short_description;
    }

    public String getSource_text() {
        return source_text;
    }

    public String getTitle() {
        return title;
    }

    public long getTs() {
        return ts;
    }

    public String getWww_url() {
        return www_url;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setPreplaydata(String preplaydata) {
        this.preplaydata = preplaydata;
    }

    public void setSee_also(String see_also) {
        this.see_also = see_also;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public void setSource_text(String source_text) {
        this.source_text = source_text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setWww_url(String www_url) {
        this.www_url = www_url;
    }
}
