/*
 * Room entity for the sign table, keyed by the non-null sign string, with a description, preview
 * text and icon number; instances cannot be changed once built.
 */
package pl.prinodex.polsatsport.data.local;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "sign")
public class Sign {
    @NonNull
    @PrimaryKey
    private  String sign;
    /**
     * Explicit column names map the camelCase fields signDesc and iconNumber to sign_desc and
     * icon_number; preview keeps its field name as the column name.
     */
    @ColumnInfo(name = "sign_desc")
    private  String signDesc;
    private  String preview;
    @ColumnInfo(name = "icon_number")
    private  int iconNumber;

    /**
     * There are no setters, so this constructor is the only way to fill the private fields; its
     * parameter names match the field names.
     */
    public Sign(String sign, String signDesc, String preview, int iconNumber) {
        this.sign = sign;
        this.signDesc = signDesc;
        this.preview = preview;
        this.iconNumber = iconNumber;
    }

    public int getIconNumber() {
        return iconNumber;
    }

    public String getPreview() {
        return preview;
    }

    public String getSign() {
        return sign;
    }

    public String getSignDesc() {
        return signDesc;
    }

    @Override
    public String toString() {
        return "Sign{" +
                "sign='" + sign + '\'' +
                ", signDesc='" + signDesc + '\'' +
                ", preview='" + preview + '\'' +
                ", iconNumber=" + iconNumber +
                '}';
    }
}
