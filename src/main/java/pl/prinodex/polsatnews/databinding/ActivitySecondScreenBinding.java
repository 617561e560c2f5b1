/*
 * Binds the second screen layout to typed fields. Its FrameLayout root also serves as the player
 * frame, alongside an intro RelativeLayout and a player container FrameLayout. inflate builds the
 * layout and passes it to bind. bind checks the two child ids in order and throws, naming the
 * first one that is missing.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class ActivitySecondScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout framePlayer;

  @NonNull
  public final RelativeLayout introLayout;

  @NonNull
  public final FrameLayout playerContainer;

  private ActivitySecondScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framePlayer, @NonNull RelativeLayout introLayout,
      @NonNull FrameLayout playerContainer) {
    this.rootView = rootView;
    this.framePlayer = framePlayer;
    this.introLayout = introLayout;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is the player frame, so it gets no lookup or null check. A root of any
      // other type makes this cast throw ClassCastException before any id is checked.
      FrameLayout framePlayer = (FrameLayout) rootView;

      id = R.id.intro_layout;
      RelativeLayout introLayout = rootView.findViewById(id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      return new ActivitySecondScreenBinding((FrameLayout) rootView, framePlayer, introLayout,
          playerContainer);
    }
    // id still holds the lookup that failed. For example, if intro_layout was found but
    // player_container was not, the message names player_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
