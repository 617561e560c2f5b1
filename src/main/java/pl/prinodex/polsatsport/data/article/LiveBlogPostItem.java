package pl.prinodex.polsatsport.data.article;

/**
 * One post of a live blog: its id (newer posts have higher ids), HTML description, type (0 plain,
 * 1 to 3 highlighted) and times.
 */
public class LiveBlogPostItem {
    private long id;
    private String description;
    private int type;
    private long create;
    private long update;

    public long getCreate() {
        return create;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setCreate(long create) {
        this.create = create;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate(long update) {
        this.update = update;
    }
}
