/*
 * Wraps the views of the item_news_type_small layout so callers can reach them as typed fields
 * instead of calling findViewById themselves. Either inflate overload creates the layout, adds it
 * to a parent only when asked, and passes it to bind, which looks up each view by id. Every view
 * except the root is optional, so one class can serve layout variants that leave some views out.
 * Each small_news_N view that is present is wrapped in an ItemNewsTypeSmallOneBinding, and that
 * nested bind requires every one of its own children.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsTypeSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final AppCompatImageView btnDualScreen;

  @Nullable
  public final ImageView buttonPlay;

  @Nullable
  public final View dividerShadow;

  @Nullable
  public final ImageView iconGallery;

  @Nullable
  public final ImageView imgTitle;

  @Nullable
  public final LinearLayout llNewsContainer;

  /**
   * Holds the same object as rootView, since bind passes the one cast root into both parameters.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Null when the layout has no small_news_1 view; when the view is present, all of its required
   * children have already been checked.
   */
  @Nullable
  public final ItemNewsTypeSmallOneBinding smallNews1;

  @Nullable
  public final ItemNewsTypeSmallOneBinding smallNews2;

  @Nullable
  public final ItemNewsTypeSmallOneBinding smallNews3;

  @Nullable
  public final CustomTextView txtActor;

  @Nullable
  public final CustomTextView txtBadgeText;

  @Nullable
  public final CustomTextView txtTime;

  @Nullable
  public final CustomTextView txtTitle;

  private ItemNewsTypeSmallBinding(@NonNull LinearLayout rootView,
      @Nullable AppCompatImageView btnDualScreen, @Nullable ImageView buttonPlay,
      @Nullable View dividerShadow, @Nullable ImageView iconGallery, @Nullable ImageView imgTitle,
      @Nullable LinearLayout llNewsContainer, @NonNull LinearLayout root,
      @Nullable ItemNewsTypeSmallOneBinding smallNews1,
      @Nullable ItemNewsTypeSmallOneBinding smallNews2,
      @Nullable ItemNewsTypeSmallOneBinding smallNews3, @Nullable CustomTextView txtActor,
      @Nullable CustomTextView txtBadgeText, @Nullable CustomTextView txtTime,
      @Nullable CustomTextView txtTitle) {
    this.rootView = rootView;
    this.btnDualScreen = btnDualScreen;
    this.buttonPlay = buttonPlay;
    this.dividerShadow = dividerShadow;
    this.iconGallery = iconGallery;
    this.imgTitle = imgTitle;
    this.llNewsContainer = llNewsContainer;
    this.root = root;
    this.smallNews1 = smallNews1;
    this.smallNews2 = smallNews2;
    this.smallNews3 = smallNews3;
    this.txtActor = txtActor;
    this.txtBadgeText = txtBadgeText;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to apply the layout_ attributes
    // of the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params are resolved, but attaching is done
    // by hand so inflate returns the item root rather than the parent; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_news_type_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeSmallBinding bind(@NonNull View rootView) {
    // None of these views is required; missing ones are left null.
    AppCompatImageView btnDualScreen = rootView.findViewById(R.id.btn_dual_screen);

    ImageView buttonPlay = rootView.findViewById(R.id.button_play);

    View dividerShadow = rootView.findViewById(R.id.divider_shadow);

    ImageView iconGallery = rootView.findViewById(R.id.icon_gallery);

    ImageView imgTitle = rootView.findViewById(R.id.imgTitle);

    LinearLayout llNewsContainer = rootView.findViewById(R.id.ll_news_container);

    // A root that is not a LinearLayout throws ClassCastException here, before any of the nested
    // bindings are built.
    LinearLayout root = (LinearLayout) rootView;

    View smallNews1 = rootView.findViewById(R.id.small_news_1);
    ItemNewsTypeSmallOneBinding binding_smallNews1;
    if (smallNews1 != null) {
      // The nested bind throws NullPointerException naming the first required child missing inside
      // small_news_1, so an optional container whose contents are incomplete still fails.
      binding_smallNews1 = ItemNewsTypeSmallOneBinding.bind(smallNews1);
    }
    else {
      binding_smallNews1 = null;
    }

    View smallNews2 = rootView.findViewById(R.id.small_news_2);
    ItemNewsTypeSmallOneBinding binding_smallNews2;
    if (smallNews2 != null) {
      binding_smallNews2 = ItemNewsTypeSmallOneBinding.bind(smallNews2);
    }
    else {
      binding_smallNews2 = null;
    }

    View smallNews3 = rootView.findViewById(R.id.small_news_3);
    ItemNewsTypeSmallOneBinding binding_smallNews3;
    if (smallNews3 != null) {
      binding_smallNews3 = ItemNewsTypeSmallOneBinding.bind(smallNews3);
    }
    else {
      binding_smallNews3 = null;
    }

    CustomTextView txtActor = rootView.findViewById(R.id.txtActor);

    CustomTextView txtBadgeText = rootView.findViewById(R.id.txtBadgeText);

    CustomTextView txtTime = rootView.findViewById(R.id.txtTime);

    CustomTextView txtTitle = rootView.findViewById(R.id.txtTitle);

    // The first and eighth arguments are the same view, which fills both rootView and root.
    return new ItemNewsTypeSmallBinding((LinearLayout) rootView, btnDualScreen, buttonPlay,
        dividerShadow, iconGallery, imgTitle, llNewsContainer, root, binding_smallNews1,
        binding_smallNews2, binding_smallNews3, txtActor, txtBadgeText, txtTime, txtTitle);
  }
}
