/*
 * Holds typed references to the gallery layout: a RelativeLayout root containing a LinearLayout
 * next button, a txtNext label, a divider, an InfiniteRecyclerView image grid and a ProgressBar.
 * The inflate overloads create the view tree and pass its root to bind. bind fills five locals in
 * declaration order and leaves the labeled block early on the first null. It builds the instance
 * only after all five are found, so a binding never exists with a missing view.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ActivityUserContentGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final InfiniteRecyclerView gridSelectedImg;

  /**
   * Like every field here, this points at the view found during bind. The field is final, so it is
   * never reassigned afterwards.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView txtNext;

  private ActivityUserContentGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnNext, @NonNull View dividerLine,
      @NonNull InfiniteRecyclerView gridSelectedImg, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView txtNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dividerLine = dividerLine;
    this.gridSelectedImg = gridSelectedImg;
    this.progressBar = progressBar;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserContentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserContentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_content_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserContentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If several views are missing, only the first in this order is reported. For example, if
    // btnNext is absent the message names btnNext, even if txtNext is absent too.
    missingId: {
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

      id = R.id.gridSelectedImg;
      InfiniteRecyclerView gridSelectedImg = rootView.findViewById(id);
      if (gridSelectedImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtNext;
      CustomTextView txtNext = rootView.findViewById(id);
      if (txtNext == null) {
        break missingId;
      }

      return new ActivityUserContentGalleryBinding((RelativeLayout) rootView, btnNext, dividerLine,
          gridSelectedImg, progressBar, txtNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
