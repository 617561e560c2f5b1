/*
 * Binds the activity_fullscreen_player layout, a FrameLayout root with one required FrameLayout
 * child, frame_player1. bind finds that child after either inflate overload builds the tree.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class ActivityFullscreenPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID through findViewById, which also checks the root itself, so it is the root only if
   * the root carries frame_player1 and otherwise a descendant.
   */
  @NonNull
  public final FrameLayout framePlayer1;

  private ActivityFullscreenPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framePlayer1) {
    this.rootView = rootView;
    this.framePlayer1 = framePlayer1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams; attaching is done separately and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fullscreen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_player1;
      FrameLayout framePlayer1 = rootView.findViewById(id);
      if (framePlayer1 == null) {
        break missingId;
      }

      return new ActivityFullscreenPlayerBinding((FrameLayout) rootView, framePlayer1);
    }
    // Only one lookup can break, so the message always names frame_player1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
