/*
 * Resolves colours from the given context's theme: both public getters pass an attribute to
 * getThemeColor, which follows references to the final value.
 */
package pl.prinodex.polsatsport.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Colours of the current theme.
 */
public class ColorUtils {

    public static int getPrimaryColor(Context context) {
        return getThemeColor(context, androidx.appcompat.R.attr.colorPrimary);
    }

    public static int getTextColor(Context context) {
        return getThemeColor(context, android.R.attr.textColorPrimary);
    }

    private static int getThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // A reference to a colour resource sets resourceId; a literal colour leaves resourceId at
        // 0 and keeps the ARGB value in data.
        if (value.resourceId != 0) {
            return context.getResources().getColor(value.resourceId, context.getTheme());
        }
        return value.data;
    }
}
