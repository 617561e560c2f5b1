/*
 * Plain holder of a live blog's header with a getter and setter for each field, except update,
 * which has a setter only.
 */
package pl.prinodex.polsatsport.data.article;

/**
 * Header of a live blog: its id, name, description, creation and update times, and whether it
 * has finished (1).
 */
public class LiveBlogItem {
    private long id;
    private String name;
    private String description;
    private long create;
    private long update;
    /**
     * finished is an int flag rather than a boolean; a new object starts at 0, and per the class
     * comment 1 means finished.
     */
    private int finished;

    public long getCreate() {
        return create;
    }

    public String getDescription() {
        return description;
    }

    public int getFinished() {
        return finished;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCreate(long create) {
        this.create = create;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdate(long update) {
        this.update = update;
    }
}
