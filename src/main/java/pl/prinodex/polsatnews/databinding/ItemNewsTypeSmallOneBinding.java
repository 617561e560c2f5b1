/*
 * Binds the item_news_type_small_one layout, a CardView root holding eight views that are all
 * required. inflate creates the layout and adds it to a parent only when asked, then bind looks up
 * each child in a fixed order. The first missing child stops the lookups and causes a
 * NullPointerException that names it. The other small-item bindings call bind for each nested
 * small_news_N card, so their errors can come from here.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * Every field is non-null because bind either finds all eight views or throws, so callers need no
 * null checks.
 */
public final class ItemNewsTypeSmallOneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView iconGallery;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout llNewsContainer;

  @NonNull
  public final CustomTextView txtActor;

  @NonNull
  public final CustomTextView txtBadgeText;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtTitle;

  private ItemNewsTypeSmallOneBinding(@NonNull CardView rootView, @NonNull ImageView buttonPlay,
      @NonNull ImageView iconGallery, @NonNull ImageView imgTitle,
      @NonNull LinearLayout llNewsContainer, @NonNull CustomTextView txtActor,
      @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtTime,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.iconGallery = iconGallery;
    this.imgTitle = imgTitle;
    this.llNewsContainer = llNewsContainer;
    this.txtActor = txtActor;
    this.txtBadgeText = txtBadgeText;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeSmallOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeSmallOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params but is not attached here, so the returned binding
    // always wraps the card itself.
    View root = inflater.inflate(R.layout.item_news_type_small_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeSmallOneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block exits in one of two ways: the return at its end when every view is found,
    // or a break straight to the throw below.
    missingId: {
      // Setting id before each lookup lets the throw name the view that failed; if imgTitle is
      // missing, for example, id still holds R.id.imgTitle when the break runs.
      id = R.id.button_play;
      ImageView buttonPlay = rootView.findViewById(id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.icon_gallery;
      ImageView iconGallery = rootView.findViewById(id);
      if (iconGallery == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ll_news_container;
      LinearLayout llNewsContainer = rootView.findViewById(id);
      if (llNewsContainer == null) {
        break missingId;
      }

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

      id = R.id.txtTime;
      CustomTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all children are found, so a wrong root type shows
      // up as ClassCastException only when the children are complete.
      return new ItemNewsTypeSmallOneBinding((CardView) rootView, buttonPlay, iconGallery, imgTitle,
          llNewsContainer, txtActor, txtBadgeText, txtTime, txtTitle);
    }
    // getResourceName gives the full package:type/entry name, which makes the message readable; an
    // id unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
