/*
 * Shows one tab per adapter page in a horizontally scrolling row and draws an accent bar under the
 * current page. setViewPager must be called for any tabs to appear: it registers pageListener on
 * the pager and builds the tabs through notifyDataSetChanged. While the user swipes, pageListener
 * stores the position and offset, scrolls the row to follow, and invalidates, so onDraw slides the
 * bar between a tab and its right neighbour. Each pager event is then passed on to the delegate
 * listener. Badge numbers are kept by position in badgeNumbers, so they survive a rebuild.
 */
package pl.prinodex.polsatsport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import pl.prinodex.polsatnews.R;

/**
 * Tab row for a ViewPager: one tab per page, titled with the adapter's page title, with an
 * indicator under the current page that follows the swipe. A tap on a tab opens its page. Each tab
 * is a layout holding the title (id title) and a badge that shows a number when it is above 0.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * The badge is found by this tag, because only the title view carries an id.
     */
    private static final String BADGE_TAG = "badge";

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    /**
     * Badge number per tab position; get returns 0 for a position never set, and 0 hides the
     * badge.
     */
    private final SparseIntArray badgeNumbers = new SparseIntArray();
    private ViewPager pager;
    /**
     * Receives every pager event after the strip has handled it.
     */
    private ViewPager.OnPageChangeListener delegatePageListener;
    /**
     * Page the indicator starts from, with the fraction (0 to 1) of the way to the next page; both
     * are reset when the scroll goes idle or the tabs are rebuilt.
     */
    private int currentPosition;
    private float currentPositionOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stretches the row to at least the strip's width, so the tab weights can spread a short
        // row across it.
        setFillViewport(true);
        // Lets onDraw run; the indicator is painted only there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView hosts a single child, so all tabs go into this one row.
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // without a background from the layout the strip takes the app bar colour
        TypedValue value = new TypedValue();
        if (getBackground() == null && context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true)) {
            setBackgroundColor(value.data);
        }
        // White is used when the theme defines no colorAccent.
        int accent = Color.WHITE;
        if (context.getTheme().resolveAttribute(R.attr.colorAccent, value, true)) {
            accent = value.data;
        }
        indicatorPaint.setColor(accent);
        // 3 dp in pixels, e.g. 9 px at density 3.
        indicatorHeight = dp(3);
    }

    /**
     * The pager should already have its adapter; otherwise the strip stays empty until
     * notifyDataSetChanged is called again.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public LinearLayout getTabsContainer() {
        return tabsContainer;
    }

    /**
     * Rebuilds the tabs from the pager's adapter; the badge numbers set before are kept.
     */
    public void notifyDataSetChanged() {
        // The old tabs are cleared first, so a missing pager or adapter leaves an empty strip.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        // The selection is resynced from the pager, and the offset is zeroed so the bar sits
        // exactly under that tab.
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateSelected(currentPosition);
    }

    public void setBadgeNumberForTab(int position, int number) {
        // The number is stored even before the tab exists; addTab applies it when that position is
        // built.
        badgeNumbers.put(position, number);
        if (position < tabsContainer.getChildCount()) {
            showBadge((TextView) tabsContainer.getChildAt(position).findViewWithTag(BADGE_TAG), number);
        }
    }

    private void addTab(final int position, CharSequence title) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(dp(12), 0, dp(12), 0);

        TextView titleView = new TextView(getContext());
        titleView.setId(R.id.title);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setSingleLine();
        tab.addView(titleView);

        TextView badge = new TextView(getContext());
        badge.setTag(BADGE_TAG);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(Color.RED);
        badgeBackground.setCornerRadius(dp(8));
        badge.setBackground(badgeBackground);
        LinearLayout.LayoutParams badgeParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        badgeParams.leftMargin = dp(4);
        tab.addView(badge, badgeParams);
        // A rebuilt tab takes its stored number, which is 0 (hidden) if none was set.
        showBadge(badge, badgeNumbers.get(position));

        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured per tab, so each tab opens its own page.
                pager.setCurrentItem(position);
            }
        });
        // tabs share the width that is left over their titles; too long a row scrolls
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
    }

    /**
     * The text is set even when the badge is hidden; a number of 0 or below hides it.
     */
    private void showBadge(TextView badge, int number) {
        badge.setText(String.valueOf(number));
        badge.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    private void updateSelected(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            // The selected title is fully opaque and the others are dimmed to 0.7.
            tab.findViewById(R.id.title).setAlpha(i == position ? 1f : 0.7f);
        }
    }

    private void scrollToChild(int position, float offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the point that is offset of the way across the tab: with left 400, width
            // 200, strip 600 and offset 0.5 this gives 400 + 100 - 200 = 300, and
            // HorizontalScrollView clamps values outside its range.
            scrollTo(tab.getLeft() + (int) (offset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        // There is no tab here when the strip is empty or the position is past its end.
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // The edges are blended toward the next tab; e.g. a tab at 0–200 and the next at 200–350
        // with offset 0.25 give a bar from 50 to 237.5.
        if (currentPositionOffset > 0f && next != null) {
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 12 dp at density 2.625 is 31.5 + 0.5, so 32.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The position is the left of the two pages in view, and the offset is how far the
            // next one has come in.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            scrollToChild(position, positionOffset);
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only the highlight changes here; the bar keeps following the scroll callbacks.
            updateSelected(position);
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // When the scroll settles, the bar and the scroll snap to the pager's current
                // page, dropping any leftover fraction.
                currentPosition = pager.getCurrentItem();
                currentPositionOffset = 0f;
                scrollToChild(currentPosition, 0f);
                invalidate();
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    };
}
