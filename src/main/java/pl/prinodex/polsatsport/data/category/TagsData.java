/*
 * Holds two separate category lists, promoted and tags, each read and replaced through its own
 * getter and setter; neither list is copied.
 */
package pl.prinodex.polsatsport.data.category;

import java.util.List;

public class TagsData {
    private List<Category> promoted;
    private List<Category> tags;

    public List<Category> getPromoted() {
        return promoted;
    }

    public List<Category> getTags() {
        return tags;
    }

    public void setPromoted(List<Category> promoted) {
        this.promoted = promoted;
    }

    public void setTags(List<Category> tags) {
        this.tags = tags;
    }
}
