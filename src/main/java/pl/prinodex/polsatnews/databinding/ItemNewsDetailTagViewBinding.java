/*
 * Wraps the tag-view layout, whose LinearLayout root holds a single TagGroup child. inflate loads
 * R.layout.item_news_detail_tag_view, attaches it only on request, and passes the root to bind.
 * bind finds tag_group and throws, naming that id, if it is missing.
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
import pl.prinodex.polsatsport.view.TagGroup;

public final class ItemNewsDetailTagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagGroup tagGroup;

  private ItemNewsDetailTagViewBinding(@NonNull LinearLayout rootView,
      @NonNull TagGroup tagGroup) {
    this.rootView = rootView;
    this.tagGroup = tagGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent layout params. The caller is left to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_detail_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailTagViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tag_group;
      TagGroup tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after tag_group
      // has been found.
      return new ItemNewsDetailTagViewBinding((LinearLayout) rootView, tagGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
