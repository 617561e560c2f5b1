package pl.prinodex.polsatsport.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for table "name_day": the names celebrated on a day ("dd.MM").
 */
@Entity(tableName = "name_day")
public class NameDay {
    @NonNull
    @PrimaryKey
    private String date;
    private String content;

    public NameDay(@NonNull String date, String content) {
        this.date = date;
        this.content = content;
    }

    @NonNull
    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }
}
