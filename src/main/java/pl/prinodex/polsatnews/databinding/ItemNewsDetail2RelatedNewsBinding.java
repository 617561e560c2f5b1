/*
 * Binds the two-entry related-news row layout to typed fields. Each inflate path builds the view
 * tree from the layout resource and hands the root to bind, which finds twelve child views by id
 * and stores them next to the root. The child fields come in pairs with suffixes 1 and 2, and both
 * members of a pair share a view type. An instance keeps no state beyond these final references.
 * bind either returns an instance with every field set or throws, so no field is ever null.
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

public final class ItemNewsDetail2RelatedNewsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final ImageView imgTitle1;

  @NonNull
  public final ImageView imgTitle2;

  @NonNull
  public final CustomTextView txtActor1;

  @NonNull
  public final CustomTextView txtActor2;

  @NonNull
  public final CustomTextView txtBadgeText1;

  @NonNull
  public final CustomTextView txtBadgeText2;

  @NonNull
  public final CustomTextView txtDescription1;

  @NonNull
  public final CustomTextView txtDescription2;

  @NonNull
  public final CustomTextView txtTitle1;

  @NonNull
  public final CustomTextView txtTitle2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemNewsDetail2RelatedNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container1, @NonNull LinearLayout container2,
      @NonNull ImageView imgTitle1, @NonNull ImageView imgTitle2, @NonNull CustomTextView txtActor1,
      @NonNull CustomTextView txtActor2, @NonNull CustomTextView txtBadgeText1,
      @NonNull CustomTextView txtBadgeText2, @NonNull CustomTextView txtDescription1,
      @NonNull CustomTextView txtDescription2, @NonNull CustomTextView txtTitle1,
      @NonNull CustomTextView txtTitle2) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.imgTitle1 = imgTitle1;
    this.imgTitle2 = imgTitle2;
    this.txtActor1 = txtActor1;
    this.txtActor2 = txtActor2;
    this.txtBadgeText1 = txtBadgeText1;
    this.txtBadgeText2 = txtBadgeText2;
    this.txtDescription1 = txtDescription1;
    this.txtDescription2 = txtDescription2;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetail2RelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from. Use
    // the three-argument form when the row's container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetail2RelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // the parent's type without adding the view; adding is a separate step below. If
    // attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_news_detail_2_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetail2RelatedNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the first
      // one in this order: container1 before container2, and so on down to txtTitle2.
      id = R.id.container1;
      // findViewById searches rootView itself and all of its descendants. Assigning the result to
      // the declared type is a runtime cast, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      LinearLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.imgTitle1;
      ImageView imgTitle1 = rootView.findViewById(id);
      if (imgTitle1 == null) {
        break missingId;
      }

      id = R.id.imgTitle2;
      ImageView imgTitle2 = rootView.findViewById(id);
      if (imgTitle2 == null) {
        break missingId;
      }

      id = R.id.txtActor1;
      CustomTextView txtActor1 = rootView.findViewById(id);
      if (txtActor1 == null) {
        break missingId;
      }

      id = R.id.txtActor2;
      CustomTextView txtActor2 = rootView.findViewById(id);
      if (txtActor2 == null) {
        break missingId;
      }

      id = R.id.txtBadgeText1;
      CustomTextView txtBadgeText1 = rootView.findViewById(id);
      if (txtBadgeText1 == null) {
        break missingId;
      }

      id = R.id.txtBadgeText2;
      CustomTextView txtBadgeText2 = rootView.findViewById(id);
      if (txtBadgeText2 == null) {
        break missingId;
      }

      id = R.id.txtDescription1;
      CustomTextView txtDescription1 = rootView.findViewById(id);
      if (txtDescription1 == null) {
        break missingId;
      }

      id = R.id.txtDescription2;
      CustomTextView txtDescription2 = rootView.findViewById(id);
      if (txtDescription2 == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      CustomTextView txtTitle1 = rootView.findViewById(id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      CustomTextView txtTitle2 = rootView.findViewById(id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed. A root of another
      // class therefore throws ClassCastException, not the missing-id error.
      return new ItemNewsDetail2RelatedNewsBinding((LinearLayout) rootView, container1, container2,
          imgTitle1, imgTitle2, txtActor1, txtActor2, txtBadgeText1, txtBadgeText2, txtDescription1,
          txtDescription2, txtTitle1, txtTitle2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name. For example, a layout without txtTitle2 yields a message ending in
    // id/txtTitle2. If the id has no resource name, this call throws before the intended message
    // is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
