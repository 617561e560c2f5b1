/*
 * Maps the user content input layout to typed fields. The RelativeLayout root holds image-add and
 * next buttons, two dividers, an InfiniteRecyclerView of selected images, a NestedScrollView
 * content area and four CustomTextViews. inflate creates the layout without attaching it during
 * inflation and hands the root to bind. bind resolves the ten children one by one, reusing a
 * single id variable so a failure anywhere can jump to one exception naming that id. The instance
 * is built only after all ten are found.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once a caller holds one.
 */
public final class ActivityUserContentInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAddImage;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final InfiniteRecyclerView gridSelectedImg2;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final CustomTextView tvImg;

  @NonNull
  public final CustomTextView txtContent;

  @NonNull
  public final CustomTextView txtInputContent;

  @NonNull
  public final CustomTextView txtNext;

  /**
   * Arguments follow the same order as the lookups in bind. Several share a type, so swapping two
   * of the same type would compile but bind the wrong views.
   */
  private ActivityUserContentInputBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAddImage, @NonNull LinearLayout btnNext,
      @NonNull View dividerLine, @NonNull View dividerLine2,
      @NonNull InfiniteRecyclerView gridSelectedImg2, @NonNull NestedScrollView layoutContent,
      @NonNull CustomTextView tvImg, @NonNull CustomTextView txtContent,
      @NonNull CustomTextView txtInputContent, @NonNull CustomTextView txtNext) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnNext = btnNext;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.gridSelectedImg2 = gridSelectedImg2;
    this.layoutContent = layoutContent;
    this.tvImg = tvImg;
    this.txtContent = txtContent;
    this.txtInputContent = txtInputContent;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserContentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserContentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_content_input, parent, false);
    // Inflation ran with attachToRoot false, so the returned root is the inflated view itself, not
    // the parent. Attaching manually here dereferences parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserContentInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break skips the rest of the block, including the return. Control lands on the throw
    // below with id set to the view that was not found.
    missingId: {
      id = R.id.btnAddImage;
      LinearLayout btnAddImage = rootView.findViewById(id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_line_2;
      View dividerLine2 = rootView.findViewById(id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.gridSelectedImg2;
      InfiniteRecyclerView gridSelectedImg2 = rootView.findViewById(id);
      if (gridSelectedImg2 == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_img;
      CustomTextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.txtContent;
      CustomTextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtInputContent;
      CustomTextView txtInputContent = rootView.findViewById(id);
      if (txtInputContent == null) {
        break missingId;
      }

      id = R.id.txtNext;
      CustomTextView txtNext = rootView.findViewById(id);
      if (txtNext == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityUserContentInputBinding((RelativeLayout) rootView, btnAddImage, btnNext,
          dividerLine, dividerLine2, gridSelectedImg2, layoutContent, tvImg, txtContent,
          txtInputContent, txtNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
