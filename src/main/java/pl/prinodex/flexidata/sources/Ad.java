/*
 * Describes one ad: an image source, a target URL, tracking URLs for emission and click, offset,
 * duration, width and height. It also holds a display state that starts at WAIT. The fields are
 * public and can also be read through getters.
 */
package pl.prinodex.flexidata.sources;

public class Ad {
    public int duration;
    public String url;
    public String onEmittedUrl;
    public String onClickedUrl;
    public String imageSource;
    public int offset;
    public int width;
    public int height;
    public STATE state;

    public Ad(String imageSource, int offset, int duration,
              String onEmittedUrl, String onClickedUrl, String url, int width, int height) {
        state = STATE.WAIT;
        this.imageSource = imageSource;
        this.offset = offset;
        this.duration = duration;
        this.onEmittedUrl = onEmittedUrl;
        this.onClickedUrl = onClickedUrl;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public int getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public String getImageSource() {
        return imageSource;
    }

    public int getOffset() {
        return offset;
    }

    public String getOnClickedUrl() {
        return onClickedUrl;
    }

    public String getOnEmittedUrl() {
        return onEmittedUrl;
    }

    public STATE getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Needs positive width and height, a non-empty image source and a nonzero duration. For
     * example, a 300x250 ad with "a.png" for 10 passes, while width 0 fails.
     */
    public boolean isValid() {
        if ((width <= 0) || (height <= 0) || imageSource == null || imageSource.isEmpty() || duration == 0)
            return false;
        return true;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setState(STATE state) {
        this.state = state;
    }

    /**
     * The state prints under the mShown label, and URLs and size are left out.
     */
    @Override
    public String toString() {
        return "Ad{" +
                "mOffset=" + offset +
                ", mDuration=" + duration +
                ", mShown=" + state +
                '}';
    }

    /**
     * Nothing in this class moves the state past WAIT; callers advance it through setState.
     */
    public enum STATE {
        WAIT, ON_AIR, SHOWN;

        private STATE() {
        }
    }

    /**
     * Callback handed an ad URL to open.
     */
    public interface GoToAd {
        void goToAd(String url);
    }

}
