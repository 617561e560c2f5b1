/*
 * Lays out a legend of standings zones as a wrapping flow. Each Zones entry becomes a ZoneView
 * with a colour swatch and a name, and children are placed left to right, starting a new row when
 * the next one would cross the right padding edge. onMeasure and onLayout walk the children with
 * the same wrapping rule, the first to size the group and the second to position the children, so
 * the two must change together. init() fixes the gaps between items at 8dp horizontally and 4dp
 * vertically.
 */
package pl.prinodex.polsatsport.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.data.softnet.standings.Zones;

public class ZoneGroup extends ViewGroup {


    /**
     * As an inner class, ZoneView can only be built through a ZoneGroup instance. Only the
     * (Context, Zones) constructor inflates and binds; the other three leave zoneColor and
     * zoneName null.
     */
    public class ZoneView extends LinearLayout {

        @BindView(R.id.zone_color) public View zoneColor;
        @BindView(R.id.zone_name) public TextView zoneName;

        private Zones mZone;

        public ZoneView(Context context) {
            super(context);
        }

        public ZoneView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ZoneView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public ZoneView(Context context, Zones zone) {
            super(context);

            this.mZone = zone;

            inflate(getContext(), R.layout.item_zone_view, this);
            ButterKnife.bind(this);

            // Color.parseColor throws IllegalArgumentException for an unparseable string, which
            // stops setZones partway with the earlier zones already added.
            zoneColor.setBackgroundColor(Color.parseColor(zone.getColour()));
            zoneName.setText(zone.getName());
        }
    }

    private int horizontalPadding;
    private int verticalPadding;
    private int horizontalSpacing;
    private int verticalSpacing;

    private float default_horizontal_spacing;
    private float default_vertical_spacing;
    private float default_horizontal_padding;
    private float default_vertical_padding;

    public ZoneGroup(Context context) {
        super(context);

        init();
    }

    public ZoneGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ZoneGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
    public float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * The int copies truncate the pixel values. At density 2.0 they are 16 and 8; at density 1.33
     * the horizontal spacing is 10.64, which becomes 10.
     */
    public void init() {
        default_horizontal_spacing = dp2px(8);
        default_vertical_spacing = dp2px(4);
        default_horizontal_padding = dp2px(8);
        default_vertical_padding = dp2px(4);

        horizontalSpacing = (int)default_horizontal_spacing;
        verticalSpacing = (int)default_vertical_spacing;
        horizontalPadding = (int)default_horizontal_padding;
        verticalPadding = (int)default_vertical_padding;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();

        int childCount = getChildCount();
        int x = left;
        int y = top;
        int verticalSpace = 0;
        for (int i=0; i<childCount; i++) {
            View child = getChildAt(i);
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();
            // GONE children are skipped entirely and take no space.
            if (child.getVisibility() != GONE) {
                if (x+childW > right) {
                    x = left;
                    y += verticalSpace + verticalSpacing;
                    verticalSpace = childH;
                } else
                    verticalSpace = Math.max(verticalSpace, childH);
                child.layout(x, y, x+childW, y+childH);

                x += childW + horizontalSpacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Children are measured against the group's own specs, so each one may be as wide as the
        // whole group.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int x = 0;
        int y = 0;
        int row = 0;
        int verticalSpace = 0;

        for (int i=0; i<childCount; i++) {
            View child = getChildAt(i);
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();
            if (child.getVisibility() != GONE) {
                if (x+childW > widthSize - getPaddingLeft() - getPaddingRight()) {
                    x = 0;
                    y += verticalSpace + verticalSpacing;
                    verticalSpace = childH;
                    row++;
                } else
                    verticalSpace = Math.max(verticalSpace, childH);

                x += childW + horizontalSpacing;
            }
        }

        int measureH = y + verticalSpace + (getPaddingTop() + getPaddingBottom());
        // If everything fits on one row, the width is the sum of child widths and gaps plus
        // padding, including a trailing gap after the last child: two 50px children with spacing
        // 16 give 132. Otherwise the width is the full offered width. EXACTLY specs override both
        // axes.
        int measureW = row == 0 ? x + (getPaddingLeft() + getPaddingRight()) : widthSize;

        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : measureW,
                heightMode == MeasureSpec.EXACTLY ? heightSize : measureH);
    }

    public void addZone(Zones zone) {
        ZoneView view = new ZoneView(getContext(), zone);
        addView(view);
    }

    /**
     * Replaces every child, including any added by addZone or from XML, with one ZoneView per
     * entry in list order; an empty list leaves the group empty.
     */
    public void setZones(List<Zones> zones) {
        removeAllViews();

        for (Zones zone : zones) {
            addZone(zone);
        }
    }
}
