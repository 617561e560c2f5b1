/*
 * Holds typed references to the views of the gallery fragment layout, so callers use fields
 * instead of looking each view up by id. Both inflate methods build the view tree and pass its
 * root to bind. bind finds every required view and only then calls the private constructor. If a
 * view is missing, bind throws a NullPointerException naming that view's resource, so any binding
 * it returns has every field non-null. The fields are final and set once, so they always point
 * into the tree that was bound.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.FixedAspectRatioImageView;

public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to LinearLayout only
   * after all twelve lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonNext;

  @NonNull
  public final FrameLayout buttonPlay;

  @NonNull
  public final LinearLayout buttonPrevious;

  @NonNull
  public final CustomTextView copyright;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerShadow;

  @NonNull
  public final FixedAspectRatioImageView imgMain;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView txtContent;

  @NonNull
  public final CustomTextView txtIndex;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Private so instances come only from bind, which checks every view before calling here.
   */
  private FragmentGalleryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonNext,
      @NonNull FrameLayout buttonPlay, @NonNull LinearLayout buttonPrevious,
      @NonNull CustomTextView copyright, @NonNull View dividerShadow,
      @NonNull FixedAspectRatioImageView imgMain, @NonNull FrameLayout playerContainer,
      @NonNull FrameLayout previewLayout, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView txtContent, @NonNull CustomTextView txtIndex,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPlay = buttonPlay;
    this.buttonPrevious = buttonPrevious;
    this.copyright = copyright;
    this.dividerShadow = dividerShadow;
    this.imgMain = imgMain;
    this.playerContainer = playerContainer;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
    this.txtContent = txtContent;
    this.txtIndex = txtIndex;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new view itself rather than the parent,
    // which is what bind needs; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still holding that view's id; the success path returns from inside the block.
    missingId: {
      // id is set before each lookup so the error path can name the view that was not found; any
      // added lookup must follow the same pattern.
      id = R.id.button_next;
      LinearLayout buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_play;
      FrameLayout buttonPlay = rootView.findViewById(id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_previous;
      LinearLayout buttonPrevious = rootView.findViewById(id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.copyright;
      CustomTextView copyright = rootView.findViewById(id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.divider_shadow;
      View dividerShadow = rootView.findViewById(id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.imgMain;
      FixedAspectRatioImageView imgMain = rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      FrameLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtContent;
      CustomTextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtIndex;
      CustomTextView txtIndex = rootView.findViewById(id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens here, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentGalleryBinding((LinearLayout) rootView, buttonNext, buttonPlay,
          buttonPrevious, copyright, dividerShadow, imgMain, playerContainer, previewLayout,
          recyclerView, txtContent, txtIndex, txtTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so if button_play is
    // absent the message is "Missing required view with ID: " followed by a name ending in
    // id/button_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
