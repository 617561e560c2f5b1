/*
 * Image view that fills in a zero dimension of its measure spec from the drawable's aspect ratio.
 * Sizes are read from the specs without their modes. Any exception during the calculation falls
 * back to ImageView's own measuring.
 */
package pl.prinodex.polsatsport.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class RightSizeImageView extends ImageView {
    public RightSizeImageView(Context context) {
        super(context);
    }

    public RightSizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightSizeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            Drawable d = getDrawable();

            // Without a drawable there is no ratio, so the spec sizes are used as they are.
            if (d == null) {
                setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
                return;
            }

            int widthSize;
            int heightSize;

            int width;
            int height;

            widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            if (heightSize == 0 && widthSize == 0) {
                setMeasuredDimension(widthSize, heightSize);

            } else if (heightSize == 0) {
                // Calculated height based on the width spec
                width = widthSize;
                // Example: width 300 with a 600 by 400 drawable gives height 300 * 400 / 600 =
                // 200. Multiplying first keeps integer division from losing the fraction early.
                height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
                setMeasuredDimension(width, height);

            } else if (widthSize == 0) {
                // Calculate width based on the height spec
                height = heightSize;
                // Example: height 200 with a 600 by 400 drawable gives width 200 * 600 / 400 =
                // 300.
                width = height * d.getIntrinsicWidth() / d.getIntrinsicHeight();
                setMeasuredDimension(width, height);

            } else {
                // This an exact dimension to impose.
                setMeasuredDimension(widthSize, heightSize);
            }

        } catch (Exception e) {
            // A drawable with zero intrinsic width or height makes the division throw
            // ArithmeticException, which lands here.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
