/*
 * Provides an image button that shows itself only while the activity has a second, switched-on
 * display beside its own, and tints its icon with one of two colors depending on the dual screen
 * mode flag in LgDualScreenUtils. Colors start from the defaults and are replaced by the
 * icon_color and active_icon_color XML attributes when present. Each callback, draw pass and
 * visibility change re-reads both flags from LgDualScreenUtils rather than trusting a passed
 * value, so the state is recomputed from scratch every time.
 */
package pl.prinodex.lgdualscreen

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageButton

open class LgDualScreenBaseButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageButton(context, attrs, defStyleAttr),
        LgSecondScreenListener,
        LgDualScreenModeListener {

    /**
     * The values assigned here are overwritten in init, first by the parsed defaults and then by
     * any XML attribute.
     */
    private var iconColor: Int = 0x000000
    private var activeIconColor: Int = 0x75b42c

    companion object {
        private var DEFAULT_ICON_COLOR = "#000000"
        private var DEFAULT_ACTIVE_ICON_COLOR = "#75b42c"
    }

    init {
        iconColor = Color.parseColor(DEFAULT_ICON_COLOR)
        activeIconColor = Color.parseColor(DEFAULT_ACTIVE_ICON_COLOR)
        // Starting as GONE keeps the button out of the layout until a query finds a second screen.
        visibility = GONE
        setImageResource(R.drawable.ic_dual_screen)
        scaleType = ImageView.ScaleType.FIT_CENTER

        if (attrs != null) {
            // The typed array must be recycled, which the finally block does even if reading a
            // color throws.
            val a = context.obtainStyledAttributes(attrs, R.styleable.LgDualScreenBaseButton, 0, 0)
            try {
                if (a.hasValue(R.styleable.LgDualScreenBaseButton_icon_color)) {
                    iconColor = a.getColor(R.styleable.LgDualScreenBaseButton_icon_color,
                            Color.parseColor(DEFAULT_ICON_COLOR))
                }
                if (a.hasValue(R.styleable.LgDualScreenBaseButton_active_icon_color)) {
                    activeIconColor = a.getColor(R.styleable.LgDualScreenBaseButton_active_icon_color,
                            Color.parseColor(DEFAULT_ACTIVE_ICON_COLOR))
                }
            } finally {
                a.recycle()
            }
        }
    }

    // Visible only while a second screen is on; tinted with the active color in dual screen mode
    private fun setState(isSecondScreenEnabled: Boolean, isDualScreenModeEnabled: Boolean) {
        if (isSecondScreenEnabled) {
            visibility = View.VISIBLE
            if (isDualScreenModeEnabled) setImageTintList(ColorStateList.valueOf(activeIconColor))
            else setImageTintList(ColorStateList.valueOf(iconColor))
        } else {
            visibility = GONE
        }
    }

    /**
     * The passed value is ignored, so this callback and the mode callback behave the same.
     */
    final override fun onSecondScreenStateChanged(value: Boolean) {
        Log.d(this::class.java.simpleName, "dualScreenModeListener - onSecondScreenStateChanged")
        setState()
    }

    final override fun onDualScreenModeStateChanged(value: Boolean) {
        Log.d(this::class.java.simpleName, "dualScreenModeListener - onDualScreenModeStateChanged")
        setState()
    }

    private fun setState() {
        // Does nothing unless the view's context is itself an Activity, so a view inflated with a
        // wrapping context keeps its last visibility and tint.
        if (context is Activity) {
            val isSecondScreenEnabled = LgDualScreenUtils.isSecondScreenEnabled(context as Activity)
            val isDualScreenModeEnabled = LgDualScreenUtils.isDualScreenModeEnabled()
            setState(isSecondScreenEnabled, isDualScreenModeEnabled)
        }
    }

    /**
     * LgDualScreenUtils keeps this view in both of its listener lists only while it is attached,
     * so a view of a destroyed screen is let go and gets no more callbacks.
     */
    public final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LgDualScreenUtils.registerDualScreenModeListener(this)
        LgDualScreenUtils.registerSecondScreenListener(this)
        // Applies the current state at once, since no callback arrives until something changes.
        setState()
    }

    public final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LgDualScreenUtils.unregisterDualScreenModeListener(this)
        LgDualScreenUtils.unregisterSecondScreenListener(this)
    }

    public final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Re-reading on every draw keeps the tint in step with the mode flag even without a
        // callback.
        setState()
    }

    public final override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        setState()
    }

}
