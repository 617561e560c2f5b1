/*
 * Holds typed references to the user content policy layout. The RelativeLayout root has a next
 * button, an agreement CheckBox, a divider and six CustomTextViews for the about text, the next
 * label and four policy paragraphs. inflate builds the view tree from the layout resource and
 * passes it to bind. bind looks up the nine children by id in a fixed order. It either returns a
 * fully populated instance or throws a NullPointerException naming the first missing id.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ActivityUserContentPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnNext;

  /**
   * This class sets no listener or state on the checkbox; it only exposes the view found by bind.
   */
  @NonNull
  public final CheckBox chkAgree;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final CustomTextView txtAbout;

  @NonNull
  public final CustomTextView txtNext;

  @NonNull
  public final CustomTextView txtPolicy1;

  @NonNull
  public final CustomTextView txtPolicy2;

  @NonNull
  public final CustomTextView txtPolicy3;

  @NonNull
  public final CustomTextView txtPolicy4;

  private ActivityUserContentPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnNext, @NonNull CheckBox chkAgree, @NonNull View dividerLine,
      @NonNull CustomTextView txtAbout, @NonNull CustomTextView txtNext,
      @NonNull CustomTextView txtPolicy1, @NonNull CustomTextView txtPolicy2,
      @NonNull CustomTextView txtPolicy3, @NonNull CustomTextView txtPolicy4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chkAgree = chkAgree;
    this.dividerLine = dividerLine;
    this.txtAbout = txtAbout;
    this.txtNext = txtNext;
    this.txtPolicy1 = txtPolicy1;
    this.txtPolicy2 = txtPolicy2;
    this.txtPolicy3 = txtPolicy3;
    this.txtPolicy4 = txtPolicy4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityUserContentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserContentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching, when requested, happens in the
    // next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_content_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserContentPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup skip past the constructor call straight to the
    // throw, with id naming that lookup. For example, if txtPolicy3 is absent, the message names
    // txtPolicy3 and txtPolicy4 is never searched.
    missingId: {
      id = R.id.btnNext;
      LinearLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chkAgree;
      CheckBox chkAgree = rootView.findViewById(id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      CustomTextView txtAbout = rootView.findViewById(id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txtNext;
      CustomTextView txtNext = rootView.findViewById(id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtPolicy1;
      CustomTextView txtPolicy1 = rootView.findViewById(id);
      if (txtPolicy1 == null) {
        break missingId;
      }

      id = R.id.txtPolicy2;
      CustomTextView txtPolicy2 = rootView.findViewById(id);
      if (txtPolicy2 == null) {
        break missingId;
      }

      id = R.id.txtPolicy3;
      CustomTextView txtPolicy3 = rootView.findViewById(id);
      if (txtPolicy3 == null) {
        break missingId;
      }

      id = R.id.txtPolicy4;
      CustomTextView txtPolicy4 = rootView.findViewById(id);
      if (txtPolicy4 == null) {
        break missingId;
      }

      return new ActivityUserContentPolicyBinding((RelativeLayout) rootView, btnNext, chkAgree,
          dividerLine, txtAbout, txtNext, txtPolicy1, txtPolicy2, txtPolicy3, txtPolicy4);
    }
    // Runs only on the failure path. It turns the numeric id kept from the failed lookup into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
