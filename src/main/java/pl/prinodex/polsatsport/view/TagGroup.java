/*
 * Turns a list of tag strings into framed TextViews, each reporting its own text to the click
 * listener, and lays them out left to right in rows. onMeasure and onLayout walk the children with
 * the same wrapping rule, so the height that measure reports matches where layout places them.
 * Measure wraps only when the width is bounded; with an unspecified width it reports one row as
 * wide as all the tags. Spacing is in dp, and the colour comes from the theme's colorPrimary, or
 * dark grey without it.
 */
package pl.prinodex.polsatsport.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pl.prinodex.polsatnews.R;

/**
 * An article's tags as a row of framed labels that wraps onto new lines when the width runs out.
 * A tap on a label reports its text to the OnTagClickListener.
 */
public class TagGroup extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    private OnTagClickListener mOnTagClickListener;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    /**
     * Used for both the label text and its border.
     */
    private final int tagColor;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        horizontalSpacing = dp(8);
        verticalSpacing = dp(6);
        TypedValue value = new TypedValue();
        tagColor = context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true) ? value.data : Color.DKGRAY;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /**
     * Replaces the labels shown with these tags, in order.
     */
    public void setTags(List<String> tags) {
        // Old labels are removed, so each call replaces the set rather than adding to it.
        removeAllViews();
        for (final String tag : tags) {
            TextView tagView = new TextView(getContext());
            tagView.setText(tag);
            tagView.setTextColor(tagColor);
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tagView.setPadding(dp(12), dp(4), dp(12), dp(4));
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.WHITE);
            frame.setStroke(dp(1), tagColor);
            frame.setCornerRadius(dp(14));
            tagView.setBackground(frame);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        // Each listener captures its own tag string; a click with no listener set
                        // does nothing.
                        mOnTagClickListener.onTagClick(tag);
                    }
                }
            });
            addView(tagView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width there is no edge to wrap at.
        boolean wraps = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int maxRight = widthSize - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x check makes a tag wider than the row start a row of its own, and never leaves
            // an empty row. With width 200, spacing 8 and tags of 90, 90 and 30, the second ends
            // at 188, and the third (196 + 30 > 200) wraps.
            if (wraps && x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            // Recorded before the spacing is added, so the gap after the last tag is not counted.
            widest = Math.max(widest, x);
            x += horizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // An exact width is kept; otherwise the widest row plus padding is used, and resolveSize
        // caps it at an AT_MOST limit.
        int width = wraps && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? widthSize : widest + getPaddingRight();
        // With no visible tags this is just the top and bottom padding.
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Uses the real bounds; if these are narrower than measured, tags may wrap onto more rows
        // than were measured.
        int maxRight = right - left - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The same rule as in onMeasure, so the rows land where their height was counted.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + horizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
