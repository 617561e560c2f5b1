/*
 * A ProgressBar that every constructor forces into indeterminate mode, replacing the default
 * indeterminate drawable with an animated drawable resource.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import pl.prinodex.polsatnews.R;

/** Indeterminate progress bar animated as a loading wheel. */
public class LoadingWheel extends ProgressBar {

    /**
     * Field initializers run right after the superclass constructor returns. That means this id is
     * already set when the constructor body calls setIplaWheelAnimation.
     */
    private int ANIMATION_XML_FILE_ID = R.drawable.loading_wheel_animation;

    public LoadingWheel(Context context) {
        super(context);
        setIplaWheelAnimation(context);
    }

    public LoadingWheel(Context context, AttributeSet attribs) {
        super(context, attribs);
        setIplaWheelAnimation(context);
    }

    public LoadingWheel(Context context, AttributeSet attribs, int defStyle) {
        super(context, attribs, defStyle);
        setIplaWheelAnimation(context);
    }

    private void setIplaWheelAnimation(Context context) {
        setIndeterminate(true);
        // This is the theme-less getDrawable(int), so the drawable is resolved without the
        // context's theme.
        Drawable mWordIndeterminateDrawable = context.getResources().getDrawable(ANIMATION_XML_FILE_ID);
        setIndeterminateDrawable(mWordIndeterminateDrawable);
    }

    private void setIplaWheelSize(final int width, final int height) {
        try {
            ViewGroup.LayoutParams params = this.getLayoutParams();
            // The size changes only once the view already has layout params. Before it is attached
            // or given params, the call does nothing.
            if (params != null) {
                params.width = width;
                params.height = height;
                this.setLayoutParams(params);
            }
        } catch (Exception e) {
        }
    }
}
