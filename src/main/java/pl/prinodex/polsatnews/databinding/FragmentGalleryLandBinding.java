/*
 * Holds typed references to the views of the gallery_land layout. It has the same views as the
 * plain gallery binding plus main_layout and a second field that points at the root. The inflate
 * methods build the tree and pass the root to bind. bind checks each required id in turn and
 * builds the instance only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing resource, so a returned binding never has a null field.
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

public final class FragmentGalleryLandBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and also stored again in rootLayout.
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
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView txtContent;

  @NonNull
  public final CustomTextView txtIndex;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private FragmentGalleryLandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonNext,
      @NonNull FrameLayout buttonPlay, @NonNull LinearLayout buttonPrevious,
      @NonNull CustomTextView copyright, @NonNull View dividerShadow,
      @NonNull FixedAspectRatioImageView imgMain, @NonNull LinearLayout mainLayout,
      @NonNull FrameLayout playerContainer, @NonNull FrameLayout previewLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull CustomTextView txtContent, @NonNull CustomTextView txtIndex,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPlay = buttonPlay;
    this.buttonPrevious = buttonPrevious;
    this.copyright = copyright;
    this.dividerShadow = dividerShadow;
    this.imgMain = imgMain;
    this.mainLayout = mainLayout;
    this.playerContainer = playerContainer;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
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
  public static FragmentGalleryLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root and not the parent;
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_gallery_land, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryLandBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A failed lookup breaks out of this block with id holding the missing view's id; success
    // returns from inside it.
    missingId: {
      // Each lookup sets id first, so the error message always names the view that was not found.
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

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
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

      // Taken from the root, so id is unchanged and no null check is needed. The cast runs before
      // the last three lookups, so a root that is not a LinearLayout throws ClassCastException
      // even when txtContent, txtIndex or txtTitle are also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      // Reached only when all thirteen id lookups returned a view; the root is passed twice, as
      // rootView and as rootLayout.
      return new FragmentGalleryLandBinding((LinearLayout) rootView, buttonNext, buttonPlay,
          buttonPrevious, copyright, dividerShadow, imgMain, mainLayout, playerContainer,
          previewLayout, recyclerView, rootLayout, txtContent, txtIndex, txtTitle);
    }
    // Turns the numeric id into its package:type/entry resource name; for example, a missing
    // main_layout gives "Missing required view with ID: " followed by a name ending in
    // id/main_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
