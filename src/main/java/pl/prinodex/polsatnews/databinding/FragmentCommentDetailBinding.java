/*
 * Binds the fragment_comment_detail layout to a header sub-binding, a main list, a related list
 * and a reload control. Unlike the neighbouring bindings, two entries are optional. header and
 * recycler_view_related may be absent from the inflated tree, which leaves their fields null.
 * recycler_view and reload_data_control are required, and if either is absent bind aborts with a
 * NullPointerException naming the id. Callers must null-check header and recyclerViewRelated
 * before using them.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.ReloadDataControl;

public final class FragmentCommentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the tree has no header view; otherwise it wraps that nested view through
   * ItemCommentDetailHeaderBinding.bind.
   */
  @Nullable
  public final ItemCommentDetailHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final RecyclerView recyclerViewRelated;

  @NonNull
  public final ReloadDataControl reloadDataControl;

  private FragmentCommentDetailBinding(@NonNull FrameLayout rootView,
      @Nullable ItemCommentDetailHeaderBinding header, @NonNull RecyclerView recyclerView,
      @Nullable RecyclerView recyclerViewRelated, @NonNull ReloadDataControl reloadDataControl) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.recyclerViewRelated = recyclerViewRelated;
    this.reloadDataControl = reloadDataControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      // Stays null when no header view exists; there is no break, so a missing header never
      // triggers the error below.
      ItemCommentDetailHeaderBinding headerBinding = null;
      if (header != null) {
        headerBinding = ItemCommentDetailHeaderBinding.bind(header);
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // id is overwritten here even though this lookup has no check, and since control falls
      // through, only the required lookups can leave id pointing at a missing view.
      id = R.id.recycler_view_related;
      RecyclerView recyclerViewRelated = rootView.findViewById(id);

      id = R.id.reload_data_control;
      ReloadDataControl reloadDataControl = rootView.findViewById(id);
      if (reloadDataControl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after both required lookups succeed.
      return new FragmentCommentDetailBinding((FrameLayout) rootView, headerBinding, recyclerView,
          recyclerViewRelated, reloadDataControl);
    }
    // Reached only from the recycler_view or reload_data_control checks, so the message always
    // names one of those two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
