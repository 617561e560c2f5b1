/*
 * Binds the item_survey_result layout, a LinearLayout root holding a ProgressBar and two
 * CustomTextViews, exposed as progressBar, tvName and tvPercent. inflate creates the tree,
 * optionally attaches it to parent, and passes it to bind. bind checks the three children in order
 * and builds the binding only when every one of them is found.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemSurveyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id progressBar within the inflated item tree.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPercent;

  private ItemSurveyResultBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvPercent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only borrows parent for layout params. Attaching is
    // done explicitly afterwards, and only on request.
    View root = inflater.inflate(R.layout.item_survey_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, if tv_name is missing, id holds R.id.tv_name,
    // progressBar has already been found, and tv_percent is never searched for.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      CustomTextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemSurveyResultBinding((LinearLayout) rootView, progressBar, tvName, tvPercent);
    }
    // The int id is turned back into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
