/*
 * A vertical LinearLayout that builds its four children in code and switches between a buffering
 * state (a wheel plus a caption) and an error state (an icon plus a caption). Each constructor
 * calls initViews once. That call creates the children, appends them in a fixed top-to-bottom
 * order and starts the error pair hidden, so a new view already looks as it does after
 * showBufferingMode. The two show methods change the visibility of both pairs together.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.prinodex.polsatnews.R;

/** Layout which shows Buffer view. It has two types of presentation: "Loading Wheel" and "Error" */
public class BufferView extends LinearLayout {

    /**
     * Public and assigned in initViews, so these fields stay null until a constructor has
     * finished.
     */
    public LoadingWheel loadingWheel;
    public TextView bufferingText;
    public TextView errorText;
    public ImageView errorIcon;

    public BufferView(Context context) {
        super(context);
        initViews();
    }

    public BufferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BufferView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /** Initialize views and set their params */
    public void initViews() {

        // Each call creates four new children, appends them and repoints these fields at the new
        // ones. The constructors make exactly one such call.
        loadingWheel = new LoadingWheel(getContext());
        LayoutParams paramsLoadingWheel = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsLoadingWheel.gravity = Gravity.CENTER;
        loadingWheel.setLayoutParams(paramsLoadingWheel);

        bufferingText = new TextView(getContext());
        bufferingText.setText(getResources().getString(R.string.buffering));
        bufferingText.setTextColor(getResources().getColor(android.R.color.white));
        // The size is in sp, so it follows the user's font scale setting.
        bufferingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        LayoutParams paramsBufferingText = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsBufferingText.gravity = Gravity.CENTER;
        bufferingText.setLayoutParams(paramsBufferingText);

        errorIcon = new ImageView(getContext());
        errorIcon.setImageResource(R.drawable.error_icon);
        LayoutParams paramsErrorImage = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsErrorImage.gravity = Gravity.CENTER;
        errorIcon.setLayoutParams(paramsErrorImage);
        // The view starts GONE rather than INVISIBLE, so the hidden error pair takes no room in
        // the vertical stack.
        errorIcon.setVisibility(GONE);

        errorText = new TextView(getContext());
        errorText.setText(getResources().getString(R.string.video_error));
        errorText.setTextColor(getResources().getColor(android.R.color.white));
        errorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams paramsErrorText = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsErrorText.gravity = Gravity.CENTER;
        errorText.setLayoutParams(paramsErrorText);
        errorText.setVisibility(GONE);

        // The add order sets the on-screen order from top to bottom: wheel, buffering caption,
        // error icon, error caption.
        addView(loadingWheel);
        addView(bufferingText);
        addView(errorIcon);
        addView(errorText);

        this.setOrientation(LinearLayout.VERTICAL);
    }

    /** Shows loading wheel and buffering text */
    public void showBufferingMode() {
        // Each mode sets all four children, so switching works from either state and repeated
        // calls have no further effect.
        loadingWheel.setVisibility(VISIBLE);
        bufferingText.setVisibility(VISIBLE);
        errorText.setVisibility(GONE);
        errorIcon.setVisibility(GONE);
    }

    /** Shows error text and error icon */
    public void showErrorMode() {
        loadingWheel.setVisibility(GONE);
        bufferingText.setVisibility(GONE);
        errorText.setVisibility(VISIBLE);
        errorIcon.setVisibility(VISIBLE);
    }

}
