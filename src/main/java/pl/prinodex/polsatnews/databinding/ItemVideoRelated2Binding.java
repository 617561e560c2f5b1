/*
 * Binds the item_video_related_2 layout to twenty-three public fields. The layout has a
 * LinearLayout root holding two parallel sets of views, whose ids and fields end in 1 and 2.
 * inflate creates the tree and passes it to bind, which resolves every id in one sequence, taking
 * each 1 lookup just before its 2 counterpart. A layout missing any single member of either set
 * fails with an exception naming that id, so a half-bound object is never returned. The public
 * field root and the private rootView behind getRoot point to the same view.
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

public final class ItemVideoRelated2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonPlay1;

  @NonNull
  public final ImageView buttonPlay2;

  @NonNull
  public final ImageView buttonShare1;

  @NonNull
  public final ImageView buttonShare2;

  @NonNull
  public final ImageView iconGallery1;

  @NonNull
  public final ImageView iconGallery2;

  @NonNull
  public final ImageView imgTitle1;

  @NonNull
  public final ImageView imgTitle2;

  /**
   * layout_1 and layout_2 are looked up separately from layout_background_1 and
   * layout_background_2, so each of the four ids must exist in the layout on its own.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layoutBackground1;

  @NonNull
  public final LinearLayout layoutBackground2;

  /**
   * The same object as rootView; it is filled from the cast in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView txtBadgeText1;

  @NonNull
  public final CustomTextView txtBadgeText2;

  @NonNull
  public final CustomTextView txtCategory1;

  @NonNull
  public final CustomTextView txtCategory2;

  @NonNull
  public final CustomTextView txtSeen1;

  @NonNull
  public final CustomTextView txtSeen2;

  @NonNull
  public final CustomTextView txtTime1;

  @NonNull
  public final CustomTextView txtTime2;

  @NonNull
  public final CustomTextView txtTitle1;

  @NonNull
  public final CustomTextView txtTitle2;

  /**
   * Parameters arrive in bind's lookup order, with root placed between the background layouts and
   * the badge text views. Many neighbouring parameters share a type, so swapping a 1 and a 2
   * argument would still compile and silently cross-wire the two sets.
   */
  private ItemVideoRelated2Binding(@NonNull LinearLayout rootView, @NonNull ImageView buttonPlay1,
      @NonNull ImageView buttonPlay2, @NonNull ImageView buttonShare1,
      @NonNull ImageView buttonShare2, @NonNull ImageView iconGallery1,
      @NonNull ImageView iconGallery2, @NonNull ImageView imgTitle1, @NonNull ImageView imgTitle2,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layoutBackground1, @NonNull LinearLayout layoutBackground2,
      @NonNull LinearLayout root, @NonNull CustomTextView txtBadgeText1,
      @NonNull CustomTextView txtBadgeText2, @NonNull CustomTextView txtCategory1,
      @NonNull CustomTextView txtCategory2, @NonNull CustomTextView txtSeen1,
      @NonNull CustomTextView txtSeen2, @NonNull CustomTextView txtTime1,
      @NonNull CustomTextView txtTime2, @NonNull CustomTextView txtTitle1,
      @NonNull CustomTextView txtTitle2) {
    this.rootView = rootView;
    this.buttonPlay1 = buttonPlay1;
    this.buttonPlay2 = buttonPlay2;
    this.buttonShare1 = buttonShare1;
    this.buttonShare2 = buttonShare2;
    this.iconGallery1 = iconGallery1;
    this.iconGallery2 = iconGallery2;
    this.imgTitle1 = imgTitle1;
    this.imgTitle2 = imgTitle2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutBackground1 = layoutBackground1;
    this.layoutBackground2 = layoutBackground2;
    this.root = root;
    this.txtBadgeText1 = txtBadgeText1;
    this.txtBadgeText2 = txtBadgeText2;
    this.txtCategory1 = txtCategory1;
    this.txtCategory2 = txtCategory2;
    this.txtSeen1 = txtSeen1;
    this.txtSeen2 = txtSeen2;
    this.txtTime1 = txtTime1;
    this.txtTime2 = txtTime2;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRelated2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRelated2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not the parent, reaches bind. The manual
    // addView afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_related_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRelated2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.button_play1;
      // findViewById searches rootView and its descendants and casts its generic result to the
      // declared type. A view of a different class under this id throws ClassCastException rather
      // than breaking out.
      ImageView buttonPlay1 = rootView.findViewById(id);
      if (buttonPlay1 == null) {
        break missingId;
      }

      // A layout that fills only the first set still needs every id ending in 2. A missing
      // button_play2 stops binding here even though button_play1 was found.
      id = R.id.button_play2;
      ImageView buttonPlay2 = rootView.findViewById(id);
      if (buttonPlay2 == null) {
        break missingId;
      }

      id = R.id.button_share1;
      ImageView buttonShare1 = rootView.findViewById(id);
      if (buttonShare1 == null) {
        break missingId;
      }

      id = R.id.button_share2;
      ImageView buttonShare2 = rootView.findViewById(id);
      if (buttonShare2 == null) {
        break missingId;
      }

      id = R.id.icon_gallery1;
      ImageView iconGallery1 = rootView.findViewById(id);
      if (iconGallery1 == null) {
        break missingId;
      }

      id = R.id.icon_gallery2;
      ImageView iconGallery2 = rootView.findViewById(id);
      if (iconGallery2 == null) {
        break missingId;
      }

      id = R.id.imgTitle1;
      ImageView imgTitle1 = rootView.findViewById(id);
      if (imgTitle1 == null) {
        break missingId;
      }

      id = R.id.imgTitle2;
      ImageView imgTitle2 = rootView.findViewById(id);
      if (imgTitle2 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_background_1;
      LinearLayout layoutBackground1 = rootView.findViewById(id);
      if (layoutBackground1 == null) {
        break missingId;
      }

      id = R.id.layout_background_2;
      LinearLayout layoutBackground2 = rootView.findViewById(id);
      if (layoutBackground2 == null) {
        break missingId;
      }

      // There is no null check because this is the view passed in. It only requires rootView to be
      // a LinearLayout, and a different root class throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtBadgeText1;
      CustomTextView txtBadgeText1 = rootView.findViewById(id);
      if (txtBadgeText1 == null) {
        break missingId;
      }

      id = R.id.txtBadgeText2;
      CustomTextView txtBadgeText2 = rootView.findViewById(id);
      if (txtBadgeText2 == null) {
        break missingId;
      }

      id = R.id.txtCategory1;
      CustomTextView txtCategory1 = rootView.findViewById(id);
      if (txtCategory1 == null) {
        break missingId;
      }

      id = R.id.txtCategory2;
      CustomTextView txtCategory2 = rootView.findViewById(id);
      if (txtCategory2 == null) {
        break missingId;
      }

      id = R.id.txtSeen1;
      CustomTextView txtSeen1 = rootView.findViewById(id);
      if (txtSeen1 == null) {
        break missingId;
      }

      id = R.id.txtSeen2;
      CustomTextView txtSeen2 = rootView.findViewById(id);
      if (txtSeen2 == null) {
        break missingId;
      }

      id = R.id.txtTime1;
      CustomTextView txtTime1 = rootView.findViewById(id);
      if (txtTime1 == null) {
        break missingId;
      }

      id = R.id.txtTime2;
      CustomTextView txtTime2 = rootView.findViewById(id);
      if (txtTime2 == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      CustomTextView txtTitle1 = rootView.findViewById(id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      CustomTextView txtTitle2 = rootView.findViewById(id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Here root and the cast rootView are the
      // same object, which fills both the private and the public field.
      return new ItemVideoRelated2Binding((LinearLayout) rootView, buttonPlay1, buttonPlay2,
          buttonShare1, buttonShare2, iconGallery1, iconGallery2, imgTitle1, imgTitle2, layout1,
          layout2, layoutBackground1, layoutBackground2, root, txtBadgeText1, txtBadgeText2,
          txtCategory1, txtCategory2, txtSeen1, txtSeen2, txtTime1, txtTime2, txtTitle1, txtTitle2);
    }
    // For example, if every lookup through txtTime2 succeeds and txtTitle1 is absent, id holds
    // R.id.txtTitle1 and the message names it, while txtTitle2 is never checked. getResourceName
    // gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
