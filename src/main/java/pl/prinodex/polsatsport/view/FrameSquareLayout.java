/*
 * Measures a FrameLayout so that its width and height keep a widthRatio:heightRatio proportion. It
 * keeps either the width or the height from the parent's spec, chosen by the dimension attribute,
 * and computes the other side from the ratio. Ratios and the kept side are read from styled
 * attributes only in the two-argument constructor. The other constructors keep the defaults: ratio
 * 1:2 with the width kept.
 */
package pl.prinodex.polsatsport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import pl.prinodex.polsatnews.R;

public class FrameSquareLayout extends FrameLayout {

    private static final String TAG = "FrameSquareLayout";
    public float widthRatio = 1;
    public float heightRatio = 2;
    private static final int DIMEN_X = 0;
    private static final int DIMEN_Y = 1;
    private int mDimension = DIMEN_X;

    public FrameSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FrameSquareLayout, 0, 0);
        try {
            // When an attribute is missing the defaults apply, so the height becomes twice the
            // width.
            widthRatio = typedArray.getFloat(R.styleable.FrameSquareLayout_widthRatio, 1);
            heightRatio = typedArray.getFloat(R.styleable.FrameSquareLayout_heightRatio, 2);
            mDimension = typedArray.getInt(R.styleable.FrameSquareLayout_dimension, DIMEN_X);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            typedArray.recycle();
        }
    }

    public FrameSquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FrameSquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FrameSquareLayout(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getSize returns the size part regardless of the spec mode, so an AT_MOST limit is
        // treated like an exact size.
        int dimensionX = MeasureSpec.getSize(widthMeasureSpec);
        int dimensionY = MeasureSpec.getSize(heightMeasureSpec);

        int widthMeasure;
        int heightMeasure;
        // Keep one side and derive the other from the ratio
        if (mDimension == DIMEN_X) {
            // Example: width 300 with ratio 1:2 gives height (int)(300*2/1)=600. The cast drops
            // any fractional pixel.
            widthMeasure = MeasureSpec.makeMeasureSpec(dimensionX, MeasureSpec.EXACTLY);
            heightMeasure = MeasureSpec.makeMeasureSpec((int) (dimensionX * heightRatio / widthRatio), MeasureSpec.EXACTLY);
        } else {
            // Example: height 400 with ratio 16:9 gives width (int)(711.1)=711.
            widthMeasure = MeasureSpec.makeMeasureSpec((int) (dimensionY * widthRatio / heightRatio), MeasureSpec.EXACTLY);
            heightMeasure = MeasureSpec.makeMeasureSpec(dimensionY, MeasureSpec.EXACTLY);
        }

        // Measuring again with EXACTLY specs makes the children lay out against the derived size,
        // and this pass's measured dimensions replace the first pass's.
        super.onMeasure(widthMeasure, heightMeasure);
        invalidate();
    }
}
