package pl.prinodex.polsatsport.font;

/**
 * Posted on the EventBus when the user picks another font size (0 normal, 1 big, 2 huge), so open
 * screens rescale their text.
 */
public class FontChangeEvent {

    private final int fontSize;

    public FontChangeEvent(int fontSize) {
        this.fontSize = fontSize;
    }
}
