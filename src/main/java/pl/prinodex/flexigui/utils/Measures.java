package pl.prinodex.flexigui.utils;

import android.content.res.Resources;

public class Measures {

    /**
     * Uses the system display density, like Screen, so no context is needed.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Left margin that centres a view of width 2 * halfWidth on position, kept inside 0..maxWidth.
     * Example: position 10, halfWidth 20, maxWidth 1080 gives 0 rather than -10.
     */
    public static int intelligentMargin(int position, int halfWidth, int maxWidth) {
        int margin = position - halfWidth;
        if (margin + 2 * halfWidth > maxWidth) {
            margin = maxWidth - 2 * halfWidth;
        }
        return Math.max(margin, 0);
    }
}
