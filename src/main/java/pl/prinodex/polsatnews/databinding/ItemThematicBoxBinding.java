/*
 * Binds the thematic box item layout, exposing three image views and five text views found under a
 * LinearLayout root, plus that root again under the public name root. inflate creates the view
 * tree from the layout resource and passes it to bind. bind looks each child up by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. All fields
 * are final and set once by the private constructor, so a binding refers only to views of the one
 * tree it was made from.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemThematicBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView iconGallery;

  @NonNull
  public final ImageView imgTitle;

  /**
   * Holds the same object as the private rootView returned by getRoot, because both come from the
   * one root view given to bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView txtBadgeText;

  @NonNull
  public final CustomTextView txtCategory;

  @NonNull
  public final CustomTextView txtSnippet;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtTitle;

  private ItemThematicBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonPlay,
      @NonNull ImageView iconGallery, @NonNull ImageView imgTitle, @NonNull LinearLayout root,
      @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtCategory,
      @NonNull CustomTextView txtSnippet, @NonNull CustomTextView txtTime,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.iconGallery = iconGallery;
    this.imgTitle = imgTitle;
    this.root = root;
    this.txtBadgeText = txtBadgeText;
    this.txtCategory = txtCategory;
    this.txtSnippet = txtSnippet;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThematicBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThematicBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply to the
    // root. The optional addView below is then the only place the root joins the parent.
    View root = inflater.inflate(R.layout.item_thematic_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThematicBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_play;
      ImageView buttonPlay = (ImageView) rootView.findViewById(id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.icon_gallery;
      ImageView iconGallery = (ImageView) rootView.findViewById(id);
      if (iconGallery == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = (ImageView) rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of another type throws ClassCastException after
      // the three image views are found but before any text view is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtBadgeText;
      CustomTextView txtBadgeText = (CustomTextView) rootView.findViewById(id);
      if (txtBadgeText == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      CustomTextView txtCategory = (CustomTextView) rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtSnippet;
      CustomTextView txtSnippet = (CustomTextView) rootView.findViewById(id);
      if (txtSnippet == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = (CustomTextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = (CustomTextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root goes in twice: once as the private field behind getRoot and once as the public
      // root field.
      return new ItemThematicBoxBinding((LinearLayout) rootView, buttonPlay, iconGallery, imgTitle,
          root, txtBadgeText, txtCategory, txtSnippet, txtTime, txtTitle);
    }
    // Only the first failure is reported. If txtTime and txtTitle are both absent, the block exits
    // at txtTime, so the message names txtTime alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
