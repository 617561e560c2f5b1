// Stand-in for the spotlight library com.wooplr.spotlight (a fork of it; not served by any
// registry; shape.Rectangle and utils.SpotlightItem of it are in the source tree): the guide
// overlay. It dims the window, cuts a hole around each item's target in turn with the item's text
// beside it, and goes on to the next item at each tap; "skip" ends all guides for this run.
package com.wooplr.spotlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wooplr.spotlight.prefs.PreferencesManager;
import com.wooplr.spotlight.utils.SpotlightItem;
import com.wooplr.spotlight.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SpotlightView extends FrameLayout {

    public enum HUD_Gravity {
        Top, Bottom
    }

    /**
     * True while a guide is on screen, so a second one does not start over it.
     */
    public static boolean isShowingGuide = false;
    /**
     * Set by "skip": no guide shows until the setting turns guides on again.
     */
    public static boolean skipAll = false;

    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearLayout hud;
    private final TextView headingView;
    private final TextView subHeadingView;
    private String usageId;
    private List<SpotlightItem> items = new ArrayList<>();
    private int current = -1;
    private HUD_Gravity hudGravity = HUD_Gravity.Bottom;
    private Runnable runnableDismiss;
    private boolean dismissed = true;

    public SpotlightView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        hud = new LinearLayout(context);
        hud.setOrientation(LinearLayout.VERTICAL);
        int margin = Utils.dpToPx(24);
        hud.setPadding(margin, margin, margin, margin);
        headingView = new TextView(context);
        subHeadingView = new TextView(context);
        TextView skipView = new TextView(context);
        skipView.setText("Pomiń");
        skipView.setTextColor(Color.WHITE);
        skipView.setPadding(0, Utils.dpToPx(12), 0, 0);
        skipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                skipAll = true;
                dismiss();
            }
        });
        hud.addView(headingView);
        hud.addView(subHeadingView);
        hud.addView(skipView);
        addView(hud, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public static boolean canShowView(PreferencesManager preferencesManager) {
        return !skipAll && (preferencesManager == null || !preferencesManager.isDontShowAgain());
    }

    /**
     * The items to show in turn (null entries, from builders without a target, are left out).
     */
    public void setupWithListSpotlightItem(String usageId, List<SpotlightItem> spotlightItems) {
        this.usageId = usageId;
        items = new ArrayList<>();
        for (SpotlightItem item : spotlightItems) {
            if (item != null) {
                items.add(item);
            }
        }
    }

    public String getUsageId() {
        return usageId;
    }

    public void setHudGravity(HUD_Gravity hudGravity) {
        this.hudGravity = hudGravity;
    }

    public void setRunnableDismiss(Runnable runnableDismiss) {
        this.runnableDismiss = runnableDismiss;
    }

    /**
     * Puts the overlay over the activity's window with the first item. Returns false, showing
     * nothing, when there is no item or guides are off (skipped, or turned off in the settings).
     */
    public boolean show(Activity activity) {
        if (items.isEmpty() || !canShowView(new PreferencesManager(activity))) {
            return false;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dismissed = false;
        isShowingGuide = true;
        current = -1;
        showNext();
        return true;
    }

    public boolean isDismiss() {
        return dismissed;
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        isShowingGuide = false;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (runnableDismiss != null) {
            runnableDismiss.run();
        }
    }

    private void showNext() {
        if (current >= 0) {
            SpotlightItem done = items.get(current);
            done.setFinishedDisplay(true);
            if (done.getRunnableFinish() != null) {
                done.getRunnableFinish().run();
            }
        }
        current++;
        if (current >= items.size()) {
            dismiss();
            return;
        }
        SpotlightItem item = items.get(current);
        item.setReady(true);
        item.setEnd(current == items.size() - 1);
        if (item.getRunnableStart() != null) {
            item.getRunnableStart().run();
        }
        setText(headingView, item.getHeadingTvText(), item.getHeadingTvColor(), item.getHeadingTvSize(), item);
        setText(subHeadingView, item.getSubHeadingTvText(), item.getSubHeadingTvColor(), item.getSubHeadingTvSize(), item);
        LayoutParams params = (LayoutParams) hud.getLayoutParams();
        params.gravity = hudGravity == HUD_Gravity.Top ? Gravity.TOP : Gravity.BOTTOM;
        hud.setLayoutParams(params);
        invalidate();
    }

    private void setText(TextView view, CharSequence text, int color, int sizeSp, SpotlightItem item) {
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        if (item.getTypeface() != null) {
            view.setTypeface(item.getTypeface());
        }
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (current >= 0 && current < items.size()) {
            SpotlightItem item = items.get(current);
            canvas.drawColor(item.getMaskColor());
            if (item.getCircleShape() != null) {
                item.getCircleShape().draw(canvas, eraser, item.getPadding());
            } else if (item.getRectangleShape() != null) {
                item.getRectangleShape().draw(canvas, eraser, item.getPadding());
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && current >= 0 && current < items.size()) {
            SpotlightItem item = items.get(current);
            if (item.isPerformClick()) {
                item.getTargetView().getView().performClick();
            }
            if (item.getListener() != null) {
                item.getListener().onUserClicked(usageId);
            }
            showNext();
        }
        return true;
    }
}
