/*
 * Binds the subcategory_bar layout: a LinearLayout root carrying two grids, two RelativeLayout
 * containers, two images and two CustomTextView labels. A binding can only be obtained through
 * inflate or bind, since the constructor is private and receives only views that bind has already
 * found. bind checks the eight required IDs in a fixed order and throws on the first one it cannot
 * find, naming its resource, so callers never see a binding with only some fields filled.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class SubcategoryBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnExpandSub;

  @NonNull
  public final RelativeLayout btnExpandSub2;

  @NonNull
  public final ImageView imgExand1;

  @NonNull
  public final ImageView imgExand2;

  @NonNull
  public final GridView listCategory;

  @NonNull
  public final GridView listSubcategory;

  @NonNull
  public final CustomTextView txtCategoryName;

  @NonNull
  public final CustomTextView txtSubCategoryName;

  private SubcategoryBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnExpandSub, @NonNull RelativeLayout btnExpandSub2,
      @NonNull ImageView imgExand1, @NonNull ImageView imgExand2, @NonNull GridView listCategory,
      @NonNull GridView listSubcategory, @NonNull CustomTextView txtCategoryName,
      @NonNull CustomTextView txtSubCategoryName) {
    this.rootView = rootView;
    this.btnExpandSub = btnExpandSub;
    this.btnExpandSub2 = btnExpandSub2;
    this.imgExand1 = imgExand1;
    this.imgExand2 = imgExand2;
    this.listCategory = listCategory;
    this.listSubcategory = listSubcategory;
    this.txtCategoryName = txtCategoryName;
    this.txtSubCategoryName = txtSubCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflation from adding the view, so the explicit addView below is
    // the only attach. With attachToParent true and a null parent, that call cannot succeed.
    View root = inflater.inflate(R.layout.subcategory_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the ID before calling findViewById, so a break leaves id pointing at the
    // failing view. For example, if imgExand2 is missing after the first three were found, id is
    // R.id.imgExand2 when control reaches the message.
    missingId: {
      id = R.id.btnExpandSub;
      RelativeLayout btnExpandSub = (RelativeLayout) rootView.findViewById(id);
      if (btnExpandSub == null) {
        break missingId;
      }

      id = R.id.btnExpandSub2;
      RelativeLayout btnExpandSub2 = (RelativeLayout) rootView.findViewById(id);
      if (btnExpandSub2 == null) {
        break missingId;
      }

      id = R.id.imgExand1;
      ImageView imgExand1 = (ImageView) rootView.findViewById(id);
      if (imgExand1 == null) {
        break missingId;
      }

      id = R.id.imgExand2;
      ImageView imgExand2 = (ImageView) rootView.findViewById(id);
      if (imgExand2 == null) {
        break missingId;
      }

      id = R.id.listCategory;
      GridView listCategory = (GridView) rootView.findViewById(id);
      if (listCategory == null) {
        break missingId;
      }

      id = R.id.listSubcategory;
      GridView listSubcategory = (GridView) rootView.findViewById(id);
      if (listSubcategory == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      CustomTextView txtCategoryName = (CustomTextView) rootView.findViewById(id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txtSubCategoryName;
      CustomTextView txtSubCategoryName = (CustomTextView) rootView.findViewById(id);
      if (txtSubCategoryName == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a missing child is reported
      // before a root of the wrong type would throw ClassCastException.
      return new SubcategoryBarBinding((LinearLayout) rootView, btnExpandSub, btnExpandSub2,
          imgExand1, imgExand2, listCategory, listSubcategory, txtCategoryName, txtSubCategoryName);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
