/*
 * Splits article HTML into an ordered list of HtmlItem blocks for display. partHtmlItemFromArticle
 * scans the HTML with a regex for blockquote and iframe elements, plus video elements when asked.
 * Each match becomes an embed item: a tweet, an Instagram post, a YouTube video, a Facebook
 * plugin, a Google Maps frame or an HTML video. The text between matches goes through
 * removeBlankLines, which drops empty top-level nodes and returns one string per remaining node.
 * The extractor helpers read IDs and URLs with Jsoup and catch their own exceptions, returning
 * null, 0 or an empty string instead.
 */
package pl.prinodex.polsatsport.utils;

import android.net.Uri;
import android.text.Html;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.LiveBlogPostItem;

public class ParserYoutubeTwitter {
    private static final String TAG = ParserYoutubeTwitter.class.getSimpleName();
    /**
     * Usunięcie pustych/niepotrzebnych blędów html w postach artykułu
     */
    private ArrayList<String> removeBlankLines(String htmlStr) {
        // Adjusts a few br and nbsp patterns at paragraph edges, parses the result with Jsoup and
        // walks the direct children of body. A child without content is skipped. For any other
        // child, the markup of its own child nodes is joined, so a paragraph holding text a and
        // bold b yields the inner markup without the paragraph tag. A table, or a node with no
        // children such as bare text or an img, is kept whole. An exception stops the walk and
        // returns the items collected so far.
        final ArrayList<String> allHtmlItems = new ArrayList<>();
        try {
            String cleaned = htmlStr
                    .replaceAll("<p><br />", "<p>")
                    .replaceAll("<p><br>", "<p>")
                    .replaceAll("<br /><br /></p>", "</p>")
                    .replaceAll("<br />&nbsp;</p>", "</p>")
                    .replaceAll("<p>&nbsp;<br />", "<p>")
                    ;

            Element e = Jsoup.parse(cleaned).body();
            ArrayList<Node> childNodes = new ArrayList<Node>(e.childNodes());
            for (Node t : childNodes) {
                if (!elementHasContent(t)) {
                    t.remove();
                } else {
                    String singleHtmlItem = "";
                    List<Node> nodes = t.childNodes();

                    // Tables are excluded here so their row and cell structure stays wrapped in
                    // the table element instead of being flattened.
                    if (nodes.size() > 0 && !"table".equals(t.nodeName()) ) {
                        for (Node pNode : nodes) {
                            singleHtmlItem += pNode.toString();
                        }

                        allHtmlItems.add(singleHtmlItem);
                    } else {
                        allHtmlItems.add(t.toString());
                    }
                }
            }
        } catch (Exception ex) {
        }

        return allHtmlItems;
    }

    /**
     * Decides recursively whether a node carries visible content. An img or a node counts whatever
     * it contains. A text node counts if something remains after stripping ideographic spaces,
     * pairs of non-breaking spaces, literal entity text and whitespace. Any other node counts if
     * one of its descendants does, so comments and childless elements return false.
     */
    public boolean elementHasContent(Node node) {
        if ("img".equals(node.nodeName()) || "a".equals(node.nodeName())) {
            return true;
        }
        if (node instanceof TextNode) {
            final String s = ((TextNode) node).text()
                    .replaceAll("\u3000", "")
                    .replaceAll("\u00a0\u00a0", "") //nbsp
                    .replaceAll("&nbsp;", "")
                    .trim();

            // Html.fromHtml turns the entity into its character, and String.trim does not strip
            // U+00A0, so this catches text left as a single non-breaking space after the pair
            // removal above.
            String blankEntity = (Html.fromHtml("&nbsp;")).toString().trim();

            if (s != null && !s.trim().equals("") && !s.trim().equals(blankEntity)) {
                return true;
            }
        } else {
            List<Node> childs = node.childNodes();
            for (Node t : childs) {
                if (elementHasContent(t)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches are found left to right with a lazy DOTALL, case-insensitive pattern, so each
     * opening tag pairs with the nearest closing tag of the same name. lastIdx marks where the
     * previous match ended; the gap before each match and the tail after the last one become text
     * items, which keeps the list in document order. Example: a paragraph a, then an iframe with
     * src ending in youtube.com/embed/abc, then a paragraph b gives text a, a YouTube item with id
     * abc, then text b.
     */
    public List<HtmlItem> partHtmlItemFromArticle(String htmlString, boolean parserVideoHtml) {
        List<HtmlItem> list = new ArrayList<>();

        int lastIdx = 0;
        // The video alternative is only part of the pattern when parserVideoHtml is true;
        // otherwise video markup stays inside the text gaps.
        String patterString = (parserVideoHtml ? "<\\s*blockquote[^>]*>(.*?)<\\s*/\\s*blockquote>|<\\s*iframe[^>]*>(.*?)<\\s*/\\s*iframe>|<\\s*video[^>]*>(.*?)<\\s*/\\s*video>" : "<\\s*blockquote[^>]*>(.*?)<\\s*/\\s*blockquote>|<\\s*iframe[^>]*>(.*?)<\\s*/\\s*iframe>");

        Pattern pat = Pattern.compile(patterString, Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
        Matcher m = pat.matcher(htmlString);
        while (m.find()) {
            final String groupStr = m.group(0);
            String str = "partHtmlItemFromArticle: " + groupStr;


            int start = m.start();
            int end = m.end();
            // The check skips the empty gap between two adjacent matches.
            if (start > lastIdx) {
                final ArrayList<String> htmlStrings = removeBlankLines(htmlString.substring(lastIdx, start));
                for (String itemStr : htmlStrings) {
                    HtmlItem item = new HtmlItem();
                    item.isText = true;
                    item.text = itemStr;
                    item.hrefUrl = getHrefUrl(item.text);
                    if (item.text != null && !item.text.trim().equals("")) {
                        if (item.isText) {
                            list.add(item);
                        } else
                            list.add(item);
                    }
                }
            }


            // The branch is chosen by substring tests on the whole match. A blockquote wrapping an
            // iframe is matched by the blockquote alternative first, so it is handled here.
            if (groupStr.contains("blockquote")) {
                HtmlItem item = new HtmlItem();
                item.isText = false;
                item.text = groupStr;
                if (groupStr.contains("twitter-tweet")) {

                    item.isTwitter = true;
                    // The Twitter widgets script tag is appended after the blockquote so that the
                    // text holds both together.
                    item.text = groupStr + "<script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>";
                    list.add(item);

                } else if (groupStr.contains("instagram-media")) {
                    item.isInstagram = true;

                    item.text = groupStr + "<p><script type='text/javascript' src='//platform.instagram.com/pl_PL/embeds.js' defer='defer'></script></p>";

                    list.add(item);
                } else {
                    item.youtubeId = extractYoutubeIdFromBlockquote(item.text);
                    if (item.youtubeId != null) {
                        item.isYoutube = true;
                        list.add(item);
                    } else {

                        //Jeśli to coś innego, czyścimy treść
                        item.isText = true;
                        // Any other blockquote is still added, as an empty text item. Blank text
                        // items from the gaps, by contrast, are filtered out.
                        item.text = "";
                        list.add(item);
                    }
                }
            } else if (groupStr.contains("iframe")) {

                HtmlItem item = new HtmlItem();
                item.isText = false;
                item.text = groupStr;

                // YouTube is tested before Facebook and Maps. An iframe matching none of the three
                // adds no item at all.
                item.youtubeId = extractYoutubeId(groupStr);
                if (item.youtubeId != null) {
                    item.isYoutube = true;
                    list.add(item);
                } else if (groupStr.contains("www.facebook.com/plugins")) {
                    //FACEBOOK - plugin fb
                    item.isFacebookPlugin = true;
                    // The text becomes the filled-in fb_plugin template. It is null if extraction
                    // or loading the asset failed.
                    item.text = extractFacebookPluginUrl(groupStr);
                    list.add(item);
                } else if (groupStr.contains("www.google.com/maps/")) {
                    item.isGoogleStreetView = true;
                    item.text = groupStr;
                    list.add(item);
                }


            } else if (groupStr.contains("<video")) {
                HtmlItem item = new HtmlItem();
                item.isText = false;
                item.isVideoHtml = true;
                item.videoId = exportVideoIdFromCodeGroup(groupStr);
                item.text = groupStr;
                list.add(item);
            }


            lastIdx = end;

        }
        // Tail items keep the default isText true and are added only when their text is not blank.
        if (lastIdx < htmlString.length()) {
            final ArrayList<String> htmlStrings = removeBlankLines(htmlString.substring(lastIdx));
            for (String itemStr : htmlStrings) {
                String str = "htmlItem: " + itemStr;

                HtmlItem item = new HtmlItem();
                item.text = itemStr;
                item.hrefUrl = getHrefUrl(item.text);
                if (item.text != null && !item.text.trim().equals("")) {
                    if (item.isText) {
                        list.add(item);
                    } else
                        list.add(item);
                }
            }
        }

        return list;
    }


    /**
     * Takes the iframe src and keeps what follows the first href= up to the next ampersand, then
     * URL-decodes it for loadFbPostFromURL. Example: a src ending in href=a%2Fb&width=500 yields
     * a/b. A src without href= makes index 1 of the split throw, which returns null.
     */
    private String extractFacebookPluginUrl(String html) {
        try {
            final Elements elementsByTag = Jsoup.parse(html).getElementsByTag("iframe");
            String urlWithUtf8 = elementsByTag.first().attr("src").split("href=")[1];

            if (urlWithUtf8.contains("&")) {
                urlWithUtf8 = urlWithUtf8.split("&")[0];
            }

            String url2 = URLDecoder.decode(urlWithUtf8, "UTF-8");

            String fbPlugn = loadFbPostFromURL(url2);
            return fbPlugn;
        } catch (Exception ex) {
        }
        return null;
    }


    /**
     * Reads the href of the first link in the first blockquote. If it contains youtube.com/embed/,
     * the last path segment is the ID, so an href ending in embed/abc?x=1 gives abc because Uri
     * leaves the query out of path segments. The result is null when there is no link or no match.
     */
    private String extractYoutubeIdFromBlockquote(String html) {
        String id = null;
        try {
            String url = Jsoup.parse(html).getElementsByTag("blockquote").first().getElementsByTag("a").first().attr("href");

            Uri uri = Uri.parse(url);
            Pattern pat = Pattern.compile("youtube\\.com/embed/(.*?)", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
            Matcher m = pat.matcher(url);
            if (m.find()) {
                int start = m.start();
                int end = m.end();
                id = uri.getLastPathSegment();

                String str = "Matcher youtube: " + url + ", " + start + ", " + end + ", " + id;
            }
        } catch (Exception ex) {}
        return id;
    }

    /**
     * Works like the blockquote variant but reads the src of the first iframe.
     */
    private String extractYoutubeId(String html) {
        String id = null;
        try {
            String url = Jsoup.parse(html).getElementsByTag("iframe").first().attr("src");

            Uri uri = Uri.parse(url);
            Pattern pat = Pattern.compile("youtube\\.com/embed/(.*?)", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
            Matcher m = pat.matcher(url);
            if (m.find()) {
                int start = m.start();
                int end = m.end();
                id = uri.getLastPathSegment();

                String str = "Matcher youtube: " + url + ", " + start + ", " + end + ", " + id;
            }
        } catch (Exception ex) {

        }

        return id;
    }

    /**
     * The first link whose href contains twitter.com followed later by /status/ supplies the
     * digits after /status/, parsed as a long. Example: an href ending in status/123?s=20 gives
     * 123. A tracking event carrying the blockquote HTML is sent before returning. The result is 0
     * when no link matches, or when no digits follow, because parseLong of an empty string throws
     * into the outer catch.
     */
    private long extractTwitterId(String blockqoteStr) {
        long id = 0;
        try {
            Elements allTagA = Jsoup.parse(blockqoteStr).getElementsByTag("a");

            String pattStr = "(.*?)twitter\\.com(.*?)/status/(.*?)";
            String pattStr2 = "/status/[0-9]*";
            Pattern pat = Pattern.compile(pattStr, Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
            Pattern pat2 = Pattern.compile(pattStr2, Pattern.DOTALL | Pattern.CASE_INSENSITIVE);


            for (Element elementA : allTagA) {
                String hrefVal = elementA.attr("href");

                Matcher m = pat.matcher(hrefVal);
                if (m.find()) {
                    Matcher m2 = pat2.matcher(hrefVal);

                    if (m2.find()) {
                        String hrefVal2 = m2.group(0);
                        int start = m2.start();
                        int end = m2.end();

                        String strId = hrefVal2.replace("/status/", "");

                        id = Long.parseLong(strId);


                        String log = "Matcher twitter: " + hrefVal2 + ", " + start + ", " + end + ", " + id;

                        try {
                            String str = "BUG #9758: extractTwitterId";
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Twitter Html", blockqoteStr);
                            PolsatApplication.getMixpanel().track(str, jsonObject);
                        } catch (JSONException e) {
                        }

                        return id;
                    }
                }
            }

        } catch (Exception ex) {
            return 0;
        }


        return 0;
    }

    /**
     * Removes only this exact opening-tag string and the closing tags from Jsoup's rendering of
     * the first blockquote. An opening tag with other attributes or another attribute order stays
     * in place. The result is empty on failure.
     */
    private String extractTwitterContent(String htmlItem) {
        String code = "";
        try {
            final Elements elementsByTag = Jsoup.parse(htmlItem).getElementsByTag("blockquote");
            code = elementsByTag.first().toString()
                    .replace("<blockquote class=\"twitter-tweet\" data-lang=\"pl\">", "")
                    .replace("</blockquote>", "");
        } catch (Exception ex) {
        }

        return code;
    }

    /**
     * Reads the html/fb_plugin.html asset line by line, joining lines without separators, and puts
     * url in place of every %link%. Returns null on an IOException.
     */
    private String loadFbPostFromURL(String url) {
        StringBuilder buf = new StringBuilder();
        try {
            InputStream json = PolsatApplication.getAppContext().getAssets().open("html/fb_plugin.html");
            BufferedReader in = new BufferedReader(new InputStreamReader(json, "UTF-8"));
            String str;

            while ((str = in.readLine()) != null) {
                buf.append(str);
            }

            in.close();

            return buf.toString().replace("%link%", url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the part after player from the first class of a video element that is player
     * followed only by digits. Example: player42 gives 42, and player alone gives an empty string.
     * The result is also empty when no class matches.
     */
    private String exportVideoIdFromCodeGroup(String code) {
        final Document document = Jsoup.parse(code);
        final Elements videoElements = document.getElementsByTag("video");
        String str = "exportVideoIdFromCodeGroup: " + videoElements;
        for (Element e : videoElements) {
            for (String classname : e.classNames()) {
                if (classname.matches("player\\d*")) {
                    return classname.substring(6);
                }
            }
        }
        return "";
    }

    /**
     * Returns the text between the first double quote after the first href= and the next double
     * quote. Example: a link with href="u" gives u. Returns null when there is no href= or no
     * closing quote.
     */
    private String getHrefUrl(String html) {
        String url = "";
        if (html.contains("href=")) {
            int start = html.indexOf("\"", html.indexOf("href="));
            int stop = html.indexOf("\"", start + 1);
            if (stop > start) {
                url = html.substring(start + 1, stop);
            } else {
                return null;
            }
        } else {
            return null;
        }

        return url;
    }

    /**
     * One block of a parsed article. isText defaults to true and the other flags to false. The
     * parser sets at most one embed flag per item, with text holding the HTML or template to
     * render.
     */
    public static class HtmlItem {
        public boolean isText = true;
        public String text;
        public boolean isTwitter;
        public boolean isInstagram;
        public boolean isYoutube;
        public boolean isVideoHtml;
        public String videoId;
        public boolean isLiveBlogHeader;
        public boolean isLiveBlogFinish;
        public LiveBlogPostItem liveBlogPostItem;
        /**
         * Set only for text items, from getHrefUrl; null when the text has no quoted href.
         */
        public String hrefUrl;
        public String youtubeId;
        public long twitterId;
        public boolean isFacebookPlugin;
        public boolean isGoogleStreetView;
    }
}
