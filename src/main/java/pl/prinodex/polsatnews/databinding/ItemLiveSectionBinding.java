/*
 * Binds the item_live_section layout, a LinearLayout root holding a calendar image and a date text
 * view, to typed fields. Both inflate overloads end in bind, which looks up both children by ID
 * and fails fast if either is absent, so a returned binding never holds null views.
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

public final class ItemLiveSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final CustomTextView tvDate;

  private ItemLiveSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCalendar,
      @NonNull CustomTextView tvDate) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgCalendar;
      ImageView imgCalendar = rootView.findViewById(id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemLiveSectionBinding((LinearLayout) rootView, imgCalendar, tvDate);
    }
    // id holds the lookup that failed, so the message names that view. For example, if the image
    // exists but the date view does not, it names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
