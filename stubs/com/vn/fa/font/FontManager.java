// Stand-in for the font-scaling library com.vn.fa.font (not served by any registry): holds the
// app-wide font scale and applies it to views, always from each text view's original size.
package com.vn.fa.font;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;

public class FontManager {

    private static final FontManager DEFAULT = new FontManager();
    private static final Map<TextView, Float> ORIGIN_SIZES = new WeakHashMap<>();

    private float scale = 1f;

    public static FontManager getDefault() {
        return DEFAULT;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * The text size in pixels the view had when it was first scaled (or asked about), so scaling
     * again never compounds.
     */
    public static float getOriginSize(TextView textView) {
        Float size = ORIGIN_SIZES.get(textView);
        if (size == null) {
            size = textView.getTextSize();
            ORIGIN_SIZES.put(textView, size);
        }
        return size;
    }

    /**
     * Scales every view held in a field of target (or of its superclasses) marked @FontAutoScale.
     */
    public static void bind(Object target) {
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(FontAutoScale.class)) {
                    try {
                        field.setAccessible(true);
                        applyScaleFont(field.get(target));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /**
     * A text view gets the scaled text size, a web view the scaled text zoom, a view group all its
     * text views; any other object is bound as in bind. Null and other views are left alone.
     */
    public static void applyScaleFont(Object target) {
        if (target == null) {
            return;
        }
        if (target instanceof WebView) {
            ((WebView) target).getSettings().setTextZoom((int) (DEFAULT.scale * 100));
        } else if (target instanceof View) {
            ViewGroupUtil.scaleUp((View) target, DEFAULT.scale);
        } else {
            bind(target);
        }
    }
}
