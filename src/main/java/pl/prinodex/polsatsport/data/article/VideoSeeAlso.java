package pl.prinodex.polsatsport.data.article;

import java.util.List;

/**
 * Plain holder; videos stays null until set, not empty.
 */
public class VideoSeeAlso {
    private String copyright;
    private List<VideoSeeAlsoItem> videos;

    public String getCopyright() {
        return copyright;
    }

    public List<VideoSeeAlsoItem> getVideos() {
        return videos;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setVideos(List<VideoSeeAlsoItem> videos) {
        this.videos = videos;
    }
}
