/*
 * Binds the horizontal related-news row: a LinearLayout root holding one RecyclerView. The inflate
 * methods build the tree from the layout resource and pass the root to bind. bind finds the
 * RecyclerView by id and keeps it with the root, or throws when it is absent.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class ItemNewsDetailHorizontalRelatedNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemNewsDetailHorizontalRelatedNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailHorizontalRelatedNewsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailHorizontalRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_news_detail_horizontal_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailHorizontalRelatedNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // The id is recycler_view, so a failure message names recycler_view, not recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a wrong root class throws ClassCastException only once
      // the RecyclerView has been found.
      return new ItemNewsDetailHorizontalRelatedNewsBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
