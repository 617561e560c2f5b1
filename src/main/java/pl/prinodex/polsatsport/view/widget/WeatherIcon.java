/*
 * Image view that loads a weather icon drawable by number through GlideUtils, plus a helper that
 * repaints a drawable in one color. setWeatherIcon stores the number and flag before checking the
 * context, so refreshIcon can replay the last call even when that call loaded nothing.
 * isInvalidContextForGlide stops the load when there is no context or the activity is finishing.
 */
package pl.prinodex.polsatsport.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import pl.prinodex.polsatsport.utils.GlideUtils;

/**
 * Shows the weather icon of an icon number (the drawable weather_icon_N) and keeps the number and
 * flag. refreshIcon reapplies the stored values.
 */
public class WeatherIcon extends AppCompatImageView {

    private int mIconNumber;
    private boolean isOnlyState;

    public WeatherIcon(Context context) {
        super(context);
    }

    public WeatherIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws the drawable into a new bitmap of its intrinsic size, tinted with SRC_ATOP so its
     * alpha is kept and its color replaced. The source's color filter and bounds are changed in
     * the process. Bitmap.createBitmap rejects non-positive sizes, so the drawable needs a
     * positive intrinsic width and height.
     */
    public static BitmapDrawable recolorDrawable(Context context, final Drawable sourceDrawable, int color) {
        final Bitmap recolouredBitmap = Bitmap.createBitmap(
                sourceDrawable.getIntrinsicWidth(),
                sourceDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas recolourCanvas = new Canvas(recolouredBitmap);
        sourceDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        sourceDrawable.setBounds(0, 0, sourceDrawable.getIntrinsicWidth(), sourceDrawable.getIntrinsicHeight());
        sourceDrawable.draw(recolourCanvas);
        return new BitmapDrawable(context.getResources(), recolouredBitmap);
    }

    public void refreshIcon() {
        setWeatherIcon(mIconNumber, isOnlyState);
    }

    public void setWeatherIcon(int iconNumber, boolean isOnlyState) {
        mIconNumber = iconNumber;
        this.isOnlyState = isOnlyState;

        if (isInvalidContextForGlide(getContext())) {
            return;
        }
        Context context = getContext();
        // Builds the name from the icon_number string with the number as its argument, then
        // resolves it to a drawable id. getIdentifier returns 0 when no drawable has that name.
        String iconName = context.getString(pl.prinodex.polsatnews.R.string.icon_number, iconNumber);
        GlideUtils.load(context, context.getResources().getIdentifier(iconName, "drawable", context.getPackageName()), this);
    }

    /**
     * Null counts as invalid. An Activity counts as invalid when it is destroyed or finishing,
     * which is checked only when SDK_INT is above 17. Any other non-null context is valid.
     */
    public static boolean isInvalidContextForGlide(final Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity && Build.VERSION.SDK_INT > 17) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
