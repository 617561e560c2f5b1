package pl.prinodex.polsatsport.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Article and gallery picture: its height follows the measured width at 16:9, whatever the height
 * spec says, so a 320 px wide image is 180 px high.
 */
public class FixedAspectRatioImageView extends AppCompatImageView {

    private static final float RATIO_WIDTH = 16f;
    private static final float RATIO_HEIGHT = 9f;

    public FixedAspectRatioImageView(Context context) {
        super(context);
    }

    public FixedAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, (int) (width * RATIO_HEIGHT / RATIO_WIDTH));
    }
}
