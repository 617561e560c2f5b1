/*
 * Holds the article and video ids currently in focus as static state that any caller can read or
 * write; clear resets both to null so stale ids are not reused.
 */
package pl.prinodex.polsatsport.utils;

public class FeedUtil {

    public static String currentArticleId;
    public static String currentVideoId;

    private static final String TAG = "FeedUtil";

    public static void clear() {
        currentVideoId = null;
        currentArticleId = null;
    }

    public static String getCurrentArticleId() {
        return currentArticleId;
    }

    public static String getCurrentVideoId() {
        return currentVideoId;
    }

    public static void setCurrentArticleId(String articleId) {
        currentArticleId = articleId;
    }

    public static void setCurrentVideoId(String videoId) {
        currentVideoId = videoId;
    }
}
