/*
 * Forces a fixed aspect ratio on a frame. onMeasure takes the size offered on one axis, derives
 * the other from widthRatio and heightRatio, and remeasures with both sizes exact. The dimension
 * attribute chooses the driving axis, X by default, so by default the height follows the width.
 */
package pl.prinodex.polsatsport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import pl.prinodex.polsatnews.R;

public class SquareLayout extends FrameLayout {

    /**
     * With the defaults, the height is twice the width when width drives. Both public ratios are
     * read on every measure pass.
     */
    public float widthRatio = 1.0f;
    public float heightRatio = 2.0f;
    private static final String TAG = "SquareLayout";

    // member variables
    private static final int DIMEN_X = 0; // 0 == X
    private static final int DIMEN_Y = 1; // 1 == Y
    /**
     * Any value other than DIMEN_X, not only DIMEN_Y, makes height the driving axis.
     */
    private int mDimension = 0; // default is X


    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor reads styled attributes. The other constructors keep the 1:2
        // defaults.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SquareLayout, 0, 0);
        try {
            widthRatio = a.getFloat(R.styleable.SquareLayout_widthRatio, 1.0f);
            heightRatio = a.getFloat(R.styleable.SquareLayout_heightRatio, 2.0f);
            mDimension = a.getInt(R.styleable.SquareLayout_dimension, DIMEN_X);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass measures children under the raw specs; its result is replaced by the
        // second super call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        float newHeight = 0;
        float newWidth = 0;
        // With width 300 and ratios 1:2, newHeight is 600. When height drives, height 500 with
        // ratios 16:9 gives 888.9, which the int cast truncates to 888. Sizes are taken whatever
        // the spec mode, so an UNSPECIFIED spec of size 0 yields 0 on both axes.
        if( mDimension == DIMEN_X ) {
            newHeight = width * heightRatio / widthRatio;
            width = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            height = View.MeasureSpec.makeMeasureSpec((int)newHeight, View.MeasureSpec.EXACTLY);

        } else {
            newWidth = height * widthRatio / heightRatio;
            width = View.MeasureSpec.makeMeasureSpec((int)newWidth, View.MeasureSpec.EXACTLY);
            height = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(width, height);
        invalidate();
    }
}
