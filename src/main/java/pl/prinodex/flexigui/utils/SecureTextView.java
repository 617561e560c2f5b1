/*
 * A TextView whose measurement failures don't propagate: any exception thrown while measuring is
 * caught and the view gets a 0 by 0 size.
 */
package pl.prinodex.flexigui.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class SecureTextView extends TextView {

    private static final String TEXT_VIEW_CRASH_TEST = "TextViewCrash";

    public SecureTextView(Context context) {
        super(context);
    }

    public SecureTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SecureTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
            // onMeasure must store a measured dimension or the framework throws, so zero is set
            // after a failure and the text takes no space.
            setMeasuredDimension(0, 0);
            String tag = getClass().getName();
            String errInfo = "Message " + e.getMessage();
            String locBefore = "TextView ID " + Integer.valueOf(this.getId()).toString();

        }
    }
}
