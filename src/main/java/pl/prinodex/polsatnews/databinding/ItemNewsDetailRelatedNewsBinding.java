/*
 * Gives typed access to the views of the item_news_detail_related_news layout. The inflate
 * overloads create the tree, optionally attach it, and pass the root to bind. bind checks that all
 * five child views exist and casts the root to LinearLayout. A missing child yields a
 * NullPointerException naming its ID; a wrong root type yields a ClassCastException.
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

public final class ItemNewsDetailRelatedNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView txtActor;

  @NonNull
  public final CustomTextView txtBadgeText;

  @NonNull
  public final CustomTextView txtDescription;

  @NonNull
  public final CustomTextView txtTitle;

  private ItemNewsDetailRelatedNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTitle, @NonNull LinearLayout root, @NonNull CustomTextView txtActor,
      @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtDescription,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.root = root;
    this.txtActor = txtActor;
    this.txtBadgeText = txtBadgeText;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment so the parent add happens explicitly below. A null parent
    // combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_news_detail_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailRelatedNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run imgTitle, txtActor, txtBadgeText, txtDescription, txtTitle. The first null stops
    // binding with id still pointing at that view.
    missingId: {
      id = R.id.imgTitle;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      // The cast runs between the imgTitle and txtActor checks, so a wrong root type is caught
      // only after imgTitle is found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtActor;
      CustomTextView txtActor = rootView.findViewById(id);
      if (txtActor == null) {
        break missingId;
      }

      id = R.id.txtBadgeText;
      CustomTextView txtBadgeText = rootView.findViewById(id);
      if (txtBadgeText == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      CustomTextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemNewsDetailRelatedNewsBinding((LinearLayout) rootView, imgTitle, root, txtActor,
          txtBadgeText, txtDescription, txtTitle);
    }
    // Converts the failing numeric ID into its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
