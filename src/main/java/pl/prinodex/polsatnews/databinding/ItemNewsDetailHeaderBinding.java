/*
 * Binds the news header layout: a LinearLayout root holding four text views for the short
 * description, source, time and title. The inflate methods build the tree and pass the root to
 * bind. bind looks up the four views in that order. It returns an instance only when all four are
 * found; otherwise it throws, naming the first absent id.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView shortDesc;

  @NonNull
  public final CustomTextView source;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView title;

  private ItemNewsDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView shortDesc, @NonNull CustomTextView source,
      @NonNull CustomTextView time, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.shortDesc = shortDesc;
    this.source = source;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_news_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // The resource id is short_desc while the field is shortDesc, so an error for this view
      // names short_desc.
      id = R.id.short_desc;
      CustomTextView shortDesc = rootView.findViewById(id);
      if (shortDesc == null) {
        break missingId;
      }

      id = R.id.source;
      CustomTextView source = rootView.findViewById(id);
      if (source == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass. A root of another class
      // throws ClassCastException, not the missing-id error.
      return new ItemNewsDetailHeaderBinding((LinearLayout) rootView, shortDesc, source, time, title);
    }
    // The message names the first absent view in lookup order. For example, a layout lacking time
    // but having short_desc and source reports id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
