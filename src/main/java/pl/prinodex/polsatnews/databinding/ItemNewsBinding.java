/*
 * Binds the item_news layout, whose root must be a LinearLayout, to views that may or may not be
 * present: a card, a content text, a flipper and two nested item bindings. bind never throws for a
 * missing child; absent views leave their fields null, so callers must null-check every public
 * field. The nested bindings are built by their own bind methods from the views found by ID.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final CardView cardView;

  @Nullable
  public final TextView content;

  @Nullable
  public final ViewFlipper flipperItemContent;

  /**
   * Non-null only when a view with ID news_type_0 exists. It is built by
   * ItemNewsTypeBigBinding.bind.
   */
  @Nullable
  public final ItemNewsTypeBigBinding newsType0;

  @Nullable
  public final ItemNewsTypeSmallBinding newsType1;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @Nullable CardView cardView,
      @Nullable TextView content, @Nullable ViewFlipper flipperItemContent, @Nullable ItemNewsTypeBigBinding newsType0, @Nullable ItemNewsTypeSmallBinding newsType1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
    this.flipperItemContent = flipperItemContent;
    this.newsType0 = newsType0;
    this.newsType1 = newsType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // All views here are optional and stay null when the layout lacks them.
    CardView cardView = rootView.findViewById(R.id.card_view);
    TextView content = rootView.findViewById(R.id.content);
    ViewFlipper flipperItemContent = rootView.findViewById(R.id.flipperItemContent);
    ItemNewsTypeBigBinding newsType0 = null;
    // The nested binding is created only when its view is present, so the nested bind is never
    // called with null.
    View newsType0View = rootView.findViewById(R.id.news_type_0);
    if (newsType0View != null) {
      newsType0 = ItemNewsTypeBigBinding.bind(newsType0View);
    }
    ItemNewsTypeSmallBinding newsType1 = null;
    View newsType1View = rootView.findViewById(R.id.news_type_1);
    if (newsType1View != null) {
      newsType1 = ItemNewsTypeSmallBinding.bind(newsType1View);
    }
    // Only the root cast can throw here, with ClassCastException if the root is not a
    // LinearLayout.
    return new ItemNewsBinding((LinearLayout) rootView, cardView, content, flipperItemContent, newsType0, newsType1);
  }
}
