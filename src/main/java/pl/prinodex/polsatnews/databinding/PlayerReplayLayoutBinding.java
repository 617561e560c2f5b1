/*
 * Gives typed access to the player replay view tree: a fullscreen image button, and a replay
 * container with its image. inflate inflates R.layout.player_replay_layout and passes the root to
 * bind. bind looks up all three children by id before calling the private constructor, and
 * otherwise throws a NullPointerException naming the first missing one.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

/**
 * ViewBinding for the player replay layout - allows more convenient and safe access to views.
 */
public final class PlayerReplayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton replayLayoutFullscreen;

  @NonNull
  public final RelativeLayout replayLayoutReplay;

  @NonNull
  public final ImageView replayLayoutReplayImage;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the final fields is ever
   * null.
   */
  private PlayerReplayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton replayLayoutFullscreen, @NonNull RelativeLayout replayLayoutReplay,
      @NonNull ImageView replayLayoutReplayImage) {
    this.rootView = rootView;
    this.replayLayoutFullscreen = replayLayoutFullscreen;
    this.replayLayoutReplay = replayLayoutReplay;
    this.replayLayoutReplayImage = replayLayoutReplayImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach false, then calling addView, keeps the returned root the
   * replay layout itself; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PlayerReplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_replay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerReplayLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported after the block.
    int id;
    // Lookups run in the order fullscreen button, replay container, replay image. If, say, the
    // first two exist and the image is missing, id still holds R.id.replay_layout_replay_image
    // when the break leaves the block.
    missingId: {
      id = R.id.replay_layout_Fullscreen;
      ImageButton replayLayoutFullscreen = rootView.findViewById(id);
      if (replayLayoutFullscreen == null) {
        break missingId;
      }

      id = R.id.replay_layout_replay;
      RelativeLayout replayLayoutReplay = rootView.findViewById(id);
      if (replayLayoutReplay == null) {
        break missingId;
      }

      id = R.id.replay_layout_replay_image;
      ImageView replayLayoutReplayImage = rootView.findViewById(id);
      if (replayLayoutReplayImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so bind needs a RelativeLayout root or fails with
      // ClassCastException.
      return new PlayerReplayLayoutBinding((RelativeLayout) rootView, replayLayoutFullscreen,
          replayLayoutReplay, replayLayoutReplayImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
