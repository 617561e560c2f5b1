/*
 * Holds one article's text, metadata, media lists and the HTML items built to display it.
 * updateType normalizes the media lists: it drops null entries, tags each item's type, and swaps
 * videos for a single synthesized live item when iplalive is non-zero. updateHtmlItems splits
 * content_text into htmlItems, and it must run before either updateLiveBlogItem, since both add to
 * that list. The LiveBlog overload appends a header plus posts and records where the posts begin;
 * the List overload later inserts more posts at that spot. getMainMedias and getSecondMedias pick
 * a media list for each slot by fixed priority.
 */
package pl.prinodex.polsatsport.data.article;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.utils.ParserLiveBlog;
import pl.prinodex.polsatsport.utils.ParserYoutubeTwitter;

public class Article {

    public enum MEDIATYPE {
        MAIN,
        SECOND
    }

    private String content_text;
    private Category[] tags;
    private String date_text;
    private String title;
    private Category category;
    private String short_description;
    private String www_url;
    private String source_text;
    private String copyright;
    private String id;
    private String see_also;
    private String liveblog;
    /**
     * Live stream id, where 0 means none. A non-zero value makes updateType replace videos with
     * one live item, and lets both media getters use videos.
     */
    private int iplalive;
    private boolean show_main_vod;
    private List<Media> videos;
    private SmallNews[] related;
    private List<ParserYoutubeTwitter.HtmlItem> htmlItems;
    private List<Media> photos;
    private PhotoService photoservice;
    /**
     * Index in htmlItems just after the live-blog header. It is set by
     * updateLiveBlogItem(LiveBlog) and used as the insertion point for later posts.
     */
    private int liveBlogStartIndex;
    private Survey survey;

    public Category getCategory() {
        return category;
    }

    public String getCategoryTitle() {
        return getCategoryTitle(getCategory());
    }

    /**
     * Walks parent_cat up to the root and returns the root's name, so a chain Child → Parent →
     * Root yields Root's name. A null category gives null. The parent chain must end, or the
     * recursion never stops.
     */
    private String getCategoryTitle(Category category) {
        if (category == null) {
            return null;
        } else {
            if (category.getParent_cat() == null) {
                return category.getName();
            } else {
                return getCategoryTitle(category.getParent_cat());
            }
        }
    }

    public String getContent_text() {
        return content_text;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getDate_text() {
        return date_text;
    }

    public List<ParserYoutubeTwitter.HtmlItem> getHtmlItems() {
        return htmlItems;
    }

    public String getId() {
        return id;
    }

    public int getIplalive() { return iplalive; }

    public int getLiveBlogStartIndex() {
        return liveBlogStartIndex;
    }

    public String getLiveblog() { return liveblog; }

    /**
     * Priority order: videos, but only when a live id is set or show_main_vod is true; then
     * photoservice photos; then plain photos. Each source must be non-empty to be picked. Returns
     * the chosen list itself, or null when no source qualifies.
     */
    public List<Media> getMainMedias() {
        List<Media> result = null;
        if(videos != null && videos.size() > 0 && (getIplalive() != 0 || isShow_main_vod())) {
            result = videos;
        } else if(photoservice != null && photoservice.getPhotos() != null && photoservice.getPhotos().size() > 0) {
            result = photoservice.getPhotos();
        } else if(photos != null && photos.size() > 0) {
            result = photos;
        }
        return result;
    }

    public List<Media> getPhotos() {
        return photos;
    }

    public PhotoService getPhotoservice() {
        return photoservice;
    }

    public SmallNews[] getRelated() {
        return related;
    }

    /**
     * Returns the second non-empty source found, in the order videos, photoservice, photos. For
     * example, videos plus photoservice gives the photoservice list, and photoservice plus photos
     * gives photos. A single source gives null. Unlike getMainMedias, videos count here only with
     * a live id, not with show_main_vod.
     */
    public List<Media> getSecondMedias() {
        List<Media> result = null;
        int counter = 0;
        if(videos != null && videos.size() > 0 && getIplalive() != 0) {
            counter++;
            result = videos;
        }
        if(photoservice != null && photoservice.getPhotos() != null && photoservice.getPhotos().size() > 0) {
            counter++;
            result = photoservice.getPhotos();
        }
        if(counter >= 2) {
            return result;
        }
        if(photos != null && photos.size() > 0) {
            counter++;
            result = photos;
        }
        if(counter >= 2) {
            return result;
        }
        return null;
    }

    public String getSee_also() {
        return see_also;
    }

    public String getShort_description() {
        return short_description;
    }

    public String getSource_text() {
        return source_text;
    }

    public Survey getSurvey() {
        return survey;
    }

    public Category[] getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns a new one-element list holding the first video whose id matches, or null (not an
     * empty list) when none matches. The argument must be non-null.
     */
    public List<Media> getVideoWithId(String id) {
        List<Media> result = new ArrayList<>();
        if(videos !=null && videos.size() > 0) {
            for (Media video : videos) {
                if (id.equals(video.getId())) {
                    result.add(video);
                    return result;
                }
            }
        }
        return null;
    }

    public List<Media> getVideos() {
        return videos;
    }

    public String getWww_url() {
        return www_url;
    }

    /**
     * Any non-empty videos list counts here, regardless of live id or show_main_vod. Either photo
     * source counts as an image.
     */
    public boolean haveBothVideoAndImage() {
        boolean isVideo = videos != null && videos.size() > 0 ;
        boolean isImage = (photoservice != null && photoservice.getPhotos() != null && photoservice.getPhotos().size() > 0) ;
        isImage = isImage || (photos != null && photos.size() > 0);
        return isImage && isVideo;
    }

    public boolean isShow_main_vod() {
        return show_main_vod;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setContent_text(String content_text) {
        this.content_text = content_text;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setDate_text(String date_text) {
        this.date_text = date_text;
    }

    public void setHtmlItems(List<ParserYoutubeTwitter.HtmlItem> htmlItems) {
        this.htmlItems = htmlItems;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIplalive(int iplalive) { this.iplalive = iplalive; }

    public void setLiveblog(String liveblog) { this.liveblog = liveblog; }

    public void setPhotos(List<Media> photos) {
        this.photos = photos;
    }

    public void setPhotoservice(PhotoService photoservice) {
        this.photoservice = photoservice;
    }

    public void setRelated(SmallNews[] related) {
        this.related = related;
    }

    public void setSee_also(String see_also) {
        this.see_also = see_also;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public void setShow_main_vod(boolean show_main_vod) {
        this.show_main_vod = show_main_vod;
    }

    public void setSource_text(String source_text) {
        this.source_text = source_text;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }

    public void setTags(Category[] tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideos(List<Media> videos) {
        this.videos = videos;
    }

    public void setWww_url(String www_url) {
        this.www_url = www_url;
    }

    @Override
    public String toString() {
        // tags and related are arrays, so they print as type and hash rather than their contents.
        return "ClassPojo [tags = " + tags + ", date_text = " + date_text + ", title = " + title + ", category = " + category + ", short_description = " + short_description + ", www_url = " + www_url + ", content_text = " + content_text + ", source_text = " + source_text + ", copyright = " + copyright + ", related = " + related + "]";
    }

    public void updateHtmlItems() {
        ParserYoutubeTwitter parser = new ParserYoutubeTwitter();
        // The parser's second argument is the negation of show_main_vod. This replaces htmlItems
        // wholesale, dropping any live-blog items appended earlier, while liveBlogStartIndex keeps
        // its old value.
        htmlItems = parser.partHtmlItemFromArticle(content_text, !isShow_main_vod());
    }

    /**
     * Appends to htmlItems, so that list must already be built. The header lands at the old size,
     * so with 5 existing items it sits at 5 and liveBlogStartIndex becomes 6, the first post.
     */
    public void updateLiveBlogItem(LiveBlog liveblog) {
        // generate and add liveblog header
        List<ParserYoutubeTwitter.HtmlItem> updateHtmlItem = new ArrayList<>();
        ParserYoutubeTwitter.HtmlItem headerLiveBlog = new ParserYoutubeTwitter.HtmlItem();
        headerLiveBlog.text = liveblog.getLiveblog().getName();
        headerLiveBlog.isLiveBlogHeader = true;
        // A finished value of 1 marks the blog closed; any other value leaves it open.
        headerLiveBlog.isLiveBlogFinish = liveblog.getLiveblog().getFinished() == 1;
        updateHtmlItem.add(headerLiveBlog);

        LiveBlogPostItem[] posts = liveblog.getPosts();
        for(LiveBlogPostItem post : posts) {
            updateHtmlItem.addAll(ParserLiveBlog.parseLiveBlogToHtmlItem(post));
        }

        liveBlogStartIndex = htmlItems.size() + 1; //header
        htmlItems.addAll(updateHtmlItem);
    }

    /**
     * Every post is inserted at the same fixed index, so posts passed as A then B end up with B's
     * items before A's. If the LiveBlog overload never ran, the index is 0 and the posts go to the
     * top of the list.
     */
    public void updateLiveBlogItem(List<LiveBlogPostItem> items) {
        for(LiveBlogPostItem post : items) {
            htmlItems.addAll(liveBlogStartIndex, ParserLiveBlog.parseLiveBlogToHtmlItem(post));
        }
    }

    public void updateType() {
        // With a live id, the original videos list is discarded and replaced by one synthesized
        // item. Otherwise null entries are dropped and each remaining video is retagged in place.
        if (videos !=null || iplalive != 0) {
            List<Media> newVideos = new ArrayList<>();
            if(iplalive != 0) {
                Media medialiveVideo = new Media();
                // The live id becomes the media id as a string, so iplalive 123 gives "123". The
                // first photo, when present, supplies the thumbnail.
                medialiveVideo.setMediaId("" + iplalive);
                medialiveVideo.setCpId(0);
                medialiveVideo.setType("video");
                if(photos != null && photos.size() > 0 && photos.get(0) != null) {
                    medialiveVideo.setThumbnail(photos.get(0).getUrl());
                }
                newVideos.add(medialiveVideo);
            } else {
                for (Media video : videos) {
                    if (video != null) {
                        video.setType("video");
                        newVideos.add(video);
                    }
                }
            }
            videos = newVideos;
        }

        // Retags the existing Media objects in place, so anything else holding them sees the new
        // type.
        if (photos != null) {
            List<Media> newPhotos = new ArrayList<>();
            for (Media photo : photos) {
                if (photo != null) {
                    photo.setType("photo");
                    newPhotos.add(photo);
                }
            }
            photos = newPhotos;
        }

        if (photoservice != null && photoservice.getPhotos() != null) {
            List<Media> newPhotos = new ArrayList<>();
            for (Media photo : photoservice.getPhotos()) {
                if (photo != null) {
                    photo.setType("photo");
                    newPhotos.add(photo);
                }
            }
            // Written back through setPhotos because this list belongs to PhotoService.
            photoservice.setPhotos(newPhotos);
        }
    }
}
