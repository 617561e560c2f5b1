/*
 * Hides a floating action button while content scrolls down and shows it again on scroll up, as a
 * CoordinatorLayout behavior. onStartNestedScroll accepts only vertical nested scrolls, so
 * onNestedScroll gets vertical deltas. A positive consumed dy hides a visible button, and a
 * negative one shows a hidden button.
 */
package pl.prinodex.polsatsport.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    /**
     * This constructor signature lets CoordinatorLayout build the behavior from a layout
     * attribute; both arguments go unused.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // hide() leaves the button GONE, and CoordinatorLayout skips GONE children
                    // when dispatching nested scrolls. Setting INVISIBLE keeps onNestedScroll
                    // being called so the show branch can run.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // The equality test accepts only the vertical flag alone; a scroll reporting both axes is
        // not followed.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
