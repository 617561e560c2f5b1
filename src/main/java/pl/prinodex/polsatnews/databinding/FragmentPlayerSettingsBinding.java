/*
 * Wraps the player settings layout, whose root is also its only bound view. inflate builds the
 * tree and calls bind. bind rejects null and casts the root, so rootView and playerSettingFrame
 * refer to the same RelativeLayout.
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

public final class FragmentPlayerSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout playerSettingFrame;

  private FragmentPlayerSettingsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields parent-based layout params without attaching. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_player_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerSettingsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding holding null fields would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as playerSettingFrame. A root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout playerSettingFrame = (RelativeLayout) rootView;

    return new FragmentPlayerSettingsBinding((RelativeLayout) rootView, playerSettingFrame);
  }
}
