/*
 * Gives typed access to the player overlay view tree: a close button, a GifImageView and the root
 * RelativeLayout. inflate inflates R.layout.player_overlay and passes its root to bind. bind finds
 * the two children by id and builds the instance, or throws a NullPointerException naming the
 * first one missing.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.felipecsl.gifimageview.library.GifImageView;

import pl.prinodex.polsatnews.R;

/**
 * ViewBinding for the player overlay layout - allows more convenient and safe access to views.
 */
public final class PlayerOverlayBinding implements ViewBinding {
  /**
   * The root given to bind; playerOverlayLayout holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button playerOverlayCloseButton;

  @NonNull
  public final GifImageView playerOverlayImageView;

  @NonNull
  public final RelativeLayout playerOverlayLayout;

  private PlayerOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button playerOverlayCloseButton, @NonNull GifImageView playerOverlayImageView,
      @NonNull RelativeLayout playerOverlayLayout) {
    this.rootView = rootView;
    this.playerOverlayCloseButton = playerOverlayCloseButton;
    this.playerOverlayImageView = playerOverlayImageView;
    this.playerOverlayLayout = playerOverlayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the root itself, so bind gets the overlay root
   * rather than the parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PlayerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerOverlayBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported after the block.
    int id;
    // The close button is checked before the image view, so if both are missing the message names
    // R.id.player_OverlayCloseButton.
    missingId: {
      id = R.id.player_OverlayCloseButton;
      Button playerOverlayCloseButton = rootView.findViewById(id);
      if (playerOverlayCloseButton == null) {
        break missingId;
      }

      id = R.id.player_OverlayImageView;
      GifImageView playerOverlayImageView = rootView.findViewById(id);
      if (playerOverlayImageView == null) {
        break missingId;
      }

      // The root is reused as playerOverlayLayout instead of being found by id; a root that is not
      // a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout playerOverlayLayout = (RelativeLayout) rootView;

      return new PlayerOverlayBinding((RelativeLayout) rootView, playerOverlayCloseButton,
          playerOverlayImageView, playerOverlayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
