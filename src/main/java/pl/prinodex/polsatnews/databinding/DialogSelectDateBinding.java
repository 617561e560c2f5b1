/*
 * Binds the dialog_select_date layout, a LinearLayout root that holds a RecyclerView and a section
 * title TextView, to two typed fields. Both inflate overloads funnel into bind, which finds the
 * two views by id and throws with the resource name if either is absent.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; that is left to the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView selectDateRecyclerView;

  @NonNull
  public final TextView txtSectionTitle;

  private DialogSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectDateRecyclerView, @NonNull TextView txtSectionTitle) {
    this.rootView = rootView;
    this.selectDateRecyclerView = selectDateRecyclerView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the LinearLayout root is returned and bound; a true
    // attachParent additionally calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing, the exception names
      // selectDateRecyclerView.
      id = R.id.selectDateRecyclerView;
      RecyclerView selectDateRecyclerView = rootView.findViewById(id);
      if (selectDateRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      TextView txtSectionTitle = rootView.findViewById(id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      return new DialogSelectDateBinding((LinearLayout) rootView, selectDateRecyclerView,
          txtSectionTitle);
    }
    // id holds the id whose lookup failed; it is turned into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
