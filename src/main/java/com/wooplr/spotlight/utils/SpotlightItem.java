/*
 * Holds every setting and piece of display state for one spotlight shot, built through the nested
 * Builder. Builder calls write straight into one SpotlightItem through its setters, and build()
 * then makes a Circle or Rectangle shape from the target and padding stored at that moment. A
 * SpotlightConfig can overwrite a fixed set of fields at once, so the order of Builder calls
 * decides which value wins. Other code reads the result through the getters and moves the item
 * through its state flags (ready, finished display, end) with the matching setters.
 */
package com.wooplr.spotlight.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PathEffect;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.wooplr.spotlight.SpotlightConfig;
import com.wooplr.spotlight.shape.Circle;
import com.wooplr.spotlight.shape.Rectangle;
import com.wooplr.spotlight.target.Target;
import com.wooplr.spotlight.target.ViewTarget;

/**
 * Settings and state for each spotlight shot
 */
public class SpotlightItem {

    // Config

    private int maskColor = 0x70000000;
    private long introAnimationDuration = 400;
    private boolean isRevealAnimationEnabled = true;
    private long fadingTextDuration = 400;
    private int padding = 20;
    private boolean dismissOnTouch;
    private boolean dismissOnBackPress;
    private boolean isPerformClick;
    private boolean showTargetArc = true;
    private int extraPaddingForArc = 24;
    private int headingTvSize = 24;
    private int headingTvColor = Color.parseColor("#eb273f");
    private CharSequence headingTvText = "Hello";
    private int subHeadingTvSize = 24;
    private int subHeadingTvColor = Color.parseColor("#ffffff");
    private CharSequence subHeadingTvText = "Hello";
    private long lineAnimationDuration = 300;
    private PathEffect lineEffect;
    private int lineAndArcColor = Color.parseColor("#eb273f");
    /**
     * Display state flags start false; neither the Builder nor setConfiguration touches them, so
     * only direct setter calls change them.
     */
    private boolean isFinishedDisplay = false;
    private boolean isEnd = false;
    private Typeface mTypeface = null;
    private SpotlightListener listener;
    private Runnable mRunnableStart;
    private Runnable mRunnableFinish;
    private ShapeType shapeType = ShapeType.Circle;
    /**
     * The default is already in pixels; setLineStroke stores whatever it gets, while
     * Builder.lineStroke converts its dp argument first, so both paths hold pixels.
     */
    private int lineStroke = Utils.dpToPx(4);
    /**
     * Stays null until a target is set, and build() returns null in that case, so a target is the
     * one setting a shot cannot go without.
     */
    private Target targetView;
    /**
     * build() fills only the shape that matches shapeType, so the other of these two fields stays
     * null unless set directly.
     */
    private Circle circleShape;
    private Rectangle rectangleShape;
    private boolean isReady = false;

    /**
     * These assignments repeat the field initialisers, so a new item starts with reveal animation
     * on and touch dismissal, back-press dismissal and click pass-through all off.
     */
    public SpotlightItem() {
        this.isRevealAnimationEnabled = true;
        this.dismissOnTouch = false;
        this.isPerformClick = false;
        this.dismissOnBackPress = false;
    }

    /**
     * Private, so outside code can change the mask colour only through Builder.maskColor or
     * setConfiguration; the nested Builder may call it because Java lets a nested class reach its
     * outer class's private members.
     */
    private void setMaskColor(@ColorInt int maskColor) {
        this.maskColor = maskColor;
    }

    public Circle getCircleShape() {
        return circleShape;
    }

    public int getExtraPaddingForArc() {
        return extraPaddingForArc;
    }

    public long getFadingTextDuration() {
        return fadingTextDuration;
    }

    public int getHeadingTvColor() {
        return headingTvColor;
    }

    public int getHeadingTvSize() {
        return headingTvSize;
    }

    public CharSequence getHeadingTvText() {
        return headingTvText;
    }

    public long getIntroAnimationDuration() {
        return introAnimationDuration;
    }

    public int getLineAndArcColor() {
        return lineAndArcColor;
    }

    public long getLineAnimationDuration() {
        return lineAnimationDuration;
    }

    public PathEffect getLineEffect() {
        return lineEffect;
    }

    public int getLineStroke() {
        return lineStroke;
    }

    public SpotlightListener getListener() {
        return listener;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public int getPadding() {
        return padding;
    }

    public Rectangle getRectangleShape() {
        return rectangleShape;
    }

    public Runnable getRunnableFinish() {
        return mRunnableFinish;
    }

    public Runnable getRunnableStart() {
        return mRunnableStart;
    }

    public ShapeType getShapeType() {
        return shapeType;
    }

    public int getSubHeadingTvColor() {
        return subHeadingTvColor;
    }

    public int getSubHeadingTvSize() {
        return subHeadingTvSize;
    }

    public CharSequence getSubHeadingTvText() {
        return subHeadingTvText;
    }

    public Target getTargetView() {
        return targetView;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public boolean isDismissOnBackPress() {
        return dismissOnBackPress;
    }

    public boolean isDismissOnTouch() {
        return dismissOnTouch;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public boolean isFinishedDisplay() {
        return isFinishedDisplay;
    }

    public boolean isPerformClick() {
        return isPerformClick;
    }

    public boolean isReady() {
        return isReady;
    }

    public boolean isRevealAnimationEnabled() {
        return isRevealAnimationEnabled;
    }

    public boolean isShowTargetArc() {
        return showTargetArc;
    }

    public void setCircleShape(Circle circleShape) {
        this.circleShape = circleShape;
    }

    /**
     * A null config changes nothing. Otherwise every listed field is overwritten, including values
     * set earlier through the Builder, while typeface, line effect, arc visibility, arc padding,
     * shape type, target, listener and runnables keep their current values. For example,
     * targetPadding(40) followed by setConfiguration(config) leaves padding at
     * config.getPadding(), while the reverse order keeps 40.
     */
    public void setConfiguration(SpotlightConfig config) {
        if (config != null) {
            maskColor = config.getMaskColor();
            introAnimationDuration = config.getIntroAnimationDuration();
            isRevealAnimationEnabled = config.isRevealAnimationEnabled();
            fadingTextDuration = config.getFadingTextDuration();
            padding = config.getPadding();
            dismissOnTouch = config.isDismissOnTouch();
            dismissOnBackPress = config.isDismissOnBackpress();
            isPerformClick = config.isPerformClick();
            headingTvSize = config.getHeadingTvSize();
            headingTvColor = config.getHeadingTvColor();
            headingTvText = config.getHeadingTvText();
            subHeadingTvSize = config.getSubHeadingTvSize();
            subHeadingTvColor = config.getSubHeadingTvColor();
            subHeadingTvText = config.getSubHeadingTvText();
            lineAnimationDuration = config.getLineAnimationDuration();
            lineStroke = config.getLineStroke();
            lineAndArcColor = config.getLineAndArcColor();
        }
    }

    public void setDismissOnBackPress(boolean dismissOnBackPress) {
        this.dismissOnBackPress = dismissOnBackPress;
    }

    public void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setExtraPaddingForArc(int extraPaddingForArc) {
        this.extraPaddingForArc = extraPaddingForArc;
    }

    public void setFadingTextDuration(long fadingTextDuration) {
        this.fadingTextDuration = fadingTextDuration;
    }

    public void setFinishedDisplay(boolean finishedDisplay) {
        isFinishedDisplay = finishedDisplay;
    }

    public void setHeadingTvColor(int headingTvColor) {
        this.headingTvColor = headingTvColor;
    }

    public void setHeadingTvSize(int headingTvSize) {
        this.headingTvSize = headingTvSize;
    }

    public void setHeadingTvText(CharSequence headingTvText) {
        this.headingTvText = headingTvText;
    }

    public void setIntroAnimationDuration(long introAnimationDuration) {
        this.introAnimationDuration = introAnimationDuration;
    }

    public void setLineAndArcColor(int lineAndArcColor) {
        this.lineAndArcColor = lineAndArcColor;
    }

    public void setLineAnimationDuration(long lineAnimationDuration) {
        this.lineAnimationDuration = lineAnimationDuration;
    }

    public void setLineEffect(PathEffect lineEffect) {
        this.lineEffect = lineEffect;
    }

    /**
     * Stores the value as pixels with no conversion.
     */
    public void setLineStroke(int lineStroke) {
        this.lineStroke = lineStroke;
    }

    public void setListener(SpotlightListener listener) {
        this.listener = listener;
    }

    /**
     * The shape made in build() reads padding only once, when it is constructed, so changing
     * padding after build() does not reach an existing Circle or Rectangle.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setPerformClick(boolean performClick) {
        isPerformClick = performClick;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }

    public void setRectangleShape(Rectangle rectangleShape) {
        this.rectangleShape = rectangleShape;
    }

    public void setRevealAnimationEnabled(boolean revealAnimationEnabled) {
        isRevealAnimationEnabled = revealAnimationEnabled;
    }

    public void setRunnableFinish(Runnable mRunnableFinish) {
        this.mRunnableFinish = mRunnableFinish;
    }

    public void setRunnableStart(Runnable mRunnableStart) {
        this.mRunnableStart = mRunnableStart;
    }

    /**
     * Changing the type after build() does not create the matching shape; only build() does that.
     */
    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
    }

    public void setShowTargetArc(boolean showTargetArc) {
        this.showTargetArc = showTargetArc;
    }

    public void setSubHeadingTvColor(int subHeadingTvColor) {
        this.subHeadingTvColor = subHeadingTvColor;
    }

    public void setSubHeadingTvSize(int subHeadingTvSize) {
        this.subHeadingTvSize = subHeadingTvSize;
    }

    public void setSubHeadingTvText(CharSequence subHeadingTvText) {
        this.subHeadingTvText = subHeadingTvText;
    }

    /**
     * Replacing the target after build() leaves any shape already made pointing at the old target.
     */
    public void setTargetView(Target targetView) {
        this.targetView = targetView;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    /**
     * The two values build() chooses between when it decides which shape to create.
     */
    public enum ShapeType {
        Circle, Rectangle
    }

    /**
     * Every call applies at once to one SpotlightItem created in the constructor, and each method
     * returns this so calls can be chained; the last call that writes a field wins.
     */
    public static class Builder {
        private Activity activity;
        private SpotlightItem spotlightItem;

        /**
         * The item starts with the field defaults and a Circle shape type.
         */
        public Builder(Activity activity) {
            this.activity = activity;
            spotlightItem = new SpotlightItem();
        }

        /**
         * Calling build() again returns the same instance and replaces its shape with a new one,
         * so later Builder calls also change items already returned.
         */
        public SpotlightItem build() {

            // Without a target there is nothing to focus on, so the caller gets null instead of an
            // item whose shape is missing.
            if (spotlightItem.targetView == null)
                return null;

            // If the shape type has been set to null, neither branch runs and the item is returned
            // with both shape fields left as they were.
            if (spotlightItem.getShapeType() == ShapeType.Circle) {
                Circle circle = new Circle(spotlightItem.targetView, spotlightItem.padding);
                spotlightItem.setCircleShape(circle);
            } else if (spotlightItem.getShapeType() == ShapeType.Rectangle) {
                Rectangle rectangle = new Rectangle(spotlightItem.targetView, spotlightItem.padding);
                spotlightItem.setRectangleShape(rectangle);
            }

            return this.spotlightItem;
        }


        /**
         * Dismiss spotlight on back press
         */
        public Builder dismissOnBackPress(boolean dismissOnBackPress) {
            spotlightItem.setDismissOnBackPress(dismissOnBackPress);
            return this;
        }


        /**
         * Dismiss spotlight on touch
         */
        public Builder dismissOnTouch(boolean dismissOnTouch) {
            spotlightItem.setDismissOnTouch(dismissOnTouch);
            return this;
        }

        /**
         * When enabled, turns off dismissal on touch
         */
        public Builder enableDismissAfterShown(boolean dismissAfterShownEnabled) {
            // Only true has an effect, and it forces touch dismissal off; false leaves the current
            // value. dismissOnTouch(true) then enableDismissAfterShown(true) ends with false,
            // while the reverse order ends with true.
            if (dismissAfterShownEnabled) {
                spotlightItem.setDismissOnTouch(false);
            }
            return this;
        }


        /**
         * Enable animated reveal for target area
         */
        public Builder enableRevealAnimation(boolean revealAnimationEnabled) {
            spotlightItem.setRevealAnimationEnabled(revealAnimationEnabled);
            return this;
        }

        /**
         * Text fade-in duration
         */
        public Builder fadeinTextDuration(long fadingTextDuration) {
            spotlightItem.setFadingTextDuration(fadingTextDuration);
            return this;
        }


        /**
         * Text color for heading text
         */
        public Builder headingTvColor(int headingTvColor) {
            spotlightItem.setHeadingTvColor(headingTvColor);
            return this;
        }


        /**
         * Text size for heading text
         */
        public Builder headingTvSize(int headingTvSize) {
            spotlightItem.setHeadingTvSize(headingTvSize);
            return this;
        }


        /**
         * Text Header line for Spotlight
         */
        public Builder headingTvText(CharSequence headingTv) {
            spotlightItem.setHeadingTvText(headingTv);
            return this;
        }

        /**
         * Duration for first reveal animation
         */
        public Builder introAnimationDuration(long introAnimationDuration) {
            spotlightItem.setIntroAnimationDuration(introAnimationDuration);
            return this;
        }


        /**
         * Color for line and arc
         */
        public Builder lineAndArcColor(int color) {
            spotlightItem.setLineAndArcColor(color);
            return this;
        }

        /**
         * Duration for line and arc draw animation
         */
        public Builder lineAnimDuration(long duration) {
            spotlightItem.setLineAnimationDuration(duration);
            return this;
        }

        /**
         * Effect for line
         */
        public Builder lineEffect(@Nullable PathEffect lineEffect) {
            spotlightItem.setLineEffect(lineEffect);
            return this;
        }


        /**
         * Stroke for line, in dp
         */
        public Builder lineStroke(int lineStroke) {
            // Converts dp to pixels here, so the item always holds pixels; passing 4 gives the
            // same stroke as the field default.
            spotlightItem.setLineStroke(Utils.dpToPx(lineStroke));
            return this;
        }


        /**
         * Color for overlay
         */
        public Builder maskColor(int color) {
            // Reaches the outer class's private setter, which nothing outside SpotlightItem can
            // call.
            spotlightItem.setMaskColor(color);
            return this;
        }


        /**
         * Perform click on target view
         */
        public Builder performClick(boolean performClick) {
            spotlightItem.setPerformClick(performClick);
            return this;
        }


        /**
         * Overwrites every field the config carries, so individual Builder calls made before this
         * one are lost for those fields; put overrides after it.
         */
        public Builder setConfiguration(SpotlightConfig config) {
            spotlightItem.setConfiguration(config);
            return this;

        }


        /**
         * Manage listener for target animation behavior
         */
        public Builder setListener(SpotlightListener listener) {
            spotlightItem.setListener(listener);
            return this;

        }


        /**
         * Manage spotlight finish
         */
        public Builder setRunnableFinish(Runnable runnableFinish) {
            spotlightItem.setRunnableFinish(runnableFinish);
            return this;

        }


        /**
         * Manage spotlight start
         */
        public Builder setRunnableStart(Runnable runnableStart) {
            spotlightItem.setRunnableStart(runnableStart);
            return this;

        }

        /**
         * Decides which shape build() creates; the default is Circle.
         */
        public Builder setShapeType(ShapeType shapeType) {
            spotlightItem.setShapeType(shapeType);
            return this;

        }

        /**
         * setConfiguration does not change the typeface, so this value survives a later
         * configuration call.
         */
        public Builder setTypeface(Typeface typeface) {
            spotlightItem.setTypeface(typeface);
            return this;

        }

        /**
         * Show target arc pointing to target view
         */
        public Builder showTargetArc(boolean showTargetArc) {
            spotlightItem.setShowTargetArc(showTargetArc);
            return this;
        }


        /**
         * Text color for sub-title
         */
        public Builder subHeadingTvColor(int subHeadingTvColor) {
            spotlightItem.setSubHeadingTvColor(subHeadingTvColor);
            return this;
        }


        /**
         * Text size for sub-title
         */
        public Builder subHeadingTvSize(int subHeadingTvSize) {
            spotlightItem.setSubHeadingTvSize(subHeadingTvSize);
            return this;
        }

        /**
         * Sub-title text for Spotlight
         */
        public Builder subHeadingTvText(CharSequence subHeadingTv) {
            spotlightItem.setSubHeadingTvText(subHeadingTv);
            return this;
        }

        /**
         * Target view on which spotlight should focus
         */
        public Builder target(View v) {
            // Wraps the view in a ViewTarget, which the shape reads its bounds and point from;
            // this is the call that lets build() return a non-null item.
            spotlightItem.setTargetView(new ViewTarget(v));
            return this;
        }


        /**
         * Padding area for target view
         */
        public Builder targetPadding(int padding) {
            // Read by build() when it constructs the shape, so it must be set before build() to
            // take effect; a later setConfiguration call overwrites it.
            spotlightItem.setPadding(padding);
            return this;
        }

    }

}
