/*
 * Pairs an option button type with its click listener and supplies the label for that button.
 */
package pl.prinodex.polsatsport.player.Media;

import android.view.View;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;

public class OptionItem {

	private ButtonType mType;
	private View.OnClickListener mOnClickListener;

	public enum ButtonType {
		WATCH,
		TRAILER,
		FAVORITE,
		SEND_TV,
		DOWNLOAD,
		PROGRAM_TV,
		AGE_RESTRICITON_18;
	}

	public OptionItem(ButtonType type,
			View.OnClickListener onClickListener) {
		mType = type;
		mOnClickListener = onClickListener;
	}

	public View.OnClickListener getOnClickListener() {
		return mOnClickListener;
	}

	/**
	 * Only TRAILER reads a string resource, through MainActivity.getInstance(), so that instance
	 * must exist. AGE_RESTRICITON_18 gives "18", and every other type gets the fixed text "default
	 * - playerRef".
	 */
	public String getName() {
		switch (mType) {
		case TRAILER:
			return MainActivity.getInstance().getString(R.string.see_trailer);
		case AGE_RESTRICITON_18:
			return "18";
		default:
			return "default - playerRef";
		}

	}

	public ButtonType getType() {
		return mType;
	}

}
