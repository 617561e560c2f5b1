/*
 * Binds the fragment_comment layout, whose root is a LinearLayout, to six typed child views: an
 * avatar image, a name text, a person view, an InfiniteRecyclerView list, a SelectionGridLayout
 * and a SwipeRefreshLayout. inflate inflates detached, optionally adds the root to the parent and
 * hands it to bind. bind resolves current_avatar, current_name, ll_person, recycler_view,
 * selection_grid and swipeContainer in that order, and throws a NullPointerException naming the
 * first id that yields null.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.SelectionGridLayout;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView currentAvatar;

  @NonNull
  public final CustomTextView currentName;

  /**
   * Typed only as View, so a widget of any class with the ll_person id passes the lookup.
   */
  @NonNull
  public final View llPerson;

  @NonNull
  public final InfiniteRecyclerView recyclerView;

  @NonNull
  public final SelectionGridLayout selectionGrid;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView currentAvatar,
      @NonNull CustomTextView currentName, @NonNull View llPerson,
      @NonNull InfiniteRecyclerView recyclerView, @NonNull SelectionGridLayout selectionGrid,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.currentAvatar = currentAvatar;
    this.currentName = currentName;
    this.llPerson = llPerson;
    this.recyclerView = recyclerView;
    this.selectionGrid = selectionGrid;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the following check,
    // not by the inflater.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.current_avatar;
      ImageView currentAvatar = rootView.findViewById(id);
      if (currentAvatar == null) {
        break missingId;
      }

      id = R.id.current_name;
      CustomTextView currentName = rootView.findViewById(id);
      if (currentName == null) {
        break missingId;
      }

      id = R.id.ll_person;
      View llPerson = rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The findViewById result is cast to the declared type on assignment, so a view with this id
      // that is a plain RecyclerView fails with a ClassCastException rather than the missing-id
      // error.
      InfiniteRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selection_grid;
      SelectionGridLayout selectionGrid = rootView.findViewById(id);
      if (selectionGrid == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a wrong root type
      // surfaces after the id checks.
      return new FragmentCommentBinding((LinearLayout) rootView, currentAvatar, currentName,
          llPerson, recyclerView, selectionGrid, swipeContainer);
    }
    // If only swipeContainer is missing, the five earlier lookups succeed and the message names
    // swipeContainer, because id was last set for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
