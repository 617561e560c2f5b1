/*
 * Holds an image's source string together with its width and height in a nested Size, as public
 * fields with matching getters and setters.
 */
package pl.prinodex.flexidataadapter.media;

public class Image {
    public Size size;
    public String src;

    public Size getSize() {
        return size;
    }

    public String getSrc() {
        return this.src;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public static class Size {
        public int width;
        public int height;

        public int getWidth() {
            return this.width;
        }

        public int getHeight() {
            return this.height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
