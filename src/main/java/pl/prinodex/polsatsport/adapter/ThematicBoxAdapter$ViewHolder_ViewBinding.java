/*
 * Binds and releases the root view that every thematic-box holder shares; the big-news binding
 * extends this class and calls both its constructor and its unbind.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class ThematicBoxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThematicBoxAdapter.ViewHolder target;

  @UiThread
  public ThematicBoxAdapter$ViewHolder_ViewBinding(ThematicBoxAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ThematicBoxAdapter.ViewHolder target = this.target;
    // Clearing target makes any repeated unbind throw rather than null the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
