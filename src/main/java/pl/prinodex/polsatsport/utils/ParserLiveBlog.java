/*
 * Converts a live-blog post into HTML items for display. A post whose description holds an mp4
 * video becomes a single item: script blocks are stripped, each video tag is rebuilt from VIDEO_JS
 * at screen width, and the result is placed in TEXT_VIDEO_CSS at 14px. Other posts are split by
 * ParserYoutubeTwitter. In both branches the post is attached to each item, and the post type
 * decides whether the text is bold.
 */
package pl.prinodex.polsatsport.utils;

import android.content.res.Configuration;

import com.wooplr.spotlight.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.LiveBlogPostItem;
import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;

public class ParserLiveBlog {

    /**
     * VIDEO_WIDTH, VIDEO_POSTER and VIDEO_SRC are literal placeholders that buildHtmlContent
     * replaces, so renaming one means changing its replace call too.
     */
    public static final String VIDEO_JS = "\t\t<video id='my-video'\n" +
            "\t\t\tclass='video-js'\n" +
            "\t\t\tcontrols preload='auto'\n" +
            "\t\t\twidth='VIDEO_WIDTH'\n" +
            "\t\t\tposter='VIDEO_POSTER'\n" +
            "\t\t\tdata-setup='{}'>\n" +
            "\t\t<source src='VIDEO_SRC'>\n" +
            "\t\t<p class='vjs-no-js'>\n" +
            "\t\t\tTo view this video please enable JavaScript, and consider upgrading to a web browser that\n" +
            "\t\t\t<a href='https://videojs.com/html5-video-support/' target='_blank'>supports HTML5 video</a>\n" +
            "\t\t</p>\n" +
            "\t\t</video>\n" +
            "\t\t<script src='https://vjs.zencdn.net/7.5.4/video.js'></script>";

    /**
     * The FONT_SIZE and HTML_CONTENT placeholders are filled by parseLiveBlogToHtmlItem. The
     * template makes all text bold, and type 0 undoes that by swapping the font-weight rule.
     */
    public static final String TEXT_VIDEO_CSS = "<!DOCTYPE html> " +
            "<html lang=\"en\"> " +
            "<head> " +
            "<link href=\"https://vjs.zencdn.net/7.5.4/video-js.css\" rel=\"stylesheet\"> " +
            "<script src=\"https://vjs.zencdn.net/ie8/1.1.2/videojs-ie8.min.js\"></script> " +
            "<meta charset=\"UTF-8\"/> " +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/> " +
            "<meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\"/> " +
            "<title>Document</title> " +
            "<style> " +
            "video { " +
            "width: 100%; " +
            "} " +
            "*  { " +
            "font-size: FONT_SIZEpx !important; " +
            "font-weight: bold; " +
            "font-family: \"Roboto\"; " +
            "} " +
            "</style> " +
            "</head> " +
            "<body> " +
            "HTML_CONTENT " +
            "</body> " +
            "</html>";

    public static List<ParserYoutubeTwitter.HtmlItem> parseLiveBlogToHtmlItem(LiveBlogPostItem liveBlogPostItem) {
        ParserYoutubeTwitter parserYoutubeTwitter = new ParserYoutubeTwitter();
        List<ParserYoutubeTwitter.HtmlItem> htmlItemList;
        if (liveBlogPostItem.getDescription().contains("type=\"video/mp4\"")) {
            ParserYoutubeTwitter.HtmlItem htmlItem = new ParserYoutubeTwitter.HtmlItem();
            htmlItem.isVideoHtml = true;
            htmlItem.liveBlogPostItem = liveBlogPostItem;
            String content = buildHtmlContent(liveBlogPostItem.getDescription());
            // Type 0 gets normal weight, types 1 to 3 keep the bold rule, and any other type
            // leaves text unset here. Both cases also remove the empty spacer paragraph.
            switch (liveBlogPostItem.getType()) {
                case 0:
                    htmlItem.text = TEXT_VIDEO_CSS.replace("FONT_SIZE", "14")
                            .replace("font-weight: bold;", "font-weight: normal;")
                            .replace("HTML_CONTENT", content)
                            .replace("<p style=\"margin: 0cm 0cm 10pt;\">&nbsp;</p>", "");
                    break;
                case 1:
                case 2:
                case 3:
                    htmlItem.text = TEXT_VIDEO_CSS.replace("FONT_SIZE", "14")
                            .replace("HTML_CONTENT", content)
                            .replace("<p style=\"margin: 0cm 0cm 10pt;\">&nbsp;</p>", "");

                    break;
            }
            htmlItemList = new ArrayList<>();
            htmlItemList.add(htmlItem);
        } else {
            htmlItemList = parserYoutubeTwitter.partHtmlItemFromArticle(liveBlogPostItem.getDescription(), false);
            for (ParserYoutubeTwitter.HtmlItem htmlItem : htmlItemList) {
                htmlItem.liveBlogPostItem = liveBlogPostItem;
                switch (liveBlogPostItem.getType()) {
                    case 1:
                    case 2:
                    case 3:
                        // Types 1 to 3 wrap each split item in bold tags; type 0 and any other
                        // type stay plain.
                        htmlItem.text = "<b>" + htmlItem.text + "</b>";
                        break;
                }
            }
        }
        return htmlItemList;
    }

    private static String buildHtmlContent(String html) {
        StringBuilder articleHtml = new StringBuilder();
        // For example, in "a<script>x</script>b" the opening tag is at 1 and the closing tag at
        // 10, so the cut ends at 19 and leaves "ab".
        while (html.contains("<script>")) {
            int startScript = html.indexOf("<script>");
            // Adding 9 skips past "</script>"; the first closing tag after the opening tag is used,
            // and an unclosed block runs to the end.
            int endScript = html.indexOf("</script>", startScript);
            endScript = endScript < 0 ? html.length() : endScript + 9;
            html = html.substring(0, startScript) + html.substring(endScript);
        }
        while (html.contains("<video")) {
            int startVideo = html.indexOf("<video");
            // Adding 8, the length of "</video>", puts the closing tag inside the slice. Text
            // before the tag is kept, and the loop continues on what remains.
            int endVideo = html.indexOf("</video>") + 8;

            String firstPartOfText = html.substring(0, startVideo);
            String videoItem = html.substring(startVideo, endVideo);
            html = html.substring(endVideo);

            // For a tag such as video poster="p.jpg" with source src="v.mp4", this gives poster
            // p.jpg and url v.mp4. A missing poster becomes empty, and the url is taken from the
            // first src attribute.
            String[] posterParts = videoItem.split("poster=\"");
            String videoPoster = posterParts.length > 1 ? posterParts[1].split("\"")[0] : "";
            String videoUrl = videoItem.split("src=\"")[1].split("\"")[0];
            int screenWidth;
            // In landscape the screen height is used as the width, otherwise the screen width,
            // converted to dp. Subtracting 10 then turns 360 into 350.
            if (PolsatApplication.getAppContext().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                screenWidth = Utils.pxToDp(ScreenUtils.getScreenHeight());
            } else {
                screenWidth = Utils.pxToDp(ScreenUtils.getScreenWidth());
            }
            screenWidth = screenWidth - 10;
            articleHtml.append(firstPartOfText);
            articleHtml.append(VIDEO_JS.replace("VIDEO_WIDTH", String.valueOf(screenWidth))
                    .replace("VIDEO_POSTER", videoPoster)
                    .replace("VIDEO_SRC", videoUrl));
        }
        // Text after the last video, or the whole input when there is no video, is appended
        // unchanged.
        articleHtml.append(html);
        return articleHtml.toString();
    }

}
