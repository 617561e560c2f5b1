// Stand-in for the font-scaling library com.vn.fa.font (not served by any registry).
package com.vn.fa.font;

import android.util.TypedValue;
import android.widget.TextView;

public class TextViewUtil {

    /**
     * Sets the text size to originSize (pixels) times scale.
     */
    public static void scaleUp(TextView textView, float originSize, float scale) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originSize * scale);
    }
}
