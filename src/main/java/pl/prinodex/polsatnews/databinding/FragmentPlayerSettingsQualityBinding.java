/*
 * Wraps the player quality settings layout, where the RelativeLayout root is the single bound
 * view. inflate builds the tree and calls bind, which rejects a null root. bind then stores the
 * same cast object in both rootView and playerSettingFrame.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class FragmentPlayerSettingsQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout playerSettingFrame;

  private FragmentPlayerSettingsQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout playerSettingFrame) {
    this.rootView = rootView;
    this.playerSettingFrame = playerSettingFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerSettingsQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerSettingsQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView does the attaching. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_player_settings_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerSettingsQualityBinding bind(@NonNull View rootView) {
    // Needed because the cast below would let null through and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the field is the root itself, and a non-RelativeLayout root throws
    // ClassCastException.
    RelativeLayout playerSettingFrame = (RelativeLayout) rootView;

    return new FragmentPlayerSettingsQualityBinding((RelativeLayout) rootView, playerSettingFrame);
  }
}
