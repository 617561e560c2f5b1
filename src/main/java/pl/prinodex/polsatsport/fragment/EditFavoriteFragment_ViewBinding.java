/*
 * Fills EditFavoriteFragment's four bound view fields from the inflated layout by id, and nulls
 * them again on unbind. Each lookup is required and fails if the view is missing or has another
 * type.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class EditFavoriteFragment_ViewBinding implements Unbinder {
  private EditFavoriteFragment target;

  @UiThread
  public EditFavoriteFragment_ViewBinding(EditFavoriteFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mButtonCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'mButtonCancel'", TextView.class);
    target.mButtonOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'mButtonOk'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFavoriteFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view hierarchy that onDestroyView has torn down.
    target.mRecyclerView = null;
    target.mButtonCancel = null;
    target.mButtonOk = null;
    target.mSearchView = null;
  }
}
