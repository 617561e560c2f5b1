/*
 * Keeps direct, typed references to the sixteen child views of the activity_user_content_uploading
 * layout and to its RelativeLayout root, so callers do not repeat ID lookups. An instance comes
 * either from inflate, which builds the view tree and passes its root to bind, or from bind called
 * on a tree that was already inflated. bind resolves every child by ID in field order and hands
 * them all to the private constructor, so each field is final and set exactly once. If any child
 * is missing, bind throws instead of returning a partly filled binding.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ActivityUserContentUploadingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts it to RelativeLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnReUpload;

  @NonNull
  public final LinearLayout btnSeeMoreUpload;

  @NonNull
  public final LinearLayout btnStopUpload;

  @NonNull
  public final LinearLayout btnUploadOther;

  @NonNull
  public final LinearLayout btnUploadSuccess;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutUploadFailed;

  @NonNull
  public final LinearLayout layoutUploadStatus;

  @NonNull
  public final RelativeLayout layoutUploadSuccess;

  @NonNull
  public final View noneView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView txtProgress;

  @NonNull
  public final CustomTextView txtStatus1;

  @NonNull
  public final CustomTextView txtStatus2;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   * The constructor only stores the references and checks nothing itself.
   */
  private ActivityUserContentUploadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnReUpload, @NonNull LinearLayout btnSeeMoreUpload,
      @NonNull LinearLayout btnStopUpload, @NonNull LinearLayout btnUploadOther,
      @NonNull LinearLayout btnUploadSuccess, @NonNull View dividerLine,
      @NonNull FrameLayout layoutButton, @NonNull RelativeLayout layoutProgress,
      @NonNull RelativeLayout layoutUploadFailed, @NonNull LinearLayout layoutUploadStatus,
      @NonNull RelativeLayout layoutUploadSuccess, @NonNull View noneView,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView txtProgress,
      @NonNull CustomTextView txtStatus1, @NonNull CustomTextView txtStatus2) {
    this.rootView = rootView;
    this.btnReUpload = btnReUpload;
    this.btnSeeMoreUpload = btnSeeMoreUpload;
    this.btnStopUpload = btnStopUpload;
    this.btnUploadOther = btnUploadOther;
    this.btnUploadSuccess = btnUploadSuccess;
    this.dividerLine = dividerLine;
    this.layoutButton = layoutButton;
    this.layoutProgress = layoutProgress;
    this.layoutUploadFailed = layoutUploadFailed;
    this.layoutUploadStatus = layoutUploadStatus;
    this.layoutUploadSuccess = layoutUploadSuccess;
    this.noneView = noneView;
    this.progressBar = progressBar;
    this.txtProgress = txtProgress;
    this.txtStatus1 = txtStatus1;
    this.txtStatus2 = txtStatus2;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For use without a parent: the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityUserContentUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserContentUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the inflater uses parent only to build
    // layout params and returns the layout's own root. If it were true, the inflater would return
    // parent, and the RelativeLayout cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.activity_user_content_uploading, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is invoked on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserContentUploadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id before searching. Breaking out of this labeled block
    // therefore leaves id naming the first view that was not found, and all later lookups are
    // skipped.
    missingId: {
      id = R.id.btnReUpload;
      // findViewById checks rootView itself and all its descendants, so the ID may sit at any
      // depth in the tree.
      LinearLayout btnReUpload = rootView.findViewById(id);
      if (btnReUpload == null) {
        break missingId;
      }

      id = R.id.btnSeeMoreUpload;
      LinearLayout btnSeeMoreUpload = rootView.findViewById(id);
      if (btnSeeMoreUpload == null) {
        break missingId;
      }

      id = R.id.btnStopUpload;
      LinearLayout btnStopUpload = rootView.findViewById(id);
      if (btnStopUpload == null) {
        break missingId;
      }

      id = R.id.btnUploadOther;
      LinearLayout btnUploadOther = rootView.findViewById(id);
      if (btnUploadOther == null) {
        break missingId;
      }

      id = R.id.btnUploadSuccess;
      LinearLayout btnUploadSuccess = rootView.findViewById(id);
      if (btnUploadSuccess == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      FrameLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutUploadFailed;
      RelativeLayout layoutUploadFailed = rootView.findViewById(id);
      if (layoutUploadFailed == null) {
        break missingId;
      }

      id = R.id.layoutUploadStatus;
      LinearLayout layoutUploadStatus = rootView.findViewById(id);
      if (layoutUploadStatus == null) {
        break missingId;
      }

      id = R.id.layoutUploadSuccess;
      RelativeLayout layoutUploadSuccess = rootView.findViewById(id);
      if (layoutUploadSuccess == null) {
        break missingId;
      }

      id = R.id.none_view;
      View noneView = rootView.findViewById(id);
      if (noneView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      CustomTextView txtProgress = rootView.findViewById(id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtStatus1;
      CustomTextView txtStatus1 = rootView.findViewById(id);
      if (txtStatus1 == null) {
        break missingId;
      }

      id = R.id.txtStatus2;
      CustomTextView txtStatus2 = rootView.findViewById(id);
      if (txtStatus2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityUserContentUploadingBinding((RelativeLayout) rootView, btnReUpload,
          btnSeeMoreUpload, btnStopUpload, btnUploadOther, btnUploadSuccess, dividerLine,
          layoutButton, layoutProgress, layoutUploadFailed, layoutUploadStatus, layoutUploadSuccess,
          noneView, progressBar, txtProgress, txtStatus1, txtStatus2);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:id/entry
    // name, so a tree that has every view except txtStatus2 produces a message ending in
    // id/txtStatus2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
