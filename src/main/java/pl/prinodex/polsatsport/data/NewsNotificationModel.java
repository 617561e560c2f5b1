/*
 * Row model for a stored news notification, written through ContentValues, read back from a
 * Cursor, and turned into a SmallNews for the news screens. Reading tolerates missing columns, and
 * the new and read flags are held as ints.
 */
package pl.prinodex.polsatsport.data;

import android.content.ContentValues;
import android.database.Cursor;

import pl.prinodex.polsatsport.data.newsfeed.SmallNews;

public class NewsNotificationModel {
    public long id;
    public String newsId;
    public String shortDesc;
    public String category;
    public String articleUrl;
    public String jsonUrl;
    public int isNew;
    public int isRead;
    public long dateTimeMillis;

    public NewsNotificationModel() {

    }
    /**
     * ID is written only when positive, so a new model with id 0 lets the database assign the key
     * while a loaded one keeps its row.
     */
    public ContentValues toContentValue() {
        ContentValues contentValues = new ContentValues();
        if(id > 0){
            contentValues.put("ID", id);
        }
        contentValues.put("NEWS_ID", newsId);
        contentValues.put("CATEGORY", category);
        contentValues.put("SHORT_DESC", shortDesc);
        contentValues.put("ARTICLE_URL", articleUrl);
        contentValues.put("ARTICLE_JSON_URL", jsonUrl);

        contentValues.put("IS_NEW", isNew);
        contentValues.put("IS_READ", isRead);
        contentValues.put("DATETIME_MILLIS", dateTimeMillis);
        return contentValues;
    }

    /**
     * Only the news id, category, both URLs and the short description carry over; the new, read
     * and time values are not copied.
     */
    public SmallNews getNews(){
        SmallNews news = new SmallNews();
        news.setNews_id(newsId);
        news.setCategory_text(category);
        news.setUrl(articleUrl);
        news.setJson_url(jsonUrl);
        news.setDesc_short(shortDesc);
        return news;
    }

    /**
     * Missing columns give -1 for id, null for text and 0 for flags and time, so an absent id
     * stays non-positive and is skipped by toContentValue.
     */
    public NewsNotificationModel(Cursor cursor) {
        int index = cursor.getColumnIndex("ID");
        this.id = index > -1 ? cursor.getLong(index) : -1;
        index = cursor.getColumnIndex("NEWS_ID");
        this.newsId = index > -1 ? cursor.getString(index) : null;
        index = cursor.getColumnIndex("CATEGORY");
        this.category = index > -1 ? cursor.getString(index) : null;

        index = cursor.getColumnIndex("ARTICLE_URL");
        this.articleUrl = index > -1 ? cursor.getString(index) : null;
        index = cursor.getColumnIndex("ARTICLE_JSON_URL");
        this.jsonUrl = index > -1 ? cursor.getString(index) : null;
        index = cursor.getColumnIndex("SHORT_DESC");
        this.shortDesc = index > -1 ? cursor.getString(index) : null;

        index = cursor.getColumnIndex("IS_NEW");
        this.isNew = index > -1 ? cursor.getInt(index) : 0;
        index = cursor.getColumnIndex("IS_READ");
        this.isRead = index > -1 ? cursor.getInt(index) : 0;
        index = cursor.getColumnIndex("DATETIME_MILLIS");
        this.dateTimeMillis = index > -1 ? cursor.getLong(index) : 0;
    }

    public String getNewsId() {
        return newsId;
    }
}
