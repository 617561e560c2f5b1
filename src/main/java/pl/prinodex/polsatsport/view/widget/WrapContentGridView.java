/*
 * Lets a GridView whose layout height is wrap_content grow to the height of all its rows, by
 * swapping in a very large AT_MOST height before the normal measuring runs.
 */
package pl.prinodex.polsatsport.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class WrapContentGridView extends GridView {

    public WrapContentGridView(Context context) {
        super(context);
    }

    public WrapContentGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so shifting MAX_VALUE right by two gives
        // the largest size that still fits. With AT_MOST the grid may report its full content
        // height instead of being limited by the parent.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT)
            super.onMeasure(widthMeasureSpec, expandSpec);
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
