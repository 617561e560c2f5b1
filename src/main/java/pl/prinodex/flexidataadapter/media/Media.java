/*
 * Holds basic media metadata (id, title, images, age group and duration) in public fields with
 * plain getters and setters, and none of them are validated or converted.
 */
package pl.prinodex.flexidataadapter.media;

import java.util.List;

public class Media {
    public String id;
    public String title;
    /**
     * Stays null until set, since no default list is created.
     */
    public List<Image> images;
    public int ageGroup;
    public int duration;

    public int getAgeGroup() {
        return ageGroup;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public void setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
