/*
 * Wraps gui_seekbar, a RelativeLayout holding a SeekBar and a second layout named midroll. Both
 * children are required. bind checks them in order and passes them, together with the root, to the
 * private constructor. GuiLiveMiniBinding builds one of these from its gui_seekbar view.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class GuiSeekbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout videoBottomHudMidroll;

  @NonNull
  public final SeekBar videoBottomHudSeekBar;

  /**
   * Not looked up by ID. bind assigns the root itself, so this is the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout videoBottomHudSeekBarRelative;

  private GuiSeekbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout videoBottomHudMidroll, @NonNull SeekBar videoBottomHudSeekBar,
      @NonNull RelativeLayout videoBottomHudSeekBarRelative) {
    this.rootView = rootView;
    this.videoBottomHudMidroll = videoBottomHudMidroll;
    this.videoBottomHudSeekBar = videoBottomHudSeekBar;
    this.videoBottomHudSeekBarRelative = videoBottomHudSeekBarRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used to add the root.
   */
  @NonNull
  public static GuiSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use parent only for layout params. Attaching, if requested, follows
    // before bind.
    View root = inflater.inflate(R.layout.gui_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming video_BottomHud_Midroll if that view is absent. Only when
   * it is present is video_BottomHud_SeekBar checked, and reported if missing.
   */
  @NonNull
  public static GuiSeekbarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which is reported by resource name.
    int id;
    missingId: {
      RelativeLayout videoBottomHudMidroll = rootView.findViewById(R.id.video_BottomHud_Midroll);
      if (videoBottomHudMidroll == null) {
        id = R.id.video_BottomHud_Midroll;
        break missingId;
      }

      SeekBar videoBottomHudSeekBar = rootView.findViewById(R.id.video_BottomHud_SeekBar);
      if (videoBottomHudSeekBar == null) {
        id = R.id.video_BottomHud_SeekBar;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout videoBottomHudSeekBarRelative = (RelativeLayout) rootView;

      return new GuiSeekbarBinding((RelativeLayout) rootView, videoBottomHudMidroll,
          videoBottomHudSeekBar, videoBottomHudSeekBarRelative);
    }
    // Reached only through a break, so id names one of the two required children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
