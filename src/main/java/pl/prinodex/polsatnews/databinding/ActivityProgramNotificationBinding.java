/*
 * Holds typed references to the views of the program notification layout: a LinearLayout root with
 * a RecyclerView and a CustomTextView. Callers get an instance through inflate, which builds the
 * layout and hands its root to bind, or they call bind directly on a view that is already
 * inflated. bind looks up each child by id, stops at the first one it cannot find, and throws with
 * that id's resource name.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ActivityProgramNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tvNotifyRecycleView;

  @NonNull
  public final CustomTextView txtSectionTitle;

  private ActivityProgramNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tvNotifyRecycleView, @NonNull CustomTextView txtSectionTitle) {
    this.rootView = rootView;
    this.tvNotifyRecycleView = tvNotifyRecycleView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params and addView below does
    // the attaching. A true attachToParent with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.activity_program_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvNotifyRecycleView;
      RecyclerView tvNotifyRecycleView = rootView.findViewById(id);
      if (tvNotifyRecycleView == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      CustomTextView txtSectionTitle = rootView.findViewById(id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      return new ActivityProgramNotificationBinding((LinearLayout) rootView, tvNotifyRecycleView,
          txtSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
