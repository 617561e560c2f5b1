/*
 * Presents a MediaDef as a category by reading its fields on every call; nothing is copied, so
 * getCategoryPath returns the MediaDef's own list.
 */
package pl.prinodex.polsatsport.player.Media;

import java.util.List;

public class Category {

    private MediaDef mediaDef;

    public Category(MediaDef mediaDef) {
        this.mediaDef = mediaDef;
    }

    public String getCategoryName() {
        return mediaDef.name;
    }

    public List<String> getCategoryPath() {
        return mediaDef.categoryPath;
    }

    public int getCpid() {
        return mediaDef.cpid;
    }

    public String getId() {
        return mediaDef.id;
    }

    public String getKeyCategoryId() {
        return mediaDef.keyCategoryId;
    }

    public MediaDef getMediaDef() { return mediaDef; }

    public Reporting getReporting() { return mediaDef.reporting; }
}
