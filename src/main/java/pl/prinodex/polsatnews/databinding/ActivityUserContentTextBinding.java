/*
 * Binds the user content text entry layout to typed fields: a RelativeLayout root with a
 * LinearLayout next button, a divider View and a CustomEditText. inflate creates the layout and
 * forwards its root to bind. bind finds the three children in order and throws, naming the first
 * id it cannot locate.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomEditText;

public final class ActivityUserContentTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final View dividerLine;

  /**
   * The editable field. This class only exposes it and reads nothing from it.
   */
  @NonNull
  public final CustomEditText txtContent;

  private ActivityUserContentTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnNext, @NonNull View dividerLine,
      @NonNull CustomEditText txtContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dividerLine = dividerLine;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; parent, if given, supplies layout params. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_user_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserContentTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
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

      id = R.id.txtContent;
      CustomEditText txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // Built only after btnNext, divider_line and txtContent were all found. The unchecked cast
      // needs a RelativeLayout root.
      return new ActivityUserContentTextBinding((RelativeLayout) rootView, btnNext, dividerLine,
          txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
