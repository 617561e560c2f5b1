/*
 * Binds the fragment_edit_favorite layout, a LinearLayout root holding cancel and OK
 * CustomTextViews, a RecyclerView and an appcompat SearchView. inflate inflates without attaching,
 * adds the root to the parent on request and calls bind. bind resolves button_cancel, button_ok,
 * recycler_view and search_view in that order. The first null result jumps out of the labeled
 * block, and the method throws a NullPointerException naming that id.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class FragmentEditFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView buttonCancel;

  @NonNull
  public final CustomTextView buttonOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  private FragmentEditFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonCancel, @NonNull CustomTextView buttonOk,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the check below so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.fragment_edit_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_cancel;
      // A button_cancel view of a class other than CustomTextView fails the assignment cast here
      // with a ClassCastException.
      CustomTextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      CustomTextView buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The androidx.appcompat SearchView is required; a framework android.widget.SearchView with
      // this id fails the cast.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast to LinearLayout follows all four successful lookups.
      return new FragmentEditFavoriteBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          recyclerView, searchView);
    }
    // If button_ok and search_view are both missing, only button_ok is reported, because its
    // lookup comes first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
