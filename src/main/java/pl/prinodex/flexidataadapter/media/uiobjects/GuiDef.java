package pl.prinodex.flexidataadapter.media.uiobjects;

/**
 * What the player GUI shows of a material, such as the next one: title, category and its image
 * with the image's size.
 */
public class GuiDef {
    public String title;
    public String category;
    public String imageUrl;
    public int width;
    public int height;

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
