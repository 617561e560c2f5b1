/*
 * Static string helpers for date formatting, length capping and whitespace removal; each returns
 * null when its date or string argument is null instead of throwing.
 */
package pl.prinodex.redeventsclient.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {


    public static String convertDateToTime(Date date, String pattern) {
        if (date != null) {
            // Locale.ENGLISH keeps month and day names independent of the device locale.
            DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            return dateFormat.format(date);
        }
        return null;
    }

    public static String subString(String str, int maxSize) {
        // Cuts only when the string is longer than maxSize. A negative maxSize or a short string
        // returns the input unchanged: ("abcdef", 4) gives "abcd" and ("abc", 4) gives "abc".
        if(str!=null && str.length() > maxSize && maxSize >= 0) {
            str = str.substring(0, maxSize);
            return str;
        }

        return str;
    }

    public static String withoutSpaces(String string) {
        if(string!=null) {
            // The \s class strips spaces, tabs and line breaks anywhere in the string, not just at
            // the ends.
            string = string.replaceAll("\\s", "");
        }
        return string;
    }

}
