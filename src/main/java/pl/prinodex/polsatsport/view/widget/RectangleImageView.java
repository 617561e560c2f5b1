/*
 * Image view whose height follows its width: it measures as an ImageView, then keeps the width and
 * sets the height to 70% of it.
 */
package pl.prinodex.polsatsport.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RectangleImageView extends ImageView {

    public RectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleImageView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The cast truncates, so width 333 gives 233.1, stored as 233.
        setMeasuredDimension(getMeasuredWidth(), (int) ( getMeasuredWidth() * 0.70f));
    }
}
