/*
 * Wraps the item_news_detail_liveblog_header layout and exposes its root and the two text views
 * title and titleFinish. Both inflate methods end in bind, which resolves each child once into a
 * final field, or throws if one is missing.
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

public final class ItemNewsDetailLiveblogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView titleFinish;

  private ItemNewsDetailLiveblogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView title, @NonNull CustomTextView titleFinish) {
    this.rootView = rootView;
    this.title = title;
    this.titleFinish = titleFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailLiveblogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailLiveblogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, and parent only supplies layout parameters.
    // Passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_news_detail_liveblog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailLiveblogHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id of each view is stored before its lookup. If the first check fails, id still holds
    // title's id, and the exception message reports it.
    missingId: {
      id = R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleFinish;
      CustomTextView titleFinish = rootView.findViewById(id);
      if (titleFinish == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException, and
      // only after both children were found.
      return new ItemNewsDetailLiveblogHeaderBinding((LinearLayout) rootView, title, titleFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
