/*
 * Binds the item_news_type_small_tab layout, a LinearLayout holding exactly three small news
 * cards, all required. bind finds each card in order and wraps it at once with
 * ItemNewsTypeSmallOneBinding.bind, so each card is fully checked before the next is looked up. A
 * missing card, or a missing child inside a card, stops binding with a NullPointerException.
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

public final class ItemNewsTypeSmallTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the same-named fields of ItemNewsTypeSmallBinding, these are never null, because bind
   * throws when any card is absent.
   */
  @NonNull
  public final ItemNewsTypeSmallOneBinding smallNews1;

  @NonNull
  public final ItemNewsTypeSmallOneBinding smallNews2;

  @NonNull
  public final ItemNewsTypeSmallOneBinding smallNews3;

  private ItemNewsTypeSmallTabBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNewsTypeSmallOneBinding smallNews1,
      @NonNull ItemNewsTypeSmallOneBinding smallNews2,
      @NonNull ItemNewsTypeSmallOneBinding smallNews3) {
    this.rootView = rootView;
    this.smallNews1 = smallNews1;
    this.smallNews2 = smallNews2;
    this.smallNews3 = smallNews3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeSmallTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeSmallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the binding always wraps the item's own root.
    View root = inflater.inflate(R.layout.item_news_type_small_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeSmallTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.small_news_1;
      View smallNews1 = rootView.findViewById(id);
      if (smallNews1 == null) {
        break missingId;
      }
      // If this card lacks one of its children, the exception comes from the nested bind and names
      // an inner id such as txtTitle, not small_news_1; small_news_2 and small_news_3 are then
      // never looked up.
      ItemNewsTypeSmallOneBinding binding_smallNews1 = ItemNewsTypeSmallOneBinding.bind(smallNews1);

      id = R.id.small_news_2;
      View smallNews2 = rootView.findViewById(id);
      if (smallNews2 == null) {
        break missingId;
      }
      ItemNewsTypeSmallOneBinding binding_smallNews2 = ItemNewsTypeSmallOneBinding.bind(smallNews2);

      id = R.id.small_news_3;
      View smallNews3 = rootView.findViewById(id);
      if (smallNews3 == null) {
        break missingId;
      }
      ItemNewsTypeSmallOneBinding binding_smallNews3 = ItemNewsTypeSmallOneBinding.bind(smallNews3);

      // The cast comes after all three cards are bound, so a card-level error is reported ahead of
      // a wrong root type.
      return new ItemNewsTypeSmallTabBinding((LinearLayout) rootView, binding_smallNews1,
          binding_smallNews2, binding_smallNews3);
    }
    // At this point id holds the small_news_N id whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
