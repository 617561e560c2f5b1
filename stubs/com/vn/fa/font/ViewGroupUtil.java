// Stand-in for the font-scaling library com.vn.fa.font (not served by any registry).
package com.vn.fa.font;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewGroupUtil {

    /**
     * Scales the view, if it shows text, and every text view inside it, each from its original
     * size.
     */
    public static void scaleUp(View view, float scale) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            TextViewUtil.scaleUp(textView, FontManager.getOriginSize(textView), scale);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scaleUp(group.getChildAt(i), scale);
            }
        }
    }
}
