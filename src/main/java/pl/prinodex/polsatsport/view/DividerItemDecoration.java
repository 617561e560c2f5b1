/*
 * Adds a fixed pixel gap around each RecyclerView item. In linear mode the gap is added only above
 * and below each item, and otherwise on all four sides. The public constructor reads the gap from
 * a dimension resource and passes it to the private one. Because RecyclerView asks getItemOffsets
 * on layout, a setLinear change shows on the next layout pass.
 */
package pl.prinodex.polsatsport.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mItemOffset;
    private boolean isLinear = true;

    private DividerItemDecoration(int itemOffset, boolean isLinear) {
        mItemOffset = itemOffset;
        this.isLinear = isLinear;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (!isLinear) {
            // Offsets of neighbouring items add up, so a gap of 8px leaves 16px between grid cells
            // and 8px at the outer edges.
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        } else {
            // Items keep the full width, and consecutive rows end up twice the offset apart.
            outRect.set(0, mItemOffset, 0, mItemOffset);
        }
    }

    public boolean isLinear() {
        return isLinear;
    }

    public void setLinear(boolean linear) {
        isLinear = linear;
    }

    public DividerItemDecoration(@NonNull Context context, @DimenRes int itemOffsetId, boolean isLlinear) {
        // getDimensionPixelSize rounds the dimension to whole pixels.
        this(context.getResources().getDimensionPixelSize(itemOffsetId), isLlinear);

    }
}
