/*
 * Indeterminate ProgressBar that uses the loading_wheel_animation drawable as its spinner. Each
 * constructor calls the superclass first and then swaps in that drawable. The wheel therefore
 * looks the same whether it is inflated from XML or created in code.
 */
package pl.prinodex.polsatsport.player.PlayerUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import pl.prinodex.polsatnews.R;

public class LoadingWheel extends ProgressBar {

	private int ANIMATION_XML_FILE_ID = R.drawable.loading_wheel_animation;

	public LoadingWheel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setIplaWheelAnimation(context);
	}

	private void setIplaWheelAnimation(Context context) {
		this.setIndeterminate(true);
		this.setIndeterminateDrawable(context.getResources().getDrawable(ANIMATION_XML_FILE_ID));
	}

	/**
	 * Resizes only when layout params exist, which means the view is already in a layout; any
	 * exception is swallowed.
	 */
	private void setIplaWheelSize(int width, int height) {

		try {
			ViewGroup.LayoutParams params = this.getLayoutParams();

			if (params != null) {
				params.width = width;
				params.height = height;
				this.setLayoutParams(params);
			}

		} catch (Exception e) {

		}
	}

	public LoadingWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setIplaWheelAnimation(context);
	}

	public LoadingWheel(Context context) {
		super(context);
		setIplaWheelAnimation(context);
	}

}
