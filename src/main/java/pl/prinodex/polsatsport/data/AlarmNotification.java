/*
 * Row model for a scheduled programme alarm, converted to ContentValues for writing and built back
 * from a Cursor when reading. Both directions use the same upper-case column names, so renaming a
 * key in one place without the other loses that field.
 */
package pl.prinodex.polsatsport.data;

import android.content.ContentValues;
import android.database.Cursor;

public class AlarmNotification extends BaseData{
    public long id;
    public String actor;
    public String badge;
    public String shortDesc;
    public String category;
    public long timeInMillisStart;
    public long timeInMillisEnd;
    public long timeInMillisAlarm;
    public long programId;
    public long channelId;
    public int minuteBefore;


    public AlarmNotification() {

    }
    /**
     * ID is left out, so the database decides the row key; the key written for category must stay
     * the exact string the Cursor constructor looks up.
     */
    public ContentValues toContentValue() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ACTOR", actor);
        contentValues.put("BADGE", badge);
        contentValues.put("SHORT_DESC", shortDesc);
        contentValues.put("CATEORY", category);
        contentValues.put("DATETIME_MILLIS_START", timeInMillisStart);
        contentValues.put("DATETIME_MILLIS_END", timeInMillisEnd);
        contentValues.put("DATETIME_MILLIS_ALARM", timeInMillisAlarm);
        contentValues.put("PROGRAM_ID", programId);
        contentValues.put("CHANNEL_ID", channelId);
        contentValues.put("MINUTE_BEFORE", minuteBefore);

        return contentValues;
    }

    /**
     * Each column is looked up by name and read only if present; a missing numeric column becomes
     * -1 and a missing text column null, so -1 marks an absent id, time or minute value.
     */
    public AlarmNotification(Cursor cursor) {
        int index = cursor.getColumnIndex("ID");
        this.id = index > -1 ? cursor.getLong(index) : -1;
        index = cursor.getColumnIndex("ACTOR");
        this.actor = index > -1 ? cursor.getString(index) : null;
        index = cursor.getColumnIndex("BADGE");
        this.badge = index > -1 ? cursor.getString(index) : null;
        index = cursor.getColumnIndex("SHORT_DESC");
        this.shortDesc = index > -1 ? cursor.getString(index) : null;
        index = cursor.getColumnIndex("CATEORY");
        this.category = index > -1 ? cursor.getString(index) : null;
        index = cursor.getColumnIndex("DATETIME_MILLIS_START");
        this.timeInMillisStart = index > -1 ? cursor.getLong(index) : -1;
        index = cursor.getColumnIndex("DATETIME_MILLIS_END");
        this.timeInMillisEnd = index > -1 ? cursor.getLong(index) : -1;
        index = cursor.getColumnIndex("DATETIME_MILLIS_ALARM");
        this.timeInMillisAlarm = index > -1 ? cursor.getLong(index) : -1;
        index = cursor.getColumnIndex("PROGRAM_ID");
        this.programId = index > -1 ? cursor.getLong(index) : -1;
        index = cursor.getColumnIndex("CHANNEL_ID");
        this.channelId = index > -1 ? cursor.getLong(index) : -1;
        index = cursor.getColumnIndex("MINUTE_BEFORE");
        this.minuteBefore = index > -1 ? cursor.getInt(index) : -1;
    }
}
